package com.cg.android.hpcl;
public class WebViewActivity extends android.app.Activity {}
