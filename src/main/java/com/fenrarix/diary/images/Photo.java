/*
 * Holds a single bitmap and returns it through its getter.
 */
package com.fenrarix.diary.images;

import android.graphics.Bitmap;

public class Photo {
    private Bitmap bitmap;

    public Photo(Bitmap bitmap) {

        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {

        return bitmap;
    }
}
