/*
 * Hosts a data-binding layout inflated into this LinearLayout, with a new empty TextSnippet as its
 * view model. setData passes snippet data to setItem on that model.
 */
package com.zomato.ui.android.nitro.textViewNew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.ui.kit.common.databinding.PhotoTextViewBinding;
import app.ui.pageheader.data.TextSnippet;
import app.ui.pageheader.data.TextSnippetData;

public class PhotoTextView extends LinearLayout {

    public PhotoTextViewBinding binding;

    public PhotoTextView(Context context) {
        super(context);
        binding = PhotoTextViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setViewModel(new TextSnippet<>());
    }

    public PhotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PhotoTextViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setViewModel(new TextSnippet<>());

    }

    public void setData(TextSnippetData textSnippetData) {
        // If the view model has been cleared on the binding after construction, the data is
        // dropped.
        if (binding.viewModel == null) {
            return;
        }
        binding.viewModel.setItem(textSnippetData);
    }

}
