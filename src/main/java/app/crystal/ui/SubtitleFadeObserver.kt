/*
 * Animates the bottom sheet header from an observed collapse progress. Each value is stored on the
 * header holder and drives the subtitle container padding, the layout fraction and the collapse
 * progress. Below one threshold and above another, it shows or hides subtitle_2 and subtitle_3 and
 * sets their alpha. Nothing happens while headerHolder is null.
 */
package app.crystal.ui

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.view.ids.ViewIds
import com.library.zomato.ordering.crystalrevolution.view.CrystalBottomSheetFragment
import com.zomato.ui.lib.atom.ZTextView
import d.k.d.j.e.k.r0

class SubtitleFadeObserver<T>(private val fragment: CrystalBottomSheetFragment) : Observer<T> {

    /**
     * Values must be Float or null: null counts as 1.0f, and any other type makes the cast throw.
     */
    override fun onChanged(t: T) {
        fragment.headerHolder?.let { holder ->
            holder.progress = (t as Float?) ?: 1.0f

            holder.itemView?.findViewById<LinearLayout>(ViewIds.subtitle_container)?.let {
                val paddingSubtitle = holder.pendingHeight
                // The value passed shrinks linearly as progress rises: pendingHeight 40 at
                // progress 0.25 gives 30, and progress 1 gives 0.
                r0.E3(it, (paddingSubtitle * (1.0f - holder.progress)).toInt())
            }

            holder.applyLayoutFraction(holder.progress)

            holder.applyCollapseProgress(holder.progress)

            // Progress from this threshold up to 0.95 inclusive matches neither branch, so
            // visibility stays as the last value left it.
            if (holder.progress < 0.84999996f) {
                // Alpha rises as progress falls, so progress 0.3 gives alpha 0.7.
                val collapseProgress = 1.0f - holder.progress

                // Show subtitle_2 and set its opacity
                if (!holder.orderStatusData?.subtitle2?.text.isNullOrEmpty()) {
                    holder.itemView?.findViewById<ZTextView>(ViewIds.subtitle_2)?.alpha = collapseProgress
                    holder.itemView?.findViewById<ZTextView>(ViewIds.subtitle_2)?.visibility = View.VISIBLE
                    holder.itemView?.findViewById<LinearLayout>(ViewIds.subtitle_container)?.visibility = View.VISIBLE
                }
                else {
                    // Hide subtitle text if it's empty
                    holder.itemView?.findViewById<ZTextView>(ViewIds.subtitle_2)?.visibility = View.GONE
                }
                // Show subtitle_3 and set its opacity
                if (!holder.orderStatusData?.subtitle3?.text.isNullOrEmpty()) {
                    holder.itemView?.findViewById<ZTextView>(ViewIds.subtitle_3)?.alpha = collapseProgress
                    holder.itemView?.findViewById<ZTextView>(ViewIds.subtitle_3)?.visibility = View.VISIBLE
                    holder.itemView?.findViewById<LinearLayout>(ViewIds.subtitle_container)?.visibility = View.VISIBLE
                }
                else {
                    // Hide subtitle text if it's empty
                    holder.itemView?.findViewById<ZTextView>(ViewIds.subtitle_3)?.visibility = View.GONE
                }

                // On this branch the container ends up visible even when both subtitles are empty
                // and hidden.
                holder.itemView?.findViewById<LinearLayout>(ViewIds.subtitle_container)?.visibility = View.VISIBLE
            }
            else if (holder.progress > 0.95f) {
                // Hide both subtitles

                holder.itemView?.findViewById<ZTextView>(ViewIds.subtitle_2)?.visibility = View.GONE
                holder.itemView?.findViewById<ZTextView>(ViewIds.subtitle_3)?.visibility = View.GONE
                // Hide the subtitle container as well
                holder.itemView?.findViewById<LinearLayout>(ViewIds.subtitle_container)?.visibility = View.GONE
            }
        }
    }
}
