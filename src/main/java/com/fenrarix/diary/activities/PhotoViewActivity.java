package com.fenrarix.diary.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.n;
import android.support.v4.view.ViewPager;

import com.fenrarix.diary.R;

import java.util.List;

public class PhotoViewActivity extends Activity {

    public static List<Bitmap> bitmaps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PhotoPagerAdapter(new n(getFragmentManager()), bitmaps.size()));
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
