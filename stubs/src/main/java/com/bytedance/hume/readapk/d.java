// Stand-in for the APK channel reader (com.bytedance.hume.readapk): a pair of values.
package com.bytedance.hume.readapk;

public class d<A, B> {
    private final A first;
    private final B second;

    public d(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A a() {
        return first;
    }

    public B b() {
        return second;
    }
}
