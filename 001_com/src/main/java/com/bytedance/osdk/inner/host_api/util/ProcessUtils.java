/*
 * killCurrentProcess ends this process through its own pid. isInMainProcess finds this pid among
 * the running app processes and compares that entry's name with the package name.
 */
package com.bytedance.osdk.inner.host_api.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class ProcessUtils {
    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }

    /**
     * True when this process bears the package name, as the app's main process does.
     */
    public static boolean isInMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager and a null process list both count as not the main process.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) {
                // The first entry with this pid decides; a process whose name adds a suffix to the
                // package name gives false.
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
