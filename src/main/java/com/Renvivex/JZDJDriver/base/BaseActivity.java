package com.Renvivex.JZDJDriver.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver._interface.NoNetStatusInterface;

/**
 * Screens with the title bar (aty_back finishes, aty_title shows the title). When the screen opens
 * without a network, the no_net view covers the content below the title bar until "重新加载"
 * finds a network and calls showContent().
 */
public abstract class BaseActivity extends ParentActivity implements NoNetStatusInterface {

    public TextView aty_title;

    public abstract int getLayout();

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds against the layout set here, so setContentView must come before
        // bind().
        setContentView(getLayout());
        ButterKnife.bind(this);
        // Every subclass layout must contain aty_title and aty_back; without aty_back,
        // findViewById returns null and setOnClickListener throws.
        aty_title = findViewById(R.id.aty_title);
        findViewById(R.id.aty_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initData runs before the network check, so it also runs when the screen opens offline.
        initData();
        if (!isNetConnect()) {
            showNoNet((View) aty_title.getParent());
        }
    }
}
