// Stand-in for the analytics SDK's param level (com.bytedance.applog), written from its callers.
package com.bytedance.applog;

public enum Level {
    L0
}
