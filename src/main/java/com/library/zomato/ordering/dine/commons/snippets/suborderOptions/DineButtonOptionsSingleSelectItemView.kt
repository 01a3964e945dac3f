/*
 * Shows one option as a rounded, tappable tile bound to DineButtonOptionsSingleSelectItemData. The
 * constructor inflates the item layout into this view and installs one click listener. setData
 * stores the item and redraws the title and background. The listener reads the stored item when
 * the click happens, so it reports whichever item was bound most recently.
 */
package com.library.zomato.ordering.dine.commons.snippets.suborderOptions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.rv.anim.DataBindable
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.view.utils.ViewUtils2.setRoundedBackground
import app.view.utils.setTextData
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData

class DineButtonOptionsSingleSelectItemView : FrameLayout, DataBindable<DineButtonOptionsSingleSelectItemData> {

    private var item: DineButtonOptionsSingleSelectItemData? = null

    /**
     * Created on first lookup; maps view ids to views found in this layout.
     */
    private var viewCache: HashMap<Int, View>? = null
    interface InteractionListener {
        fun onItemClick(clickAction: ActionItemData?, index: Int?, dineOptionsSingleSelectItemData : DineButtonOptionsSingleSelectItemData?)
    }

    val interaction : InteractionListener?

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        interaction : InteractionListener? = null
    ) : super(context, attrs, defStyleAttr) {
        this.interaction = interaction
        inflate(context, LayoutIds.layout_dine_button_options_single_select_item, this)
        setOnClickListener {
            // Before any setData call, item is null, so the listener receives null for all three
            // arguments.
            interaction?.onItemClick(item?.clickAction, item?.index, item)
        }
    }

    private fun setBackground(itemData: DineButtonOptionsSingleSelectItemData) {
        // Nothing is drawn when bgColor is null. The border colour falls back to the background
        // colour, and the width falls back to the border_stroke_width resource, which is converted
        // to pixels.
        itemData.bgColor?.apply{
            setRoundedBackground(this@DineButtonOptionsSingleSelectItemView, getColor(context), resources.getDimensionPixelOffset(
                    DimenRes.size_24
                ).toFloat(), itemData.borderColor?.getColor(context)?: this.getColor(context), resources.getDimensionPixelOffset(
                itemData.borderWidth?: DimenRes.border_stroke_width))
        }
    }

    override fun setData(itemData: DineButtonOptionsSingleSelectItemData?) {
        // A null item is ignored, so the previous item and visuals stay as they were.
        if (itemData != null) {
            item = itemData
            findCachedViewById<ZTextView>(ViewIds.title).setTextData(itemData.title)
            setBackground(itemData)
        }
    }

    /**
     * The first request for an id calls findViewById and later requests reuse the cached view. The
     * cache is keyed only by id, so the cast trusts the caller's type.
     */
    private inline fun <reified T : View> findCachedViewById(id: Int): T {
        if (viewCache == null)
            viewCache = HashMap()

        return viewCache!!.getOrPut(id, { findViewById<T>(id) }) as T
    }
}
