/*
 * Supplies the view holder for paragraph rows. The layout is inflated once, bound, and paired with
 * a new paragraph view model inside a paragraph-specific holder.
 */
package app.restaurant.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import app.feature.horizontaloverlay.DataBindingRenderer
import app.restaurant.header.ParagraphViewModel
import app.restaurant.ui.ParagraphViewHolder
import app.ui.binding3.ParagraphItemBinding
import com.application.zomato.R
import com.application.zomato.newRestaurant.models.models_v14.rendererdata.ParagraphVRData

class ParagraphVR : DataBindingRenderer(ParagraphVRData::class.java) {

  override fun createViewHolder(parent: ViewGroup) =
      LayoutInflater.from(parent.context).inflate(R.layout.paragraph_item_layout, parent, false).let { view ->
          val binding = ParagraphItemBinding.bind(view)
          val viewModel = ParagraphViewModel()
          binding.setParagraphModel(viewModel)
          // Unlike the generic binding holder, this holder also receives the raw inflated view
          // along with the binding and the view model.
          ParagraphViewHolder(view, binding, viewModel)
      }
}
