/*
 * Gives fragments a layout inflated from getLayout() with ButterKnife bound to that view, plus
 * default HttpListener callbacks that each close the TipDialog loading dialog. A subclass that
 * overrides a callback without calling super leaves the dialog open.
 */
package com.Renvivex.JZDJDriver.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.Renvivex.JZDJDriver.https.HttpListener;
import com.Renvivex.JZDJDriver.rxtool.RxToast;
import com.kongzue.dialog.v3.TipDialog;

/**
 * Fragments inflate getLayout() and bind their views. The request callbacks dismiss the loading
 * dialog, plus a toast on OnError, as ParentActivity does.
 */
public abstract class BaseFragment extends Fragment implements HttpListener {

    public abstract int getLayout();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it a second time.
        View view = inflater.inflate(getLayout(), container, false);
        // Binds against the inflated view rather than an activity, since the annotated fields live
        // in the fragment's own layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void OnComplete(String url, String result) {
        TipDialog.dismiss();
    }

    @Override
    public void OnError(String errorMsg) {
        TipDialog.dismiss();
        // Only this callback shows a message; OnErrorCode closes the dialog silently.
        RxToast.error(errorMsg);
    }

    @Override
    public void OnErrorCode(int code) {
        TipDialog.dismiss();
    }
}
