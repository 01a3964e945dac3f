/*
 * Builds a fixed, non-recycling vertical list of child views from a data object by pairing each
 * item's exact class with one registered view renderer. The constructor stores renderers and their
 * types in two parallel lists whose indexes match. setData looks up each item's class in the type
 * list, uses the renderer at that index to create and bind a holder, and adds the holder's view.
 * It then applies per-item spacing and background, and finally gives the container a rounded
 * background with a border.
 */
package com.zomato.ui.lib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.data.ComposableRvData
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import design.common.ui.view.ext.utils.ViewUtils
import design.sushi.ui.core.R
import app.snippet.support.BackgroundColorable
import app.rv.anim.DataBindable
import app.feature.horizontaloverlay.TrackableViewRenderer as ViewRenderer
import java.lang.reflect.Type

class ComposableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
) : LinearLayout(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ),
    DataBindable<ComposableRvData> {
    /* Renders a list of items with their view renderers inside a LinearLayout, without a RecyclerView.
     * Each view renderer creates a view holder and binds the item to it.
     *
     * This view is not restricted to have just one type of view. it can have any number of view types*/

    private val renderers: ArrayList<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> = ArrayList()

    /**
     * Holds each renderer's type at the same index as that renderer in renderers, so indexOf on
     * this list selects the renderer.
     */
    private val viewTypes: ArrayList<Type> = ArrayList()

    init {
        list.takeIf { it.isNotEmpty() }?.let { types ->
            types.forEach { renderer ->
                (renderer as? ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>)?.let {
                    val type = it.type
                    // A type may be registered only once; a second renderer for the same type
                    // makes construction throw rather than one shadowing the other.
                    if (viewTypes.contains(type)) {
                        throw RuntimeException(
                            "ViewRenderer already registered for this type: $type",
                        )
                    }

                    viewTypes.add(type)
                    this.renderers.add(it)
                }
            }
        }

        // Children are clipped to the view's outline, which by default follows its background.
        orientation = VERTICAL
        clipToOutline = true
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun setData(data: ComposableRvData?) {
        data ?: return

        // Views are built only on the first call that has data; once children exist, later calls
        // return early and neither rebuild nor rebind them.
        if (childCount != 0) {
            return
        }

        // A missing stroke colour falls back to a separator colour, and a missing background
        // colour to transparent.
        val strokeColor =
            data
                .strokeColor
                ?.getColor(context)
                ?: context.resources.getColor(R.color.sushi_home_seperator_color)
        val bgColor =
            data
                .bgColor
                ?.getColor(context)
                ?: context.resources.getColor(R.color.color_transparent)
        // radius and strokeWidth are dimension resource ids, converted here to pixel values.
        val radius = context.resources.getDimensionPixelOffset(data.radius).toFloat()
        val strokeWidth = context.resources.getDimensionPixelOffset(data.strokeWidth)

        data.listItems?.forEach { item ->
            val position = viewTypes.indexOf(item.javaClass)
            // Matching uses the item's exact runtime class, so a subclass of a registered type is
            // not matched; with no match indexOf gives -1, getOrNull returns null and the item is
            // skipped.
            renderers.getOrNull(position)?.let { renderer ->
                val holder = renderer.createViewHolder(this)
                renderer.bindView(item, holder)
                addView(holder.itemView)

                (item as? SpacingConfigurationHolder)?.let {
                    // Spacing is applied only to items that carry a non-null spacing
                    // configuration.
                    it.spacingConfiguration?.let { spacing ->
                        ViewUtils.applySpacing(
                            holder.itemView,
                            spacing.leftSpacing,
                            spacing.topSpacing,
                            spacing.rightSpacing,
                            spacing.bottomSpacing,
                        )
                    }
                }

                (item as? BackgroundColorable)?.bgColor?.let { colorData ->
                    context?.let {
                        // The row background is set only when the item's colour data resolves to a
                        // colour.
                        ViewUtils.resolveColor(it, colorData)?.let { color ->
                            holder.itemView.setBackgroundColor(color)
                        }
                    }
                }
            }
        }

        // to attach the background drawable.
        ViewUtils.setRoundedRectBackground(
            view = this,
            bgColor = bgColor,
            radius = radius,
            borderColor = strokeColor,
            borderSize = strokeWidth,
        )
    }
}
