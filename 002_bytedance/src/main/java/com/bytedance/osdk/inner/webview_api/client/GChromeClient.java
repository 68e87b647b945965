package com.bytedance.osdk.inner.webview_api.client;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.bytedance.osdk.inner.webview_api.IWebViewService;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;
import com.just.agentweb.WebChromeClient;

public class GChromeClient extends WebChromeClient {
    /**
     * Public so the Lollipop subclass can reach it; null until setupChooseFilePresenter is called.
     */
    public IH5ChooseFilePresenter mChooseFilePresenter;
    private IChromeClientListener mChromeListener;

    public void setupChooseFilePresenter(Activity activity) {
        mChooseFilePresenter = ServiceManager.getService(IWebViewService.class)
                .getInternalService()
                .newChooseFilePresenter(activity);
    }

    public void setChromeListener(IChromeClientListener listener) {
        this.mChromeListener = listener;
    }

    public IH5ChooseFilePresenter getChooseFilePresenter() {
        return mChooseFilePresenter;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Only the title is passed on here, and the listener is optional.
        if (mChromeListener != null) {
            mChromeListener.updateTitle(view, title);
        }
    }

    // 旧版WebView的文件选择入口
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        if (mChooseFilePresenter != null) {
            mChooseFilePresenter.startFileChooser(valueCallback, "*/*", null);
        }
    }

    // acceptType包含video时录制视频，否则选择文件
    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        if (mChooseFilePresenter != null) {
            if (!TextUtils.isEmpty(acceptType) && acceptType.contains("video")) {
                mChooseFilePresenter.startRecordVideo(valueCallback);
            } else {
                mChooseFilePresenter.startFileChooser(valueCallback, "*/*", null);
            }
        }
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType,
                                String capture) {
        if (mChooseFilePresenter != null) {
            if (!TextUtils.isEmpty(acceptType) && acceptType.contains("video")) {
                mChooseFilePresenter.startRecordVideo(valueCallback);
            } else {
                mChooseFilePresenter.startFileChooser(valueCallback, "*/*", capture);
            }
        }
    }
}
