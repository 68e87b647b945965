package com.bytedance.osdk.inner.host_api.network;

import android.net.Uri;

import com.bytedance.osdk.inner.host_api.core.IPluginContext;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the handlers that inject common params into the SDK's requests.
 */
public class OSDKTTNetUtil {
    private static final List<IPluginContext.NetUtils.ICommonParamsHandler> sHandlers = new CopyOnWriteArrayList<>();

    public static void addParamsInjector(IPluginContext.NetUtils.ICommonParamsHandler handler) {
        if (handler != null) {
            sHandlers.add(handler);
        }
    }

    /**
     * The params of every handler, in the order they were added, as one query string.
     */
    public static String getCustomParams() {
        StringBuilder builder = new StringBuilder();
        for (IPluginContext.NetUtils.ICommonParamsHandler handler : sHandlers) {
            Map<String, String> params = handler.getCommonParams();
            if (params == null) {
                continue;
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
            }
        }
        return builder.toString();
    }
}
