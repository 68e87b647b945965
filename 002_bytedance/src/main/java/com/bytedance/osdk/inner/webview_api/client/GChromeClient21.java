/*
 * Adds the Lollipop onShowFileChooser hook, which hands back a Uri array, on top of the older
 * single-Uri hooks in GChromeClient.
 */
package com.bytedance.osdk.inner.webview_api.client;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

public class GChromeClient21 extends GChromeClient {

    // 5.0+
    @RequiresApi (api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

        // Without a presenter it returns false, so the callback is not taken over.
        if (super.mChooseFilePresenter != null) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && fileChooserParams != null && fileChooserParams.getAcceptTypes() != null) {
                for (String type : fileChooserParams.getAcceptTypes()) {
                    if (!TextUtils.isEmpty(type) && type.contains("video")) {
                        super.mChooseFilePresenter.showRecordVideo(filePathCallback);
                        return true;
                    }
                }
            }

            super.mChooseFilePresenter.showFileChoose(filePathCallback, "*/*", null);
            return true;
        } else {
            return false;
        }
    }

}
