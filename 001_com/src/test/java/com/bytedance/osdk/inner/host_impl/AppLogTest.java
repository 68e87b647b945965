/*
 * Robolectric tests over the analytics instance kept in GameStaticStatus. They check how
 * ICoreDataService.sendLog names events and fills shared params, how IAppLogService answers from
 * the instance and falls back to empty strings without one, and when AppLogEncryptUtils compresses
 * and encrypts a payload.
 */
package com.bytedance.osdk.inner.host_impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.applog.AppLogInstance;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.encryptor.EncryptorUtil;
import com.bytedance.osdk.inner.host_api.applog.IAppLogService;
import com.bytedance.osdk.inner.host_api.core.ICoreDataService;
import com.bytedance.osdk.inner.host_api.global.GameStaticStatus;
import com.bytedance.osdk.inner.host_api.host.CachedDataUtils;
import com.bytedance.osdk.inner.host_impl.applog.AppLogEncryptUtils;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/** J3, J8, J9: events, the analytics service and the payload encoding, over the analytics instance. */
@RunWith(RobolectricTestRunner.class)
public class AppLogTest {
    private final ICoreDataService core = ServiceManager.getService(ICoreDataService.class);

    /**
     * Package-private so the other tests can reuse it; returns the first recorded event with
     * exactly that name, or null.
     */
    static JSONObject event(AppLogInstance appLog, String name) {
        for (Map.Entry<String, JSONObject> event : appLog.getEvents()) {
            if (event.getKey().equals(name)) {
                return event.getValue();
            }
        }
        return null;
    }

    @Test
    public void sendLogAddsThePrefixOnceAndTheSharedParams() throws Exception {
        TestSupport.startCore();
        // Written before startAppLog; the cached attribution and its ticket value reappear on the
        // login event as attribution and ticket_id.
        CachedDataUtils.putString("osdk_applog_config", "cached_attribution", "{\"ticket\":\"t1\"}");
        AppLogInstance appLog = TestSupport.startAppLog();
        // Params added here are merged into later events; scene shows up on the login event.
        core.addEventExternalParam("scene", "home");

        // The prefix is added to login but not repeated on osdk_pay, which already has it.
        core.sendLog("login", new JSONObject().put("union_mode", 9));
        core.sendLog("osdk_pay", null);

        JSONObject login = event(appLog, "osdk_login");
        assertEquals("PLATFORM_APP_ID", login.getString("platform_app_id"));
        assertEquals("{\"ticket\":\"t1\"}", login.getString("attribution"));
        assertEquals("t1", login.getString("ticket_id"));
        assertEquals("home", login.getString("scene"));
        // A union_mode set by the caller wins, here 9; without one the event gets 3, as osdk_pay
        // shows.
        assertEquals(9, login.getInt("union_mode"));
        assertEquals(3, event(appLog, "osdk_pay").getInt("union_mode"));
    }

    @Test
    public void appLogServiceAnswersFromTheAnalyticsInstance() {
        TestSupport.startCore();
        IAppLogService service = ServiceManager.getService(IAppLogService.class);
        // With no instance, getDid and addCommonParams return the empty string instead of
        // throwing; addCommonParams does not even echo the URL.
        GameStaticStatus.INSTANCE.setOsdkAppLog(null);
        assertEquals("", service.getDid());
        assertEquals("", service.addCommonParams("https://host/path", true));

        AppLogInstance appLog = TestSupport.startAppLog();
        appLog.start();
        assertEquals(appLog.getDid(), service.getDid());
        assertEquals(appLog.getSsid(), service.getSsid());
        assertEquals("10001", service.getAid());
        service.setUserUniqueID("u1");
        // The long user id comes back as a string, so 7 is read as "7".
        service.setUserID(7);
        assertEquals("u1", service.getUserUniqueID());
        assertEquals("7", service.getUserID());
        HashMap<String, Object> header = new HashMap<>();
        header.put("h", 1);
        service.setHeaderInfo(header);
        assertEquals(1, appLog.getHeaderInfo().get("h"));
        // onEventV3 records the name as given, without the osdk_ prefix that sendLog adds.
        service.onEventV3("raw", new JSONObject());
        assertTrue(event(appLog, "raw") != null);

        Map<String, String> params = new HashMap<>();
        // putCommonParams writes device_id into the caller's map, and addCommonParams puts the
        // same id into a URL that already has a query.
        service.putCommonParams(params, true);
        assertEquals(appLog.getDid(), params.get("device_id"));
        assertTrue(service.addCommonParams("https://host/path?a=1", true).contains("device_id=" + appLog.getDid()));
    }

    @Test
    public void payloadIsGzippedAndEncryptedOnlyWhenAsked() throws Exception {
        byte[] plain = "{\"event\":\"login\"}".getBytes(StandardCharsets.UTF_8);
        // Without an instance, the bytes are just the UTF-8 text.
        GameStaticStatus.INSTANCE.setOsdkAppLog(null);
        assertArrayEquals(plain, AppLogEncryptUtils.transformStrToByte("{\"event\":\"login\"}"));

        AppLogInstance appLog = new AppLogInstance(new InitConfig("10001"));
        GameStaticStatus.INSTANCE.setOsdkAppLog(appLog);
        // An instance that has not turned on encryption and compression also leaves the bytes
        // plain.
        assertArrayEquals(plain, AppLogEncryptUtils.transformStrToByte("{\"event\":\"login\"}"));

        appLog.setEncryptAndCompress(true);
        ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(gzipped)) {
            gzip.write(plain);
        }
        // The expected bytes are the gzipped UTF-8 text, encrypted together with the gzipped
        // length.
        byte[] expected = EncryptorUtil.encrypt(gzipped.toByteArray(), gzipped.size());
        assertArrayEquals(expected, AppLogEncryptUtils.transformStrToByte("{\"event\":\"login\"}"));

        // A custom encryptor in the init config replaces the default. This one returns only the
        // size as one byte, which shows it is handed the gzipped length.
        appLog.getInitConfig().setEncryptor((data, size) -> new byte[]{(byte) size});
        assertArrayEquals(new byte[]{(byte) gzipped.size()}, AppLogEncryptUtils.transformStrToByte("{\"event\":\"login\"}"));
    }
}
