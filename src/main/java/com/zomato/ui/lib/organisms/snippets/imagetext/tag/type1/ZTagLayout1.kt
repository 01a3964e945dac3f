/*
 * Shows a list of tags as outlined buttons in a flow layout capped at two rows, and reports taps
 * to an optional TagInteraction given at construction. The init block inflates the layout into
 * this view, and setData then searches that view for the flow layout. setData resets the flow
 * layout's background and hides the whole view. Only for a non-empty list does it show the view
 * and rebuild one button per item. Each button gets a TagClickListener that holds its item.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.core.common.icon.font.drawable.IconDrawable
import app.AnimatorResources
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import d.b.b.a.cache.CacheStore
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.molecules.FlowLayout
import d.k.d.j.e.k.r0

class ZTagLayout1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: TagInteraction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<TagLayoutDataType1> {

    /**
     * Row cap handed to the flow layout on every setData call.
     */
    val MAX_LINES = 2

    init {
        inflate(context, LayoutIds.layout_text_tag_type1, this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, AnimatorResources.scale_animator)
    }

    interface TagInteraction {
        fun onTagLayoutType1Clicked(item: TagLayoutItemDataType1?)
    }

    /**
     * Each button gets its own instance, so a tap reports the item that button was built from.
     */
    class TagClickListener(
        private val item: TagLayoutItemDataType1?,
        private val layout: ZTagLayout1,
        private val frameLayout: FrameLayout?,
        private val flowLayout: FlowLayout?
    ): View.OnClickListener {

        override fun onClick(v: View) {
            // firing tracking listeners
            CacheStore.appCommunicator?.trackingListener?.let {
                r0.b5(it, item?.trackingDataList, item?.cleverTapTrackingDataList)
            }
            // The callback runs after tracking, whether or not a tracking listener exists.
            layout.interaction?.onTagLayoutType1Clicked(item)
        }
    }

    override fun setData(data: TagLayoutDataType1?) {
        // The lookup goes through this, not rootView, so the id is searched only in this layout's
        // own view tree.
        val flexboxLayout = findViewById<View>(ResourceIds.trending_search_flexboxlayout) as? FlowLayout
        flexboxLayout?.let {
            // Cleared first so that a color from earlier data does not stay when bgColor resolves
            // to null.
            it.background = null
            it.setMaxLines(MAX_LINES)
            r0.W0(it.context, data?.bgColor)?.let { color ->
                it.setBackgroundColor(color.toInt())
            }
        }
        // Visibility changes apply to this tag layout only.
        val tagFrameLayout: FrameLayout? = this

        // Stays hidden unless there are tags to show
        tagFrameLayout?.visibility = View.GONE

        // Null data leaves earlier buttons in place but hidden.
        data ?: return

        // An empty list is handled like null data. For example, three items with one null give
        // three buttons, and the null one has empty text.
        data.data?.takeIf { it.isNotEmpty() }?.let { itemsList ->
            tagFrameLayout?.visibility = View.VISIBLE
            flexboxLayout?.removeAllViews()
            // Resolved once and shared by every button and icon.
            val textColor: Int = context.resources.getColor(ColorRes.sushi_grey_800)
            val padding: Int = context.resources.getDimensionPixelSize(Dimen.sushi_spacing_macro)
            for (item in itemsList) {
                val imageTextButton = ZButton(context).apply {
                    buttonType = 0
                    text = item?.titleData?.text ?: ""
                    buttonDimension = 2
                    buttonColor = context.resources.getColor(ColorRes.sushi_white)
                    compoundDrawablePadding = context.resources.getDimensionPixelSize(Dimen.sushi_spacing_macro)
                    setTextFontWeight(400)
                    setStrokeWidthResource(Dimen.dimen_point_five)
                    setStrokeColorResource(ColorRes.sushi_grey_300)

                    // A prefix icon is drawn before the text only when its code is present, and it
                    // is tinted with the text color.
                    item?.titleData?.prefixIcon?.code?.let { icon ->
                        val iconData = IconDrawable(context)
                        iconData.code = icon
                        iconData.color = textColor
                        iconData.size = context.resources.getDimensionPixelSize(Dimen.sushi_textsize_100)
                        setCompoundDrawablesWithIntrinsicBounds(iconData.drawable, null, null, null)
                    }
                    setPadding(padding, padding, padding, padding)
                    // this@ZTagLayout1 is needed because plain this inside apply is the button.
                    setOnClickListener(TagClickListener(item, this@ZTagLayout1, tagFrameLayout, flexboxLayout))
                    setTextColor(textColor)
                }
                flexboxLayout?.addView(imageTextButton)
            }
            flexboxLayout?.requestLayout()
        }
    }
}
