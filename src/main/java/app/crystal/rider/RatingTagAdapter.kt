/*
 * Renders selectable feedback tags as buttons. bindView sets each button's text and styles it from
 * the tag's selected flag and rating through styleButton. It then attaches a
 * RatingTagClickListener, which toggles the tag and restyles it with that same method. The
 * interaction stays public so that listener can notify it.
 */
package app.crystal.rider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import app.R
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.resources3.ResourceUtils
import com.library.zomato.ordering.crystalrevolution.data.snippets.RatingTagData
import com.zomato.ui.lib.atom.ZButton

class RatingTagAdapter(val interaction: RatingInteraction) :
        TrackableViewRenderer<RatingTagData, SimpleViewHolder>(RatingTagData::class.java) {

    override fun createViewHolder(parent: ViewGroup): SimpleViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_crystal_feedback_options, parent, false)
        return SimpleViewHolder(view)
    }

    override fun bindView(item: RatingTagData, holder: SimpleViewHolder?) {
        super.bindView(item, holder)
        holder?.itemView?.apply {
            findViewById<Button>(R.id.title)?.apply {
                text = item.title?.text
            }

            // The same title view is looked up again as a ZButton, because styling uses ZButton's
            // button type and color properties.
            val textView = findViewById<ZButton>(R.id.title)
            val isSelected = item.isSelected ?: false
            styleButton(textView, isSelected, item.rating ?: 0)
            // A new listener holding this row and this tag is attached on every bind, so a
            // recycled row toggles the tag it now shows.
            findViewById<Button>(R.id.title)?.setOnClickListener(
                    RatingTagClickListener(this, this@RatingTagAdapter, item))
        }
    }

    /**
     * Selected tags get button type 0 and a fill color picked by rating. Unselected tags get type
     * 1 with grey for both the color and the text. Example: rating 2 selected gives
     * sushi_rating_2. Rating 0, which is what a null rating becomes, or any value outside 1 to 4,
     * gives sushi_rating_5.
     */
    fun styleButton(button: ZButton?, isSelected: Boolean, rating: Int) {
        if (isSelected) {
            button?.buttonType = 0
            button?.buttonColor = ResourceUtils.getColorById(
                    when (rating) {
                        1 -> R.color.sushi_rating_1
                        2 -> R.color.sushi_rating_2
                        3 -> R.color.sushi_rating_3
                        4 -> R.color.sushi_rating_4
                        else -> R.color.sushi_rating_5
                    }
            )
            button?.setTextColor(ResourceUtils.getColorById(R.color.sushi_white))
        } else {
            button?.buttonType = 1
            button?.buttonColor = ResourceUtils.getColorById(R.color.sushi_grey_500)
            button?.setTextColor(ResourceUtils.getColorById(R.color.sushi_grey_500))
        }
    }
}
