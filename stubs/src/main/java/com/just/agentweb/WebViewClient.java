// Stand-in for the web view library's client (com.just.agentweb) over Android's own.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
