package com.fenrarix.diary.activities;

import android.support.v4.app.Fragment;

import com.fenrarix.diary.images.PhotoDetailFragment;

public class PhotoPagerAdapter extends
        android.support.v4.app.u {

    private final int count;

    public PhotoPagerAdapter(android.support.v4.app.n fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment a(int position) {
        // Return a new PhotoDetailFragment for the given position.
        return PhotoDetailFragment.newInstance(position);
    }

    @Override
    public int b() {
        // count is fixed at construction, so it must not exceed the size of bitmaps.
        return count;
    }
}
