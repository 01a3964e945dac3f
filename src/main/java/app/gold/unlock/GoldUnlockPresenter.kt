/*
 * Runs a gold unlock flow. When an action arrives in the state at enum position 2, it shows a
 * popup dialog, and that popup can report completion back through onItemsUpdated, which moves to
 * the unlock-completed state. An action in the state at position 4 moves back to the
 * unlock-visible state. Each move looks up the new state by type in gold and pushes a loader value
 * and the state to the view. Set view, gold and contextRef before actions arrive: otherwise
 * lookups give null and no dialog appears.
 */
package app.gold.unlock

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.deals.cart.data.GoldStatesSection
import app.gold.planview.GoldPlanActionListener
import app.gold.planview.GoldUnlockPopup
import app.ui.util.CommonUtils
import com.application.zomato.R
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.gold.data.OrderGoldStateData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import java.lang.ref.WeakReference

class GoldUnlockPresenter() : GoldPlanActionListener {

    interface GoldUnlockView {
        val userName : String?
        fun getTitle() : String?
        fun showLoader(state : Int)
        fun onStateUpdated(currentState: OrderGoldStateData?)
    }

    /**
     * Nullable; every call to the view is skipped while this is null.
     */
    var view : GoldUnlockView? = null
    var gold: GoldStatesSection? = null
    var currentState: OrderGoldStateData? = null
    /**
     * A weak reference, so the presenter does not keep the context alive; once it is cleared, the
     * unlock dialog is not shown.
     */
    var contextRef: WeakReference<Context>? = null

    constructor(view: GoldUnlockView?) : this() {
        this.view = view
    }

    /**
     * Listener methods with empty bodies leave both the state and the view unchanged.
     */
    override fun initPlanSheet(model: GoldPlanBottomSheetFragment.InitModel) {}

    /**
     * Loader state passed to the view: 0 for visible,
     * 1 for completed.
     * */
    override fun onItemsUpdated(startPosition: Int, sourceIndex: Int) {
        // show Completed
        currentState = findStateByType(GoldState.UNLOCK_COMPLETED.state)

        // Both arguments are ignored, so every call sets the unlock-completed state and loader
        // value 1.
        view?.showLoader(1)
        view?.onStateUpdated(currentState)
    }

    /**
     * Returns the first state whose stateType equals type, or null when gold or its states are
     * null or when nothing matches.
     */
    fun findStateByType(type: String): OrderGoldStateData? {
        return gold?.states?.find { it.stateType == type }
    }

    override fun onPlanTabSelected(tabIndex: Int) {}

    override fun onCloseClicked() {}

    override fun onRetryClicked() {}

    override fun onActionClicked(actionData: GoldActionData?) {
        // Branches on the enum position of the current state's type; any position other than 2 or
        // 4 does nothing.
        when(GoldState.getState(currentState?.stateType).ordinal) {

            2 -> {
                // go to unlocking
                contextRef?.get()?.let { context ->
                    val goldUnlockingView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_gold_unlocking, null, false)
                    val progressDialogBuilder = AlertDialog.Builder(context)
                    progressDialogBuilder.setView(goldUnlockingView)
                    val goldProgressDialog = progressDialogBuilder.create()
                    goldProgressDialog.window?.let {
                        CommonUtils.setWindowBackgroundColor(
                            0,
                            it
                        )
                    }
                    // The callbacks hold this dialog and this presenter, so the popup can close
                    // the dialog or report completion back here.
                    val dialogCallback = GoldUnlockDialogCallbacks(goldProgressDialog,
                        this@GoldUnlockPresenter
                    )

                    val popup = GoldUnlockPopup(goldUnlockingView, dialogCallback)

                    val cancelListener = DialogCancelListener(popup)
                    // This is set before show, so any cancel of the dialog reaches the popup.
                    goldProgressDialog.setOnCancelListener(cancelListener)

                    // The popup gets the view's user name, or null; the other fields are null and
                    // 0.
                    popup.bindData(GoldUnlockPopupData(view?.userName ?: null, null, null, 0))

                    goldProgressDialog.show()
                }
            }

            4 -> {
                currentState = findStateByType(GoldState.UNLOCK_VISIBLE.state)

                view?.showLoader(0)
                view?.onStateUpdated(currentState)
            }

            else -> {}
        }
    }

    override fun onLearnMoreClicked() {}

    override fun onSnackbarAction(resId: Int, orderId: String?) {}

    override fun onPlanPositionChanged(position: Int) {}
}
