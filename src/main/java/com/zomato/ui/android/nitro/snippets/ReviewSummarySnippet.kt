/*
 * Inflates a data-binding layout into this linear layout and pushes a review-summary view model
 * into it. Both constructors inflate before anything else, so setViewModel can assign the model
 * and flush the bindings straight away.
 */
package com.zomato.ui.android.nitro.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import app.ui.databinding.ReviewSummaryBinding

import support.binding.ObservableModel

class ReviewSummarySnippet : LinearLayout {

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        inflateBinding()
    }

    lateinit var binding: ReviewSummaryBinding
    fun inflateBinding() {
        binding = ReviewSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Executing pending bindings right after assigning the model applies the new values now, not
     * on a later frame.
     */
    fun setViewModel(iViewModel: IViewModel) {
        binding.summary = iViewModel
        binding.executePendingBindings()
    }

    interface IViewModel : ObservableModel {
        fun getTitle(): CharSequence?

        fun getSubtitle(): CharSequence?

        fun getReviewsCount(): Int

        fun getRating(): Float
    }

    companion object {
    }
}
