package com.Renvivex.JZDJDriver.aty.my;

import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import android.content.Intent;

import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;
import com.Renvivex.JZDJDriver.Screen;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeMyActivityTest {

    @Test
    public void editsEachDetailAndUploadsANewAvatar() throws Exception {
        State.Driver d = Hub.driver("13911120001", "钱师傅");
        ChangeMyActivity change = (ChangeMyActivity) Hub.tap(Hub.hub(d), R.id.my_user);
        assertEquals("钱师傅", change.userNameNumber.getText().toString());

        type(change, R.id.user_name_number, "钱小二");
        Screen.waitFor(() -> "钱小二".equals(change.userNameNumber.getText().toString()));
        type(change, R.id.address_number, "苏州工业园区星湖街");
        Screen.waitFor(() -> "苏州工业园区星湖街".equals(change.addressNumber.getText().toString()));
        type(change, R.id.urgent_name, "钱母");
        Screen.waitFor(() -> "钱母".equals(change.urgentNameNumber.getText().toString()));
        type(change, R.id.urgent_phone, "13700000000");
        Screen.waitFor(() -> "13700000000".equals(change.urgentPhoneNumber.getText().toString()));
        menu(change, R.id.user_sex, 2);
        Screen.waitFor(() -> "女".equals(change.userSexNumber.getText().toString()));
        assertEquals("钱小二|2|苏州工业园区星湖街|钱母|13700000000", d.name + "|" + d.sex + "|" + d.address + "|" + d.urgentName + "|" + d.urgentPhone);

        // gallery, then camera: each picture is uploaded and becomes the avatar shown
        for (int source = 0; source < 2; source++) {
            int color = source == 0 ? Color.RED : Color.BLUE;
            menu(change, R.id.user_img, source);
            String opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
            assertEquals(source == 0 ? "PictureSelectorActivity" : "PictureSelectorCameraEmptyActivity", opened.substring(opened.lastIndexOf('.') + 1));
            choose(photo(color));
            Screen.waitFor(() -> shows(change, color));
        }
        assertTrue(!d.logoHash.isEmpty());
    }

    @Test
    public void serviceCityIsChosenOnceFromTheMainScreensPrompt() throws Exception {
        State.Driver d = Hub.driver("13911120002", "孙师傅");
        d.cityCode = "";
        MainActivity main = Hub.main(d);
        Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择服务城市", shadowOf(prompt).getMessage().toString());
        Thread.sleep(600);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;
        ChangeMyActivity change = (ChangeMyActivity) Hub.opened();

        Thread.sleep(600);
        Hub.click(change, R.id.city_code);
        Screen.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != prompt && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog cities = ShadowAlertDialog.getLatestAlertDialog();
        int suzhou = -1;
        for (int i = 0; i < cities.getListView().getCount(); i++) {
            if ("苏州".equals(cities.getListView().getItemAtPosition(i).toString())) {
                suzhou = i;
            }
        }
        cities.getListView().setItemChecked(suzhou, true);
        cities.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.waitFor(() -> Hub.CITY.equals(d.cityCode));
        assertEquals("苏州", change.cityCodeNumber.getText().toString());

        // once set, the city row leads to customer service instead
        Thread.sleep(600);
        Hub.click(change, R.id.city_code);
        AlertDialog locked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("城市不可修改,如需修改请联系客服", shadowOf(locked).getMessage().toString());
        locked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // closing hands "change" back, and the main screen reloads the profile with the city
        Thread.sleep(600);
        Hub.click(change, R.id.finish);
        assertEquals(105, shadowOf(change).getResultCode());
        RxSPTool.putString(main, "sp_city_code", "");
        shadowOf(main).receiveResult(asked, 105, shadowOf(change).getResultIntent());
        Screen.waitFor(() -> Hub.CITY.equals(RxSPTool.getString(main, "sp_city_code")));
    }

    /** What PictureSelector hands back when a picture is chosen (its compressed copy, as compress(true) asks). */
    static void choose(File picture) throws InterruptedException {
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    private static boolean shows(ChangeMyActivity change, int color) {
        Drawable shown = change.user_img_value.getDrawable();
        if (!(shown instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) shown).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == color;
    }

    static void menu(android.app.Activity screen, int row, int item) throws InterruptedException {
        Thread.sleep(850); // past the app's and PictureSelector's fast-click intervals
        Hub.click(screen, row);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        Screen.idle();
    }

    private static void type(ChangeMyActivity change, int row, String text) throws InterruptedException {
        Thread.sleep(600);
        Hub.click(change, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        edit(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screen.idle();
    }

    private static EditText edit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static File photo(int color) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), "photo-" + color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
