package android.support.v4.app;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager under the short name that this app calls:
 * it hands on to the platform's FragmentManager.
 */
public class n {

    final FragmentManager manager;

    public n(FragmentManager manager) {
        this.manager = manager;
    }
}
