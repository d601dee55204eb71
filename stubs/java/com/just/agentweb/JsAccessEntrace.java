// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by any registry here): calls a JavaScript function of
// the loaded page, e.g. quickCallJs("callByAndroid") runs callByAndroid() in the page.
package com.just.agentweb;

public interface JsAccessEntrace {
    void quickCallJs(String method, String... params);
}
