/*
 * Renders show rows by loading the show image and filling the title, time and description views of
 * a ShowViewHolder from ShowRvData.
 */
package app.galvotro.rv

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.R_Id
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources2.DrawableRes
import app.ui.binding.ViewBindings
import galvotro.viewholder.ShowViewHolder
import com.application.zomato.galvotro.rvdata.ShowRvData
import com.zomato.ui.android.nitro.textViewNew.NitroTextView

class ShowRenderer: TrackableViewRenderer<ShowRvData, RecyclerView.ViewHolder>(ShowRvData::class.java) {
  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ShowViewHolder(parent)
  override fun bindView(data: ShowRvData, viewHolder: RecyclerView.ViewHolder?) {
    (viewHolder as ShowViewHolder?)?.let {
      // Image loading goes through ViewBindings with the ads placeholder drawable.
      ViewBindings.loadImage(it.itemView.findViewById<ImageView>(R_Id.show_img), data.imgUrl, DrawableRes.icon_ads_place_holder)
      // The title uses the text property while time and description call setText, and each safe
      // call skips a view missing from the layout.
      it.itemView.findViewById<NitroTextView>(R_Id.show_title)?.text = data.title
      it.itemView.findViewById<NitroTextView>(R_Id.show_time)?.setText(data.timeText)
      it.itemView.findViewById<NitroTextView>(R_Id.show_desc)?.setText(data.desc)
    }
  }
}
