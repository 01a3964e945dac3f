/*
 * Renders ZImageViewItemRendererData items by inflating item_res_image_generic into an
 * ImageItemViewHolder.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.holders.ImageItemViewHolder
import com.zomato.ui.lib.data.zimageview.ZImageViewItemRendererData

class ResImageRenderer : DataBindingRenderer(ZImageViewItemRendererData::class.java) {
  /**
   * Passing false for attach lets the RecyclerView add the inflated view itself, while the parent
   * still supplies its layout params.
   */
  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
      ImageItemViewHolder(
          LayoutInflater.from(parent.context).inflate(LayoutIds.item_res_image_generic, parent, false))
}
