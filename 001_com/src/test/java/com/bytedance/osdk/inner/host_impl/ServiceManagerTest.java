/*
 * Looks up each host service interface through ServiceManager and checks both the implementation
 * class it resolves to and that repeated lookups give the same object. The final check shows that
 * IChannel and IPluginContext are answered by one shared instance.
 */
package com.bytedance.osdk.inner.host_impl;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.osdk.inner.host_api.IChannel;
import com.bytedance.osdk.inner.host_api.applog.IAppLogService;
import com.bytedance.osdk.inner.host_api.core.ICoreDataService;
import com.bytedance.osdk.inner.host_api.core.IPluginContext;
import com.bytedance.osdk.inner.host_api.glide.IImageLoaderService;
import com.bytedance.osdk.inner.host_api.monitor.IMonitorService;
import com.bytedance.osdk.inner.host_impl.applog.AppLogService;
import com.bytedance.osdk.inner.host_impl.core.CoreDataService;
import com.bytedance.osdk.inner.host_impl.init.RealChannel;
import com.bytedance.osdk.inner.host_impl.monitor.MonitorService;
import com.bytedance.ttgame.tob.common.plugin.base.impl.glide.GlideImageLoaderService;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the services that ModuleRegister__host_impl registers, found with no register named. */
@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {
    @Test
    public void eachInterfaceGivesOneInstanceOfItsImplementation() {
        Class<?>[][] pairs = {
                {ICoreDataService.class, CoreDataService.class},
                {IMonitorService.class, MonitorService.class},
                {IImageLoaderService.class, GlideImageLoaderService.class},
                {IAppLogService.class, AppLogService.class},
                {IChannel.class, RealChannel.class},
        };
        for (Class<?>[] pair : pairs) {
            Object service = ServiceManager.getService(pair[0]);
            // The interface's simple name is the failure message, so a failing pair is named in
            // the report.
            assertTrue(pair[0].getSimpleName(), pair[1].isInstance(service));
            // assertSame needs the identical object, so a lookup that built a new instance each
            // time would fail here.
            assertSame(service, ServiceManager.getService(pair[0]));
        }
        assertSame(ServiceManager.getService(IChannel.class), ServiceManager.getService(IPluginContext.class));
    }
}
