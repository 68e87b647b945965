/*
 * Checks two paths: the early settings request made against a local stub server, and the monitor
 * service's reports made before and after the monitor starts. fetchFrom points the config's
 * settingsHost at a server, fires the request and drains the network executor so the answer is
 * handled before the asserts. The monitor test queues reports before initMonitor, then reads the
 * replayed events and later direct reports from the monitor's event list.
 */
package com.bytedance.osdk.inner.host_impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;
import com.bytedance.framwork.core.sdkmonitor.k;
import com.bytedance.osdk.inner.host_api.core.ICoreDataService;
import com.bytedance.osdk.inner.host_api.host.CachedDataUtils;
import com.bytedance.osdk.inner.host_api.monitor.IMonitorService;
import com.bytedance.osdk.inner.host_api.network.AppExecutors;
import com.bytedance.osdk.inner.host_impl.core.EarlySettingsFetcher;
import com.bytedance.osdk.inner.host_impl.monitor.SdkMonitorManager;
import com.bytedance.osdk.stub.settings.SettingsServer;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/** J4 and J7: the early settings from the settings server, and the monitor's queue. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndMonitorTest {
    private final ICoreDataService core = ServiceManager.getService(ICoreDataService.class);

    private void fetchFrom(SettingsServer server) throws InterruptedException {
        core.getConfig().settingsHost = server.getHost();
        EarlySettingsFetcher.requestSettings();
        TestSupport.drain(AppExecutors.getInstance().networkIO());
        server.stop();
        // The server must have seen exactly one request, so a retry or a second fetch fails here.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void settingsAreKeptAndStoredOnlyFromAnOkAnswer() throws Exception {
        TestSupport.startCore();
        // Drains first, so any network task queued during the start has run before the stub
        // servers count requests.
        TestSupport.drain(AppExecutors.getInstance().networkIO());
        String body = "{\"message\":\"success\",\"data\":{\"settings\":{\"k\":\"v\"}}}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);

        // A 500 answer leaves no response in memory and nothing under settings in the
        // osdk_settings store.
        fetchFrom(new SettingsServer(0, bytes, 500));
        assertNull(core.getSettingsResponse());
        assertEquals("", CachedDataUtils.getString("osdk_settings", "settings", ""));

        SettingsServer server = new SettingsServer(0, bytes, 200);
        fetchFrom(server);
        // A 200 keeps the whole body as the response but stores only the data.settings object, as
        // its JSON text.
        assertEquals(body, core.getSettingsResponse());
        assertEquals("{\"k\":\"v\"}", CachedDataUtils.getString("osdk_settings", "settings", ""));
        // The query carries the configured app id and the union mode 3 set up by the start.
        assertTrue(server.getLastQuery().contains("host_aid=10001"));
        assertTrue(server.getLastQuery().contains("union_mode=3"));

        // A 200 whose body breaks off keeps the earlier response.
        try (ServerSocket broken = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            core.getConfig().settingsHost = "http://127.0.0.1:" + broken.getLocalPort();
            EarlySettingsFetcher.requestSettings();
            try (Socket client = broken.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                // Reads the request's header lines up to the blank line that ends them before
                // answering.
                while (!request.readLine().isEmpty()) {
                }
                // The chunk header announces the whole body, 51 bytes written as 33 in hex, but
                // only the first 10 bytes are sent before the socket closes, so the read fails
                // partway through the body.
                client.getOutputStream().write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n"
                        + Integer.toHexString(bytes.length) + "\r\n{\"message\"").getBytes(StandardCharsets.UTF_8));
            }
            TestSupport.drain(AppExecutors.getInstance().networkIO());
        }
        // The failed read leaves the response from the earlier 200 in place.
        assertEquals(body, core.getSettingsResponse());
    }

    @Test
    public void reportsBeforeInitAreReplayedInOrder() throws Exception {
        Context app = TestSupport.startCore();
        IMonitorService monitor = ServiceManager.getService(IMonitorService.class);
        k sdkMonitor = SDKMonitorUtils.a("000000");
        monitor.monitorEvent("first", Collections.singletonMap("a", "b"), Collections.singletonMap("m", 1.0), null);
        monitor.monitorCommonLog("log", new JSONObject());
        monitor.monitorEvent("second", new JSONObject(), new JSONObject(), new JSONObject());
        // Reports made before initMonitor are held back, so nothing has reached the event list
        // yet.
        assertTrue(sdkMonitor.getEvents().isEmpty());

        // Starting the monitor replays the held reports in the order they were made, and sets up
        // the header and common params with the app id 10001.
        SdkMonitorManager.INSTANCE.initMonitor(app);
        List<JSONObject> events = sdkMonitor.getEvents();
        assertEquals("first", events.get(0).getString("service"));
        assertEquals("b", events.get(0).getJSONObject("category").getString("a"));
        assertEquals("second", events.get(1).getString("service"));
        assertEquals("log", sdkMonitor.getCommonLogs().get(0).getString("log_type"));
        assertEquals("10001", SDKMonitorUtils.getHeader("000000").getString("host_aid"));
        assertEquals("10001", SDKMonitorUtils.getCallback("000000").getCommonParams().get("host_appid"));

        // Status 500 becomes the string 500 in category, the URL is split into host api.host and
        // path /v1/login with the query dropped, and 120 becomes the duration metric.
        monitor.monitorApiError(120, 1L, "https://api.host/v1/login?x=1", "127.0.0.1", "trace1", 500, null);
        // Reads from the list fetched before these reports were made, so the test relies on that
        // list showing events added later.
        JSONObject apiError = events.get(2);
        assertEquals("network_api_error", apiError.getString("service"));
        assertEquals("500", apiError.getJSONObject("category").getString("status"));
        assertEquals("/v1/login", apiError.getJSONObject("category").getString("url_path"));
        assertEquals("api.host", apiError.getJSONObject("category").getString("url_host"));
        assertEquals(120.0, apiError.getJSONObject("metric").getDouble("duration"), 0);
        assertEquals("trace1", apiError.getJSONObject("extra").getString("trace_code"));

        monitor.monitorSLA(80, 1L, "https://api.host/v1/pay", "127.0.0.1", "trace2", 200, new JSONObject());
        // The SLA report lands as the fourth event, under network_api_sla.
        assertEquals("network_api_sla", events.get(3).getString("service"));

        // The switch is read through from the underlying monitor, so setting it there changes the
        // answer here.
        assertFalse(monitor.getLogTypeSwitch("net"));
        sdkMonitor.setLogTypeSwitch("net", true);
        assertTrue(monitor.getLogTypeSwitch("net"));
    }
}
