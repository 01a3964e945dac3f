/*
 * Renders the collection header. It inflates the title and subtitle card layout, sizes the card to
 * a fixed share of the screen width, reports that height to an optional listener, and binds a new
 * CollectionCardViewModel held by a BindingViewHolder.
 */
package app.collection.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.BindingViewHolder
import app.collection.contract.HeightChangeListener
import app.home.carousel.renderers.CollectionCardViewModel
import app.ui.binding3.ImageCardBaseBinding
import androidx.databinding.DataBindingUtil
import com.application.zomato.R
import com.application.zomato.nitro.home.listfragment.rv.data.HomeSmallCardData
import com.zomato.ui.android.utils.ViewUtils

/**
 * A null listener just skips the height report.
 */
class CollectionHeaderDelegate(val listener: HeightChangeListener?) : DataBindingRenderer(HomeSmallCardData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)
        val binding: ImageCardBaseBinding = DataBindingUtil.inflate(inflater, R.layout.collection_header_title_subtitle,
                parent, false)
        binding.containerImageCard.elevation = 0f
        binding.iconfont.visibility = View.GONE
        // Height is 70% of the screen width; for a width of 1080 that gives 756.
        val headerHeight = (ViewUtils.getScreenWidth() * 0.7).toInt()

        // When the card has no layout params yet, new MATCH_PARENT ones are made; either way the
        // height is set on the next line.
        val params = binding.containerImageCard.layoutParams ?: FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, headerHeight)
        params.height = headerHeight
        listener?.onHeightChanged(headerHeight)
        // Assigning the params back makes the view request a new layout with that height.
        binding.containerImageCard.layoutParams = params
        val viewModel = CollectionCardViewModel()
        binding.setViewModel(viewModel)
        return BindingViewHolder(binding, viewModel)
    }
}
