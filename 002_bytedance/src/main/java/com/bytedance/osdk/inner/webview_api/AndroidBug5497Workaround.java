/*
 * Works around soft-keyboard resizing for an activity's content view. assistActivity builds an
 * instance that registers a global layout listener on the first child of the content frame. On
 * each layout pass the listener records the child's first size once and picks a baseline height
 * from the orientation. possiblyResizeChildOfContent then compares the visible display height with
 * the root height and sets the child's height either to the visible area or back to the baseline,
 * notifying an optional listener. The previous usable height is shared across passes, so only a
 * change in it triggers a resize.
 */
package com.bytedance.osdk.inner.webview_api;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AndroidBug5497Workaround {
    public static ChangeQuickRedirect changeQuickRedirect;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int contentHeight;
    private int contentWidth;
    private View mChildOfContent;
    /**
     * Starts at 0, so the first pass with a nonzero usable height always resizes.
     */
    private int usableHeightPrevious;
    private int statusBarHeight;
    private int currentHeight;
    private OnKeyboardChangeListener mOnKeyboardChangeListener;
    /**
     * Stays true until the first layout pass stores contentHeight and contentWidth.
     */
    private boolean isFirst;

    public static AndroidBug5497Workaround assistActivity(Activity activity) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, "de40a193121d55ee389b6ea94da76808");
        return proxy != null ? (AndroidBug5497Workaround) proxy.result : new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        this.isFirst = true;
        // Status bar height comes from the platform dimension resource and is only added to the
        // keyboard-shown height on API 19 and above.
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = activity.getResources().getDimensionPixelSize(identifier);
        // Requires the content frame to have at least one child; that child's layout params are
        // later cast to FrameLayout.LayoutParams.
        this.mChildOfContent = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        this.mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "44589430d2334d90293f171499e59b59");
                if (proxy != null) {
                    return;
                }
                // Remember the initial content size on the first layout pass
                if (AndroidBug5497Workaround.this.isFirst) {
                    AndroidBug5497Workaround.this.contentHeight = AndroidBug5497Workaround.this.mChildOfContent.getHeight();
                    AndroidBug5497Workaround.this.contentWidth = AndroidBug5497Workaround.this.mChildOfContent.getWidth();
                    AndroidBug5497Workaround.this.isFirst = false;
                }
                // Baseline is the smaller stored side in landscape and the larger in portrait,
                // e.g. a first size of 1080x2200 gives 2200 in portrait and 1080 in landscape.
                if (AndroidBug5497Workaround.this.isLandscape()) {
                    AndroidBug5497Workaround.this.currentHeight = Math.min(AndroidBug5497Workaround.this.contentHeight, AndroidBug5497Workaround.this.contentWidth);
                } else {
                    AndroidBug5497Workaround.this.currentHeight = Math.max(AndroidBug5497Workaround.this.contentHeight, AndroidBug5497Workaround.this.contentWidth);
                }
                AndroidBug5497Workaround.this.possiblyResizeChildOfContent();
            }
        });
        this.frameLayoutParams = (FrameLayout.LayoutParams) this.mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "f967c57ec2840ac02912ef5d2719173f");
        if (proxy != null) {
            return;
        }
        int computeUsableHeight = computeUsableHeight();
        // Skipping unchanged heights stops requestLayout, which causes another layout pass, from
        // resizing again on every pass.
        if (computeUsableHeight != this.usableHeightPrevious) {
            int rootHeight = this.mChildOfContent.getRootView().getHeight();
            int heightDifference = rootHeight - computeUsableHeight;
            boolean keyboardShown = true;
            // The keyboard is treated as shown when it hides more than a quarter of the root view
            if (heightDifference > rootHeight / 4) {
                this.frameLayoutParams.height = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? (rootHeight - heightDifference) + this.statusBarHeight : rootHeight - heightDifference;
            } else {
                this.frameLayoutParams.height = this.currentHeight;
                keyboardShown = false;
            }
            this.mChildOfContent.requestLayout();
            this.usableHeightPrevious = computeUsableHeight;
            if (this.mOnKeyboardChangeListener != null) {
                this.mOnKeyboardChangeListener.onChange(keyboardShown);
            }
        }
    }

    private int computeUsableHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "cc354028e37b2d42af4492540ed72b0b");
        if (proxy != null) {
            return ((Integer) proxy.result).intValue();
        }
        Rect rect = new Rect();
        this.mChildOfContent.getWindowVisibleDisplayFrame(rect);
        // The visible frame shrinks when the keyboard covers part of the window, so this height
        // drops while it is open.
        return rect.bottom - rect.top;
    }

    private boolean isLandscape() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "487f84a3cab123f71a5871951b7953c3");
        if (proxy != null) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Rect rect = new Rect();
        this.mChildOfContent.getRootView().getWindowVisibleDisplayFrame(rect);
        // A square frame counts as portrait.
        return rect.width() > rect.height();
    }

    /**
     * Passing null stops notifications; the listener only fires when the usable height changes.
     */
    public void setOnKeyboardChangeListener(OnKeyboardChangeListener onKeyboardChangeListener) {
        this.mOnKeyboardChangeListener = onKeyboardChangeListener;
    }

    /**
     * Receives true when the keyboard is judged shown and false when the height was reset to the
     * baseline.
     */
    public interface OnKeyboardChangeListener {
        void onChange(boolean keyboardShown);
    }
}
