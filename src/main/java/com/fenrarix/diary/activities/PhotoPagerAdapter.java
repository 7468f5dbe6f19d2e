/*
 * Feeds a ViewPager with photo fragments. Each position gets a new PhotoDetailFragment for that
 * index, and the page count is fixed when the adapter is built.
 */
package com.fenrarix.diary.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenrarix.diary.images.PhotoDetailFragment;

public class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * This value never changes for the adapter's lifetime, so a different photo count needs a new
     * adapter.
     */
    private final int count;

    public PhotoPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // Return a new PhotoDetailFragment for the given position.
        return PhotoDetailFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return count;
    }
}
