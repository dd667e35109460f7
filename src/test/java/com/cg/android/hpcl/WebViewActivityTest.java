package com.cg.android.hpcl;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cg.android.hpcl.utils.CgUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void linkPageLoadsTheStoredAddressOfTheLanguage() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(CgUtils.LINK_BTN_URL, "http://203.0.113.10/link/en.html")
                .putString(CgUtils.LINK_BTN_URL_HINDI, "http://203.0.113.10/link/hi.html").commit();
        Activity english = Robolectric.setupActivity(WebViewActivity.class);
        LocaleHelper.setLocale(english, "en");
        assertEquals("http://203.0.113.10/link/en.html", loadedUrl(Robolectric.setupActivity(WebViewActivity.class)));
        LocaleHelper.setLocale(english, "hi");
        String hindi = loadedUrl(Robolectric.setupActivity(WebViewActivity.class));
        assertEquals("http://203.0.113.10/link/hi.html", hindi);
        InputStream in = new URL(hindi).openStream();
        String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        assertTrue(page, page.contains("और जानें"));
    }

    private static String loadedUrl(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }
}
