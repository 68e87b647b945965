/*
 * Robolectric tests for the web view helpers: channel start-up, web settings, the keyboard resize
 * workaround, URL routing in the web view clients, SSL error dialogs and file choosing in the
 * chrome client. Each test drives a helper against a real Robolectric activity and web view, then
 * checks the strings gathered in the static TestWebView.calls list. start clears that list, so
 * each test sees only its own entries. Two helpers build fixed WebResourceRequest and
 * FileChooserParams values, so the API 21 callbacks can be called directly with only the URL or
 * the accept types changing.
 */
package com.bytedance.osdk.inner.webview_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.bytedance.osdk.inner.host_api.IChannel;
import com.bytedance.osdk.inner.webview_api.client.GChromeClient21;
import com.bytedance.osdk.inner.webview_api.client.GWebViewClient;
import com.bytedance.osdk.inner.webview_api.client.GWebViewClient21;
import com.bytedance.osdk.inner.webview_api.client.IChromeClientListener;
import com.bytedance.osdk.inner.webview_api.client.SslWebViewClient;
import com.bytedance.osdk.inner.webview_api.client.SslWebViewClient21;

import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/** J13 to J17: the web view helpers over the web view service that their caller hands in. */
@RunWith(RobolectricTestRunner.class)
public class WebViewHelpersTest {
    /**
     * This aliases a static list, so it outlives each test and is the same list TestWebView fills;
     * start must clear it.
     */
    private final List<String> calls = TestWebView.calls;
    private Activity activity;
    private WebView webView;

    @Before
    public void start() {
        // Cleared before anything runs, so the asserted lists hold only calls made during this
        // test.
        calls.clear();
        // setup() takes the activity through create, start and resume, so it has a window for
        // content views and dialogs.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
    }

    /**
     * A main-frame GET with no redirect, gesture or headers; only the URL varies, so the API 21
     * overloads are tested on the URL alone.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    /**
     * Open mode, no capture, and a null title, filename hint and intent; only the accept types
     * vary between calls.
     */
    private static WebChromeClient.FileChooserParams accepting(String... types) {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return types;
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public Intent createIntent() {
                return null;
            }
        };
    }

    @Test
    public void channelStartReachesTheLifecycleOfTheWebViewService() {
        // After onPrepareSuccess and then init, exactly these three lifecycle entries must be
        // recorded, in this order, and nothing else; both init callbacks just return Unit.
        IChannel channel = ServiceManager.getService(IChannel.class);
        channel.onPrepareSuccess(activity);
        channel.init(activity, () -> Unit.INSTANCE, (code, message) -> Unit.INSTANCE);
        assertEquals(Arrays.asList("lifecycle application_create", "lifecycle prepare", "lifecycle init"), calls);
    }

    @Test
    public void settingsWidenTheViewAndTagTheUserAgent() {
        // The default agent is read before toSetting, so the expected value shows that the SDK
        // tags are appended after it, with a space before each tag.
        String agent = webView.getSettings().getUserAgentString();
        AgentWebSettingsCompat.generateWebSettings().toSetting(webView);
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());
        assertEquals(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING, settings.getLayoutAlgorithm());
        assertEquals(agent + " BDGameSDK/2.2.0.0-togsdk-rc1 usdk/2.2.0.0-togsdk-rc1", settings.getUserAgentString());
    }

    @Test
    public void keyboardResizesTheContentChild() {
        // The overridden getWindowVisibleDisplayFrame reports this rect, so the test sets the
        // visible area by hand instead of opening a real keyboard.
        Rect visible = new Rect();
        View child = new View(activity) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect outRect) {
                outRect.set(visible);
            }
        };
        activity.setContentView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Idling the main looper runs the layout pass, so the child and root view have real sizes
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        int rootHeight = child.getRootView().getHeight();
        // The whole root height is visible at first, which stands for a hidden keyboard.
        visible.set(0, 0, child.getWidth(), rootHeight);
        // The height expected back once the keyboard hides again, checked at the end.
        int firstHeight = Math.max(child.getWidth(), child.getHeight());

        List<Boolean> heard = new ArrayList<>();
        // The listener records each keyboard state; this first global layout, with everything
        // visible, should report false.
        AndroidBug5497Workaround.assistActivity(activity).setOnKeyboardChangeListener(heard::add);
        child.getViewTreeObserver().dispatchOnGlobalLayout();
        // Halving the visible bottom stands for a keyboard over the lower half. The workaround
        // then sets the child height to the visible bottom plus the status bar height. For a root
        // of 800 that is 400 plus the status bar.
        visible.bottom = rootHeight / 2;
        child.getViewTreeObserver().dispatchOnGlobalLayout();
        int statusBar = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertEquals(rootHeight / 2 + statusBar, child.getLayoutParams().height);

        // Restoring full visibility should put the child back to firstHeight and report false
        // again, which gives false, true, false in all.
        visible.bottom = rootHeight;
        child.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(firstHeight, child.getLayoutParams().height);
        assertEquals(Arrays.asList(false, true, false), heard);
    }

    @Test
    public void urlsGoToTheHandlersInOrderAndMailtoIsConsumed() {
        // URLs go to the service's handlers in turn: download, then activity, then generic. gen:x
        // passes through all three, while dl:y stops at download, so the first handler that takes
        // a URL ends the search.
        GWebViewClient client = new GWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "gen:x"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "dl:y"));
        assertEquals(Arrays.asList("download gen:x", "activity gen:x", "generic gen:x", "download dl:y"), calls);
        // mailto is consumed, while a plain https page returns false, so the web view loads it
        // itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:a@b.c"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://page/"));

        String[] started = new String[1];
        // The handler is given the URL from onPageStarted.
        client.setUrlHandler((view, url) -> started[0] = url);
        client.onPageStarted(webView, "https://page/", null);
        assertEquals("https://page/", started[0]);

        // Cleared so that only the entries from the API 21 client are checked next.
        calls.clear();
        GWebViewClient21 client21 = new GWebViewClient21();
        // act:z stops at the activity handler and never reaches the generic one.
        assertTrue(client21.shouldOverrideUrlLoading(webView, request("act:z")));
        assertEquals(Arrays.asList("download act:z", "activity act:z"), calls);
        assertTrue(client21.shouldOverrideUrlLoading(webView, request("mailto:a@b.c")));
        assertFalse(client21.shouldOverrideUrlLoading(webView, request("https://page/")));

        // The SSL client's API 21 overload is checked here only for the mailto and https cases.
        SslWebViewClient21 ssl21 = new SslWebViewClient21();
        assertTrue(ssl21.shouldOverrideUrlLoading(webView, request("mailto:a@b.c")));
        assertFalse(ssl21.shouldOverrideUrlLoading(webView, request("https://page/")));
    }

    @Test
    public void sslErrorAsksInADialogOnlyWithAnActivity() {
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        SslWebViewClient client = new SslWebViewClient();
        client.onReceivedSslError(webView, handler, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        client.onReceivedSslError(webView, handler, null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets any callback posted by the dialog buttons run before the
        // answers are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("cancel", "cancel"), answers);

        // reset drops the last dialog, so the null check below shows that a web view built on the
        // application context, not an activity, gets no dialog.
        ShadowAlertDialog.reset();
        client.onReceivedSslError(new WebView(RuntimeEnvironment.getApplication()), handler, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void chromeClientRoutesFileChoosingAndTitles() {
        GChromeClient21 client = new GChromeClient21();
        // Before setupChooseFilePresenter there is no presenter, so the chooser request is
        // refused.
        assertFalse(client.onShowFileChooser(webView, null, accepting("video/*")));

        client.setupChooseFilePresenter(activity);
        assertTrue(client.onShowFileChooser(webView, null, accepting("image/*", "video/mp4")));
        assertTrue(client.onShowFileChooser(webView, null, accepting("image/*")));
        client.openFileChooser(null);
        client.openFileChooser(null, "video/*");
        client.openFileChooser(null, "image/*", "camera");
        assertEquals(Arrays.asList("showRecordVideo", "showFileChoose */* null", "startFileChooser */* null",
                "startRecordVideo", "startFileChooser */* camera"), calls);

        String[] title = new String[1];
        client.setChromeListener(new IChromeClientListener() {
            public void updateTitle(WebView view, String newTitle) {
                title[0] = newTitle;
            }

            public void onProgressChanged(int newProgress) {
            }
        });
        client.onReceivedTitle(webView, "Page");
        assertEquals("Page", title[0]);
        // The getter and the public field must give the same presenter object.
        assertSame(client.getChooseFilePresenter(), client.mChooseFilePresenter);
    }
}
