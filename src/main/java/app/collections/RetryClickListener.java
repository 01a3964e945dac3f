/*
 * On click, asks the owning fragment's loader for collections again from offset zero with the
 * paging flag false, matching the fragment's first load.
 */
package app.collections;

import android.view.View;

import app.callbacks3.ClickListener;

public class RetryClickListener implements ClickListener {
    public final CollectionsListFragment owner;

    public RetryClickListener(CollectionsListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.presenter.loadCollections(0, false);
    }
}
