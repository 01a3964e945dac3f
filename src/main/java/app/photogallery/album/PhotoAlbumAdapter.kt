/*
 * Creates the view holders for the album list, with each viewType matching the type the presenter
 * sets on its items: 1 a page header, 2 the album-count text, 3 an album cell. Album holders
 * receive the adapter's interaction, so taps reach whatever implements AdapterInteraction.
 */
package app.photogallery.album

import android.view.LayoutInflater
import android.view.ViewGroup
import app.pageheader.PageHeaderViewModel
import app.pageheader.holder.PageHeaderViewHolder
import app.resources2.DimenRes
import app.resources2.LayoutRes
import app.resources3.ResourceUtils
import app.recyclerview.core.BaseBindingAdapter
import app.recyclerview.core.LegacyItemContract
import app.recyclerview.core.TypedItem
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.ItemReceiver
import app.ui.databinding.NitroTextViewItemBinding
import app.ui.databinding.PageHeaderBinding
import app.binding.reviews.AppLayoutIds
import androidx.databinding.DataBindingUtil
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem
import app.ui.models.nitrotext.NitroTextViewItemViewModel as NitroTextViewModel

class PhotoAlbumAdapter(var interaction: AdapterInteraction) : BaseBindingAdapter<TypedItem>() {

    /**
     * Any viewType other than 1, 2 or 3 returns null.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, out ItemReceiver<*>>? {
        var holder: BindingViewHolder<*, out ItemReceiver<*>>? = null
        when (viewType) {
            // page header
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val pageHeaderView = inflater.inflate(LayoutRes.page_header_layout, parent, false)
                // The header gets only bottom padding, sized by the nitro_side_padding dimension.
                pageHeaderView.setPadding(0, 0, 0, ResourceUtils.dimensionPixelOffset(DimenRes.nitro_side_padding))

                // The view model starts from an empty PageHeaderItem and is handed to both the
                // binding and the holder.
                val pageHeaderViewModel = PageHeaderViewModel(PageHeaderItem())
                val binding: PageHeaderBinding = PageHeaderBinding.bind(pageHeaderView)
                binding.setData(pageHeaderViewModel)
                holder =  PageHeaderViewHolder(binding, pageHeaderViewModel)
            }
            // album count text
            2 -> {
                val nitroTextViewModel = NitroTextViewModel()
                val binding = DataBindingUtil.inflate<NitroTextViewItemBinding>(LayoutInflater.from(parent.context), AppLayoutIds.item_nitrotextview, parent, false)
                // All padding of the inflated text row is cleared.
                binding.root.setPadding(0, 0, 0, 0)
                binding.setItem(nitroTextViewModel)
                holder =  BindingViewHolder(binding.root, binding, nitroTextViewModel)
            }
            // album
            3 -> holder =  PhotoViewHolder.get(parent, PhotoAlbumViewHolder(interaction))
        }
        return holder
    }
    /**
     * Joins the album click callback with LegacyItemContract, so that one object can serve as the
     * adapter's whole interaction.
     */
    interface AdapterInteraction : PhotoAlbumViewHolder.Listener, LegacyItemContract {
    }

}
