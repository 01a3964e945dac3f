/*
 * Handles a tap on a feedback tag. It flips the tag's isSelected flag, reading null as false,
 * tells the adapter's RatingInteraction, then restyles the button through the adapter's
 * styleButton. The flag lives on the data object, so the next bind shows the same selection.
 */
package app.crystal.rider

import android.view.View
import app.R
import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingTagData
import com.zomato.ui.lib.atom.ZButton

class RatingTagClickListener(val itemView: View,
                                    val adapter: RatingTagAdapter,
                                    val ratingTag: RatingTagData) : View.OnClickListener {

    override fun onClick(view: View?) {
        ratingTag.isSelected = !(ratingTag.isSelected ?: false)
        adapter.interaction.onSelectionChanged()
        val textView = itemView.findViewById<ZButton>(R.id.title)
        val isSelected = ratingTag.isSelected ?: false
        adapter.styleButton(textView, isSelected, ratingTag.rating ?: 0)
    }
}
