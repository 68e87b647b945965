package com.bytedance.ttgame.tob.framework.service.annotation;

/**
 * Describes one registered service: its interface, its implementation and how to build it.
 */
public interface IServiceConfig<T extends IService> {
    String getApiName();

    String getImplName();

    boolean isLifecycle();

    T newInstance();
}
