/*
 * Runs the diary's editing screen, where one lined text field shows one page from a list of page
 * texts. The list is loaded from the serialized file "backup" on start. The whole list is
 * rewritten there whenever the open page is saved, which happens on pause and before switching
 * pages. The open page's index lives in a static field, so it outlives the activity, and
 * GalleryActivity reads it to pick that page's photo folder.
 */
package com.fenrarix.diary.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenrarix.diary.R;
import com.fenrarix.diary.customviews.LinedEditText;
import com.fenrarix.diary.singletons.AppSettings;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    /**
     * Zero-based; shown to the user plus one.
     */
    private static int currentPage;

    private LinedEditText page;
    private ArrayList<String> pages;

    public static int getCurrentPage() {
        return currentPage;
    }

    static void setCurrentPage(int val) {
        currentPage = val;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        // The stored colour choices, or the defaults until the user saves one, must be set before
        // the apply calls below read them.
        AppSettings.setPageColor(settings.getInt("pagecolor", 7));
        AppSettings.setTextColor(settings.getInt("textcolor", 8));

        setContentView(R.layout.activity_main);
        page = (LinedEditText) findViewById(R.id.page);
        AppSettings.applyActionBarColor(getActionBar());
        AppSettings.applyPageBackground((LinearLayout) findViewById(R.id.background),
                (ScrollView) findViewById(R.id.scrollview), page);
        AppSettings.applyTextColor(page);
        AppSettings.applyFont(page, getAssets());

        // Pages must be loaded before the text is set, and currentPage has to be a valid index
        // into them.
        pages = readPages();
        setPageText(getFromLocal(currentPage));
        refreshPage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves on every pause, so leaving the app or opening another screen keeps the edit.
        saveTextToLocal(currentPage, getPageText());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.new_page:
            // The open text is saved before the index moves; with one page, for example, the new
            // blank page gets index 1 and the title becomes Page 2.
            saveTextToLocal(currentPage, getPageText());
            pages.add("");
            setCurrentPage(pages.size() - 1);
            setPageText(getFromLocal(currentPage));
            refreshPage();
            return true;
        case R.id.go_to_page:
            Dialog dialog = new Dialog(this);
            dialog.setTitle(R.string.go_to_page);
            dialog.setContentView(R.layout.dialog_go_to_page);
            EditText number = (EditText) dialog.findViewById(R.id.page_number);
            dialog.findViewById(R.id.ok).setOnClickListener(new GoToPageListener(this, number, dialog));
            dialog.findViewById(R.id.cancel).setOnClickListener(new MainCancelListener(this, dialog));
            dialog.show();
            return true;
        case R.id.gallery:
            startActivity(new Intent(this, GalleryActivity.class));
            return true;
        case R.id.settings:
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    List<String> getPages() {
        return pages;
    }

    String getPageText() {
        return page.getText().toString();
    }

    void setPageText(String text) {
        page.setText(text);
    }

    String getFromLocal(int pageIndex) {
        return pages.get(pageIndex);
    }

    // Stores the text as the given page and writes all pages to the file "backup".
    void saveTextToLocal(int pageIndex, String text) {
        // Rewrites the whole file with all pages each time, not only the changed one; write errors
        // are rethrown unchecked.
        pages.set(pageIndex, text);
        try (ObjectOutputStream out = new ObjectOutputStream(openFileOutput("backup", MODE_PRIVATE))) {
            out.writeObject(pages);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private ArrayList<String> readPages() {
        try (ObjectInputStream in = new ObjectInputStream(openFileInput("backup"))) {
            return (ArrayList<String>) in.readObject();
        } catch (FileNotFoundException e) {
            ArrayList<String> first = new ArrayList<String>();
            first.add("");
            return first;
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    void refreshPage() {
        // Index 0 shows as Page 1.
        setTitle(getString(R.string.title_page, currentPage + 1));
    }
}
