/*
 * Pages through the bitmaps handed over in a static list, starting at the position passed in the
 * intent.
 */
package com.fenrarix.diary.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.fenrarix.diary.R;

import java.util.List;

public class PhotoViewActivity extends FragmentActivity {

    /**
     * Must be filled before this activity is created, since onCreate reads its size;
     * GalleryActivity sets it on each tap.
     */
    public static List<Bitmap> bitmaps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager(), bitmaps.size()));
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
