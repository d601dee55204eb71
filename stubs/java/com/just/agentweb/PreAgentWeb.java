// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by any registry here): the built AgentWeb before a
// page is loaded; go(url) loads the URL, get() returns the AgentWeb as it is.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        agentWeb.loadUrl(url);
        return agentWeb;
    }

    public AgentWeb get() {
        return agentWeb;
    }
}
