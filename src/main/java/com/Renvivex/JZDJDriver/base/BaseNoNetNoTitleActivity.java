package com.Renvivex.JZDJDriver.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver._interface.NoNetStatusInterface;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.Renvivex.JZDJDriver.rxtool.RxToast;

/**
 * Screens without a title bar (t_view is the status-bar spacer) that watch the network. When the
 * screen opens without a network, the no_net view covers it until "重新加载" finds a network and
 * calls showContent().
 */
public abstract class BaseNoNetNoTitleActivity extends ParentActivity implements NoNetStatusInterface {

    public View t_view;
    public View no_net;

    public abstract int getLayout();

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        t_view = findViewById(R.id.t_view);
        initData();
        if (!isNetConnect()) {
            showNoNet();
        }
    }

    private void showNoNet() {
        FrameLayout content = findViewById(android.R.id.content);
        no_net = LayoutInflater.from(this).inflate(R.layout.no_net, content, false);
        no_net.setClickable(true);
        no_net.findViewById(R.id.no_net_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetConnect()) {
                    hideNoNet();
                    showContent();
                } else {
                    RxToast.error("网络未连接，请检查网络");
                }
            }
        });
        content.addView(no_net, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void hideNoNet() {
        if (no_net != null) {
            ((ViewGroup) no_net.getParent()).removeView(no_net);
            no_net = null;
        }
    }

    /**
     * Brings the content back after the no-network state; subclasses re-issue their requests.
     */
    @Override
    public void showContent() {
        hideNoNet();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxActivityTool.removeActivity(this);
    }
}
