/*
 * Draws a payment-pending card: a vertical layout holding a title, a subtitle, a horizontal list
 * of user items and an action button. setData stores the bound data, fills the views, refills the
 * list and repaints the rounded background. The button listener is registered once in the
 * constructor and reads the stored snippetData at tap time, so it always reports the most recently
 * bound data. Taps go to the Interaction passed in by the caller; with no Interaction, taps do
 * nothing.
 */
package com.library.zomato.ordering.dine.commons.snippets.paymentPendingSnippet

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import dine.snippet.useritem.UserItemSnippet
import com.zomato.ui.lib.utils.ViewUtils.setCornerRadius as setBackgroundWithRadius
import app.ui.util.setTextData
import app.rv.anim.DataBindable
import app.rv.anim.SpacingItemDecoration
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItem
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import kotlinx.android.synthetic.main.layout_dine_payment_pending.view.*

class ZDinePaymentPendingView : LinearLayout, DataBindable<ZDinePaymentPendingSnippetData> {

    // Lists shorter than this are centered, longer ones are start-aligned.
    private val maxCenteredItems = 4
    // One adapter, built with the user-item renderer, is reused for every bind; setupRv swaps its
    // items rather than creating a new adapter.
    private val adapter = UniversalAdapter(mutableListOf(UserItemSnippet()))
    // Read by the button listener at click time, so it must be set before any tap can report data.
    var snippetData: ZDinePaymentPendingSnippetData? = null
    val interaction: Interaction?

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        interaction: Interaction? = null
    ) : super(context, attrs, defStyle) {
        this.interaction = interaction
        orientation = VERTICAL
        View.inflate(context, LayoutIds.layout_dine_payment_pending, this)
        // Read once here and reused by every setData call when painting the background.
        cornerRadius = resources.getDimensionPixelOffset(DimenRes.corner_radius_micro).toFloat()

        button.setOnClickListener {
            interaction?.onActionClicked(snippetData?.buttonData?.clickAction, snippetData)
        }

        rv.apply {
            LinearLayoutManager(this.context).let {
                it.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager = it
            }
            // Tells the RecyclerView that changes to the adapter's contents do not change the
            // RecyclerView's own size.
            setHasFixedSize(true)
            addItemDecoration(SpacingItemDecoration(SpacingProvider()))
            adapter = this@ZDinePaymentPendingView.adapter
        }
    }

    private fun setupRv(list: List<ZDineUserItem>?) {
        // A null or empty list hides the recycler and clears the adapter, so no users from an
        // earlier bind stay visible.
        if (!list.isNullOrEmpty()) {
            rv.visibility = View.VISIBLE
            (rv.layoutParams as? LinearLayout.LayoutParams)?.let {
                (it.gravity) = if (list.size < maxCenteredItems) {
                    Gravity.CENTER
                } else {
                    Gravity.START
                }
                // The params are assigned back so the view applies the changed gravity.
                rv.layoutParams = it
            }
            adapter.setItems(list)
        } else {
            rv.visibility = View.GONE
            adapter.clearItems()
        }
    }

    private val cornerRadius: Float

    // A null bind returns early and leaves the previously bound data and views as they were.
    override fun setData(data: ZDinePaymentPendingSnippetData?) {
        if (data == null) {
            return
        }

        snippetData = data
        title.setTextData(data.title)
        subtitle.setTextData(data.subtitle)
        setupRv(data.items)
        button.updateVisibilityStatic(data.buttonData)
        // With a colour, the card gets a rounded background using the cached radius. Without one,
        // any earlier background is removed.
        data.bgColor?.let {
            setBackgroundWithRadius(
                this,
                it.getColor(context),
                cornerRadius
            )
        } ?: run { background = null }
    }

    class SpacingProvider : SpacingItemDecoration.SpacingConfigProvider {
        override fun getSpacing(
            position: Int,
            view: View,
            recyclerView: RecyclerView
        ): SpacingConfiguration {
            // Each item position gets the same page-side spacing on the left and right, whatever
            // its index.
            return DineUtils.createSpacingConfiguration(
                left = DimenRes.sushi_spacing_page_side,
                right = DimenRes.sushi_spacing_page_side
            )
        }
    }

    // Implemented by the host to handle the button tap. It receives the button's click action and
    // the bound snippet data, and either may be null.
    interface Interaction {
        fun onActionClicked(actionData: ActionItemData?, data: ZDinePaymentPendingSnippetData?)
    }
}
