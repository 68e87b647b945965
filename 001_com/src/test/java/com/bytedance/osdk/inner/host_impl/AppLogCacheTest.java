/*
 * Sends one synchronous and one asynchronous event through sendLogWithCache while no analytics
 * instance exists. It then starts one and checks that both arrive with the osdk_ prefix, the first
 * with its params, and that the cached_applog_data repo ends up empty.
 */
package com.bytedance.osdk.inner.host_impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.applog.AppLogInstance;
import com.bytedance.osdk.inner.host_api.core.ICoreDataService;
import com.bytedance.osdk.inner.host_api.host.CachedDataUtils;
import com.bytedance.osdk.inner.host_api.network.AppExecutors;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: events sent before the analytics instance is ready, in a process of their own. */
@RunWith(RobolectricTestRunner.class)
public class AppLogCacheTest {
    private final ICoreDataService core = ServiceManager.getService(ICoreDataService.class);

    @Test
    public void eventsCachedBeforeTheAnalyticsIsReadyAreReplayed() throws Exception {
        TestSupport.startCore();
        core.sendLogWithCache("early", new JSONObject().put("n", 1), false);
        core.sendLogWithCache("early_async", null, true);
        // Drained so the asynchronous write has finished before the analytics instance starts.
        TestSupport.drain(AppExecutors.getInstance().diskIO());

        AppLogInstance appLog = TestSupport.startAppLog();
        // The replay also runs on the disk executor, so the executor is drained again before the
        // events are checked.
        TestSupport.drain(AppExecutors.getInstance().diskIO());

        assertEquals(1, AppLogTest.event(appLog, "osdk_early").getInt("n"));
        // A null params object still produces an event.
        assertTrue(AppLogTest.event(appLog, "osdk_early_async") != null);
        assertTrue(CachedDataUtils.getAll("cached_applog_data").isEmpty());
    }

}
