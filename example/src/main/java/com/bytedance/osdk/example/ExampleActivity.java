/*
 * Example host activity that boots the SDK when it is created, then lets a caller send sample
 * events and read back what came of them. onCreate starts a local settings server, readies the
 * channel and core data, builds and starts the analytics instance and the monitor, and only then
 * runs preInit, whose callback chains init. Both results are added to output. useServices sends
 * one log and one monitor event and flushes the analytics batch. report joins output with the
 * versions, ids, recorded analytics and monitor events and the settings response, and onDestroy
 * stops the settings server.
 */
package com.bytedance.osdk.example;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.applog.AppLogInstance;
import com.bytedance.applog.InitConfig;
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils;
import com.bytedance.osdk.inner.host_api.IChannel;
import com.bytedance.osdk.inner.host_api.applog.IAppLogService;
import com.bytedance.osdk.inner.host_api.core.CommonConfig;
import com.bytedance.osdk.inner.host_api.core.ConfigJsonParser;
import com.bytedance.osdk.inner.host_api.core.ICoreDataService;
import com.bytedance.osdk.inner.host_api.global.GameStaticStatus;
import com.bytedance.osdk.inner.host_api.monitor.IMonitorService;
import com.bytedance.osdk.inner.host_impl.core.CommonCoreData;
import com.bytedance.osdk.inner.host_impl.core.SessionObserver;
import com.bytedance.osdk.inner.host_impl.monitor.SdkMonitorManager;
import com.bytedance.osdk.stub.settings.SettingsServer;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The game app's part: starts the SDK when it is created, then uses its services.
 */
public class ExampleActivity extends Activity {
    /**
     * Collects callback results and errors; report copies it before adding its own lines.
     */
    private final List<String> output = new ArrayList<>();
    private SettingsServer settingsServer;
    private AppLogInstance appLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started before the SDK is touched, so the settingsHost port is already served whenever
        // the SDK asks for settings.
        startSettingsServer();

        IChannel channel = ServiceManager.getService(IChannel.class);
        channel.onPrepareSuccess(this);
        CommonCoreData.getInstance().init(this);
        ICoreDataService core = ServiceManager.getService(ICoreDataService.class);
        // Sent before the analytics instance exists, yet the run test expects it among the
        // analytics events as osdk_example_before_ready.
        core.sendLogWithCache("example_before_ready", null, false);

        // The app id from the SDK config becomes the analytics aid.
        appLog = new AppLogInstance(new InitConfig(core.getConfig().appId));
        // Added before start(), since start in the AppLogInstance shown notifies only observers
        // already added.
        appLog.addSessionHook(new SessionObserver());
        GameStaticStatus.INSTANCE.setOsdkAppLog(appLog);
        appLog.start();
        // Runs only after the instance is registered and started, telling core data that analytics
        // is ready.
        CommonCoreData.getInstance().onAppLogPrepared();
        SdkMonitorManager.INSTANCE.initMonitor(this);

        // init is called only inside the preInit callback, and whatever the success flag is, so it
        // always waits for preInit.
        channel.preInit(this, (success, message) -> {
            output.add("preInit: " + success);
            channel.init(this, () -> {
                output.add("init: success");
                return Unit.INSTANCE;
            }, (code, error) -> {
                output.add("init: error " + code + " " + error);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** Serves the settings file that the app ships, where the SDK config's settingsHost points. */
    private void startSettingsServer() {
        // Only the port of settingsHost is used, and it is passed to SettingsServer.
        CommonConfig config = ConfigJsonParser.parse(this, CommonConfig.class);
        try (InputStream in = getAssets().open("settings.json")) {
            ByteArrayOutputStream settings = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The file is copied in 4096-byte chunks until read returns -1; a return of 0 would
            // also end the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                settings.write(buffer, 0, n);
            }
            settingsServer = new SettingsServer(Uri.parse(config.settingsHost).getPort(), settings.toByteArray(), 200);
        } catch (IOException e) {
            output.add("settings server: " + e);
        }
    }

    /** Sends an event and a monitor report. */
    public void useServices() throws Exception {
        // JSONObject.put can throw JSONException, which is why this method declares throws
        // Exception.
        ServiceManager.getService(ICoreDataService.class).sendLog("example_click", new JSONObject().put("button", "start"));
        ServiceManager.getService(IMonitorService.class).monitorEvent("example_service",
                Collections.singletonMap("scene", "home"), Collections.singletonMap("duration", 12.0), null);
        // flush closes the analytics batch, so the session observers receive the batch event.
        appLog.flush();
    }

    /** What came back from the SDK. */
    public List<String> report() {
        ICoreDataService core = ServiceManager.getService(ICoreDataService.class);
        IAppLogService appLogService = ServiceManager.getService(IAppLogService.class);
        List<String> lines = new ArrayList<>(output);
        // Each version is a pair, printed as first followed by second in brackets.
        lines.add("host version: " + core.getHostVersion().first + " (" + core.getHostVersion().second + ")");
        lines.add("plugin version: " + core.getPluginVersion().first + " (" + core.getPluginVersion().second + ")");
        lines.add("osdk type: " + core.getOsdkType() + ", union mode: " + core.getUnionMode());
        lines.add("package channel: " + core.getPackageChannel());
        lines.add("device id: " + appLogService.getDid() + ", session: " + core.getSessionValue());
        for (Map.Entry<String, JSONObject> event : appLog.getEvents()) {
            lines.add("event: " + event.getKey() + " " + event.getValue());
        }
        // Reads the events kept by the monitor for this app id; the run test expects the
        // example_service report among them.
        for (JSONObject report : SDKMonitorUtils.a("000000").getEvents()) {
            lines.add("monitor: " + report);
        }
        lines.add("settings: " + core.getSettingsResponse());
        return lines;
    }

    @Override
    protected void onDestroy() {
        // Null when the settings asset could not be read.
        if (settingsServer != null) {
            settingsServer.stop();
        }
        super.onDestroy();
    }
}
