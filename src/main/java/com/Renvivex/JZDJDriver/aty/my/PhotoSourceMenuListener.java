/*
 * Handles the two-item photo source menu shown by EditDriverVerifyActivity, opening either the
 * album or the camera through PictureSelector with compression on. It keeps the activity and photo
 * type so the result listeners it creates can record which photo slot the upload belongs to.
 */
package com.Renvivex.JZDJDriver.aty.my;

import com.Renvivex.JZDJDriver.common.GlideEngine;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 选择照片来源弹出窗
 */
public class PhotoSourceMenuListener implements OnMenuItemClickListener {
    public final EditDriverVerifyActivity activity;
    //类型
    public final int photoType;

    /**
     * photoType is 1 to 4, passed from the activity's click handler, one per image view.
     */
    public PhotoSourceMenuListener(EditDriverVerifyActivity activity, int photoType) {
        this.activity = activity;
        this.photoType = photoType;
    }

    @Override
    public void onClick(String text, int index) {
        // Index 0 is the first title, the album, and 1 is the camera; any other index does
        // nothing.
        switch (index) {
            case 0:
                //相册
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.getInstance())
                        .isAndroidQTransform(true)
                        .compress(true)
                        .maxSelectNum(1)
                        .forResult(new GalleryResultListener(this));
                break;
            case 1:
                //拍照
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .isAndroidQTransform(true)
                        .compress(true)
                        .loadImageEngine(GlideEngine.getInstance())
                        .forResult(new CameraResultListener(this));
                break;
        }
    }
}
