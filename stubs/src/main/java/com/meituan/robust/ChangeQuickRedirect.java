// Stand-in for the hot-patch runtime's patch hook (com.meituan.robust), written from its callers.
package com.meituan.robust;

/**
 * An installed patch: it says which calls it takes and answers them.
 */
public interface ChangeQuickRedirect {
    boolean isSupport(String methodId, Object[] args, Object receiver, boolean isStatic);

    Object accessDispatch(String methodId, Object[] args, Object receiver, boolean isStatic);
}
