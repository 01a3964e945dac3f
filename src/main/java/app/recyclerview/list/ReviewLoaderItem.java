package app.recyclerview.list;

import app.ui.adapter.AdapterItemViewModel;

/**
 * Loader row model with no item state of its own.
 */
public class ReviewLoaderItem extends AdapterItemViewModel<Object> {

    // The loader has no item state to bind.
    @Override
    public void setItem(Object item) {

    }
}
