package app.databinding.menu.counter.viewmodel;

import com.library.tonguestun.faworderingsdk.menu.rv.counterfeature.SnippetCounterFeatureData;

import app.ui.adapter.AdapterItemViewModel;

/**
 * View model of the counter-feature snippet (image and label): holds the snippet's data; the whole
 * snippet rebinds when a new item arrives.
 */
public class SnippetCounterFeatureViewModel extends AdapterItemViewModel<SnippetCounterFeatureData> {
    public SnippetCounterFeatureData item;

    @Override
    public void setItem(SnippetCounterFeatureData item) {
        this.item = item;
        notifyChange();
    }
}
