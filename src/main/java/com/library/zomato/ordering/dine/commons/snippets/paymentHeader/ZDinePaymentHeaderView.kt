/*
 * Renders a dine payment header that stacks optional sections: restaurant payment info with an
 * image or animation, a bill info block, a banner and a payment-pending card. setData stores the
 * bound data, then shows or hides each section depending on whether its data is present. The
 * payment-pending card fills two containers by reusing their child views and trimming extras. The
 * button click reads the stored data when it fires, so it always reports the most recent bind.
 */
package com.library.zomato.ordering.dine.commons.snippets.paymentHeader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.library.zomato.ordering.R
import com.library.zomato.ordering.dine.commons.snippets.billInfoItemView.ZDineBillInfoItemView
import com.library.zomato.ordering.dine.commons.snippets.userItemView.ZDineUserItemView
import dine.snippet.lottie.LottieSnippetItem.LottieSnippetViewHolder
import app.rv.anim.DataBindable
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.molecules.FlowLayout
import shared.kit.extensions.view.common.utils.setBackgroundColorData as applyBackground
import app.ui.utils.applyLayoutConfig
import common.utils.setBackgroundColorWithRadius as setCornerBackground
import app.core.ui.utils.view.extensions.setImageData
import app.ui.util.setTextData
import kotlinx.android.synthetic.main.layout_dine_payment_header.view.*

class ZDinePaymentHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ZDinePaymentHeaderData> {

    private var headerData: ZDinePaymentHeaderData? = null
    // Built once in init from the banner view and rebound on every setData that carries banner
    // data.
    private lateinit var bannerHolder: LottieSnippetViewHolder

    init {
        View.inflate(context, R.layout.layout_dine_payment_header, this)
        orientation = VERTICAL
        bannerHolder = LottieSnippetViewHolder(findViewById(R.id.banner))
        // The white rounded background is set once here, so later binds cannot change it.
        paymentPendingInfoContainer.setCornerBackground(
            resources.getColor(R.color.sushi_white),
            resources.getDimensionPixelOffset(R.dimen.sushi_corner_radius)
        )

        // The field values are read when the click happens, so they match the latest setData;
        // before any bind they are all null.
        findViewById<ZButton>(R.id.paymentPendingButton).setOnClickListener {
            interaction?.onActionClicked(
                headerData?.paymentPendingUserInfo?.button?.clickAction,
                headerData?.paymentPendingUserInfo?.button,
                headerData
            )
        }

        // Default page-side padding, which stays until a bind supplies layoutConfigData.
        setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        )
    }

    // Syncs the bill info rows with topItems by position. An existing ZDineBillInfoItemView is
    // rebound in place, and any other child gets a new row inserted at that index. A null list
    // counts as zero items, so every row is removed.
    private fun setPaymentPendingTopItems(paymentPendingUserInfo: ZDinePaymentPaymentPendingUserInfo) {
        val containerPaymentPendingBillInfo = findViewById<LinearLayout>(R.id.paymentPendingBillInfoContainer)
        val currentChildCount = containerPaymentPendingBillInfo.childCount
        val newItemsCount = paymentPendingUserInfo.topItems?.size ?: 0
        paymentPendingUserInfo.topItems?.forEachIndexed { index, itemData ->
            val currentChild = findViewById<LinearLayout>(R.id.paymentPendingBillInfoContainer).getChildAt(index)
            // Reusing views avoids rebuilding rows when only their values change between binds.
            if (currentChild is ZDineBillInfoItemView) currentChild.setData(itemData)
            else findViewById<LinearLayout>(R.id.paymentPendingBillInfoContainer).addView(
                ZDineBillInfoItemView(context).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    setData(itemData)
                }, index)
        }

        // Drop leftover children beyond the new item count, from the end so indices stay valid
        if (currentChildCount > newItemsCount) {
            // The loop starts at currentChildCount, which is one past the last index, so
            // getChildAt returns null there and the ?.let skips it. For example, with 3 old rows
            // and 1 new item, index 3 is skipped, then 2 and 1 are removed, and one row is left.
            for (index in currentChildCount downTo newItemsCount) {
                findViewById<LinearLayout>(R.id.paymentPendingBillInfoContainer).getChildAt(index)?.let { view ->
                    findViewById<LinearLayout>(R.id.paymentPendingBillInfoContainer).removeView(view)
                }
            }
        }
    }

    // Does the same position-based sync as the top items, but for user chips in a FlowLayout.
    // Chips are wrap-content so the flow layout can place several on one line.
    private fun setPaymentPendingUserItemData(paymentPendingUserInfo: ZDinePaymentPaymentPendingUserInfo) {
        val containerPaymentPendingUser = findViewById<FlowLayout>(R.id.paymentPendingUserContainer)
        val currentChildCount = containerPaymentPendingUser.childCount
        val newItemsCount = paymentPendingUserInfo.items?.size ?: 0
        paymentPendingUserInfo.items?.forEachIndexed { index, itemData ->
            val currentChild = findViewById<FlowLayout>(R.id.paymentPendingUserContainer).getChildAt(index)
            if (currentChild is ZDineUserItemView) currentChild.setData(itemData)
            else findViewById<FlowLayout>(R.id.paymentPendingUserContainer).addView(
                ZDineUserItemView(context).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    setData(itemData)
                }, index)
        }

        // Drop leftover children beyond the new item count, from the end so indices stay valid
        if (currentChildCount > newItemsCount) {
            // The same trimming as the top items: the first index is out of range and is skipped
            // by the null check.
            for (index in currentChildCount downTo newItemsCount) {
                findViewById<FlowLayout>(R.id.paymentPendingUserContainer).getChildAt(index)?.let { view ->
                    findViewById<FlowLayout>(R.id.paymentPendingUserContainer).removeView(view)
                }
            }
        }
    }

    // A null argument is ignored entirely, so the view keeps whatever the previous bind showed.
    override fun setData(data: ZDinePaymentHeaderData?) {
        data?.let { headerData ->
            this.headerData = headerData

            headerData.bgColor?.let { applyBackground(it) }

            headerData.resPaymentInfo?.let { resPaymentInfoData ->
                resPaymentInfoContainer.visibility = View.VISIBLE

                resPaymentInfoTitle.setTextData(resPaymentInfoData.title)

                resPaymentInfoSubtitle.setTextData(resPaymentInfoData.subtitle)

                resPaymentInfoSubtitle2.setTextData(resPaymentInfoData.subtitle2)

                // When animating, the static image is hidden; otherwise the animation is stopped
                // and hidden so only the image shows.
                if (resPaymentInfoData.animate) {
                    lottieAnimation.visibility = View.VISIBLE
                    lottieAnimation.playAnimation()
                    resPaymentInfoImage.visibility = View.GONE
                } else {
                    lottieAnimation.cancelAnimation()
                    lottieAnimation.visibility = View.GONE
                    resPaymentInfoImage.setImageData(resPaymentInfoData.image)
                }
            } ?: run {
                // The animation is cancelled as well as hidden, so it does not keep running inside
                // a hidden container.
                lottieAnimation.cancelAnimation()
                lottieAnimation.visibility = View.GONE
                resPaymentInfoContainer.visibility = View.GONE
            }

            headerData.resBillInfo?.let { resBillInfoData ->
                resBillInfo.setData(resBillInfoData)
                resBillInfo.visibility = View.VISIBLE
            } ?: run {
                resBillInfo.visibility = View.GONE
            }

            headerData.banner?.lottieSnippetData?.let {
                bannerHolder.bindData(it)
                banner.visibility = View.VISIBLE
            } ?: run {
                banner.visibility = View.GONE
            }

            // The top items are synced before the title and user chips, and the button visibility
            // is updated last.
            headerData.paymentPendingUserInfo?.let { paymentPendingUserInfo ->
                paymentPendingInfoContainer.visibility = View.VISIBLE
                setPaymentPendingTopItems(paymentPendingUserInfo)
                paymentPendingTitle.setTextData(paymentPendingUserInfo.title)
                setPaymentPendingUserItemData(paymentPendingUserInfo)
                paymentPendingButton.updateVisibility(paymentPendingUserInfo.button)
            } ?: run {
                paymentPendingInfoContainer.visibility = View.GONE
            }

            // Inside apply, the padding fields are treated as dimension resource IDs, not pixel
            // values, so an invalid ID makes getDimensionPixelOffset throw. This replaces the
            // default padding set in init.
            headerData.layoutConfigData?.apply {
                setPadding(
                    resources.getDimensionPixelOffset(paddingStart),
                    resources.getDimensionPixelOffset(paddingTop),
                    resources.getDimensionPixelOffset(paddingEnd),
                    resources.getDimensionPixelOffset(paddingBottom)
                )
                // Here "this" is the layoutConfigData object, not the view.
                applyLayoutConfig(this)
            }
        }
    }

    // Implemented by the host to handle the payment-pending button; the click may pass null
    // values.
    interface Interaction {
        fun onActionClicked(actionItemData: ActionItemData?, buttonData: ButtonData?, headerData: ZDinePaymentHeaderData?)
    }
}
