/*
 * Tests the gallery with Robolectric: adding photos through the picker result, keeping them per
 * page, deleting them with a long press and opening the viewer with a tap. Most tests start from
 * twoPhotos, which opens a second diary page and adds two images there, so the photos land in
 * fpage1.
 */
package com.fenrarix.diary.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.fenrarix.diary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private static GalleryActivity galleryOf(MainActivity main) {
        // Opens the gallery from the main menu, then builds it from the intent MainActivity
        // started, so it sees the same current page.
        shadowOf(main).clickMenuItem(R.id.gallery);
        return Robolectric.buildActivity(GalleryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static GalleryActivity twoPhotos() throws IOException {
        // Resets the static page index left by earlier tests; after new_page the current page is
        // index 1.
        MainActivity.setCurrentPage(0);
        MainActivity main = MainActivityTest.start();
        shadowOf(main).clickMenuItem(R.id.new_page);
        GalleryActivity gallery = galleryOf(main);
        for (int i = 0; i < 2; i++) {
            shadowOf(gallery).clickMenuItem(R.id.add_photo);
            IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            assertEquals("image/*", pick.intent.getType());
            File image = File.createTempFile("image", ".png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                // Writes byte 0, then byte 1, so the two copied files differ.
                out.write(i);
            }
            // Feeds the file's Uri back as the picker's result, which makes the gallery copy it
            // into the page folder.
            shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(image)));
        }
        return gallery;
    }

    private static GridView grid(Activity activity) {
        // The grid is the only view passed to setContentView, so it is the first child of the
        // content frame.
        return (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static File folder(Activity activity) {
        return new File(activity.getFilesDir(), "fpage1");
    }

    @Test
    public void addedPhotosShowOnTheirPageOnly() throws IOException {
        GalleryActivity gallery = twoPhotos();
        assertEquals(2, folder(gallery).list().length);
        assertEquals(2, grid(gallery).getAdapter().getCount());
        // Back on page 0, a new gallery reads fpage0, which holds no photos.
        MainActivity.setCurrentPage(0);
        assertEquals(0, grid(galleryOf(MainActivityTest.start())).getAdapter().getCount());
    }

    @Test
    public void longPressDeletesThePhotoOrCancels() throws IOException {
        GalleryActivity gallery = twoPhotos();
        String[] names = folder(gallery).list();
        GridView grid = grid(gallery);
        // Calls the listener directly at position 1; the dialog it opens is the latest one shown.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertEquals(2, grid.getAdapter().getCount());
        assertArrayEquals(names, folder(gallery).list());

        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertEquals(1, grid.getAdapter().getCount());
        // Deleting position 1 must remove the second listed file and keep the first.
        assertArrayEquals(new String[] {names[0]}, folder(gallery).list());
    }

    @Test
    public void tapShowsThePhotoAndThePagerTurnsToTheOthers() throws IOException {
        GalleryActivity gallery = twoPhotos();
        GridView grid = grid(gallery);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        PhotoViewActivity view = Robolectric.buildActivity(PhotoViewActivity.class,
                shadowOf(gallery).getNextStartedActivity()).setup().get();
        // assertSame checks the very object, since the bitmaps reach the viewer through a static
        // list without being decoded again.
        assertSame(gallery.photoList.get(1).getBitmap(), shown(view));

        ((ViewPager) view.findViewById(R.id.pager)).setCurrentItem(0);
        assertSame(gallery.photoList.get(0).getBitmap(), shown(view));
    }

    private static Bitmap shown(PhotoViewActivity view) {
        // The fragment the pager shows is the one whose user-visible hint is true; its view is
        // read as an ImageView.
        for (Fragment page : view.getSupportFragmentManager().getFragments())
            if (page.getUserVisibleHint())
                return ((BitmapDrawable) ((ImageView) page.getView()).getDrawable()).getBitmap();
        return null;
    }
}
