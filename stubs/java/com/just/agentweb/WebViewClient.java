// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by any registry here): the page-callback class handed
// to CommonBuilder.setWebViewClient; a plain android.webkit.WebViewClient whose callbacks the
// WebView calls.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
