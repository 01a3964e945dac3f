/*
 * Turns the repository's cover photo resource into screen state. A mapped LiveData sends each
 * status to an overlay, and on success it fills a lazily built UniversalAdapter with
 * ImageSelectionData rows. Overlay, loading and enabled state are emitted with postValue, so they
 * can be set from any thread. Construction starts the fetch and posts an initial overlay and a
 * disabled action. Taps come back through onImageSelected, which moves the single isSet mark,
 * refreshes the affected rows and records selectedImage.
 */
package com.application.zomato.user.cover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.user.cover.imageselection.delegate.ImageSelectionDelegate
import app.user.cover.data.CoverPhotoViewModel
import app.user.cover.data.model.CoverPhotosResponse
import app.user.cover.imageselection.CoverPhotosActionClickListener
import app.user.cover.imageselection.CoverPhotosClickListener
import app.user.cover.imageselection.ImageSelectionItem
import com.application.zomato.user.cover.model.data.ImageSelectionData
import com.zomato.commons.network.Resource
import app.network.util.NetworkUtils
import app.resources.text.TextConfig
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class CoverPhotosViewModel(val repository: CoverPhotoViewModel,
    val listener: CloseListener
) : ViewModel(), ImageSelectionItem.ImageSelectionListener {

    /**
     * Built on first use, with this view model as the listener for the row delegate.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(arrayListOf(ImageSelectionDelegate(this)))
    }
    /**
     * Passes each resource through unchanged; the branches only post overlays and load the list as
     * side effects.
     */
    val coverPhotos: LiveData<Resource<CoverPhotosResponse>> =
        Transformations.map(repository.coverPhotoLiveData) { input ->
        when (input.status) {
            Resource.Status.SUCCESS -> {
                // Copies each photo's id, url and set flag into row data; with null data the list
                // is empty and the overlay is still cleared.
                val photos = ArrayList<ImageSelectionData>()
                input.data?.coverPhotos?.forEach { imageData ->
                    photos.add(ImageSelectionData(imageData.id, imageData.url, imageData.isSet))
                }
                showCoverPhotos(photos)
            }
            Resource.Status.ERROR -> {
                // An error with no photos posts the retry overlay; an error that still carries
                // photos posts the no-content overlay, styled by network state.
                if (input.data?.coverPhotos.isNullOrEmpty()) {
                    showRetryOverlay()
                } else {
                    showEmptyState()
                }
            }
            Resource.Status.LOADING -> {
                // Loading with no photos posts the same overlay the init block posts; loading with
                // photos changes nothing.
                if (input.data?.coverPhotos.isNullOrEmpty()) {
                    showErrorOverlay()
                }
            }
        }

        input
    }

    var overlayData = MutableLiveData<CyraVioData>()
    val isLoading = MutableLiveData<Boolean>()
    var actionEnabled = MutableLiveData<Boolean>()
    /**
     * Replaced only by onImageSelected, when an unselected row is tapped.
     */
    var selectedImage = ImageSelectionData("", "", 0)

    init {
        // The fetch starts in the constructor, so every new instance triggers one.
        repository.fetchCoverPhoto()
        with(CyraVioData()) {
            sizeType = 1
            overlayType = 2
            overlayData.postValue(this)
        }
        // The action stays disabled until a row is tapped.
        actionEnabled.postValue(false)
    }

    private fun showErrorOverlay() {
        val errorData = CyraVioData()
        errorData.sizeType = 1
        errorData.overlayType = 2
        overlayData.postValue(errorData)
    }

    private fun showRetryOverlay() {
        val errorData = CyraVioData()
        errorData.sizeType = 1
        errorData.overlayType = 1
        errorData.ncvRefreshClickListener = CoverPhotosActionClickListener(this)
        overlayData.postValue(errorData)
    }

    private fun showCoverPhotos(photos: ArrayList<ImageSelectionData>) {
        val errorData = CyraVioData()
        errorData.overlayType = 0
        overlayData.postValue(errorData)

        isLoading.postValue(true)
        adapter.setItems(photos)
    }

    private fun showEmptyState() {
        val config = TextConfig()
        val errorData = CyraVioData()
        errorData.sizeType = 1
        errorData.overlayType = 1

        // Style 1 when the network is available, 0 when it is not.
        config.styleValue =
            if (NetworkUtils.isNetworkAvailable()) 1 else 0
        errorData.noContentViewData = config
        errorData.ncvRefreshClickListener = CoverPhotosClickListener(this)
        overlayData.postValue(errorData)
    }

    override fun onImageSelected(imageData: ImageSelectionData) {
        // Taps are ignored while the repository reports LOADING; a null value counts as not
        // loading.
        if (repository.coverPhotoLiveData.value?.status ==
            Resource.Status.LOADING) {
            return;
        }

        if (repository.coverPhotoLiveData.value?.status !=
            Resource.Status.LOADING) {
            // Move the selection mark from the previously set image to the tapped one
            if (imageData.isSet == 0) {
                // Only the first row flagged 1 is cleared; if no row is flagged, only the tapped
                // row changes.
                val selectedCoverPhoto =
                    adapter.items.filter { (it as? ImageSelectionData)?.isSet == 1 }
                val previousSelection =
                    selectedCoverPhoto.getOrNull(0) as? ImageSelectionData
                previousSelection?.isSet = 0
                imageData.isSet = 1

                previousSelection?.let {
                    // indexOf uses data-class equality, so another row with the same id, url and
                    // flag would match first.
                    val pIndex = adapter.items.indexOf(previousSelection)
                    if (pIndex in adapter.items.indices) {
                        adapter.notifyItemChanged(pIndex)
                    }
                }

                val index = adapter.items.indexOf(imageData)
                // A row missing from the adapter gives -1, which the indices check skips.
                if (index in adapter.items.indices) {
                    adapter.notifyItemChanged(index)
                }
                selectedImage = imageData;
            }
            // Posted even when the tapped row was already set, so tapping the current photo still
            // enables the action.
            actionEnabled.postValue(true)

        }
    }

    /**
     * Lets the view model close its screen without holding the fragment type.
     */
    interface CloseListener {
        fun onClose()
    }
}
