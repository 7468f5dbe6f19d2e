package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.u;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's ViewPager: shows one item of its adapter at a time and turns
 * to the next or previous one on a horizontal fling.
 */
public class ViewPager extends FrameLayout {

    private u adapter;
    private int currentItem;
    private final GestureDetector detector;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY))
                    return false;
                setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(u adapter) {
        this.adapter = adapter;
    }

    public void setCurrentItem(int item) {
        if (item < 0 || item >= adapter.b())
            return;
        currentItem = item;
        adapter.show(this, item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }
}

