/*
 * Null-safe emptiness checks; a string made only of spaces counts as non-empty.
 */
package com.bytedance.osdk.inner.host_api.util;

public class StringUtil {
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotNullOrEmpty(String str) {
        return !isNullOrEmpty(str);
    }
}
