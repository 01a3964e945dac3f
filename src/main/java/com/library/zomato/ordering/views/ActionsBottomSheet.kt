/*
 * A bottom sheet that lists action buttons taken from a NextPageActionSheetData and reports the
 * tapped action to a listener. newInstance stores the data as a Serializable argument, and
 * onCreateView reads it back. onViewCreated then fills the title, subtitle and button list from
 * it. onAttach finds the listener and onDetach clears it. A button tap forwards the item together
 * with the sheet's extraData, then dismisses the sheet.
 */
package com.library.zomato.ordering.views

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actionsheet.ActionSheetButtonRenderer
import app.actionsheet.ActionSheetButtonViewHolder
import app.order.cost.DismissOnClickListener
import app.order.cost.SheetPeekHeightRunnable
import app.rv.anim.SpacingItemDecoration
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StyleIds
import app.view.ids.ViewIds
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ActionSheetButtonData
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import d.k.d.j.e.k.r0

class ActionsBottomSheet : BaseBottomSheetProviderFragment(), ActionSheetButtonViewHolder.ActionSheetButtonListener {

    private var adapter: UniversalAdapter? = null

    private var actionSheetData: NextPageActionSheetData? = null

    private var listener: ActionSheetListener? = null

    /**
     * Read only by getSheetWidth, which scales the screen width by it.
     */
    val widthRatio = 0.4f


    /**
     * The listener is told before dismiss, so it still gets extraData. With no listener, the sheet
     * simply closes.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData?) {
        listener?.onActionSelected(actionItemData, actionSheetData?.extraData)
        dismiss()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The fallback to the context happens only when there is no parent fragment. A parent
        // fragment that does not implement ActionSheetListener leaves listener null; it does not
        // fall back to the activity.
        listener = (parentFragment ?: this.context) as? ActionSheetListener
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The value returned by super is discarded, and the sheet's own layout is inflated
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        val view = LayoutInflater.from(activity).inflate(LayoutIds.layout_actions_bottomsheet, container, false)

        actionSheetData = arguments?.getSerializable(BOTTOM_SHEET_DATA_TAG) as? NextPageActionSheetData

        // With missing or wrong-typed arguments, the sheet dismisses itself but still returns the
        // view. The actionSheetData blocks in onViewCreated are then skipped, leaving an empty
        // list.
        if (actionSheetData == null) {
            dismiss()
        }

        // Sets the background dim and the enter/exit animation. If there is no dialog yet, this
        // step is skipped.
        dialog?.window?.apply {
            val params = this.attributes
            params.dimAmount = 0.7f
            params.windowAnimations = StyleIds.DialogAnimationInfinityCart
            attributes = params
        }

        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted to the view's message queue, so it runs later rather than during view creation.
        view.post(SheetPeekHeightRunnable(this, view))
        view.findViewById<ZIconFontTextView>(ViewIds.closeButton).setOnClickListener (DismissOnClickListener(this))

        // The adapter is created before the decoration, because the spacing provider reads its
        // items.
        adapter = UniversalAdapter(listOf(ActionSheetButtonRenderer(this)))
        view.findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
        view.findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter?.let { nonNullAdapter ->
            val spacing = resources.getDimensionPixelSize(DimenRes.sushi_spacing_extra)
            // The top spacing is replaced with the extra spacing value, while side spacing keeps
            // the provider's default.
            view.findViewById<RecyclerView>(ViewIds.recyclerView).addItemDecoration(SpacingItemDecoration(GenericSpacingDecorationProvider(nonNullAdapter, defaultTopSpacing = spacing)))
        }

        actionSheetData?.let {
            r0.l4(view.findViewById<ZTextView>(ViewIds.title), ZTextData.Companion.create(27, it.title), 0, 2)
            r0.l4(view.findViewById<ZTextView>(ViewIds.subtitle), ZTextData.Companion.create(27, it.subtitle), 0, 2)

            // The toolbar is hidden only when both texts are null. If just one is present, the
            // toolbar stays visible.
            if (it.title == null && it.subtitle == null) {
                view.findViewById<LinearLayout>(ViewIds.toolbar).visibility = View.GONE
            }

            // A null or empty item list both become an empty list.
            adapter?.setItems(it.items?.takeIf { items -> items.isNotEmpty() } ?: emptyList<ActionSheetButtonData>())
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops a detached sheet from calling back into its old host.
        listener = null
    }

    companion object ActionsBottomSheetFactory {
        private const val BOTTOM_SHEET_DATA_TAG = "model_data"

        fun newInstance(data: NextPageActionSheetData): ActionsBottomSheet {
            val infinityActionsBottomSheet = ActionsBottomSheet()
            val args = Bundle()
            // The data goes through the Bundle as a Serializable, which is why onCreateView casts
            // it back with as?.
            args.putSerializable(BOTTOM_SHEET_DATA_TAG, data)
            infinityActionsBottomSheet.arguments = args

            return infinityActionsBottomSheet
        }

        @JvmStatic
        fun getSheetWidth(actionsBottomSheet: ActionsBottomSheet): Int {
            // For example, on a 1080 px wide screen: 1080 × 0.4 = 432 px.
            return (ViewUtils.getScreenWidth() * actionsBottomSheet.widthRatio).toInt()
        }
    }

    /**
     * Implemented by the parent fragment or, when there is none, the host context.
     * listOpenDataModel receives the sheet's extraData.
     */
    interface ActionSheetListener {
        fun onActionSelected(data: ActionItemData?, listOpenDataModel: Any?)
    }
}
