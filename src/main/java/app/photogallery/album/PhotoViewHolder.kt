/*
 * Builds each album row in one step: inflate the layout, set its view model on the binding, then
 * wrap the root, the binding and the view model in one holder.
 */
package app.photogallery.album

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.reviews.AppLayoutIds
import app.ui.adapter.BindingViewHolder
import androidx.databinding.DataBindingUtil
import garsario.writereview.databinding.LayoutPhotoTextBinding

/**
 * Album row holder of PhotoAlbumAdapter: the photo-and-text layout bound to the row's view model.
 */
object PhotoViewHolder {
    @JvmStatic
    fun get(parent: ViewGroup, viewModel: PhotoAlbumViewHolder): BindingViewHolder<AlbumItemData, PhotoAlbumViewHolder> {
        // The parent only supplies layout params; attachToRoot is false because the list attaches
        // the row view itself.
        val binding = DataBindingUtil.inflate<LayoutPhotoTextBinding>(LayoutInflater.from(parent.context), AppLayoutIds.layout_photo_text_view, parent, false)
        binding.setPhotoText(viewModel)
        return BindingViewHolder(binding.root, binding, viewModel)
    }
}
