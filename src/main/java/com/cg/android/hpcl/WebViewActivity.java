package com.cg.android.hpcl;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cg.android.hpcl.utils.CgUtils;

import java.util.Locale;

/**
 * The page behind the home screen's link button: the address the remote settings stored, the
 * Hindi one unless the app runs in English (the same test the button's label uses).
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String url = sharedPreferences.getString(CgUtils.LINK_BTN_URL, "");
        if (!Locale.getDefault().getDisplayLanguage().equals("English")) {
            url = sharedPreferences.getString(CgUtils.LINK_BTN_URL_HINDI, "");
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
