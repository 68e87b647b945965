/*
 * Builds the AgentWeb settings used by web views in this module. generateWebSettings returns an
 * anonymous AbsAgentWebSettings whose toSetting applies the base settings first, then adjusts
 * layer type, layout algorithm, viewport and user agent. modifyAgent extends the user agent with
 * the host version read from the core data service. Each method first asks PatchProxy for a
 * replacement result and, when one comes back, returns it instead of running its own body.
 */
package com.bytedance.osdk.inner.webview_api;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.osdk.inner.host_api.core.ICoreDataService;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AgentWebSettingsCompat {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static IAgentWebSettings generateWebSettings() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "7727eab9bb7bfda4a3e25bd1054936df");
        if (proxy != null) {
            return (IAgentWebSettings) proxy.result;
        }
        return new AbsAgentWebSettings() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Left empty, so these settings do no AgentWeb-specific binding.
            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
            }

            @Override
            public IAgentWebSettings toSetting(WebView webView) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{webView}, this, changeQuickRedirect, false, "db48a4f2ab5872894f1a129e6fe54d03");
                if (proxy != null) {
                    return (IAgentWebSettings) proxy.result;
                }
                // Base settings are applied first so the adjustments below take precedence over
                // them.
                super.toSetting(webView);
                WebSettings webSettings = getWebSettings();
                // Software drawing is forced on API 19 only, while text autosizing applies on API
                // 19 and above and the normal layout below it.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                } else {
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                }
                // A wide viewport together with overview mode makes the page follow its viewport
                // meta tag and open zoomed out to fit the screen width.
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                // Returning this lets callers keep chaining on the same settings object.
                webSettings.setUserAgentString(AgentWebSettingsCompat.modifyAgent(webSettings.getUserAgentString()));
                return this;
            }
        };
    }

    /**
     * Appends two tags to the current user agent, each followed by the first element of the host
     * version pair; the core data service is looked up once per tag.
     */
    private static String modifyAgent(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, "dea3e0553035cce2a6e8dc21e84a2810");
        return proxy != null ? (String) proxy.result : str + " BDGameSDK/" + ServiceManager.getService(ICoreDataService.class).getHostVersion().first + " usdk/" + ServiceManager.getService(ICoreDataService.class).getHostVersion().first;
    }
}
