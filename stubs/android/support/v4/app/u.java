package android.support.v4.app;

import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment pager adapter under the short names that this app
 * calls: a(int) makes the item at a position, b() counts them, and show puts one into the pager.
 */
public abstract class u {

    private final n fragmentManager;

    public u(n fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment a(int position);

    public abstract int b();

    public void show(ViewGroup pager, int position) {
        fragmentManager.manager.beginTransaction().replace(pager.getId(), a(position)).commit();
        fragmentManager.manager.executePendingTransactions();
    }
}
