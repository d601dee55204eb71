/*
 * Manages four navigation preference switches whose state is stored through RxSPTool. Each switch
 * writes a key when turned on and removes it when turned off, and initCheck restores the switches
 * from those keys when the screen opens. "Speed first" excludes both "no highway" and "avoid
 * tolls": turning it on disables those two switches, and turning either of them on disables it.
 * Taps on the labels next to locked switches explain the conflict in a toast.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.suke.widget.SwitchButton;

@Route(path = "/navigationlike/NavigationLikeAty")
public class NavigationPreferenceActivity extends BaseActivity implements SwitchButton.OnCheckedChangeListener {
    @BindView(R.id.no_block)
    public SwitchButton noBlock;
    @BindView(R.id.no_high_speed)
    public SwitchButton noHighSpeed;
    @BindView(R.id.no_charge)
    public SwitchButton noCharge;
    @BindView(R.id.speed_precedence)
    public SwitchButton speedPrecedence;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        aty_title.setText("导航偏好");
        noBlock.setOnCheckedChangeListener(this);
        noHighSpeed.setOnCheckedChangeListener(this);
        noCharge.setOnCheckedChangeListener(this);
        speedPrecedence.setOnCheckedChangeListener(this);
        // Runs after the listeners are attached, so any change callback fired by setChecked here
        // saves the same key again and applies the same locks.
        initCheck();
    }
    /**
     * 初始化配置
     */
    private void initCheck(){
        // A key counts as set for any value other than -1, so only its presence matters, not the
        // number stored.
        int r_noBlack= RxSPTool.getInt(NavigationPreferenceActivity.this,"sp_noBlack");
        int r_noHighSpeed= RxSPTool.getInt(NavigationPreferenceActivity.this,"sp_noHighSpeed");
        int r_noCharge= RxSPTool.getInt(NavigationPreferenceActivity.this,"sp_noCharge");
        int r_speedFirst= RxSPTool.getInt(NavigationPreferenceActivity.this,"sp_speedFirst");
        if (r_noBlack!=-1){
            noBlock.setChecked(true);
        }
        if (r_noHighSpeed!=-1){
            noHighSpeed.setChecked(true);
            // Restoring either "no highway" or "avoid tolls" locks speed first, just as turning
            // them on does below.
            speedPrecedence.setEnabled(false);
        }
        if (r_noCharge!=-1){
            noCharge.setChecked(true);
            speedPrecedence.setEnabled(false);
        }
        if (r_speedFirst!=-1){
            speedPrecedence.setChecked(true);
            noCharge.setEnabled(false);//关闭高速和收费开关
            noHighSpeed.setEnabled(false);
        }

    }
    @Override
    public int getLayout() {
        return R.layout.activity_navigation_preference;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()){
            case R.id.no_block://不走拥堵
                if (isChecked){
                    // Each key gets a different number, but reading only compares it with -1.
                    RxSPTool.putInt(NavigationPreferenceActivity.this,"sp_noBlack",1);
                }else {
                    RxSPTool.remove(NavigationPreferenceActivity.this,"sp_noBlack");
                }
                break;
            case R.id.no_high_speed://不走高速
                if (isChecked){
                    speedPrecedence.setEnabled(false);
                    RxSPTool.putInt(NavigationPreferenceActivity.this,"sp_noHighSpeed",2);
                }else {
                    // noHighSpeed is already off here, so this only waits for noCharge. Example:
                    // with both on, turning off no-highway leaves speed first disabled until
                    // avoid-tolls is also turned off.
                    if (!noHighSpeed.isChecked()&&!noCharge.isChecked()){
                        speedPrecedence.setEnabled(true);
                    }
                    RxSPTool.remove(NavigationPreferenceActivity.this,"sp_noHighSpeed");
                }

                break;
            case R.id.no_charge://避免收费
                if (isChecked){
                    speedPrecedence.setEnabled(false);
                    RxSPTool.putInt(NavigationPreferenceActivity.this,"sp_noCharge",3);
                }else {
                    // Mirror of the no-highway case: speed first is unlocked only once both
                    // blocking switches are off.
                    if (!noHighSpeed.isChecked()&&!noCharge.isChecked()){
                        speedPrecedence.setEnabled(true);
                    }
                    RxSPTool.remove(NavigationPreferenceActivity.this,"sp_noCharge");
                }
                break;
            case R.id.speed_precedence://高速优先
                if (isChecked){
                    noHighSpeed.setEnabled(false);
                    noCharge.setEnabled(false);
                    RxSPTool.putInt(NavigationPreferenceActivity.this,"sp_speedFirst",4);
                }else {
                    // Re-enables both switches without checking anything else, since speed first
                    // was the only thing locking them here.
                    noHighSpeed.setEnabled(true);
                    noCharge.setEnabled(true);
                    RxSPTool.remove(NavigationPreferenceActivity.this,"sp_speedFirst");
                }
                break;
                default:
                    break;
        }
    }

    /**
     * The labels only give feedback and never change a switch.
     */
    @OnClick({R.id.no_high_speed_tv, R.id.no_charge_tv, R.id.speed_precedence_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_high_speed_tv:
                if (speedPrecedence.isChecked()){
                    RxToast.error("高速优先与不走高速不能同时设置");
                }
                break;
            case R.id.no_charge_tv:
                if (speedPrecedence.isChecked()){
                    RxToast.error("高速优先与避免收费不能同时设置");
                }
                break;
            // Names the switch that locks "speed first"; with neither on, nothing is shown.
            case R.id.speed_precedence_tv:
                if (noHighSpeed.isChecked()){
                    RxToast.error("不走高速与高速优先不能同时设置");
                }else if (noCharge.isChecked()){
                    RxToast.error("避免收费与高速优先不能同时设置");
                }

                break;
            default:
                break;
        }
    }

}
