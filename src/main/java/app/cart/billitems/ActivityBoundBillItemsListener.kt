/*
 * Forwards bill-item events from the cart page to an Interaction callback, but only while the
 * Activity behind the weak reference still exists and is neither finishing nor destroyed. If the
 * Activity is gone, events are dropped without any callback. Some events skip the Interaction and
 * pass their click action straight to ActionHandler, using the live Activity. A few events do
 * nothing, and the input-filter lookup is the one call not gated on the Activity's state.
 */
package app.cart.billitems

import android.app.Activity
import android.text.InputFilter
import app.actions.ActionHandler
import cart.pay.data.model.SecondaryTitleSectionData
import cart.pay.data.model.ZCreditsConfigData
import com.application.zomato.lorneVio.cartPage.view.snippets.lorneVioBillItems.LorneVioBillItemData
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.data.tips.TipPopup
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.resHeader.basic.ZResHeaderData
import app.cart.observers2.LorneVioCartEventHandler
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Interaction defaults to null, and every forward uses a safe call, so with no Interaction only
 * the ActionHandler paths have any effect.
 */
class ActivityBoundBillItemsListener(
    private val interaction: Interaction? = null,
    private val activityRef: WeakReference<Activity>?,
) : LorneVioCartEventHandler {

    /**
     * Callbacks the host implements; each is reached from one or more of the handlers below,
     * sometimes under a different name (for example, focus requests arrive as onCancelled).
     */
    interface Interaction{
        fun onBack()

        fun onRefresh()
        fun onConfirmed()
        fun onCancelled()
        fun onTipAmountChanged(amount: BigDecimal, tipPopup: TipPopup?, dishesInfo: Int)
        fun getCurrencyInputFilter(maxLength: Int, currencyFormatter: DecimalFormat): InputFilter?

        fun onFinished()
        fun onBillItemAction(data: String?, item: LorneVioBillItemData?)


        // promo interactions
        fun onPromoRemoved()
        fun onPromoStateChanged()
        fun getPromoState(): String?

        // Zcredits specific
        fun onCapsuleSelected(v: ZCreditsConfigData?)
    }

    /**
     * Item updates produce no callback.
     */
    override fun onItemUpdated(data: LorneVioBillItemData?) {}

    override fun onResetClicked() {
        // Guard used by every gated handler: it needs a non-null Activity that is not finishing
        // and not destroyed, or the event is ignored.
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            interaction?.onRefresh()
        }
    }

    /**
     * A focus request is reported as onCancelled; onSwitcherClicked also goes through here.
     */
    override fun onFocusRequested() {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            interaction?.onCancelled()
        }
    }

    override fun onEditEnded() {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            interaction?.onConfirmed()
        }
    }

    /**
     * A capsule interaction is reported to the host as onBack.
     */
    override fun onCapsuleInteraction() {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            interaction?.onBack()
        }
    }

    override fun onTipSelected(
        amount: BigDecimal,
        selection: TipPopup?,
        dishesInfo: Int
    ) {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            interaction?.onTipAmountChanged(amount, selection, dishesInfo)
        }
    }

    /**
     * Tip pill clicks produce no callback.
     */
    override fun onTipPillClicked(
        pillText: String,
        index: Int
    ) {
    }

    override fun onAmountChanged(
        data: String,
        item: LorneVioBillItemData?
    ) {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            interaction?.onBillItemAction(data, item)
        }
    }

    override fun getAmountInputFilter(
        maxLength: Int,
        currencyFormatter: DecimalFormat
    ): InputFilter? {
        // Not gated on the Activity, so this still answers after the Activity is destroyed; it
        // returns null when there is no Interaction.
        return interaction?.getCurrencyInputFilter(maxLength, currencyFormatter)
    }

    override fun onSwitcherClicked() {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            // Order matters: onFocusRequested repeats the Activity check and calls onCancelled, so
            // the host sees onCancelled before onFinished.
            onFocusRequested()
            interaction?.onFinished()
        }
    }

    override fun onAlwaysApplyChanged(checked: Boolean) {
    }

    /**
     * The state argument is unused; any error action triggers onPromoStateChanged.
     */
    override fun onErrorAction(state: String) {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            interaction?.onPromoStateChanged()
        }
    }

    override fun onRightButtonClick(data: ButtonData?) {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.apply {
            data?.clickAction?.let {
                ActionHandler.handleAction(this, it)
            }
        }
    }

    override fun onHeaderClick(data: ZResHeaderData?) {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.apply {
            data?.clickAction?.let {
                ActionHandler.handleAction(this, it)
            }
        }
    }

    /**
     * popupObject, promoData and state are unused; applying a promo only signals a state change.
     */
    override fun onApplyPromo(
        popupObject: PopupObject?,
        promoData: ActionItemData?,
        state: String
    ) {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            interaction?.onPromoStateChanged()
        }
    }

    override fun onActionClicked(data: ActionItemData?, item: LorneVioBillItemData?) {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            data?.let { data ->
                if (data.actionType == "zpay_remove_promo") {
                    interaction?.onPromoRemoved()
                } else {
                    ActionHandler.handleAction(it, data)
                }
            }
        }
    }

    /**
     * Only actionItemData is used; actionType, trackingData and cardResponseId are ignored.
     */
    override fun onActionButtonClicked(
        actionType: String?,
        trackingData: String,
        cardResponseId: String?,
        actionItemData: ActionItemData?
    ) {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.let {
            actionItemData?.let { actionItemData ->
                ActionHandler.handleAction(it, actionItemData)
            }
        }
    }

    override fun onImageTextType15V2RightActionClick(data: V2ImageTextSnippetDataType15?) {
        activityRef?.get()?.takeIf {
            !it.isFinishing and !it.isDestroyed
        }?.also {
            // Only the ids "promo" and "zcredits" act. For "promo", a null or unlisted promo state
            // makes no call.
            if (data?.id == "promo") {
                // an applied promo gets removed, otherwise the promo state is refreshed
                when (interaction?.getPromoState()) {
                    "apply" -> interaction?.onPromoStateChanged()
                    "applied" -> interaction?.onPromoRemoved()
                    "error" -> interaction?.onPromoStateChanged()
                }
            } else if (data?.id == "zcredits") {
                // If networkData is not a SecondaryTitleSectionData, onCapsuleSelected receives
                // null.
                interaction?.onCapsuleSelected((data?.networkData as? SecondaryTitleSectionData)?.config)
            }
        }
    }

    /**
     * Left empty, so this click has no effect.
     */
    override fun onImageTextType15V2ActionClick(data: V2ImageTextSnippetDataType15?) {

    }
}
