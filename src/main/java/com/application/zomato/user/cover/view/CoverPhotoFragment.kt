/*
 * Shows the cover photo picker. The fragment inflates a data-bound layout, builds a
 * CoverPhotosViewModel from a new CoverPhotoViewModel repository, passes itself as close listener,
 * and binds the view model. Once the view exists, it observes four view model streams with the
 * view lifecycle. Loading, overlay and enabled state go to observers that reach the binding
 * through requireBinding. The photo stream's observer does nothing, but it keeps the mapped
 * LiveData active so its mapping runs. onClose finishes the host activity.
 */
package com.application.zomato.user.cover.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.application.zomato.R
import app.ui.binding3.CoverPhotosBinding
import app.user.cover.binding.OverlayDataObserver
import app.user.cover.binding.SaveButtonEnabledObserver
import app.user.cover.binding.SaveButtonVisibilityObserver
import app.user.cover.data.CoverPhotoViewModel
import app.user.cover.data.model.CoverPhotosResponse
import com.application.zomato.user.cover.viewmodel.CoverPhotosViewModel
import com.zomato.commons.network.Resource
import com.zomato.ui.android.baseClasses.BaseFragment

class CoverPhotoFragment : BaseFragment(), CoverPhotosViewModel.CloseListener {

    private lateinit var binding: CoverPhotosBinding
    private lateinit var viewModel: CoverPhotosViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cover_photo, container, false)
        // A plain constructor call rather than a ViewModelProvider, so each view creation makes a
        // new view model and starts a new fetch.
        viewModel = CoverPhotosViewModel(CoverPhotoViewModel(), this)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an active observer the Transformations.map result is never computed, so neither
        // overlays nor the list would update.
        viewModel.coverPhotos.observe(this.viewLifecycleOwner, NoOpResourceObserver())
        viewModel.isLoading.observe(this.viewLifecycleOwner, SaveButtonVisibilityObserver(this))
        viewModel.overlayData.observe(this.viewLifecycleOwner, OverlayDataObserver(this))
        viewModel.actionEnabled.observe(this.viewLifecycleOwner, SaveButtonEnabledObserver(this))
    }

    /**
     * CloseListener callback; does nothing once the fragment is detached and activity is null.
     */
    override fun onClose() {
        activity?.finish()
    }

    private class NoOpResourceObserver : Observer<Resource<CoverPhotosResponse>> {

        override fun onChanged(resource: Resource<CoverPhotosResponse>?) {}
    }

    companion object {
        /** The fragment's binding, for its observers; throws before onCreateView has run. */
        fun requireBinding(fragment: CoverPhotoFragment): CoverPhotosBinding = fragment.binding
    }
}
