// Stand-in for the hot-patch runtime's call result (com.meituan.robust), written from its callers.
package com.meituan.robust;

/**
 * What a patch answered for a call that it took.
 */
public class PatchProxyResult {
    public Object result;

    public PatchProxyResult(Object result) {
        this.result = result;
    }
}
