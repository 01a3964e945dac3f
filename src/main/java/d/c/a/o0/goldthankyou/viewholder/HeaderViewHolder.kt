/*
 * View holder for the header banner, whose inflated root is used directly as the image.
 */
package d.c.a.o0.goldthankyou.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.android.utils.ViewUtils

class HeaderViewHolder : RecyclerView.ViewHolder {
    val headerImage: ImageView? = itemView as? ImageView

    init {
        // Header image takes 35% of the screen height
        headerImage?.layoutParams?.height = ViewUtils.getScreenHeight() * 35 / 100
    }

    constructor(viewGroup: ViewGroup) : super(LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_gold_thank_you_header, viewGroup, false))
}
