/*
 * A customisation sheet for dish search that sizes itself to a fixed share of the screen height
 * and reports its dismissal to its parent fragment. newInstance packs the item id through
 * BaseMenuCustomizationFragment.createArguments and adds the position to the same bundle. The
 * parent must implement DishSearchCustomisationListener, because onDismiss casts parentFragment to
 * it.
 */
package com.library.zomato.ordering.menucart.views

import android.content.DialogInterface
import com.library.zomato.ordering.data.CustomizationHelperData
import com.zomato.ui.android.utils.ViewUtils

class DishSearchMenuCustomizationFragment : MenuCustomizationFragment() {

    /**
     * Used as a share of screen height, not width.
     */
    private val widthFraction : Double = 0.8

    /**
     * Throws ClassCastException if the parent fragment does not implement the listener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (parentFragment as DishSearchCustomisationListener).onDismiss()
    }

    /**
     * Posting puts the resize on the view's message queue, so it runs after the current setup pass
     * instead of during it.
     */
    override fun adjustSheetHeight() {
        // the sheet takes a fixed share of the screen height
        contentView.post {
            val screenHeight = ViewUtils.getScreenHeight()
            // For a 2000 px screen, 2000 × 0.8 gives 1600 px; toInt drops any fraction.
            val expectedHeight = (screenHeight * widthFraction).toInt()
            ViewUtils.setViewHeight(contentView, expectedHeight)
            // The peek height matches the view height, so the sheet first opens at that full size.
            setPeekHeight(expectedHeight)
        }
    }

    interface DishSearchCustomisationListener {
        fun onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(
            itemId: String,
            position: Int
        ): MenuCustomizationFragment {
            val fragment = DishSearchMenuCustomizationFragment()
            val args = BaseMenuCustomizationFragment.createArguments(
                CustomizationHelperData(
                    itemId = itemId
                )
            )
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }
}
