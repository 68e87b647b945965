/*
 * On first use, loadRegisters reads every IModuleRegister listed for java.util.ServiceLoader and
 * merges their configs and lifecycle lists into static tables. getService builds each
 * implementation lazily and caches it per requested class. For a supertype, it searches the
 * registered subinterfaces. dispatchLifecycle forwards an event to each listed service that
 * implements ILifecycleService.
 */
package com.bytedance.ttgame.tob.framework.service.common;

import android.content.Context;

import com.bytedance.ttgame.tob.framework.service.annotation.ILifecycleService;
import com.bytedance.ttgame.tob.framework.service.annotation.IService;
import com.bytedance.ttgame.tob.framework.service.annotation.IServiceConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Finds every module's register on the class path, and builds each registered service once.
 */
public class ServiceManager {
    /**
     * For the same interface, a later register overwrites an earlier one, because putAll replaces
     * existing keys.
     */
    private static final Map<Class<? extends IService>, IServiceConfig<? extends IService>> sConfigs = new HashMap<>();
    private static final List<Class<? extends IService>> sLifecycleServices = new ArrayList<>();
    private static final Map<Class<?>, Object> sInstances = new HashMap<>();
    /**
     * Read and written only inside the synchronized methods, so the registers are scanned once.
     */
    private static boolean sLoaded;

    private static synchronized void loadRegisters() {
        if (sLoaded) {
            return;
        }
        for (IModuleRegister register : ServiceLoader.load(IModuleRegister.class, IModuleRegister.class.getClassLoader())) {
            sConfigs.putAll(register.registerServices());
            sLifecycleServices.addAll(register.getLifecycleServices());
        }
        // Set only after every register has merged; an exception from a register leaves it false,
        // so the next call scans again.
        sLoaded = true;
    }

    /**
     * Returns the one instance of the service registered for clazz, or for an interface that
     * extends clazz; null when none is registered.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        loadRegisters();
        Object instance = sInstances.get(clazz);
        if (instance != null) {
            return (T) instance;
        }
        IServiceConfig<? extends IService> config = sConfigs.get(clazz);
        if (config == null) {
            for (Map.Entry<Class<? extends IService>, IServiceConfig<? extends IService>> entry : sConfigs.entrySet()) {
                // Example: a request for IPluginContext, which no config maps directly, matches
                // IChannel if IChannel is registered, because IChannel extends it. That instance
                // is then cached under IPluginContext too. HashMap order decides the winner when
                // several keys match.
                if (clazz.isAssignableFrom(entry.getKey())) {
                    // The recursive call reenters this synchronized method; Java monitors are
                    // reentrant, so it does not block.
                    instance = getService(entry.getKey());
                    sInstances.put(clazz, instance);
                    return (T) instance;
                }
            }
            // Nothing is cached for a miss, so each later call searches again.
            return null;
        }
        // newInstance runs while the class lock is held, so a constructor that calls getService
        // reenters on the same thread.
        instance = config.newInstance();
        sInstances.put(clazz, instance);
        return (T) instance;
    }

    public static void dispatchLifecycle(Context context, String event) {
        dispatchLifecycle(context, event, false);
    }

    public static void dispatchLifecycle(Context context, String event, Boolean sync) {
        loadRegisters();
        // Iterates a copy of the list rather than the shared one.
        for (Class<? extends IService> clazz : new ArrayList<>(sLifecycleServices)) {
            Object service = getService(clazz);
            // A listed class whose instance is null or is not an ILifecycleService is skipped.
            if (service instanceof ILifecycleService) {
                ((ILifecycleService) service).onLifecycle(context, event, sync);
            }
        }
    }
}
