/*
 * Adapts Glide to PictureSelector's ImageEngine through one lazily created instance that loads
 * previews, album folder covers and grid thumbnails. The preview overload decodes to a Bitmap
 * first so it can measure the picture and route tall ones to the subsampling long-image view,
 * reporting loading start and end through the optional callback.
 */
package com.Renvivex.JZDJDriver.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * Created on the first call; the inner null check stops two threads that both saw null from
     * each making an instance.
     */
    public static GlideEngine getInstance() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 预览大图
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 预览大图，长图交给 longImageView 显示
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap gives setResource a Bitmap whose width and height can be compared; the custom
        // ImageViewTarget replaces Glide's default of putting the image straight into imageView.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    // callback is optional, and every use of it is null-checked.
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure only the loading indicator is hidden; neither view's visibility
                // changes.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // A null resource means nothing to show; the indicator is already hidden above.
                if (resource == null) {
                    return;
                }
                // The long-image test runs only when a longImageView exists; without one, every
                // picture goes to imageView whatever its shape.
                boolean longImage = longImageView != null
                        && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImageView != null) {
                    longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                }
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    // longImageView is non-null here because longImage can be true only when it
                    // exists; quick scale and zoom let a tall picture be enlarged and panned.
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * 相册目录封面
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Covers are decoded at 180 px square and cropped to the centre; a 1080x1920 photo is
        // scaled to 180x320 and its middle 180 rows are kept.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    /**
     * 图片列表
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Loaded as a Drawable rather than a Bitmap, so an animated GIF keeps playing in its 200
        // px cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
