/*
 * Shows one FeedType through a data-bound layout. Construction inflates the binding and installs
 * an empty FeedTypeViewModel. setData then swaps in the data and makes the binding run at once.
 */
package com.zomato.ui.android.snippets.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;

import app.ui.databinding.FeedTypeBinding2;

public class FeedTypeView extends LinearLayout {
    public FeedTypeBinding2 binding;
    public FeedTypeViewModel viewModel;

    public static class FeedTypeViewModel extends BaseObservable {
        public FeedTypeData data;
    }

    public static class FeedTypeData {
        public FeedType feedType;

        public FeedTypeData(FeedType type) {
            this.feedType = type;
        }
    }

    public FeedTypeView(Context context) {
        super(context);
        initViews(context);
    }

    public FeedTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FeedTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Keeps the model in a field as well as in the binding, so setData can change it later.
     */
    private void setViewModel(FeedTypeViewModel viewModel) {
        this.viewModel = viewModel;
        binding.setFeedTypeItem(this.viewModel);
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = FeedTypeBinding2.inflate(inflater, this, true);
        setViewModel(new FeedTypeViewModel());
    }

    /**
     * Relies on initViews having run, which every constructor does. Setting the same model again
     * makes the binding evaluate its expressions again, and executePendingBindings applies that
     * now instead of on the next frame, so the view is up to date when setData returns. Null data
     * is stored as it is.
     */
    public void setData(FeedTypeData data) {
        viewModel.data = data;
        binding.setFeedTypeItem(viewModel);
        binding.executePendingBindings();
    }
}
