/*
 * Shows one notification's title, detail text and image, read from static CgUtils fields, above a
 * header that collapses as the user scrolls. onCreateView fills the views, loads a fixed page into
 * an embedded WebView, and starts DownloadImageTask to fetch the image from
 * CgUtils.selectedNotiUrl off the main thread. onScrollChanged moves and fades the overlay, shifts
 * the image at half speed, and shrinks and slides the title block. It also switches the shared
 * toolbar's background between transparent and opaque once the header has collapsed. The toolbar
 * comes from NotificationActivity's static field, so that activity must have run onCreate first.
 */
package com.cg.android.hpcl.notifications;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.CgUtils;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.nineoldandroids.view.ViewHelper;

import java.io.InputStream;
import java.net.URL;

public class NotificationDetailFragment extends Fragment implements ObservableScrollViewCallbacks {

    // Maximum text scale delta. This should be a positive value.
    private static final float MAX_TEXT_SCALE_DELTA = 0.3f;
    private static final boolean TOOLBAR_IS_STICKY = true;
    private TextView mTitleView;
    private TextView titleText;
    private TextView detailText;
    private ImageView imageView;
    private View mOverlayView;
    private ObservableScrollView mScrollView;
    /**
     * Full header height in pixels from resources; the collapse range used in onScrollChanged is
     * this minus mActionBarSize.
     */
    private int mFlexibleSpaceImageHeight;
    private int mActionBarSize;
    private int mToolbarColor;
    private ProgressBar mProgressBar;
    Toolbar mToolbar;
    LinearLayout titleLayout;

    public static NotificationDetailFragment newInstance(String param1, String param2) {
        NotificationDetailFragment fragment = new NotificationDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public NotificationDetailFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFlexibleSpaceImageHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_image_height);
        // A fixed 112 pixels serves as the collapsed header height in all scroll calculations.
        mActionBarSize = 112;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.notification_detail_fragment, container, false);
        titleText = (TextView) view.findViewById(R.id.noti_title);
        detailText = (TextView) view.findViewById(R.id.noti_detail);
        imageView = (ImageView) view.findViewById(R.id.noti_image);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mScrollView = (ObservableScrollView)view.findViewById(R.id.scroll);
        WebView webView = (WebView)view.findViewById(R.id.webview_funds_transfer);
        mOverlayView = view.findViewById(R.id.overlay);
        mTitleView = (TextView) view.findViewById(R.id.txt_title1);
        titleLayout = (LinearLayout) view.findViewById(R.id.title_layout);
        titleText.setText(CgUtils.selectedNotiTitle);
        detailText.setText(CgUtils.selectedNotiDetail);
        // Requires NotificationActivity to have set its static toolbar, because onResume and
        // onScrollChanged both call into this reference.
        mToolbar = NotificationActivity.toolbar;

        CgUtils.showLog("TAG", "CgUtils.selectedNotiUrl >> " + CgUtils.selectedNotiUrl);

        String url = "http://203.0.113.10/AppTest/";

        WebSettings webSettings = webView.getSettings();
        // Password and form-data saving are off, and the cache and history are cleared before
        // loading, so nothing from earlier pages carries into this view.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setSupportZoom(false);
        webView.setWebViewClient(new WebViewClient());
        webView.clearCache(true);
        webView.clearHistory();
        webView.loadUrl(url);
        // The download runs on a background thread, and its result is applied in onPostExecute on
        // the main thread.
        new DownloadImageTask((ImageView) imageView).execute(CgUtils.selectedNotiUrl);
        mToolbarColor = getResources().getColor(R.color.colorPrimary);

        // The small title starts hidden; onScrollChanged decides its visibility from the scroll
        // position.
        mTitleView.setVisibility(View.GONE);
        mTitleView.setText(NotificationActivity.textTitle.getText());
        mTitleView.setTextColor(getResources().getColor(android.R.color.white));
        mScrollView.setScrollViewCallbacks(this);
        ScrollUtils.addOnGlobalLayoutListener(mScrollView, new Runnable() {
            @Override
            public void run() {
                // Apply the initial scroll state once the layout is done
                onScrollChanged(0, false, false);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the host's shared toolbar while this screen is in front.
        mToolbar.setVisibility(View.GONE);
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    /**
     * Non-static inner class, so onPostExecute can reach the fragment's progress bar and image
     * view.
     */
    public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            InputStream in = null;
            try {
                in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            // Null when the URL cannot be opened or the data is not a decodable image;
            // setImageBitmap(null) then leaves the image view empty.
            return mIcon11;
        }

        /**
         * Runs on the main thread after doInBackground, and hides the spinner and shows the image
         * view whether or not decoding worked.
         */
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);

            mProgressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Translate overlay and image
        float flexibleRange = mFlexibleSpaceImageHeight - mActionBarSize;
        // Lowest offset for the overlay: it may rise until only mActionBarSize of it stays on
        // screen. With an overlay 600 px high this is 112 − 600 = −488. The flexible range above
        // is header height minus 112.
        int minOverlayTransitionY = mActionBarSize - mOverlayView.getHeight();
        ViewHelper.setTranslationY(mOverlayView, ScrollUtils.getFloat(-scrollY, minOverlayTransitionY, 0));
        // The image moves at half the scroll speed, clamped to the same range. -scrollY / 2 is
        // integer division, so a scrollY of 101 gives −50.
        ViewHelper.setTranslationY(imageView, ScrollUtils.getFloat(-scrollY / 2, minOverlayTransitionY, 0));

        // Change alpha of overlay
        ViewHelper.setAlpha(mOverlayView, ScrollUtils.getFloat((float) scrollY / flexibleRange, 0, 1));

        // Scale title text
        float scale = 1 + ScrollUtils.getFloat((flexibleRange - scrollY) / flexibleRange, 0, MAX_TEXT_SCALE_DELTA);
        // A pivot at the top-left keeps the title block anchored to its left and top edges while
        // it scales. The scale is 1 plus (range − scrollY) / range clamped to [0, 0.3]: at scrollY
        // 0 it is 1.3, and once scrollY reaches the range it is 1.
        ViewHelper.setPivotX(titleLayout, 0);
        ViewHelper.setPivotY(titleLayout, 0);
        ViewHelper.setScaleX(titleLayout, scale);
        ViewHelper.setScaleY(titleLayout, scale);

        // Translate title text
        int maxTitleTranslationY = (int) (mFlexibleSpaceImageHeight - (titleLayout.getHeight() * scale));
        // Places the title at the header bottom less its scaled height, then moves it up one pixel
        // per scroll pixel, stopping at 0. For a 400 px header and a 100 px title at scale 1.3
        // this starts at 270; a scrollY of 300 gives −30, clamped to 0.
        int titleTranslationY = maxTitleTranslationY - scrollY;
        titleTranslationY = Math.max(0, titleTranslationY);
        mTitleView.setVisibility(View.VISIBLE);

        ViewHelper.setTranslationY(titleLayout, titleTranslationY);

        // Show/hide toolbar background
        if (-scrollY + mFlexibleSpaceImageHeight <= mActionBarSize) {
            // Reached once scrollY is at least header height minus mActionBarSize, meaning the
            // header has shrunk to toolbar height. The toolbar and title block then turn fully
            // opaque and the small title shows.
            mToolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha((float)1, mToolbarColor));
            titleLayout.setBackgroundColor(ScrollUtils.getColorWithAlpha((float)1, mToolbarColor));
            mTitleView.setVisibility(View.VISIBLE);
        } else {
            // Before that point both backgrounds are fully transparent so the image shows through,
            // and the small title is hidden.
            mToolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(0, mToolbarColor));
            titleLayout.setBackgroundColor(ScrollUtils.getColorWithAlpha(0, mToolbarColor));
            mTitleView.setVisibility(View.GONE);
        }
    }
}
