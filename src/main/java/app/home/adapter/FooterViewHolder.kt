package app.home.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.rv.holder.BaseViewHolder
import com.application.zomato.R

/**
 * End-of-list row of the home lists, added once the factory's shouldShowFooter says the list has
 * ended: a full-width frame with a short centred rule.
 */
class FooterViewHolder(context: Context) : BaseViewHolder(FrameLayout(context)) {
    init {
        val frame = itemView as FrameLayout
        val res = context.resources
        frame.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        val padding = res.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        frame.setPadding(0, padding, 0, padding)
        frame.addView(
            View(context).apply { setBackgroundColor(res.getColor(R.color.sushi_grey_200, null)) },
            FrameLayout.LayoutParams(
                res.getDimensionPixelSize(R.dimen.sushi_spacing_loose),
                res.getDimensionPixelSize(R.dimen.sushi_spacing_pico),
                Gravity.CENTER
            )
        )
    }
}
