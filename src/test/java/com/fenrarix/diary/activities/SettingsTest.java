/*
 * Tests the settings list, the about screen and the colour dialogs with Robolectric. Colour
 * choices are checked in the shared preferences file named settings, which MainActivity reads on
 * start, and in the colours a fresh MainActivity applies.
 */
package com.fenrarix.diary.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrarix.diary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static String openedFrom(Activity activity) {
        // The class name of the next activity this one started; it throws if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Opens a fresh customisation screen, clicks the given button to open its colour dialog, and
     * selects the given radio button without saving.
     */
    private static Dialog chooseColour(int button, int radio) {
        CustomizationActivity activity = Robolectric.setupActivity(CustomizationActivity.class);
        activity.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(radio).performClick();
        return dialog;
    }

    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @Test
    public void settingsListsCustomizeAndAbout() {
        MainActivity.setCurrentPage(0);
        MainActivity main = MainActivityTest.start();
        shadowOf(main).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), openedFrom(main));

        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ListView rows = (ListView) content(settings);
        // Two rows: row 0 must open customisation and row 1 the about screen.
        assertEquals(2, rows.getCount());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertEquals(CustomizationActivity.class.getName(), openedFrom(settings));
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertEquals(AboutActivity.class.getName(), openedFrom(settings));
    }

    @Test
    public void aboutShowsTheAppsName() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        // The app name resource is expected to read Diary, followed by a newline and the about
        // text.
        assertEquals("Diary\n" + about.getString(R.string.about), ((TextView) content(about)).getText().toString());
    }

    @Test
    public void pageColourIsSavedAndShownOnTheNextStart() {
        Dialog dialog = chooseColour(R.id.page_colour, R.id.rb_darkgreen);
        dialog.findViewById(R.id.save).performClick();
        assertFalse(dialog.isShowing());
        // The dark green choice is stored as 3 under pagecolor, and the dialog closes with a
        // restart toast.
        assertEquals(3, settings().getInt("pagecolor", -1));
        assertEquals(dialog.getContext().getString(R.string.message_restart), ShadowToast.getTextOfLatestToast());
        MainActivity.setCurrentPage(0);
        // Only the page colour changes; the text stays black because no text colour was stored.
        MainActivityTest.assertColours(MainActivityTest.start(), Color.rgb(233, 255, 213), Color.BLACK);
    }

    @Test
    public void textColourIsSavedAndCancelStoresNothing() {
        Dialog dialog = chooseColour(R.id.text_colour, R.id.rb_darkred);
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel after choosing a radio button must leave no textcolor key at all.
        assertFalse(settings().contains("textcolor"));

        chooseColour(R.id.text_colour, R.id.rb_textblack).findViewById(R.id.save).performClick();
        // Black text is stored as 8.
        assertEquals(8, settings().getInt("textcolor", -1));
    }
}
