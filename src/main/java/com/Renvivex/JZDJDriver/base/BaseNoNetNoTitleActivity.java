package com.Renvivex.JZDJDriver.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver._interface.NoNetStatusInterface;

/**
 * Screens without a title bar (t_view is the status-bar spacer) that watch the network. When the
 * screen opens without a network, the no_net view covers it until "重新加载" finds a network and
 * calls showContent().
 */
public abstract class BaseNoNetNoTitleActivity extends ParentActivity implements NoNetStatusInterface {

    public View t_view;

    public abstract int getLayout();

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        // Every subclass layout must contain t_view; otherwise the field stays null.
        t_view = findViewById(R.id.t_view);
        initData();
        if (!isNetConnect()) {
            // null is passed because there is no title bar to keep visible, so the no_net view
            // covers the whole screen.
            showNoNet(null);
        }
    }
}
