package com.Renvivex.JZDJDriver.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver._interface.NoNetStatusInterface;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.Renvivex.JZDJDriver.rxtool.RxToast;

/**
 * Screens with the title bar (aty_back finishes, aty_title shows the title). When the screen opens
 * without a network, the no_net view covers the content below the title bar until "重新加载"
 * finds a network and calls showContent().
 */
public abstract class BaseActivity extends ParentActivity implements NoNetStatusInterface {

    public TextView aty_title;
    public View no_net;

    public abstract int getLayout();

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        aty_title = findViewById(R.id.aty_title);
        findViewById(R.id.aty_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
        if (!isNetConnect()) {
            showNoNet();
        }
    }

    private void showNoNet() {
        final FrameLayout content = findViewById(android.R.id.content);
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
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        content.addView(no_net, params);
        // The title bar stays uncovered, so its back button still works.
        final View titleBar = (View) aty_title.getParent();
        content.post(new Runnable() {
            @Override
            public void run() {
                if (no_net == null) {
                    return;
                }
                int[] barLocation = new int[2];
                int[] contentLocation = new int[2];
                titleBar.getLocationInWindow(barLocation);
                content.getLocationInWindow(contentLocation);
                params.topMargin = Math.max(0, barLocation[1] + titleBar.getHeight() - contentLocation[1]);
                no_net.setLayoutParams(params);
            }
        });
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
