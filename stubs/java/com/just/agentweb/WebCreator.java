// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by any registry here): gives access to the
// android.webkit.WebView that AgentWeb put in its parent.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
