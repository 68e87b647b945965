// Stand-in for the APK channel reader (com.bytedance.hume.readapk): the file has no APK signing block.
package com.bytedance.hume.readapk;

public class g extends Exception {
    public g(String message) {
        super(message);
    }
}
