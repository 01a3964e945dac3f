/*
 * Renderer for ImageSelectionData rows. Each new holder inflates the selection layout and creates
 * a fresh ImageSelectionItem that shares the one listener. It then binds the item to the layout,
 * so clicks reach that listener.
 */
package app.user.cover.imageselection.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.CoverImageSelectionBinding
import app.user.cover.imageselection.ImageSelectionItem
import app.user.cover.imageselection.ImageSelectionItem.ImageSelectionListener
import com.application.zomato.R
import com.application.zomato.user.cover.model.data.ImageSelectionData

class ImageSelectionDelegate(val selectionListener: ImageSelectionListener?) :
    DataBindingRenderer(ImageSelectionData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // parent is non-null in the signature, so the let always runs. Inflating with attachToRoot
        // set to false leaves attaching the view to the RecyclerView.
        val view = parent?.let {
            LayoutInflater.from(it.context).inflate(R.layout.layout_image_selection, it, false)
        }
        val viewModel = ImageSelectionItem(selectionListener)
        val binding = CoverImageSelectionBinding.bind(view!!)
        binding.setViewModel(viewModel)
        return BindingViewHolder(binding, viewModel)
    }
}
