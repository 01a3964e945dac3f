/*
 * Delegate that builds LorneVioBillItemView rows and applies partial updates carried in payloads,
 * without a full rebind. createViewHolder passes the same view as the holder's item view and as
 * its data binder. rebindView first runs the base rebind, then dispatches each payload by type: it
 * updates the capsule or right title, stores an amount, updates text, toggles the switcher button
 * or sets the subtitle. Payloads of any other type are ignored.
 */
package app.cart.billitems.view

import android.view.ViewGroup
import app.feature.horizontaloverlay.ReadOnlyDelegate
import app.feature.horizontaloverlay.WindowAwareViewHolder
import app.resources5.ViewIds
import app.ui.models.style.TextLayoutData
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemData
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemView
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.molecules.ZCapsule
import app.ui.util.setTextData
import java.math.BigDecimal

class BillItemAdapter(private val interaction: LorneVioBillItemView.Interaction? = null): ReadOnlyDelegate<LorneVioBillItemData>(
    LorneVioBillItemData::class.java) {
    override fun createViewHolder(parent: ViewGroup): WindowAwareViewHolder<LorneVioBillItemData> {
        val view = LorneVioBillItemView(parent.context, interaction = interaction)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The one view serves three roles: the typed billItemView, the itemView and the
        // DataBindable.
        return BillItemViewHolder(view, view, view)
    }

    override fun rebindView(
        rvData: LorneVioBillItemData,
        holder: WindowAwareViewHolder<LorneVioBillItemData>?,
        payloads: List<Any?>
    ) {
        // The base rebind runs first, so the payload patches below are applied on top of it.
        super.rebindView(rvData, holder, payloads)
        (holder?.itemView as? LorneVioBillItemView)?.apply {
            payloads.forEach {
                when(it) {
                    is TextLayoutData -> {
                        // A TextLayoutData becomes the capsule when showCapsule is true, and
                        // otherwise becomes the right title.
                        if (billItemData?.showCapsule == true) {
                            (billItemData)?.capsule = it
                            findViewCachedById<ZCapsule>(ViewIds.capsule).setData(billItemData?.capsule)
                        } else {
                            updateRightTitle(it)
                        }
                    }
                    is BigDecimal -> {
                        // Only the stored amount changes; this branch redraws nothing.
                        billItemData?.amountValue = it
                    }

                    is LorneVioBillItemView.TextUpdate -> {
                        updateText(it.text)
                    }

                    is LorneVioBillItemView.EmptyUpdate -> {
                        // Each EmptyUpdate flips the flag. Example: starting at false, one payload
                        // sets it true and shows switcherAlternateButton; a second payload sets it
                        // false and shows switcherButton again.
                        if (billItemData?.isUsingSwitcherButtonAlternateData == true) {
                            billItemData?.isUsingSwitcherButtonAlternateData = false
                            findViewCachedById<ZButton>(
                                ViewIds.switcherButton).updateVisibilityStatic(billItemData?.switcherButton)
                        } else {
                            billItemData?.isUsingSwitcherButtonAlternateData = true
                            findViewCachedById<ZButton>(
                                ViewIds.switcherButton).updateVisibilityStatic(billItemData?.switcherAlternateButton)
                        }
                    }

                    is LorneVioBillItemView.TextDataUpdate -> {
                        val subtitle =
                            it.textData

                        // A nullable lookup, so a row without a subtitle view skips the update.
                        findViewCachedById<ZTextView?>(
                            ViewIds.subtitle
                        )?.apply {
                            setTextData(subtitle)
                        }
                    }

                }
            }
        }
    }

}
