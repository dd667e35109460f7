/*
 * Builds a list of absolute file paths from the stored banner rows. It then pages through them
 * with an inline PagerAdapter that decodes each image only when its page is created. The Done
 * button replaces this screen with DashboardActivity.
 */
package com.cg.android.hpcl;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cg.android.hpcl.database.BannerDB;
import com.cg.android.hpcl.utils.CgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Walk-through shown after the language screen and on later starts: pages the banner images that
 * ChangeLanguageAPI saved under the files dir (BannerDB urls), then Done opens the home screen.
 */
public class WalkThroughActivtiy extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = WalkThroughActivtiy.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_through);

        final List<String> bannerPaths = new ArrayList<String>();
        List<BannerDB> banners = BannerDB.getAllBannerList(this);
        // A null banner list leaves the pager with zero pages rather than failing.
        if (banners != null) {
            for (BannerDB banner : banners) {
                // The url is appended to the files directory path with no separator, so a stored
                // url of "/banner1.png" gives "<filesDir>/banner1.png"; a url without a leading
                // slash would be glued onto the directory name.
                bannerPaths.add(getFilesDir().getPath() + banner.getUrl());
            }
        }
        CgUtils.showLog(TAG, "Banners " + bannerPaths);

        ViewPager pager = (ViewPager) findViewById(R.id.walk_through_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bannerPaths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(WalkThroughActivtiy.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Decodes the whole file each time the page is created; decodeFile returns null
                // for a missing or unreadable file, which leaves the page blank.
                imageView.setImageBitmap(BitmapFactory.decodeFile(bannerPaths.get(position)));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem returned, which isViewFromObject
                // matches by identity.
                container.removeView((View) object);
            }
        });

        findViewById(R.id.btn_walk_through_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, DashboardActivity.class));
        // Finishing here keeps the walk-through off the back stack, so Back from the dashboard
        // does not return to it.
        finish();
    }
}
