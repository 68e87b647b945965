// Stand-in for the web view library's chrome client (com.just.agentweb) over Android's own.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
