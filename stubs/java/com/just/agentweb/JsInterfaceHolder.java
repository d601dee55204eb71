// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by any registry here): registers Java objects with
// the WebView's JavaScript (WebView.addJavascriptInterface).
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
