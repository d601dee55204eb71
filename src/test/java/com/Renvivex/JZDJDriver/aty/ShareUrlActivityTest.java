/*
 * Checks that each entry point into ShareUrlActivity shows the expected title and loads the
 * expected address, with page() doing the tap, waiting for the next screen and comparing both
 * values. Entry points are the login screen's legal link, a logged-in driver's safety centre,
 * wallet rule and settings pages, and an advert banner on the main screen, whose HTML is loaded as
 * data rather than by address. CruiseActivity's order-mode page is checked as well, for its
 * address parameters and the bridge. The @After step closes any main screen opened by
 * Pages.mainScreen, so its socket service and timers do not run on into the next test.
 */
package com.Renvivex.JZDJDriver.aty;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.Renvivex.JZDJDriver.CruiseActivity;
import com.Renvivex.JZDJDriver.MainActivity;
import com.Renvivex.JZDJDriver.Pages;
import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.Screen;
import com.Renvivex.JZDJDriver._interface.AndroidInterface;
import com.Renvivex.JZDJDriver.adapter.MyCommonAdapter;
import com.Renvivex.JZDJDriver.aty.my.MyActivity;
import com.Renvivex.JZDJDriver.aty.setting.SettingActivity;

import backend.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareUrlActivityTest {

    @After
    public void close() {
        Pages.closeMain();
    }

    /** Opens the page the tap leads to and checks its title and the address its web view loads. */
    private static ShareUrlActivity page(android.view.View button, String title, String url) throws Exception {
        // Pages.tap waits 600 ms first, so taps made back to back from one screen each get past
        // the fast-click interval.
        Pages.tap(button);
        ShareUrlActivity page = (ShareUrlActivity) Pages.opened();
        assertEquals(title, page.aty_title.getText().toString());
        assertEquals(url, shadowOf(Pages.web(page)).getLastLoadedUrl());
        return page;
    }

    @Test
    public void legalStatementLoadsFromTheLoginScreenWithThePageBridge() throws Exception {
        Screen.backend();
        Activity login = Screen.launch();
        ShareUrlActivity page = page(login.findViewById(R.id.server_agree), "法律声明及隐私政策",
                "https://h5.driverapp.example/#/pages/lawstatment/lawstatment?");
        WebView web = Pages.web(page);
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof AndroidInterface);
        // After loading, the page has the script callByAndroid() evaluated in it; the bridge,
        // JavaScript, no-cache mode and no file access are checked alongside.
        assertEquals("callByAndroid()", shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
        assertFalse(web.getSettings().getAllowFileAccess());
    }

    @Test
    public void driversPagesLoadTheirAddresses() throws Exception {
        Pages.loggedIn("13970000001");
        MyActivity my = Screen.start(MyActivity.class, null);
        // The list has no view holders until it is laid out, and findViewHolderForAdapterPosition
        // would return null without this.
        Pages.layout(my);
        MyCommonAdapter.HolderNotice safety = (MyCommonAdapter.HolderNotice) my.myCommonView.findViewHolderForAdapterPosition(3);
        page(safety.my_commonItem, "安全中心", "https://h5.service.example/#/pages/securityCenter/securityCenter?");

        // The wallet and settings pages are opened from the same MyActivity, each through its own
        // button, after the safety page.
        Pages.tap(my.findViewById(R.id.my_wallet));
        Activity wallet = Pages.opened();
        page(wallet.findViewById(R.id.wallet_can_withdraw), "提现规则", "https://h5.app.example/#/pages/cancelRulesorder/cancelRulesorder?");

        Pages.tap(my.findViewById(R.id.my_setting));
        SettingActivity settings = (SettingActivity) Pages.opened();
        page(settings.findViewById(R.id.setting_opinion), "意见反馈", "https://h5.driver-app.example/#/pages/Feedback/Feedback?");
        page(settings.findViewById(R.id.setting_call_us), "联系我们", "https://h5.driver-app.example/#/pages/contactWe/contactWe?");
        page(settings.findViewById(R.id.setting_about_us), "关于我们", "https://h5.driver-app.example/#/pages/aboutUs/aboutUsSecondEdition?");
    }

    @Test
    public void orderModePageCarriesTheAppsParameters() {
        State.Driver driver = Pages.loggedIn("13970000002");
        Intent intent = new Intent().putExtra("order_mode_code", "M4403").putExtra("mode_name", "普通代驾")
                .putExtra("end_lat", 22.54).putExtra("end_lng", 114.08);
        // The activity is built directly with the order-mode extras and destroyed in finally, so
        // it is closed even when an assertion fails.
        ActivityController<CruiseActivity> cruise = Robolectric.buildActivity(CruiseActivity.class, intent).setup();
        try {
            // The address carries the logged-in driver's token and the mode code; the end_lat and
            // end_lng extras do not appear in it.
            assertEquals("https://h5.driver.example/#/pages/modeInfo/modeInfo?platform=android&app_version=100&port=driver&token="
                    + driver.token + "&order_mode_code=M4403", shadowOf(Pages.web(cruise.get())).getLastLoadedUrl());
            assertTrue(shadowOf(Pages.web(cruise.get())).getJavascriptInterface("android") instanceof AndroidInterface);
        } finally {
            cruise.pause().stop().destroy();
        }
    }

    @Test
    public void anAdvertsHtmlShows() throws Exception {
        State.Driver driver = Pages.signedDriver("13970000003");
        // The advert is added for the test city before the main screen opens, so the banner
        // request made at start-up finds it.
        Screen.backend().state().addAdvert("driver_index_bottom", Pages.CITY, "<p>深圳新司机首单奖励<b>30</b>元</p>", "", "0", "");
        MainActivity main = Pages.mainScreen(driver);
        // The banner data arrives after an HTTP answer, so the test waits for it and then lays out
        // the window before tapping the first item.
        Screen.waitFor(() -> !main.bannerAdapter.getData().isEmpty());
        Pages.layout(main);
        Pages.tap(main.banner_view.findViewHolderForAdapterPosition(0).itemView);
        ShareUrlActivity page = (ShareUrlActivity) Pages.opened();
        assertEquals("广告详情", page.aty_title.getText().toString());
        // An advert whose content is HTML is shown through loadDataWithBaseURL, so the data and
        // MIME type are checked instead of a loaded address.
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf(Pages.web(page)).getLastLoadDataWithBaseURL();
        assertEquals("<p>深圳新司机首单奖励<b>30</b>元</p>", shown.data);
        assertEquals("text/html", shown.mimeType);
    }
}
