/*
 * Renders a ZDealsHistoryCardDataType1 as a clickable card with a restaurant header, a title,
 * subtitles, a tag and a button. The init block inflates the layout and sets the rounded, outlined
 * background. It also routes card clicks and button clicks to the listener and hands that listener
 * to the header as its interaction. The click handlers read cardData when the click happens, so
 * they report the data from the latest setData call. setData shows or hides the header container,
 * the button and the tag depending on whether their data is null.
 */
package com.zomato.ui.lib.organisms.snippets.dealsHistoryCard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.base.utils.view.ext.ViewUtils2
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.resHeader.basic.ZResHeader

class ZDealsHistoryCardType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    listener: ActionListener? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<ZDealsHistoryCardDataType1> {

    /**
     * This default object means a click before the first bind still passes a non-null item to the
     * listener.
     */
    private var cardData: ZDealsHistoryCardDataType1 = ZDealsHistoryCardDataType1()

    init {
        View.inflate(context, LayoutIds.deal_history_card_type_1, this)
        // The lambda reads cardData on each click rather than capturing it, so rebinding changes
        // what gets reported.
        setOnClickListener {
            listener?.onCardClick(cardData)
        }
        findViewById<ZButton>(ResourceIds.button).setOnClickListener {
            listener?.onButtonClick(cardData)
        }
        // ActionListener extends ZResHeader.Interaction, so one listener, which may be null, also
        // serves the header.
        findViewById<ZResHeader>(ResourceIds.resHeader).interaction = listener
        ViewUtils2.setRoundedBackgroundWithStroke(
            this, resources.getColor(ColorRes.z_color_background), resources.getDimensionPixelOffset(Dimen.corner_radius_base),resources.getColor(ColorRes.sushi_grey_200), resources.getDimensionPixelOffset(Dimen.border_stroke_width), null
        )

    }

    /**
     * A null argument returns early, so the views and cardData keep their previous values.
     */
    override fun setData(data: ZDealsHistoryCardDataType1?) {
        if (data == null) {
            return
        }
        cardData = data
        // When resHeader is null, only the container is hidden and the header's setData is
        // skipped.
        if (data.resHeader!=null) {
            findViewById<ConstraintLayout>(ResourceIds.resHeaderContainer).visibility = View.VISIBLE
            findViewById<ZResHeader>(ResourceIds.resHeader).setData(cardData.resHeader)
        }
        else
        {
            findViewById<ConstraintLayout>(ResourceIds.resHeaderContainer).visibility = View.GONE
        }

        ViewUtils2.setTextData(findViewById(ResourceIds.title),cardData.dealTitle)

        ViewUtils2.setTextData(findViewById(ResourceIds.subtitle1),cardData.dealSubtitle1)
        ViewUtils2.setTextData(findViewById(ResourceIds.subtitle2),cardData.dealSubtitle2)
        // The composite subtitle shows its first two labels in two separate text views
        val emptyText: ZTextData? = null
        // Both views are blanked before the optional refill, so a reused card never shows labels
        // from an earlier item.
        ViewUtils2.setTextData(findViewById(ResourceIds.subtitle3), emptyText)
        ViewUtils2.setTextData(findViewById(ResourceIds.subtitle4), emptyText)
        if (cardData.dealCompositeSubtitle1 != null){
            // Labels at index 0 and 1 go to subtitle3 and subtitle4 with types 13 and 33; if the
            // composite or its labels are null, those views stay cleared.
            val labels=cardData.dealCompositeSubtitle1?.labels
            if (labels != null) {
                val item1=ViewUtils2.getItemAt(labels, 0)
                val item2=ViewUtils2.getItemAt(labels, 1)
                ViewUtils2.setTextData(findViewById(ResourceIds.subtitle3),ZTextData.create(13, item1))
                ViewUtils2.setTextData(findViewById(ResourceIds.subtitle4),ZTextData.create(33, item2))

            }
        }

        if(cardData.button!=null) {
            findViewById<ZButton>(ResourceIds.button).bindData(cardData.button)
            // The button is enabled only when isActionDisabled is exactly 0: a value of 1 disables
            // it, and so does null, because null == 0 is false.
            findViewById<ZButton>(ResourceIds.button).isEnabled= cardData.button?.isActionDisabled == 0

            findViewById<ZButton>(ResourceIds.button).visibility=View.VISIBLE
        }
        else{
            findViewById<ZButton>(ResourceIds.button).visibility=View.GONE

        }

        // A null tag hides the view; otherwise the data is bound first and the tag is then shown.
        if(cardData.tagData==null){
            findViewById<ZTag>(ResourceIds.tag).visibility=View.GONE
        }
        else
        {
            findViewById<ZTag>(ResourceIds.tag).setZTagData(cardData.tagData)
            findViewById<ZTag>(ResourceIds.tag).visibility=View.VISIBLE
        }

    }

    /**
     * The card and its button both report the item bound at the time of the click.
     */
    interface ActionListener : ZResHeader.Interaction{
        fun onCardClick(item:ZDealsHistoryCardDataType1)
        fun onButtonClick(item:ZDealsHistoryCardDataType1)

    }
}
