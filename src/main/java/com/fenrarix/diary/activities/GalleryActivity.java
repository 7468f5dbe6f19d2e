/*
 * Shows the photos stored for the diary page open in MainActivity in a three-column grid, and lets
 * the user add, view and delete them. Each page keeps its photos as files in its own folder under
 * the app's files directory, and that folder is fixed in onCreate from the current page. Adding
 * copies a picked image into the folder and reloads the list. A tap hands all bitmaps to
 * PhotoViewActivity through its static list, and a long press opens a delete dialog.
 */
package com.fenrarix.diary.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.fenrarix.diary.R;
import com.fenrarix.diary.images.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends Activity
        implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private static final int PICK_IMAGE = 1;

    List<Photo> photoList = new ArrayList<Photo>();
    ArrayAdapter<Photo> photos;
    private File folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page index 1 maps to the folder fpage1; the folder may not exist until the first photo
        // is added.
        folder = new File(getFilesDir(), "fpage" + MainActivity.getCurrentPage());
        photos = new ArrayAdapter<Photo>(this, 0, photoList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled view when the grid offers one; adjustViewBounds keeps each
                // image's aspect ratio.
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                view.setAdjustViewBounds(true);
                view.setImageBitmap(getItem(position).getBitmap());
                return view;
            }
        };
        loadPhotos();
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(photos);
        grid.setOnItemClickListener(this);
        grid.setOnItemLongClickListener(this);
        setContentView(grid);
    }

    // Lists the photos in the order File.list() gives, the order DeletePhotoListener relies on.
    private void loadPhotos() {
        // Clears first so that a reload after adding or deleting a photo does not duplicate
        // entries; a folder not created yet lists as null and leaves the grid empty.
        photos.clear();
        String[] names = folder.list();
        if (names == null)
            return;
        for (String name : names)
            photos.add(new Photo(BitmapFactory.decodeFile(new File(folder, name).getPath())));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gallery, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.add_photo)
            return super.onOptionsItemSelected(item);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK)
            return;
        // Creates the page folder on the first photo; createTempFile gives each copy a unique
        // name, so earlier photos are never overwritten.
        folder.mkdirs();
        try (InputStream in = getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(File.createTempFile("photo", ".img", folder))) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; )
                out.write(buffer, 0, read);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        loadPhotos();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A fresh list built in grid order, so the tapped position indexes the same bitmap in the
        // viewer.
        PhotoViewActivity.bitmaps = new ArrayList<Bitmap>();
        for (Photo photo : photoList)
            PhotoViewActivity.bitmaps.add(photo.getBitmap());
        startActivity(new Intent(this, PhotoViewActivity.class).putExtra("position", position));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_delete_photo);
        dialog.findViewById(R.id.delete).setOnClickListener(new DeletePhotoListener(this, position, dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new GalleryCancelListener(this, dialog));
        dialog.show();
        // Returning true consumes the long press so it does not also count as a tap.
        return true;
    }
}
