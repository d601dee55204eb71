// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by any registry here): forwards the activity's
// lifecycle to the WebView (pause/resume its timers, destroy it).
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
