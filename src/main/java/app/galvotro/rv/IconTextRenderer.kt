/*
 * Creates data-bound icon-and-text rows. Each holder inflates the iconfont text layout and pairs
 * its binding with a fresh IconTextViewModel built from the shared resource provider.
 */
package app.galvotro.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.generated.IconfontTextViewBinding
import app.databinding2.R_Layout
import app.feature.horizontaloverlay.DataBindingRenderer
import app.resources3.ResourceProvider
import app.ui.adapter.BindingViewHolder
import galvotro.viewmodel.IconTextViewModel
import com.application.zomato.galvotro.rvdata.IconTextRvData

class IconTextRenderer(val resourceManager: ResourceProvider) : DataBindingRenderer(IconTextRvData::class.java) {
  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    LayoutInflater.from(parent.context).inflate(R_Layout.item_iconfont_textview, parent, false).let {
      val viewModel = IconTextViewModel(resourceManager)
      // setItem hands the view model to the binding so its values reach the layout, and the holder
      // keeps both for later binds.
      val itemBinding = IconfontTextViewBinding.bind(it).apply { setItem(viewModel) }
      return BindingViewHolder(itemBinding, viewModel)
    }
  }
}
