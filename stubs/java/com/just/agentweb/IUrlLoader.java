// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by any registry here): loads content into the WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
