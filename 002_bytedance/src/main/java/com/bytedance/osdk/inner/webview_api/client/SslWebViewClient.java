/*
 * Base web view client that answers certificate errors with a dialog and stops mailto: links from
 * loading. The dialog needs an Activity, which it finds by unwrapping the web view's context.
 */
package com.bytedance.osdk.inner.webview_api.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public class SslWebViewClient extends WebViewClient {

    public final static String MAIL_URL = "mailto:";

    /**
     * Walks the chain of base contexts recursively until it meets an Activity; a chain that ends
     * without one yields null.
     */
    private Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {

        Activity activity = getActivity(view.getContext());
        // With no activity no dialog is shown, and the handler gets neither a proceed nor a cancel
        // call.
        if (activity == null) {
            return;
        }

        // 证书校验失败时弹窗告知用户，两个按钮都取消加载(handler.cancel())
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("notification error ssl cert invalid").setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }

        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handler.cancel();
            }

        });

        final AlertDialog dialog = builder.create();
        dialog.show();

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true keeps the WebView from loading mailto: links, and nothing here opens
        // them.
        if (url.startsWith(MAIL_URL)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
