/*
 * Shows nine check boxes as toggleable status flags and keeps each one in shared preferences
 * through RxSPTool. initData attaches this activity as the listener of every box and then calls
 * initSp, which restores each box from its stored flag. onCheckedChanged writes the flag back
 * whenever a box changes. The nine boxes map in declaration order onto the keys sp_parent_one
 * through sp_parent_nine. The route path here is the exact string SettingActivity navigates to,
 * trailing semicolon included, so the two strings must change together.
 */
package com.Renvivex.JZDJDriver.aty.setting;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.base.BaseActivity;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 合作商状态
 */
@Route(path = "/parent/ParentOrderAty;")
public class ParentStatusActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * ParentStatusActivity_ViewBinding fills these nine fields from the layout ids and nulls them
     * again on unbind, so they are only usable while the binding is live.
     */
    @BindView(R.id.no_listen_order)
    public CheckBox noListenOrder;
    @BindView(R.id.listening_order)
    public CheckBox listeningOrder;
    @BindView(R.id.rob_order)
    public CheckBox robOrder;
    @BindView(R.id.join_order)
    public CheckBox joinOrder;
    @BindView(R.id.go_on_way)
    public CheckBox goOnWay;
    @BindView(R.id.wait_order)
    public CheckBox waitOrder;
    @BindView(R.id.servicing)
    public CheckBox servicing;
    @BindView(R.id.service_wait)
    public CheckBox serviceWait;
    @BindView(R.id.wait_pay)
    public CheckBox waitPay;

    /**
     * Adds nothing to the base class; the layout and setup come from getLayout and initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        // This layout must contain all nine ids as CheckBoxes, or the binding's required-view
        // lookups throw.
        return R.layout.activity_parent_status;
    }

    @Override
    public void initData() {
        // Sets the screen title from the inherited aty_title view.
        aty_title.setText("\u4f19\u4f34\u72b6\u6001");
        // Listeners are attached before initSp runs, so restoring a box that changes state fires
        // onCheckedChanged. That call only stores back the value that was just read, so the
        // restore leaves the preferences as they were.
        noListenOrder.setOnCheckedChangeListener(this);
        listeningOrder.setOnCheckedChangeListener(this);
        robOrder.setOnCheckedChangeListener(this);
        joinOrder.setOnCheckedChangeListener(this);
        goOnWay.setOnCheckedChangeListener(this);
        waitOrder.setOnCheckedChangeListener(this);
        servicing.setOnCheckedChangeListener(this);
        serviceWait.setOnCheckedChangeListener(this);
        waitPay.setOnCheckedChangeListener(this);

        // Restoring last makes the boxes show the persisted flags rather than the layout's
        // defaults.
        initSp();
    }

    private void initSp() {
        // Only the exact value 1 counts as checked. A removed key, or any other stored number,
        // unchecks the box. The explicit false branch also resets a box that the layout or
        // restored instance state had left checked.
        int one = RxSPTool.getInt(this, "sp_parent_one");
        if (one == 1)
            noListenOrder.setChecked(true);
        else
            noListenOrder.setChecked(false);

        // The same 1-means-checked rule applies to every remaining key. For example, sp_parent_two
        // equal to 1 checks listeningOrder, and a removed sp_parent_two unchecks it.
        int two = RxSPTool.getInt(this, "sp_parent_two");
        if (two == 1)
            listeningOrder.setChecked(true);
        else
            listeningOrder.setChecked(false);

        int three = RxSPTool.getInt(this, "sp_parent_three");
        if (three == 1)
            robOrder.setChecked(true);
        else
            robOrder.setChecked(false);

        int four = RxSPTool.getInt(this, "sp_parent_four");
        if (four == 1)
            joinOrder.setChecked(true);
        else
            joinOrder.setChecked(false);

        int five = RxSPTool.getInt(this, "sp_parent_five");
        if (five == 1)
            goOnWay.setChecked(true);
        else
            goOnWay.setChecked(false);

        int six = RxSPTool.getInt(this, "sp_parent_six");
        if (six == 1)
            waitOrder.setChecked(true);
        else
            waitOrder.setChecked(false);

        int seven = RxSPTool.getInt(this, "sp_parent_seven");
        if (seven == 1)
            servicing.setChecked(true);
        else
            servicing.setChecked(false);

        int eight = RxSPTool.getInt(this, "sp_parent_eight");
        if (eight == 1)
            serviceWait.setChecked(true);
        else
            serviceWait.setChecked(false);

        int nine = RxSPTool.getInt(this, "sp_parent_nine");
        if (nine == 1)
            waitPay.setChecked(true);
        else
            waitPay.setChecked(false);
    }

    /**
     * Changes arrive both from the user and from initSp's setChecked calls.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dispatches on the view id, so ids outside these nine cases are ignored. A checked box
        // stores 1. An unchecked box removes the key instead of storing 0, and initSp then reads
        // the removed key as unchecked.
        switch (buttonView.getId()) {
            case R.id.no_listen_order:
                if (isChecked)
                    RxSPTool.putInt(this, "sp_parent_one", 1);
                else
                    RxSPTool.remove(this, "sp_parent_one");
                break;

            case R.id.listening_order:
                if (isChecked)
                    RxSPTool.putInt(this, "sp_parent_two", 1);
                else
                    RxSPTool.remove(this, "sp_parent_two");
                break;

            case R.id.rob_order:
                if (isChecked)
                    RxSPTool.putInt(this, "sp_parent_three", 1);
                else
                    RxSPTool.remove(this, "sp_parent_three");
                break;

            case R.id.join_order:
                if (isChecked)
                    RxSPTool.putInt(this, "sp_parent_four", 1);
                else
                    RxSPTool.remove(this, "sp_parent_four");
                break;

            case R.id.go_on_way:
                if (isChecked)
                    RxSPTool.putInt(this, "sp_parent_five", 1);
                else
                    RxSPTool.remove(this, "sp_parent_five");
                break;

            case R.id.wait_order:
                if (isChecked)
                    RxSPTool.putInt(this, "sp_parent_six", 1);
                else
                    RxSPTool.remove(this, "sp_parent_six");
                break;

            case R.id.servicing:
                if (isChecked)
                    RxSPTool.putInt(this, "sp_parent_seven", 1);
                else
                    RxSPTool.remove(this, "sp_parent_seven");
                break;

            case R.id.service_wait:
                if (isChecked)
                    RxSPTool.putInt(this, "sp_parent_eight", 1);
                else
                    RxSPTool.remove(this, "sp_parent_eight");
                break;

            case R.id.wait_pay:
                if (isChecked)
                    RxSPTool.putInt(this, "sp_parent_nine", 1);
                else
                    RxSPTool.remove(this, "sp_parent_nine");
                break;
        }
    }
}
