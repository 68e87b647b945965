/*
 * Registers a web view service through a module register of its own, and records in the static
 * calls list what the internal helpers and the file chooser presenter are asked. The register
 * marks the service as a lifecycle service, so lifecycle events reach onLifecycle and are recorded
 * too. Each URL handler records every URL it sees and claims it only when the prefix matches, so a
 * test can read from calls which handlers were tried and in what order.
 */
package com.bytedance.osdk.inner.webview_api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.bytedance.osdk.inner.host_api.webview.IJsBridgeModule;
import com.bytedance.osdk.inner.webview_api.bridge.IBridgePageTopCallback;
import com.bytedance.osdk.inner.webview_api.bridge.IPageController;
import com.bytedance.osdk.inner.webview_api.client.IH5ChooseFilePresenter;
import com.bytedance.ttgame.tob.framework.service.annotation.IService;
import com.bytedance.ttgame.tob.framework.service.annotation.IServiceConfig;
import com.bytedance.ttgame.tob.framework.service.common.IModuleRegister;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The web view service as the part that shows web pages hands it in: through a module register of
 * its own. It records what the helpers ask of it; URLs starting "dl:", "act:" or "gen:" are taken by
 * the download, activity-start or generic handler.
 */
public class TestWebView {
    /**
     * Static and shared by every instance, so entries from earlier calls stay in it until a test
     * clears it.
     */
    public static final List<String> calls = new ArrayList<>();

    public static class Register implements IModuleRegister {
        @Override
        public Map<Class<? extends IService>, IServiceConfig<? extends IService>> registerServices() {
            // The only service this register supplies; getApiName and getImplName give the class
            // names it is known by.
            return Collections.singletonMap(IWebViewService.class, new IServiceConfig<IWebViewService>() {
                public String getApiName() {
                    return IWebViewService.class.getName();
                }

                public String getImplName() {
                    return Service.class.getName();
                }

                public boolean isLifecycle() {
                    // Together with getLifecycleServices, this is what makes the service receive
                    // lifecycle events.
                    return true;
                }

                public IWebViewService newInstance() {
                    // A new Service is built on each call to newInstance.
                    return new Service();
                }
            });
        }

        @Override
        public List<Class<? extends IService>> getLifecycleServices() {
            return Collections.singletonList(IWebViewService.class);
        }
    }

    public static class Service implements IWebViewService {
        @Override
        public void onLifecycle(Context context, String event, Boolean sync) {
            // Records the event name, so a test can see which lifecycle events arrived.
            calls.add("lifecycle " + event);
        }

        public void showWebView(Context context, String title, String url) {
        }

        public void showWebView(Context context, String title, String url, Bundle bundle) {
        }

        public void showWebViewWithCallback(Context context, String title, String url, Bundle bundle, IExitWebViewCallback callback) {
        }

        /**
         * No bridge platform handler is given; callers get null.
         */
        public BridgePlatformHandler getBridgePlatformHandler() {
            return null;
        }

        public IWebViewInternalService getInternalService() {
            // Builds a new Internal on every call; it keeps no state of its own, and all its
            // records go to calls.
            return new Internal();
        }
    }

    static class Internal implements IWebViewInternalService {
        public IH5ChooseFilePresenter newChooseFilePresenter(Activity currentActivity) {
            return new Presenter();
        }

        public IJsBridgeModule getAppPageBridgeModule(IPageController controller) {
            return null;
        }

        public IJsBridgeModule getPageTopBridgeModule(IBridgePageTopCallback callback) {
            return null;
        }

        /**
         * Returns the URL unchanged, with no params added.
         */
        public String addCommonParams(String url, Bundle extra, Context context) {
            return url;
        }

        public boolean handleUrlStartActivity(WebView webView, String url) {
            calls.add("activity " + url);
            // Records before checking, so URLs that this handler declines still appear in calls.
            return url.startsWith("act:");
        }

        public boolean handleUrlDownloadFile(WebView webView, String url) {
            calls.add("download " + url);
            return url.startsWith("dl:");
        }

        public boolean handleUrl(WebView webView, String url) {
            calls.add("generic " + url);
            return url.startsWith("gen:");
        }
    }

    static class Presenter implements IH5ChooseFilePresenter {
        public void startFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
            // Records the accept type and capture values as given; a null value appears as null in
            // the entry.
            calls.add("startFileChooser " + acceptType + " " + capture);
        }

        /**
         * Results are ignored; none of the result methods records anything.
         */
        public void handleChooseResult(int requestCode, int resultCode, Intent data) {
        }

        public void startRecordVideo(ValueCallback<Uri> valueCallback) {
            calls.add("startRecordVideo");
        }

        public void handleVideoResult(int requestCode, int resultCode, Intent data) {
        }

        public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        }

        public void showFileChoose(ValueCallback<Uri[]> filePathCallback, String acceptType, String capture) {
            calls.add("showFileChoose " + acceptType + " " + capture);
        }

        public void showRecordVideo(ValueCallback<Uri[]> filePathCallback) {
            calls.add("showRecordVideo");
        }
    }
}
