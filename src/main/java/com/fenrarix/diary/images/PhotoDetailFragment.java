package com.fenrarix.diary.images;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenrarix.diary.R;
import com.fenrarix.diary.activities.PhotoViewActivity;

public class PhotoDetailFragment extends Fragment {

    private ImageView imageView;

    /**
     * Holds the position given to newInstance. It is used as the index into
     * PhotoViewActivity.bitmaps.
     */
    private int position;

    /**
     * Create a new instance of PhotoDetailFragment, initialized to
     * show the photo at the given index.
     */
    public static PhotoDetailFragment newInstance(int position) {
        PhotoDetailFragment f = new PhotoDetailFragment();
        // Supply index input as an argument.
        Bundle args = new Bundle();
        // The key must match the one read back in onCreate().
        args.putInt("resId", position);
        f.setArguments(args);
        return f;
    }

    /**
     * Fragment requires a public no-argument constructor, so the index travels in the arguments
     * bundle instead.
     */
    public PhotoDetailFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater
                .inflate(R.layout.image_detail_fragment, container, false);

        imageView = (ImageView) v.findViewById(R.id.imageView);

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // -1 when getArguments() returns null.
        position = getArguments() != null ? getArguments()
                .getInt("resId") : -1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs imageView set in onCreateView() and position set in onCreate() before this runs.
        Bitmap bitmap = PhotoViewActivity.bitmaps.get(position);
        imageView.setImageBitmap(bitmap);
    }

}
