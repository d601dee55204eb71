/*
 * Wraps Glide loads into an ImageView, plain or circle-cropped, from a URL, a file or a drawable
 * resource, and shows the version-update dialog on whichever activity RxActivityTool reports as
 * current. Each Glide request is tied to the Context passed in, so the load follows that context's
 * lifecycle.
 */
package com.Renvivex.JZDJDriver.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.rxtool.RxActivityTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * 图片加载与版本更新
 */
public class DeviceUtils {

    public static void GlideImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void GlideImg(Context context, File file, ImageView imageView) {
        Glide.with(context).load(file).into(imageView);
    }

    /**
     * 圆形头像，加载失败时显示默认头像
     */
    public static void GlideCircleImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().error(R.drawable.ic_user))
                .into(imageView);
    }

    /**
     * Only the URL overloads set an error drawable; a drawable resource is bundled with the app
     * and loads locally.
     */
    public static void GlideCircleImg(Context context, int drawableRes, ImageView imageView) {
        Glide.with(context).load(drawableRes).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 个人资料页的圆形头像，加载失败时显示该页的默认头像
     */
    public static void GlideChangMyImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().error(R.drawable.ic_user_change))
                .into(imageView);
    }

    public static void GlideChangMyImg(Context context, int drawableRes, ImageView imageView) {
        Glide.with(context).load(drawableRes).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 版本更新弹窗，显示在当前页面上。"立即更新"用浏览器打开安装包地址；强制更新时没有"取消"，
     * 弹窗也不会关闭。
     *
     * @param apkUrl  安装包地址
     * @param content 更新内容
     * @param force   是否强制更新
     */
    public static void updata(final String apkUrl, String content, final boolean force) {
        // Takes the top activity instead of a passed Context because an AlertDialog needs an
        // activity window; with no activity, or one that is finishing, no dialog appears.
        final Activity activity = RxActivityTool.currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton("立即更新", null);
        if (!force) {
            builder.setNegativeButton("取消", null);
        }
        final AlertDialog dialog = builder.show();
        // Set after show() so that a forced update keeps the dialog open after the click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The download is left to whatever app handles ACTION_VIEW for this URL, usually the
            // browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
            // For a forced update the dialog stays up, so coming back from the browser shows it
            // again.
            if (!force) {
                dialog.dismiss();
            }
        });
    }
}
