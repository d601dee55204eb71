/*
 * Handles the choice from the photo menu. Item 0 opens the gallery, limited to one image, and item
 * 1 opens the camera. Both ask for a compressed image and hand their result to a callback that
 * carries this listener. The callback reads activity and type from it to set the upload slot, so
 * type must be the slot number 1 to 4 chosen in onViewClicked.
 */
package com.Renvivex.JZDJDriver.aty.my;

import com.Renvivex.JZDJDriver.common.GlideEngine;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class PhotoMenuListener implements OnMenuItemClickListener {

  public final AddDriverVerifyActivity activity;
  public final int type;

  public PhotoMenuListener(AddDriverVerifyActivity activity, int type) {
    this.activity = activity;
    this.type = type;
  }

  @Override
  public void onClick(String text, int which) {
    // which follows the menu array order, gallery then camera; any other value opens nothing.
    switch (which) {
      case 0:
        PictureSelector.create(activity)
          .openGallery(PictureMimeType.ofImage())
          .loadImageEngine(GlideEngine.getInstance())
          .isAndroidQTransform(true)
          .compress(true)
          .maxSelectNum(1)
          .forResult(new GalleryResultCallback(this));
        break;
      case 1:
        PictureSelector.create(activity)
          .openCamera(PictureMimeType.ofImage())
          .isAndroidQTransform(true)
          .compress(true)
          .loadImageEngine(GlideEngine.getInstance())
          .forResult(new CameraResultCallback(this));
        break;
    }
  }

}
