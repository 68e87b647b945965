// Stand-in for the JS bridge's model type (com.bytedance.sdk.bridge.model): named by BridgePlatformHandler only.
package com.bytedance.sdk.bridge.model;

public class d {
}
