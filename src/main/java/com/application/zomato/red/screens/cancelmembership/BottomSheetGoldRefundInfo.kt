/*
 * Shows a bottom sheet listing refund details built from a serialized page model in the fragment
 * arguments. onCreateView reads that model, dismisses the sheet if it is missing, and dims and
 * animates the dialog window. onViewCreated wires the close button, sets up a vertical
 * RecyclerView with spacing, sets the title and turns each section item into rows: key-value plus
 * optional subtitle, separators, or action buttons. Button taps return through
 * onActionButtonClicked and go to a listener that is found in onAttach and cleared in onDetach.
 */
package com.application.zomato.red.screens.cancelmembership

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import app.infinity.adapter.KeyValueDelegate
import cancelmembership.refund.SheetDismissClickListener
import cancelmembership.refund.SheetHeightRunnable
import cancelmembership.refund.ui.text.RefundPlaceholder
import app.ui.util.setTextData
import app.resources3.ResourceUtils
import app.cart.rvitems.ActionButtonRvItem
import app.cart.rvitems.SeparatorRvItem
import cart.rv.models.ActionButtonViewModel.ActionButtonListener
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.ZTextViewRenderer
import app.feature.horizontaloverlay.TrackableViewRenderer as UniversalRenderer
import com.application.zomato.R
import com.application.zomato.infinity.misc.viewmodels.KeyValueVM
import com.application.zomato.red.screens.cancelmembership.curators.BottomSheetGoldRefundInfoCuratorSpacingConfiguration
import com.application.zomato.red.screens.cancelmembership.data.GoldRefundInfoNextPageActionData
import com.application.zomato.red.screens.cancelmembership.data.RefundInfoButtonItem
import com.application.zomato.red.screens.cancelmembership.data.RefundInfoCalculationItem
import com.application.zomato.red.screens.cancelmembership.data.RefundInfoSeparatorItem
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Acts as the ActionButtonListener for its own button rows, so taps are routed through this
 * fragment before reaching the outer listener.
 */
class BottomSheetGoldRefundInfo : BaseBottomSheetProviderFragment(), ActionButtonListener {

    /**
     * Null until onCreateView reads the arguments, and stays null when the argument is absent or
     * of another type.
     */
    private var pageData: GoldRefundInfoNextPageActionData? = null
    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: UniversalAdapter
    /**
     * Read only by computeSheetHeight, which scales the device width by it.
     */
    private val widthFraction = 0.5f
    /**
     * Holds the host for as long as the fragment is attached; onDetach clears it so the sheet
     * keeps no reference to a detached host.
     */
    private var listener: ActionItemListener? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The parent fragment takes precedence over the context; if the chosen one does not
        // implement ActionItemListener, the safe cast leaves this null and button clicks are
        // dropped.
        listener = (parentFragment ?: context) as? ActionItemListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_gold_cancel_info, container, false)
        // A missing key or a value of another type both give null here.
        pageData = arguments?.getSerializable("model_data") as? GoldRefundInfoNextPageActionData
        if (pageData == null) {
            // dismiss() does not end this method, so the view is still returned; pageData?.let in
            // onViewCreated then skips the title and the rows.
            dismiss()
        }
        dialog?.window?.also { window ->
            window.attributes.apply {
                dimAmount = 0.7f
                windowAnimations = R.style.DialogAnimationInfinityCart
                // The edited attributes are written back through window.attributes so the new dim
                // amount and animation style take effect.
                window.attributes = this
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface ActionItemListener {
        fun onActionItemSelected(data: ActionItemData)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapterItems = createAdapterItems()
        adapter = UniversalAdapter(adapterItems)
        // Posted to the view's message queue, so the runnable runs after this method returns
        // rather than during it.
        view.post(SheetHeightRunnable(this, view))
        requireView()
            .findViewById<ZIconFontTextView>(ViewIds.closeButton)
            .setOnClickListener(SheetDismissClickListener(this))
        adapter = UniversalAdapter(createAdapterItems())
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The spacing provider is given the adapter that was just assigned, so it sees the same
        // items that setItems fills below.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).addItemDecoration(
            SpacingItemDecoration(MembershipRefundDecorationProvider(adapter))
        )
        pageData?.let {
            requireView().findViewById<ZTextView>(ViewIds.title).setTextData(
                ZTextData.create(27, text = it.pageTitle)
            )
            RefundPlaceholder().also { placeholder ->

                val billingDetails = ArrayList<UniversalRvData>().apply {
                    // A null sectionItems adds nothing and leaves the list empty; items of any
                    // type other than the three handled below are skipped because the when has no
                    // else branch.
                    it.sectionItems?.forEach { data ->
                        when (data) {
                            is RefundInfoCalculationItem -> {
                                // Each calculation item gives one or two rows: a title with value,
                                // e.g. a refund line with its amount, plus a subtitle row only
                                // when one has text.
                                val items = arrayListOf<UniversalRvData>()
                                items.add(
                                    KeyValueVM.Companion.ItemData(
                                        ZTextData.create(14, data.title, textColorAttr = android.R.attr.textColorPrimary),
                                        ZTextData.create(24, data.value, textColorAttr = android.R.attr.textColorPrimary),
                                        LayoutConfigData(R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_mini)
                                    )
                                )
                                // A subtitle whose text is null, empty or only whitespace adds no
                                // row.
                                data.subtitle?.takeIf {
                                    !it.text.isNullOrBlank()
                                }?.let { subTitle ->
                                    items.add(
                                        ZTextViewItemRendererData(
                                            spacingConfiguration = BottomSheetGoldRefundInfoCuratorSpacingConfiguration(),
                                            textViewItemData = ZTextViewItemData(
                                                textData = ZTextData.create(25, subTitle)
                                            )
                                        )
                                    )
                                }
                                addAll(items)
                            }
                            is RefundInfoSeparatorItem -> {
                                // Separator rows carry no data from the section item; only their
                                // side padding is set, from a dimension resource.
                                add(SeparatorItemData().apply {
                                    sidePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                                })
                            }
                            is RefundInfoButtonItem -> {
                                // A button item with a null button adds no row.
                                data.button?.let { buttonData ->
                                    add(ActionButtonData(
                                        buttonData.image?.url,
                                        null,
                                        buttonData.title?.text,
                                        null,
                                        null,
                                        null,
                                        null,
                                        subtitle = buttonData.subtitle?.text,
                                        clickAction = buttonData.clickAction
                                    ).also {
                                        // The tracking data list is copied onto the row so it
                                        // travels with the button data.
                                        it.trackingDataList = buttonData.trackingDataList
                                    })
                                }
                            }
                        }
                    }
                }
                // setItems puts the built list in the adapter; with no section items the sheet
                // shows only its title.
                adapter.setItems(billingDetails)
            }
        }
    }

    override fun onActionButtonClicked(
        buttonId: String?,
        trackingData: String,
        buttonType: String?,
        clickAction: ActionItemData?
    ) {
        // A null click action is ignored, and with no listener attached the action is dropped.
        clickAction?.let {
            listener?.onActionItemSelected(it)
        }
    }

    // Renderers for the key-value rows, subtitles, action buttons and separators of the sheet
    @Suppress("UNCHECKED_CAST")
    fun createAdapterItems(): List<UniversalRenderer<UniversalRvData, RecyclerView.ViewHolder>> {
       // ActionButtonRvItem is given this fragment as its listener, which is how button taps reach
       // onActionButtonClicked.
       return listOf(
           ZTextViewRenderer(),
           KeyValueDelegate(),
           ActionButtonRvItem(this),
           SeparatorRvItem()
       ) as List<UniversalRenderer<UniversalRvData, RecyclerView.ViewHolder>>
    }

    companion object {
        /**
         * Truncates the device width times widthFraction (0.5): a 1080 px wide screen gives 540,
         * and 1081 px gives 540.5, truncated to 540.
         */
        fun computeSheetHeight(frag: BottomSheetGoldRefundInfo): Int {
            return (ViewUtils.getDeviceWidth() * frag.widthFraction).toInt()
        }
    }
}
