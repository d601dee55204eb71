// Stand-in for AgentWeb 4.x (com.just.agentweb, not served by any registry here): puts a real
// android.webkit.WebView (JavaScript on) into the given parent, forwards page callbacks to the
// given WebViewClient, registers JavaScript objects, calls page functions, goes back in the web
// history on the back key, and follows the activity's lifecycle.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Puts a WebView in the parent through the chain with, setAgentWebParent, closeIndicator,
 * setWebViewClient, createAgentWeb, then ready and go. In this stub only JavaScript and DOM
 * storage are turned on, and no WebChromeClient is set. AgentWeb, by contrast, applies its own
 * default WebSettings and a chrome client that drives its progress indicator. Every accessor here
 * returns a fresh wrapper around the same WebView.
 */
public class AgentWeb {
    private final WebView webView;

    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams,
                     android.webkit.WebViewClient webViewClient) {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(webViewClient != null ? webViewClient : new android.webkit.WebViewClient());
        parent.addView(webView, layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return (method, params) -> {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append(JSONObject.quote(params[i]));
            }
            js.append(')');
            webView.post(() -> webView.evaluateJavascript(js.toString(), null));
        };
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadDataWithBaseURL;
    }

    /** True when the key was used: the back key while the web history can go back. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
            }
        };
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder commonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            this.commonBuilder = commonBuilder;
        }

        /** No progress bar above the page (the stand-in draws none anyway). */
        public CommonBuilder closeIndicator() {
            return commonBuilder;
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private android.webkit.WebViewClient webViewClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(activity, parent, layoutParams, webViewClient));
        }
    }
}
