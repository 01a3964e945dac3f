/*
 * Helpers for the dine screens. Lists of DineRvUpdate are applied either to a UniversalAdapter or
 * to a plain mutable list. Overlay state objects (loading, shimmer, empty, retry, no content),
 * spacing configurations and separator items are built from resource ids. An alert dialog reports
 * exactly one user action back to its caller. The saved dine cart lives in the RequestHelper cache
 * and a SharedPrefs count, and every method that reads or clears it synchronizes on this object.
 */
package com.library.zomato.ordering.dine

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import app.view.ids.DimenRes
import app.view.ids.StringRes
import app.order.actions.RequestHelper
import app.dine.common.ActionClickListener
import dine.snippet.model.DineRvUpdate
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.ui.dialog.PermissionDialog
import app.ui.color.EmptyStateImages
import app.resources.text.TextConfig
import app.ui.util.CommonUtils
import com.library.zomato.ordering.data.SavedCart
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.DialogActionItem
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

object DineUtils {
    @JvmStatic
    fun applyRvPayloads(
        rvPayloads: List<DineRvUpdate>,
        adapter: UniversalAdapter,
    ) {
        // Updates are applied one by one in list order, so a later update's position must account
        // for the items that earlier updates inserted or removed.
        rvPayloads.forEach { rvUpdate ->
            when (rvUpdate) {
                is DineRvUpdate.ItemChange -> adapter.insertAt(rvUpdate.item, rvUpdate.position)
                is DineRvUpdate.ItemListChange -> adapter.insertAllAt(rvUpdate.items, rvUpdate.position)
                is DineRvUpdate.ItemRemoval -> adapter.removeAt(rvUpdate.position)
                is DineRvUpdate.ItemMove -> adapter.removeRange(rvUpdate.fromPosition, rvUpdate.toPosition)
                is DineRvUpdate.ItemUpdate -> adapter.setItemAt(rvUpdate.position, rvUpdate.item)
                is DineRvUpdate.PayloadUpdate -> adapter.notifyItemChanged(rvUpdate.position, rvUpdate.payload)
            }
        }
    }

    @JvmStatic
    fun applyRvPayloadsToList(
        rvPayloads: List<DineRvUpdate>,
        dataList: MutableList<UniversalRvData>,
    ) {
        // Same updates as applyRvPayloads, applied to a plain list. PayloadUpdate reaches the else
        // branch and leaves the list unchanged. Example: on a list of 6, ItemChange at 2 followed
        // by ItemRemoval at 2 removes the item just inserted.
        rvPayloads.forEach { rvUpdate ->
            when (rvUpdate) {
                is DineRvUpdate.ItemChange -> dataList.add(rvUpdate.position, rvUpdate.item)
                is DineRvUpdate.ItemListChange -> dataList.addAll(rvUpdate.position, rvUpdate.items)
                is DineRvUpdate.ItemRemoval -> dataList.removeAt(rvUpdate.position)
                // toPosition holds the number of items removed starting at fromPosition
                is DineRvUpdate.ItemMove ->
                    repeat(rvUpdate.toPosition) {
                        // The same index is removed on each pass because every removal shifts
                        // later items left. Example: fromPosition 3 and toPosition 2 on six items
                        // remove the original indexes 3 and 4.
                        dataList.removeAt(rvUpdate.fromPosition)
                    }
                is DineRvUpdate.ItemUpdate -> dataList[rvUpdate.position] = rvUpdate.item
                else -> Unit
            }
        }
    }

    fun buildCyraVioData(
        isLoading: Boolean = false,
        isShimmer: Boolean = false,
        shimmerLayoutId: Int = 0,
        isEmpty: Boolean = false,
        isRetry: Boolean = false,
        isNoContent: Boolean = false,
        retryClickHandler: () -> Unit = {},
    ): CyraVioData =
        CyraVioData().apply {
            // The flags are checked in the order isLoading, isEmpty, isRetry, isNoContent, and the
            // first true one wins. With isLoading and isRetry both true, the result is a loading
            // overlay. With no flag set, a CyraVioData with its own defaults is returned.
            if (isLoading) {
                // 3 shows the shimmer layout, 2 a plain progress bar
                overlayType = if (isShimmer) 3 else 2
                // Without shimmer, shimmerLayoutID keeps the CyraVioData default and the
                // shimmerLayoutId argument is ignored.
                if (isShimmer) {
                    shimmerLayoutID = shimmerLayoutId
                }
                progressBarType = 1
                sizeType = 1
            } else if (isEmpty) {
                overlayType = 0
            } else if (isRetry) {
                overlayType = 1
                sizeType = 1
                // Network state is read once, when the data is built, so the value does not follow
                // later connectivity changes.
                ncvType =
                    if (NetworkUtils.isNetworkAvailable()) {
                        1
                    } else {
                        0
                    }
                // The default retryClickHandler is a no-op, so a retry overlay built without one
                // does nothing on refresh.
                ncvRefreshClickListener = ActionClickListener(retryClickHandler)
            } else if (isNoContent) {
                overlayType = 1
                // The no-content view is driven by a TextConfig carrying the no-booking image
                // style and the no-dining-order string.
                val textConfig = TextConfig()
                textConfig.titleStyle = EmptyStateImages.noBookingImage
                textConfig.styleValue = -1
                textConfig.title = ResourceUtils.getString(StringRes.contactless_no_dining_order)
                noContentViewData = textConfig
            }
        }

    /**
     * Each of the four getters below is a fixed set of buildCyraVioData flags.
     */
    @JvmStatic
    fun getRetryOverlayData(retryClickHandler: () -> Unit) =
        buildCyraVioData(
            isRetry = true,
            retryClickHandler = retryClickHandler,
        )

    @JvmStatic
    fun getEmptyOverlayData() = buildCyraVioData(isEmpty = true)

    @JvmStatic
    fun getLoadingOverlayData() = buildCyraVioData(isLoading = true)

    @JvmStatic
    fun getShimmerOverlayData(shimmerLayoutId: Int) =
        buildCyraVioData(
            isLoading = true,
            isShimmer = true,
            shimmerLayoutId = shimmerLayoutId,
        )

    /**
     * Each default is DimenRes.dimen_0, so any side left unset resolves to that dimension.
     */
    @JvmStatic
    fun createSpacingConfiguration(
        left: Int = DimenRes.dimen_0,
        top: Int = DimenRes.dimen_0,
        right: Int = DimenRes.dimen_0,
        bottom: Int = DimenRes.dimen_0,
    ): SpacingConfiguration =
        object : SpacingConfiguration {
            // The getters resolve the dimension resource each time they are read; the
            // configuration stores only resource ids.
            override val leftSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(left)

            override val topSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(top)

            override val rightSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(right)

            override val bottomSpacing: Int get() = ResourceUtils.getDimensionPixelOffset(bottom)
        }

    // The explore flow (explore_flow=1 in the title's query) only browses, so ordering is blocked.
    @JvmStatic
    fun isOrderingBlocked(initModel: MenuCartInitModel): Boolean =
        NetworkUtils.parseQueryString(initModel.title)["explore_flow"] == "1"

    @JvmStatic
    fun createSeparatorItemData(
        isMacroBottom: Boolean,
        hasPageSidePadding: Boolean,
        bgColor: ColorData?,
        separatorType: Int = 0,
        id: String? = null,
    ) = SeparatorItemData().apply {
        this.bgColorData = bgColor
        // sidePadding is femto whatever the flags say. Page-side spacing is only added on top when
        // hasPageSidePadding is true.
        sidePadding = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_femto)
        if (hasPageSidePadding) {
            spacingConfiguration =
                createSpacingConfiguration(
                    left = DimenRes.sushi_spacing_page_side,
                    right = DimenRes.sushi_spacing_page_side,
                )
        }
        // isMacroBottom picks between the macro and femto bottom padding.
        if (isMacroBottom) {
            bottomPadding = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_macro)
        } else {
            bottomPadding = ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_femto)
        }
        this.separatorType = separatorType
        this.id = id
    }

    @JvmStatic
    fun showDineDialog(
        context: Context?,
        dineDialogData: AlertActionData,
        handleDineDialogAction: (actionType: String, data: AlertActionData?) -> Unit,
    ) {
        // dialog is null until builder.show() returns. The callbacks capture this variable, so a
        // call to dialogAction before then only reports and skips dismissal.
        var dialog: PermissionDialog? = null
        // Cancelling fires the cancel listener and then the dismiss listener, and a button tap
        // dismisses and fires onDismiss again. The flag makes handleDineDialogAction run only for
        // the first of these, for example action_pos_button_tap but not the action_dismiss that
        // follows it.
        var actionReported = false
        val dialogAction = { actionType: String ->
            if (!actionReported) {
                actionReported = true
                handleDineDialogAction(actionType, dineDialogData)
            }
            dialog?.dismiss()
        }
        val builder =
            PermissionDialog
                .Builder(context)
        if (!dineDialogData.title.isNullOrBlank()) {
            builder.title = dineDialogData.title
        }
        if (!dineDialogData.message.isNullOrBlank()) {
            builder.message = dineDialogData.message
        }
        // With an image, the builder also gets a bundle whose layout_image flag is true.
        if (!dineDialogData.image.isNullOrBlank()) {
            builder.imageUrl = dineDialogData.image
            val args = CommonUtils.createBooleanBundle("layout_image", true)
            builder.args = args
        }
        if (!dineDialogData.postivedialogActionItem?.text.isNullOrBlank()) {
            // The null check above guarantees text here; the empty fallback only satisfies the
            // nullable type.
            builder.positiveText = dineDialogData.postivedialogActionItem?.text ?: ""
        }
        if (!dineDialogData.negativedialogActionItem?.text.isNullOrBlank()) {
            builder.negativeText = dineDialogData.negativedialogActionItem?.text ?: ""
        }
        builder.backPressedListener =
            object : PermissionDialog.BackPressedListener {
                // Back press cancels only when cancellable is explicitly true; null counts as not
                // cancellable.
                override fun onCancel() {
                    if (dineDialogData.cancellable == true) {
                        dialog?.cancel()
                    }
                }
            }
        builder.cancelListener =
            object : DialogInterface.OnCancelListener {
                override fun onCancel(di: DialogInterface?) {
                    dialogAction.invoke("action_dismiss")
                }
            }
        builder.clickListener =
            object : PermissionDialog.DialogClickListener {
                override fun onPositive(permissionDialog: PermissionDialog?) {
                    dialogAction.invoke("action_pos_button_tap")
                }

                override fun onNegative(permissionDialog: PermissionDialog?) {
                    dialogAction.invoke("action_neg_button_tap")
                }
            }
        // The shown dialog is stored so that dialogAction and the back-press listener can dismiss
        // or cancel it.
        dialog = builder.show()
        // A null cancellable becomes false, matching the back-press rule.
        dialog.setCancelable(dineDialogData.cancellable ?: false)
        dialog.setOnDismissListener(
            object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    dialogAction.invoke("action_dismiss")
                }
            },
        )
    }

    /**
     * Exceptions and Errors from the cache removal are logged and swallowed, so the cart count is
     * reset to 0 either way.
     */
    @Synchronized
    fun clearSavedCart() {
        try {
            RequestHelper.remove("SAVED_DINE_CART")
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        } catch (e: Error) {
            ZCrashLogger.e(e)
        }
        SharedPrefs.putInt("dine_cart_count", 0)
    }

    /**
     * Returns null when nothing is cached or the cached value is not a SavedCart.
     */
    @Synchronized
    fun getSavedCart(): SavedCart? {
        val response =
            RequestHelper.getCached("SAVED_DINE_CART", "SAVED_DINE_CART")
        return response as? SavedCart
    }

    /**
     * Clears only when the saved cart has a res id equal to resId, so a null resId or a missing
     * cart leaves the cache alone. It calls the other synchronized methods while holding the same
     * object monitor, which the JVM allows because the lock is reentrant.
     */
    @Synchronized
    fun clearSavedCartIfMatches(resId: Int?) {
        val savedCart = getSavedCart()
        val savedResId = savedCart?.getResId()
        if (savedResId != null && resId == savedResId) {
            clearSavedCart()
        }
    }
}
