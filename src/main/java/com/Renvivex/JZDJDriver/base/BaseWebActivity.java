/*
 * Sets up the title bar for web screens. onCreate loads getLayout(), binds ButterKnife, wires
 * aty_back to finish() and then calls initData(), where a subclass can set aty_title and load its
 * page. No network check is made here, unlike BaseActivity.
 */
package com.Renvivex.JZDJDriver.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.Renvivex.JZDJDriver.R;

/**
 * Web page screens: the title bar (aty_back finishes, aty_title shows the title) above the page.
 */
public abstract class BaseWebActivity extends ParentActivity {

    public TextView aty_title;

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
                // Finishes the screen outright instead of stepping back through the page history.
                finish();
            }
        });
        initData();
    }
}
