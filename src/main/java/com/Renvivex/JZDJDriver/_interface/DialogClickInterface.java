/*
 * Callbacks a dialog's owner implements to hear confirm or cancel clicks, each with an int
 * position.
 */
package com.Renvivex.JZDJDriver._interface;

public interface DialogClickInterface {

    /**
     * 点击确认
     */
   void onDialogOk( int position);

    /**
     * 点击取消
     */
   void onDialogCancle( int position);

}
