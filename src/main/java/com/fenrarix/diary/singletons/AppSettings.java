/*
 * Keeps the diary's appearance as process-wide static integers: line style, action bar theme, page
 * color, text color and font. It turns them into colors and typefaces on the views passed in.
 * Nothing here loads or saves the values; callers set them through the setters and then call the
 * apply methods, which read the current fields each time.
 */
package com.fenrarix.diary.singletons;

import android.app.ActionBar;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenrarix.diary.customviews.LinedEditText;

public class AppSettings {
    //  Page style
    private static int lineStyle;
    
    //  ActionBar color
    private static int theme; 
    
    //  Paper color
    private static int pageColor;
    
    //  Text color
    private static int textColor;
    
    //  Font
    private static int fontIndex;
    
    /**
     * Only stored and returned; none of the apply methods in this class uses lineStyle.
     */
    public static int getLineStyle() {
        return lineStyle;
    }
    
    public static void setLineStyle(int val) {
        lineStyle = val;
    }
    
    //  Change ActionBar color
    public static void applyActionBarColor(ActionBar actionbar) {
        // Any theme outside 0 to 6 gets this default brown, which is the same as theme 1.
        int color = Color.rgb(136, 117, 103);
        
        switch(getTheme())
        {
        case 0: 
            color = Color.rgb(255, 64, 64);
            break;
        case 1: 
            color = Color.rgb(136, 117, 103);
            break;
        case 2: 
            color = Color.rgb(255, 68, 68);
            break;
        case 3: 
            color = Color.rgb(255, 187, 51);
            break;
        case 4: 
            color = Color.rgb(153, 204, 0);
            break;
        case 5: 
            color = Color.rgb(170, 102, 204);
            break;
        case 6: 
            color = Color.rgb(51, 181, 229);
            break; 
        }
        
        // Replaces the bar's whole background with a flat color drawable.
        actionbar.setBackgroundDrawable(new ColorDrawable(color));
    }
    
    //  Change page color
    public static void applyPageBackground(
            LinearLayout background, ScrollView scrollview, LinedEditText maintextarea) {
        // Indexes 0 to 6 give light tints and 8 gives black. Index 7, or any value not listed,
        // keeps the page white.
        int color = Color.WHITE;
        switch(getPageColor()) {
            case 0:
                color = Color.rgb(247, 221, 255);
                break;
            case 1:
                color = Color.rgb(221, 238, 255);
                break;
            case 2:
                color = Color.rgb(221, 253, 255);
                break;
            case 3:
                color = Color.rgb(233, 255, 213);
                break;
            case 4:
                color = Color.rgb(255, 248, 223);
                break;
            case 5:
                color = Color.rgb(254, 239, 224);
                break;
            case 6:
                color = Color.rgb(255, 230, 230);
                break;
            case 8:
                color = Color.BLACK;
                break;
        }
        
        // The same color goes to the outer layout, the scroll view and the text area, so no edge
        // shows a different shade.
        background.setBackgroundColor(color);
        scrollview.setBackgroundColor(color);
        maintextarea.setBackgroundColor(color);
    }
    
    //  Change text color
    public static void applyTextColor(LinedEditText maintextarea) {
        // Indexes 0 to 6 give dark shades and 8 gives black. The text-white radio choice stores 7,
        // which is not listed and so falls through to white.
        int color = Color.WHITE;
        switch(AppSettings.getTextColor()) {
        case 0:
            color = Color.rgb(90, 0, 117);
            break;
        case 1:
            color = Color.rgb(0, 68, 136);
            break;
        case 2:
            color = Color.rgb(0, 123, 130);
            break;
        case 3:
            color = Color.rgb(63, 132, 0);
            break;
        case 4:
            color = Color.rgb(132, 102, 0);
            break;
        case 5:
            color = Color.rgb(167, 10, 163);
            break;
        case 6:
            color = Color.rgb(140, 0, 0);
            break;
        case 8:
            color = Color.BLACK;
            break;
        }
        
        maintextarea.setTextColor(color);
    }
    
    //  Change font
    public static void applyFont(LinedEditText maintextarea, AssetManager amgr) {
        // Stays null for an index outside 0 to 4, and is then passed to setTypeface as it is.
        Typeface font = null;
        switch(AppSettings.getFontIndex()) {
        case 0:
            // Paths are relative to the app's assets folder, so renaming a font file means
            // changing its string here.
            font = Typeface.createFromAsset(amgr,"fonts/Bienchen.ttf");
            break;
        case 1:
            font = Typeface.createFromAsset(amgr,"fonts/Blackchancery.ttf");
            break;
        case 2:
            font = Typeface.createFromAsset(amgr,"fonts/Deftone.ttf");
            break;
        case 3:
            font = Typeface.createFromAsset(amgr,"fonts/Roddy.ttf");
            break;
        case 4:
            font = Typeface.createFromAsset(amgr,"fonts/SouciSans.ttf");
            break;
        }
        maintextarea.setTypeface(font);
    }
    
    public static int getTheme() {
        return theme;
    }
    
    public static void setTheme(int val) {
        theme = val;
    }

    public static int getPageColor() {
        return pageColor;
    }
    
    public static void setPageColor(int val) {
        pageColor = val;
    }
    
    public static int getTextColor() {
        return textColor;
    }
    
    public static void setTextColor(int val) {
        textColor = val;
    }
    
    /**
     * LinedEditText also reads this for its text size and line offsets, so changing the font index
     * changes the layout as well as the typeface.
     */
    public static int getFontIndex() {
        return fontIndex;
    }

    public static void setFontIndex(int val) {
        fontIndex = val;
    }
    
}
