/*
 * Shows a title above a horizontal list of single-select options, and can crossfade that title to
 * a loading title; option taps are passed to an outside Interaction. setData stores the bound
 * data, fills both titles and the background, runs the crossfade and then gives the options to a
 * UniversalAdapter. The adapter's item listener reads that stored data, so taps are forwarded only
 * after a non-null setData. Views are found by id through a per-instance cache that setData,
 * crossfadeTitle and the VisibilityHider end actions all use.
 */
package com.library.zomato.ordering.dine.commons.snippets.suborderOptions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.helpers.internal.utils.ViewUtils2
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import dine.snippet.suborderoptions.SuborderOptionsSingleSelectItemSnippet
import app.rv.anim.DataBindable
import app.rv.anim.SpacingItemDecoration
import app.resources3.ResourceUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

/**
 * interaction can be given at construction or set later; it is read on each tap, so replacing it
 * affects the next click.
 */
class DineButtonOptionsSingleSelectView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        var interaction: Interaction? = null
) : LinearLayout (context, attrs, defStyleAttr), DataBindable<DineButtonOptionsSingleSelectData> {

    /**
     * The adapter has one item snippet. Its listener drops a click when the position is null, the
     * actionItem is null, or no data has been stored yet.
     */
    private val adapter = UniversalAdapter(
            listOf(
                    SuborderOptionsSingleSelectItemSnippet(
                            object : DineButtonOptionsSingleSelectItemView.InteractionListener {
                                override fun onItemClick(actionItem: ActionItemData?, position: Int?, item: DineButtonOptionsSingleSelectItemData?) {
                                    // Item taps carry no outer index, so -1 is passed every time.
                                    val outerIndex = -1
                                    if (position != null && data != null) {
                                        actionItem?.let {
                                            // data is a mutable property and cannot be smart-cast,
                                            // so the elvis checks it again and leaves the listener
                                            // if it is null.
                                            this@DineButtonOptionsSingleSelectView.interaction?.onOptionSelected(outerIndex, position, it, data ?: return)
                                        }
                                    }
                                }
                            }
                    )
            )
    )


    /**
     * Length in milliseconds of each fade in crossfadeTitle.
     */
    private val animDuration = 150L
    private val targetAlpha = 1f
    /**
     * Holds the last non-null value passed to setData; a null call keeps the earlier value.
     */
    private var data: DineButtonOptionsSingleSelectData? = null

    /**
     * getOrPut treats a stored null as absent, so an id that was not found is looked up again on
     * the next call.
     */
    private val viewCache = HashMap<Int, View?>()
    private fun findViewByIdCached(@IdRes id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    init {
        // The layout is inflated first so that the lookups below can find the RecyclerView.
        inflate(context, LayoutIds.layout_dine_button_options_single_select, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        (findViewByIdCached(ViewIds.options) as RecyclerView).run {
            layoutManager = LinearLayoutManager(context).apply { orientation = HORIZONTAL }
            adapter = this@DineButtonOptionsSingleSelectView.adapter
            addItemDecoration(SpacingItemDecoration(object : SpacingItemDecoration.SpacingConfigProvider {
                override fun getSpacing(position: Int, view: View, recyclerView: RecyclerView): SpacingConfiguration = object : SpacingConfiguration {
                    override val bottomSpacing: Int
                        get() = Int.MIN_VALUE

                    // The first item gets the macro spacing on its left and every other item gets
                    // the micro spacing, so the row starts with a wider inset.
                    override val leftSpacing: Int
                        get() = ResourceUtils.dimenOffset(
                                if (position == 0) DimenRes.sushi_spacing_macro else DimenRes.sushi_spacing_micro
                        )

                    override val rightSpacing: Int
                        get() = ResourceUtils.dimenOffset(DimenRes.sushi_spacing_micro)

                    override val topSpacing: Int
                        get() = Int.MIN_VALUE
                }
            }))
        }
    }

    /**
     * A null argument changes nothing: the titles, background, options and stored data all stay as
     * they were.
     */
    override fun setData(data: DineButtonOptionsSingleSelectData?) {
        if (data == null) {
            return
        }
        this.data = data
        ViewUtils2.setTextData(findViewByIdCached(ViewIds.title) as ZTextView, data.title, 0, 2)
        ViewUtils2.setTextData(findViewByIdCached(ViewIds.loadingTitle) as ZTextView, data.loadingTitle, 0, 2)
        val bgColor = data.bgColor
        if (bgColor != null) {
            setBackgroundColor(bgColor.getColor(context))
        } else {
            // Without a bgColor, any earlier background is removed rather than kept.
            background = null
        }

        // The crossfade runs on every bind, even when showLoadingTitle has not changed.
        crossfadeTitle(data.showLoadingTitle)

        val options = data.options
        // A null options list leaves the adapter's earlier items in place.
        if (options != null) {
            adapter.setItems(options)
        }

    }

    /**
     * Both fades start together. The outgoing title fades to 0 and is set GONE when its fade ends.
     * The incoming title is reset to alpha 0, made visible and faded up to targetAlpha.
     */
    fun crossfadeTitle(showLoadingTitle: Boolean) {
        if (showLoadingTitle) {
            (findViewByIdCached(ViewIds.title) as ZTextView).animate()
                    .setDuration(animDuration).alpha(0f).withEndAction(VisibilityHider(0, this)).start()
            (findViewByIdCached(ViewIds.loadingTitle) as TextView).alpha = 0f
            (findViewByIdCached(ViewIds.loadingTitle) as TextView).visibility = VISIBLE
            (findViewByIdCached(ViewIds.loadingTitle) as ZTextView).animate()
                    .setDuration(animDuration).alpha(targetAlpha).start()
        } else {
            (findViewByIdCached(ViewIds.loadingTitle) as ZTextView).animate()
                    .setDuration(animDuration).alpha(0f).withEndAction(VisibilityHider(1, this)).start()
            (findViewByIdCached(ViewIds.title) as TextView).alpha = 0f
            (findViewByIdCached(ViewIds.title) as TextView).visibility = VISIBLE
            (findViewByIdCached(ViewIds.title) as ZTextView).animate()
                    .setDuration(animDuration).alpha(targetAlpha).start()
        }
    }

    // Hides the title (mode 0) or the loading title (mode 1) once its fade-out has finished.
    private class VisibilityHider(private val mode: Int, private val target: DineButtonOptionsSingleSelectView) : Runnable {
        /**
         * Any mode other than 0 or 1 does nothing.
         */
        override fun run() {
            when (mode) {
                0 -> (target.findViewByIdCached(ViewIds.title) as ZTextView).visibility = View.GONE
                1 -> (target.findViewByIdCached(ViewIds.loadingTitle) as ZTextView).visibility = View.GONE
            }
        }
    }

    interface Interaction {
        /**
         * From this view, outerIndex is always -1 and position is whatever the item listener
         * reported.
         */
        fun onOptionSelected(outerIndex: Int, position: Int, actionItem: ActionItemData, data: DineButtonOptionsSingleSelectData)
    }
}
