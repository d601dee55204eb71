/*
 * Takes the image chosen through the album path of PhotoSourceMenuListener and uploads it for the
 * owning EditDriverVerifyActivity. That activity's upload callback later reads the index and
 * imgPath set here to choose which hash and preview to fill.
 */
package com.Renvivex.JZDJDriver.aty.my;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * 相册监听结果
 */
public class GalleryResultListener implements OnResultCallbackListener<LocalMedia> {
    public final PhotoSourceMenuListener outer;

    public GalleryResultListener(PhotoSourceMenuListener outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Types 1 to 4 copy straight into index; any other type keeps the previous index.
            if (outer.photoType == 1) {
                outer.activity.index = 1;
            } else if (outer.photoType == 2) {
                outer.activity.index = 2;
            } else if (outer.photoType == 3) {
                outer.activity.index = 3;
            } else if (outer.photoType == 4) {
                outer.activity.index = 4;
            }

            outer.activity.imgPath = media.getCompressPath();
            outer.activity.showProgressDialog();
            outer.activity.apiInfo.editDriverImgUpload(media.getCompressPath());
        }
    }

    @Override
    public void onCancel() {
    }
}
