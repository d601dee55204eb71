/*
 * Robolectric tests of the profile editing screen. The first test edits each text and menu row
 * through its dialog, checks that the backend driver record follows, and uploads an avatar from
 * the gallery and then the camera. The second test chooses the service city from the main screen's
 * prompt, checks that the city row is then locked, and checks that the main screen caches the
 * profile with the city. Results are handed back to the opening screen by hand with receiveResult
 * and code 105. The static helpers menu, choose and photo are also used by the verification tests;
 * menu has to open a picker before choose can answer it.
 */
package com.Renvivex.JZDJDriver.aty.my;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeMyActivityTest {

    @Test
    public void editsEachDetailAndUploadsANewAvatar() throws Exception {
        State.Driver d = Hub.driver("13911120001", "钱师傅");
        MyActivity my = Hub.hub(d);
        Thread.sleep(600);
        Hub.click(my, R.id.my_user);
        ChangeMyActivity change = (ChangeMyActivity) Hub.opened();
        // the latest start (ARouter starts it on its own thread, after the hub's own start)
        Intent asked = shadowOf(my).peekNextStartedActivityForResult().intent;
        assertEquals("钱师傅", change.userNameNumber.getText().toString());

        // Each edit is saved through the backend, and the wait holds until the row's label shows
        // the new value.
        type(change, R.id.user_name_number, "钱小二");
        Screen.waitFor(() -> "钱小二".equals(change.userNameNumber.getText().toString()));
        type(change, R.id.address_number, "苏州工业园区星湖街");
        Screen.waitFor(() -> "苏州工业园区星湖街".equals(change.addressNumber.getText().toString()));
        type(change, R.id.urgent_name, "钱母");
        Screen.waitFor(() -> "钱母".equals(change.urgentNameNumber.getText().toString()));
        type(change, R.id.urgent_phone, "13700000000");
        Screen.waitFor(() -> "13700000000".equals(change.urgentPhoneNumber.getText().toString()));
        // Item 2 of the sex menu shows as 女 and is stored as sex 2.
        menu(change, R.id.user_sex, 2);
        Screen.waitFor(() -> "女".equals(change.userSexNumber.getText().toString()));
        assertEquals("钱小二|2|苏州工业园区星湖街|钱母|13700000000", d.name + "|" + d.sex + "|" + d.address + "|" + d.urgentName + "|" + d.urgentPhone);

        // gallery, then camera: each picture is uploaded and becomes the avatar shown
        for (int source = 0; source < 2; source++) {
            int color = source == 0 ? Color.RED : Color.BLUE;
            menu(change, R.id.user_img, source);
            String opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
            // The gallery opens PictureSelectorActivity and the camera opens
            // PictureSelectorCameraEmptyActivity. The started intent is taken off the queue here.
            assertEquals(source == 0 ? "PictureSelectorActivity" : "PictureSelectorCameraEmptyActivity", opened.substring(opened.lastIndexOf('.') + 1));
            choose(photo(color));
            Screen.waitFor(() -> Hub.shows(change.user_img_value, color));
        }
        // An avatar upload sets the driver's logoHash.
        assertFalse(d.logoHash.isEmpty());

        // back in the hub, the profile is reloaded
        Thread.sleep(600);
        Hub.click(change, R.id.finish);
        // Robolectric does not deliver activity results by itself, so the finish result is passed
        // to the hub with code 105. The hub then shows the new name and the last avatar, which is
        // blue.
        shadowOf(my).receiveResult(asked, 105, shadowOf(change).getResultIntent());
        Screen.waitFor(() -> "钱小二".equals(my.myName.getText().toString()) && Hub.shows(my.myUserImg, Color.BLUE));
    }

    @Test
    public void serviceCityIsChosenOnceFromTheMainScreensPrompt() throws Exception {
        State.Driver d = Hub.driver("13911120002", "孙师傅");
        // An empty cityCode makes the main screen prompt for a service city.
        d.cityCode = "";
        MainActivity main = Hub.main(d);
        Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择服务城市", shadowOf(prompt).getMessage().toString());
        Thread.sleep(600);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ChangeMyActivity change = (ChangeMyActivity) Hub.opened();
        // the latest start (ARouter starts it on its own thread, after the hub's own start)
        Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;

        Thread.sleep(600);
        Hub.click(change, R.id.city_code);
        // The wait needs a new dialog that is also showing, because the city list appears only
        // after it has loaded.
        Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != prompt && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Hub.pick(ShadowAlertDialog.getLatestAlertDialog(), "苏州");
        // Picking the city stores Hub.CITY as the driver's cityCode.
        Screen.waitFor(() -> Hub.CITY.equals(d.cityCode));
        assertEquals("苏州", change.cityCodeNumber.getText().toString());

        // once set, the city row leads to customer service instead
        Thread.sleep(600);
        // Once the city is set, the row shows a dialog about the locked city, and its positive
        // button starts a dial intent.
        Hub.click(change, R.id.city_code);
        AlertDialog locked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("城市不可修改,如需修改请联系客服", shadowOf(locked).getMessage().toString());
        locked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // closing hands "change" back, and the main screen reloads the profile with the city
        Thread.sleep(600);
        Hub.click(change, R.id.finish);
        assertEquals(105, shadowOf(change).getResultCode());
        shadowOf(main).receiveResult(asked, 105, shadowOf(change).getResultIntent());
        // After the result arrives, the main screen reloads the profile and writes it to the
        // "TOKEN_DE" cache with the new city_code.
        Screen.waitFor(() -> RxSPTool.readJSONCache(main, "TOKEN_DE").contains("city_code='" + Hub.CITY + "'"));
    }

    /** What PictureSelector hands back when a picture is chosen (its compressed copy, as compress(true) asks). */
    static void choose(File picture) throws InterruptedException {
        // The same file serves as both the path and the compressed path, marked as compressed.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        // The result goes through the library's static listener, which the screen set when menu
        // opened the picker.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    static void menu(android.app.Activity screen, int row, int item) throws InterruptedException {
        Thread.sleep(850); // past the app's and PictureSelector's fast-click intervals
        Hub.click(screen, row);
        // The menu's items are chosen by index, which is the same order as the source and sex
        // values the callers pass.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Screen.idle();
    }

    private static void type(ChangeMyActivity change, int row, String text) throws InterruptedException {
        Thread.sleep(600);
        Hub.click(change, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The first EditText in the dialog receives the text, and the positive button saves it.
        Screen.find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.idle();
    }

    static File photo(int color) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file is named by colour, so each colour has one file and making the same colour
        // again overwrites it.
        File file = new File(app.getCacheDir(), "photo-" + color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
