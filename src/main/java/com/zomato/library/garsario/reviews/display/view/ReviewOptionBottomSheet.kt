package com.zomato.library.garsario.reviews.display.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garsario.writereview.databinding.ReviewOptionsBinding as MyReviewOptionsLayoutBinding
import app.review.tags.model.ReviewTagsViewModel
import app.review.tags.view.ReviewTagsView
import app.library.restaurant.review.tags.actions.listeners.ReviewOptionsListener
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment

class ReviewOptionBottomSheet : BaseBottomSheetProviderFragment() {
    var listener: ReviewOptionsListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The flag is read but its value is not used here
        arguments?.getBoolean("user_review")
        // Each callback passes on to the outer listener, if one is set, and then closes the sheet;
        // dismissAllowingStateLoss keeps this working after state has been saved. The binding
        // calls onRetry for the edit row, onDismiss for the delete row, onErrorShown for cancel.
        val reviewTagsView = object : ReviewTagsView {
            override fun onRetry() {
                listener?.onEditSelected()
                dismissAllowingStateLoss()
            }
            override fun onDismiss() {
                listener?.onDeleteSelected()
                dismissAllowingStateLoss()
            }
            override fun onErrorShown() {
                listener?.onDismiss()
                dismissAllowingStateLoss()
            }
        }
        // The layout is attached to the container here, and its root is also returned as the
        // fragment's view.
        val binding = MyReviewOptionsLayoutBinding.inflate(LayoutInflater.from(context), container, true)
        val viewModel = ReviewTagsViewModel(reviewTagsView)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
