/*
 * Shows an auto-suggest card as a vertical layout with a title above a horizontal row of
 * equal-width buttons. The title view and the button row are built once in init. setData then
 * empties the row, sets the title and adds one ZButton per action button. Each button's click goes
 * through the ActionButtonOnClickListener alias with this card and that button. The card uses a
 * scale state-list animator when pressed.
 */
package com.library.zomato.ordering.searchv14.viewholders

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.rv.anim.DataBindable
import app.search.autosuggest.holders.ActionButtonClickListener
import app.search.autosuggest.holders.ActionButtonClickListener2 as ActionButtonOnClickListener
import app.utils.ext.dimenPx
import app.ui.util.setTextData
import com.library.zomato.ordering.searchv14.data.AutoSuggestActionButtonCard
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData

class ZAutoSuggestActionButtonCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ActionButtonClickListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<AutoSuggestActionButtonCard> {

    private val titleView = ZTextView(context)
    private val buttonContainer = LinearLayout(context)
    private var cardData: AutoSuggestActionButtonCard? = null
    private val dividerView: View = View(context)
    /**
     * Turned into pixels once at construction and reused as the title's top margin and the button
     * row's top and bottom margins.
     */
    private val baseSpacing = context.dimenPx(Dimen.sushi_spacing_base)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        gravity = Gravity.START // START follows the layout direction, so RTL is respected
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            AnimatorResources.scale_animator
        )


        val titleParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START
            setMargins(0, baseSpacing, 0, 0)
        }

        // The same text view type, 24, is passed to ZTextData.create in setData, so the style set
        // here and the style applied on bind stay the same.
        titleView.setTextViewType(24)
        titleView.setTextColor(
            ContextCompat.getColor(
                titleView.context,
                ColorRes.sushi_black
            )
        )
        addView(titleView, titleParams)

        val containerParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    setMargins(0, baseSpacing, 0, baseSpacing)
                }
        buttonContainer.layoutParams = containerParams
        buttonContainer.orientation = HORIZONTAL
        addView(buttonContainer)

    }

    override fun setData(data: AutoSuggestActionButtonCard?) {
        // A null card returns before anything is cleared, so the previous title and buttons stay
        // on screen.
        data ?: return
        cardData = data
        // Clearing first lets the same card be bound again; without it each setData call would add
        // its buttons after the old ones.
        buttonContainer.removeAllViews()

        when {
            data.titleData?.text.isNullOrEmpty() -> dividerView.visibility = View.GONE
            else -> dividerView.visibility = View.VISIBLE
        }
        titleView.setTextData(
            ZTextData.create(
                24,
                data.titleData,
                textColorResId = ColorRes.sushi_black
            )
        )
        // The defaults are written into the button data itself before bindData reads them, so a
        // null type becomes "outline" and a null size becomes "medium", and they stay set on later
        // binds.
        cardData?.actionButtons?.forEach { button ->
            button.type = button.type ?: "outline"
            button.size = button.size ?: "medium"
            buttonContainer.addView(
                ZButton(context).apply {
                    bindData(button)
                    isSingleLine = true
                    setOnClickListener(ActionButtonOnClickListener(this@ZAutoSuggestActionButtonCard, button))
                },
                LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    weight = 1F
                    // childCount is read before this button is added, so the first button gets no
                    // start margin and each later one gets mini spacing as the gap from its
                    // neighbour.
                    marginStart = if (buttonContainer.childCount > 0) {
                        context.dimenPx(Dimen.sushi_spacing_mini)
                    } else {
                        0
                    }
                }
            )
        }
    }
}
