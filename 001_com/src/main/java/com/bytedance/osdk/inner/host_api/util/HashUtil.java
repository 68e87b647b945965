package com.bytedance.osdk.inner.host_api.util;

public class HashUtil {
    /**
     * A 64-bit hash of the string that is the same on every run.
     */
    public static long longHashCode(String str) {
        long hash = 1125899906842597L;
        for (int i = 0; i < str.length(); i++) {
            hash = 31 * hash + str.charAt(i);
        }
        return hash;
    }
}
