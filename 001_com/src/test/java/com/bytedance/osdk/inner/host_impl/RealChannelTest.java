/*
 * Checks the channel service: its start, the interceptors that preInit runs, init's callbacks and
 * the query string its net utils build. interceptor records each run in calls and reports through
 * the callback it is given; preInit stores the final report in outcome. Each test reads the
 * chain's order from calls and its result from outcome.
 */
package com.bytedance.osdk.inner.host_impl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bytedance.osdk.inner.host_api.IChannel;
import com.bytedance.osdk.inner.host_api.core.IPluginContext;
import com.bytedance.osdk.inner.host_api.core.InitInterceptor;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/** J10: the channel's start, its interceptor chain and its net utils. */
@RunWith(RobolectricTestRunner.class)
public class RealChannelTest {
    private final IChannel channel = ServiceManager.getService(IChannel.class);
    private final List<String> calls = new ArrayList<>();
    /**
     * Slot 0 holds the success flag and slot 1 the message of the last preInit callback.
     */
    private final Object[] outcome = new Object[2];

    private InitInterceptor interceptor(String name, boolean success) {
        return (activity, callback) -> {
            calls.add(name);
            // A success reports a null message; a failure reports the interceptor's name followed
            // by failed.
            callback.invoke(success, success ? null : name + " failed");
        };
    }

    private void preInit(Activity activity) {
        channel.preInit(activity, (success, message) -> {
            outcome[0] = success;
            outcome[1] = message;
            return Unit.INSTANCE;
        });
    }

    @Test
    public void startsAndRunsInitInOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel.onPrepareSuccess(activity.getApplicationContext());
        preInit(activity);
        // With no interceptors registered, preInit still reports success.
        assertEquals(true, outcome[0]);

        channel.registerInitInterceptor(interceptor("a", true));
        channel.registerInitInterceptor(interceptor("b", true));
        preInit(activity);
        // Interceptors run in the order they were registered.
        assertEquals(List.of("a", "b"), calls);
        assertEquals(true, outcome[0]);

        channel.init(activity, () -> {
            calls.add("success");
            return Unit.INSTANCE;
        }, (code, message) -> {
            calls.add("error " + code);
            return Unit.INSTANCE;
        });
        // Only the success callback is expected, so the last recorded call must be success.
        assertEquals("success", calls.get(calls.size() - 1));
        assertEquals(22000, (int) channel.getChannelVersion().second);
    }

    @Test
    public void firstFailureEndsTheChain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel.registerInitInterceptor(interceptor("a", true));
        channel.registerInitInterceptor(interceptor("b", false));
        channel.registerInitInterceptor(interceptor("c", true));
        preInit(activity);
        // b fails, so c never runs and b's message reaches the preInit callback unchanged.
        assertEquals(List.of("a", "b"), calls);
        assertEquals(false, outcome[0]);
        assertEquals("b failed", outcome[1]);
    }

    @Test
    public void customParamsJoinWhatEachHandlerGives() {
        IPluginContext.NetUtils netUtils = channel.getNetUtils();
        netUtils.addCommonParamsHandler(() -> Collections.singletonMap("channel", "c 1"));
        netUtils.addCommonParamsHandler(() -> Map.of("aid", "10001"));
        // Each handler's pairs are added in the order the handlers were registered and joined by
        // &, with values encoded so the space in c 1 becomes %20.
        assertEquals("channel=c%201&aid=10001", netUtils.getCustomParams());
    }
}
