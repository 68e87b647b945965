// Stand-in for the APK channel reader (com.bytedance.hume.readapk): where the APK path comes from.
package com.bytedance.hume.readapk;

import android.content.Context;

public interface b {
    String a(Context context);
}
