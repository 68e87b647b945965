// Stand-in for the hot-patch runtime's dispatcher (com.meituan.robust), written from its callers.
package com.meituan.robust;

/**
 * Offers a call to the installed patch: null when no patch takes it, so the method body runs.
 */
public class PatchProxy {
    public static PatchProxyResult proxy(Object[] args, Object receiver, ChangeQuickRedirect redirect, boolean isStatic, String methodId) {
        if (redirect == null || !redirect.isSupport(methodId, args, receiver, isStatic)) {
            return null;
        }
        return new PatchProxyResult(redirect.accessDispatch(methodId, args, receiver, isStatic));
    }
}
