/*
 * Shows a page in a web view container, configured by the title, url and content extras of its
 * launch intent. Each extra is used on its own and only when it is present and not empty. Content
 * is rendered as inline HTML, the title goes into the screen title, and a url is loaded through
 * initWebView. When both content and url are given, both are attached to the same container.
 */
package com.Renvivex.JZDJDriver.aty;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.base.BaseWebActivity;
import com.Renvivex.JZDJDriver.rxtool.RxTool;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;

@Route(path = "/share/ShareUrl")
public class ShareUrlActivity extends BaseWebActivity {

    @BindView(R.id.url_base)
    public LinearLayout urlBase;

    @Override
    public int getLayout() {
        return R.layout.activity_share_url;
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        String content = getIntent().getStringExtra("content");

        // Inline HTML is loaded into a new AgentWeb view filling urlBase, with no base URL and
        // UTF-8 encoding.
        if (content != null && !RxTool.isNullString(content)){
            AgentWeb mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent( urlBase, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .closeIndicator()
                    .createAgentWeb()
                    .ready()
                    .get();
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }

        if (title != null && !RxTool.isNullString(title)){
            // The title is passed through RxTool.nullString before it is shown.
            aty_title.setText(RxTool.nullString(title));
        }

        if (url != null && !RxTool.isNullString(url)){
            // A url is loaded through initWebView into the same urlBase container.
            initWebView(urlBase,url);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
