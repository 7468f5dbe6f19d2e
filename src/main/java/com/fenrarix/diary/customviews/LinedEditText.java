/*
 * Draws a faint horizontal rule under each line of an editable text box, like lined paper, and
 * sets the text size from the chosen font. The rules fill the whole view height even when there
 * are few lines of text. Each rule is raised by an amount that depends on the font.
 */
package com.fenrarix.diary.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.fenrarix.diary.singletons.AppSettings;

public class LinedEditText extends EditText
{     
    private Rect bounds;
    private Paint linePaint;
    
    public LinedEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        bounds = new Rect(); 
        
        linePaint = new Paint();   
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // An alpha of 30 out of 255 makes the black lines about 12 percent opaque.
        linePaint.setColor(Color.argb(30, 0, 0, 0));
        
        // Font indexes 0 and 4 use 24sp and indexes 1 to 3 use 18sp. Any other index keeps the
        // size set by the layout.
        switch(AppSettings.getFontIndex()) {
        case 0:
            setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
            break;
        case 1:
            setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            break;
        case 2:
            setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            break;
        case 3:
            setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            break;
        case 4:
            setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
            break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        int lineCount;
        
        // This is the number of whole lines that fit in the view; a height of 600 with a line
        // height of 40 gives 15.
        int height = getHeight() / getLineHeight();
        
        lineCount = getLineCount() > height ? getLineCount() : height;
        
        // Starts at the first line's baseline. The call also fills bounds with the left and right
        // edges used for every line.
        int baseline = getLineBounds(0, bounds);

        for (int i = 0; i < lineCount; i++)
        {

            int offset = 0;
            
            switch(AppSettings.getFontIndex()) {
            case 0: 
                // Font 0 raises line i by 3i pixels, so the tenth rule (i=9) sits 27 pixels above
                // its baseline. Font 3 raises it by i pixels.
                offset = -(3 * i);
                break;
            case 1:
                offset = 0;
                break;
            case 2:
                offset = 0;
                break;
            case 3:
                offset = -i;
                break;
            case 4:
                offset = 0;
                break;
            }
            canvas.drawLine(bounds.left, baseline + offset,
                bounds.right, baseline + offset, linePaint);
            baseline += getLineHeight();
        }

        // This runs after the rules are drawn, so the text is painted on top of them.
        super.onDraw(canvas);
    }
}
