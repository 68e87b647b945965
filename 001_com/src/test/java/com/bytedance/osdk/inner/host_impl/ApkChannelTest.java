/*
 * Robolectric tests of how the core data service reads channel and attribution values from the
 * installed APK. Each test builds an APK through TestSupport.apk from chosen id-to-value blocks
 * and points ApplicationInfo.sourceDir at it. It then checks the getters, the values kept in
 * ApkChannelCache, and the fail_status of the osdk_parse_channel_result event.
 */
package com.bytedance.osdk.inner.host_impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bytedance.applog.AppLogInstance;
import com.bytedance.osdk.inner.host_api.core.ICoreDataService;
import com.bytedance.osdk.inner.host_api.network.AppExecutors;
import com.bytedance.osdk.inner.host_impl.applog.ApkChannelCache;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** J5: channel and attribution read from the installed APK's signing block. */
@RunWith(RobolectricTestRunner.class)
public class ApkChannelTest {
    /**
     * install stores each map entry under its key: the CHANNEL_BLOCK value comes back from
     * getHumeChannel, and the EXTRA_BLOCK value from getApkAttributionEx.
     */
    private static final int CHANNEL_BLOCK = 0x99666666;
    private static final int EXTRA_BLOCK = 0x71777777;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Resolved when the test object is built, before start() runs each test's setup.
     */
    private final ICoreDataService core = ServiceManager.getService(ICoreDataService.class);
    private Context app;
    private AppLogInstance appLog;

    @Before
    public void start() throws Exception {
        TestSupport.resetApkChannel();
        app = TestSupport.startCore();
        appLog = TestSupport.startAppLog();
    }

    private void install(Map<Integer, String> blocks) throws Exception {
        // The APK is installed after startCore, yet the getters below return this file's values,
        // so the APK is read after this point.
        app.getApplicationInfo().sourceDir = TestSupport.apk(folder.newFile(), blocks).getPath();
    }

    private JSONObject parseResult() throws Exception {
        // The parse result is reported on the disk executor; draining it first makes the event
        // visible to the lookup.
        TestSupport.drain(AppExecutors.getInstance().diskIO());
        return AppLogTest.event(appLog, "osdk_parse_channel_result");
    }

    @Test
    public void channelAndAttributionComeFromTheApk() throws Exception {
        // Worked example: the union extra is JSON kept as a string inside the extra block. From it
        // come channel c1, ticket t1, trace id trace1, and the unsec_extra_info object as open
        // extra info. The other top-level key, ad_id, becomes the ad attribution map.
        String unionExtra = "{\"meta_umeng_channel\":\"c1\",\"ticket\":\"t1\","
                + "\"extra\":{\"trace_id\":\"trace1\",\"sec_extra_info\":{\"s\":1},\"unsec_extra_info\":{\"open\":1}}}";
        String extra = new JSONObject().put("union_extra_info", unionExtra).put("ad_id", "ad1").toString();
        Map<Integer, String> blocks = new HashMap<>();
        blocks.put(CHANNEL_BLOCK, "hume1");
        blocks.put(EXTRA_BLOCK, extra);
        install(blocks);

        assertEquals("c1", core.getPackageChannel());
        // Attribution is the raw union string, while the Ex form is the whole extra block.
        assertEquals(unionExtra, core.getApkAttribution());
        assertEquals(extra, core.getApkAttributionEx());
        assertEquals("hume1", core.getHumeChannel());
        assertEquals("t1", core.getTicketId());
        assertEquals("trace1", core.getTraceId());
        assertEquals("{\"open\":1}", core.getOpenExtraInfo());
        assertEquals(Collections.singletonMap("ad_id", "ad1"), core.getAdAttribution());
        // The parsed channel and attribution are also cached, and the next test falls back on that
        // cache.
        assertEquals("c1", ApkChannelCache.getCachedChannel());
        assertEquals(unionExtra, ApkChannelCache.getCachedAttribution());
        // A full parse reports fail_status 0 and result success.
        assertEquals(0, parseResult().getInt("fail_status"));
        assertEquals("success", parseResult().getString("result"));
    }

    @Test
    public void apkWithoutChannelBlocksGivesStatus5AndTheCachedChannel() throws Exception {
        // The only block has neither key, so the getter returns the channel cached just before,
        // and the event reports fail_status 5.
        install(Collections.singletonMap(0x7109871a, "signature"));
        ApkChannelCache.putApkChannel("cached1");
        assertEquals("cached1", core.getPackageChannel());
        assertEquals(5, parseResult().getInt("fail_status"));

        TestSupport.resetApkChannel();
        // With the parse state reset and the osdk_applog_config preferences cleared, no cached
        // channel is left, so the getter falls back to osdk.
        app.getSharedPreferences("osdk_applog_config", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals("osdk", core.getPackageChannel());
    }

    @Test
    public void extraThatIsNotJsonGivesStatus1() throws Exception {
        // The extra block is present but not JSON: the channel falls back to osdk, fail_status is
        // 1, and fail_msg carries the raw block text.
        install(Collections.singletonMap(EXTRA_BLOCK, "not json"));
        assertEquals("osdk", core.getPackageChannel());
        JSONObject result = parseResult();
        assertEquals(1, result.getInt("fail_status"));
        assertEquals("not json", result.getString("fail_msg"));
    }
}
