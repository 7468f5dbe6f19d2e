/*
 * Tests the main diary screen with Robolectric: saving and restoring pages across restarts, adding
 * pages, applying stored colours, the go-to-page dialog and the declared backup agent. Helpers
 * start the activity, fetch its page field, and build three pages holding the texts one, two and
 * three, leaving page 3 open.
 */
package com.fenrarix.diary.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import com.fenrarix.diary.R;
import com.fenrarix.diary.singletons.MyBackupAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void openFirstPage() {
        // currentPage is static and outlives each activity, so every test starts from the first
        // page.
        MainActivity.setCurrentPage(0);
    }

    static MainActivity start() {
        // setup runs the lifecycle through resume, so onCreate has already loaded the pages.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static EditText page(MainActivity main) {
        return (EditText) main.findViewById(R.id.page);
    }

    private static MainActivity threePages() {
        MainActivity main = start();
        page(main).setText("one");
        // Each new_page saves the text typed so far before opening the blank page.
        shadowOf(main).clickMenuItem(R.id.new_page);
        page(main).setText("two");
        shadowOf(main).clickMenuItem(R.id.new_page);
        page(main).setText("three");
        return main;
    }

    private static Dialog goToPageDialog(MainActivity main, String number) {
        shadowOf(main).clickMenuItem(R.id.go_to_page);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.page_number)).setText(number);
        return dialog;
    }

    @Test
    public void pagesComeBackOnTheNextStart() {
        ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
        page(run.get()).setText("first");
        shadowOf(run.get()).clickMenuItem(R.id.new_page);
        page(run.get()).setText("second");
        // Pausing saves the open page; the static index stays at 1, so the next start opens the
        // second page.
        run.pause().stop().destroy();

        MainActivity main = start();
        assertEquals("second", main.getPageText());
        assertEquals(Arrays.asList("first", "second"), main.getPages());
    }

    @Test
    public void newPageSavesTheOpenOneAndOpensAnEmptyPage() {
        MainActivity main = start();
        assertEquals("Page 1", main.getTitle());
        page(main).setText("first");
        shadowOf(main).clickMenuItem(R.id.new_page);
        assertEquals("Page 2", main.getTitle());
        assertEquals(Arrays.asList("first", ""), main.getPages());
        assertEquals("", main.getPageText());
    }

    @Test
    public void savedColoursAreAppliedOnStart() {
        // With nothing stored, the page is expected to be white and the text black.
        assertColours(start(), Color.WHITE, Color.BLACK);
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putInt("pagecolor", 3).putInt("textcolor", 3).commit();
        assertColours(start(), Color.rgb(233, 255, 213), Color.rgb(63, 132, 0));
    }

    static void assertColours(MainActivity main, int pageColor, int textColor) {
        // The page colour must appear as a solid background on all three nested views, not only
        // the outer one.
        for (int id : new int[] {R.id.background, R.id.scrollview, R.id.page})
            assertEquals(pageColor, ((ColorDrawable) main.findViewById(id).getBackground()).getColor());
        assertEquals(textColor, page(main).getCurrentTextColor());
    }

    @Test
    public void backupAgentIsTheApplications() {
        // Checks the agent named in the manifest.
        assertEquals(MyBackupAgent.class.getName(),
                RuntimeEnvironment.getApplication().getApplicationInfo().backupAgentName);
    }

    @Test
    public void goToPageOpensItAndKeepsTheOpenEdit() {
        MainActivity main = threePages();
        Dialog dialog = goToPageDialog(main, "1");
        dialog.findViewById(R.id.cancel).performClick();
        // Cancel closes the dialog and leaves the open page and its title as they were.
        assertFalse(dialog.isShowing());
        assertEquals("Page 3", main.getTitle());
        assertEquals("three", main.getPageText());

        page(main).setText("three, edited");
        goToPageDialog(main, "2").findViewById(R.id.ok).performClick();
        assertEquals("Page 2", main.getTitle());
        assertEquals("two", main.getPageText());
        // The edit made before OK is saved to page 3 before page 2 opens.
        assertEquals("three, edited", main.getFromLocal(2));
    }

    @Test
    public void goToPageOpensTheFirstWhenEmptyAndTheLastPastTheEnd() {
        MainActivity main = threePages();
        // An empty number opens the first page without a toast.
        goToPageDialog(main, "").findViewById(R.id.ok).performClick();
        assertEquals("one", main.getPageText());
        assertEquals(null, ShadowToast.getLatestToast());

        // With three pages, 9 is out of range: page 3 stays open and a not-found toast is shown.
        goToPageDialog(main, "9").findViewById(R.id.ok).performClick();
        assertEquals("Page 3", main.getTitle());
        assertEquals("three", main.getPageText());
        assertEquals(main.getString(R.string.message_pagenotfound), ShadowToast.getTextOfLatestToast());
    }
}
