/*
 * Runs file picking and video recording for H5 file inputs. It has one pair of methods that take a
 * Uri callback for the older openFileChooser hooks and another pair that take a Uri[] callback for
 * onShowFileChooser. Results come back through the methods that take requestCode, resultCode and
 * Intent.
 */
package com.bytedance.osdk.inner.webview_api.client;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

public interface IH5ChooseFilePresenter {
    // 文件上传，部分H5的file 控件上传 会走这里（属于根据H5控件走的选择）
    void startFileChooser(ValueCallback<Uri> callback, String acceptType, String capture);

    void handleChooseResult(int requestCode, int resultCode, Intent data);

    // 处理录制视频
    void startRecordVideo(ValueCallback<Uri> valueCallback);

    void handleVideoResult(int requestCode, int resultCode, Intent data);

    void dispatchActivityResult(int requestCode, int resultCode, Intent data);

    // 5.0后的 onShowFileChooser 文件选择入口
    void showFileChoose(ValueCallback<Uri[]> filePathCallback, String acceptType, String capture);

    void showRecordVideo(ValueCallback<Uri[]> filePathCallback);
}
