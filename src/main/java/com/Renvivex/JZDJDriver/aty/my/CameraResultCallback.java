/*
 * Receives photos taken with the camera for one slot of AddDriverVerifyActivity and starts their
 * upload. For each result it copies the menu's type into the activity's index, stores the
 * compressed path in imgPath, shows progress and calls the upload API. The activity's OnComplete
 * later reads index and imgPath to file the returned hash.
 */
package com.Renvivex.JZDJDriver.aty.my;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class CameraResultCallback implements OnResultCallbackListener<LocalMedia> {

  public final PhotoMenuListener menuListener;

  public CameraResultCallback(PhotoMenuListener menuListener) {
    this.menuListener = menuListener;
  }

  @Override
  public void onResult(List<LocalMedia> result) {
    // Each returned item overwrites index and imgPath and starts its own upload.
    for (LocalMedia localMedia : result) {
      // Types 1 to 4 are copied unchanged; any other type leaves the activity's previous index in
      // place.
      if (menuListener.type == 1) {
        menuListener.activity.index = 1;
      } else if (menuListener.type == 2) {
        menuListener.activity.index = 2;
      } else if (menuListener.type == 3) {
        menuListener.activity.index = 3;
      } else if (menuListener.type == 4) {
        menuListener.activity.index = 4;
      }
      // The compressed path is used because the camera request asks for compression.
      menuListener.activity.imgPath = localMedia.getCompressPath();
      menuListener.activity.showProgressDialog();
      menuListener.activity.apiInfo.editDriverImgUpload(localMedia.getCompressPath());
    }
  }

  /**
   * Cancelling changes nothing, so earlier hashes and images stay as they were.
   */
  @Override
  public void onCancel() {
  }
}
