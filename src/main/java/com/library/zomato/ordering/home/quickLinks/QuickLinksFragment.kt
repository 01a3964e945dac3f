/*
 * Hosts an editable grid of quick link items in a RecyclerView. onViewInflated builds one
 * repository from a Retrofit service, wraps it in a view model, creates a DraggableAdapter with
 * dragging off, and subscribes observers to the view model's LiveData streams. handleAction with
 * "edit_quick_links" recolors text items, enables dragging and runs an arrow animation;
 * "cancel_edit_quick_links" reverses the recolor and dragging. While dragging, getDragState asks
 * the view model whether two quick link items may move, and onSwapped reassigns the moved item to
 * the nearest text item above it. Saving sends the adapter's current items to the view model, and
 * the repository's hasAnyItems drives the save button and the back-press dialog.
 */
package com.library.zomato.ordering.home.quickLinks

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.utils.runOnLayout as runAfterLayout
import com.library.zomato.ordering.R
import app.quicklinks.api.QuickLinksApiService
import com.library.zomato.ordering.home.quickLinks.data.QuickLinksData
import com.zomato.commons.network.Resource
import app.quicklinks.button.CancelQuickLinksButton
import app.quicklinks.viewmodel.QuickLinksViewModelContract as QuickLinksRepository
import app.quicklinks.viewmodel.QuickLinksViewModel as QuickLinksRepositoryImpl
import app.quicklinks.view.QuickLinksViewContract
import app.quicklinks.ui.*
import app.quicklinks.ui.ArrowHandler as QuickLinksAnimationHandler
import com.library.zomato.ordering.home.quickLinks.viewmodel.QuickLinksViewModelImpl
import com.library.zomato.ordering.loginless.UserLoggedInAction
import app.analytics2.OrderUtils
import app.analytics2.loginForAction
import analytics.SingleEventObserver
import app.resources3.ResourceUtils
import app.network.call.RetrofitHelper
import app.utils.ActivityUtils
import app.ui.dialog.PermissionDialog
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import app.cart.rvitems.SeparatorRvItem
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DialogActionItem
import app.ui.models.contract.Identifiable
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import app.ui.rv.adapter.DraggableAdapter
import app.rv.drag.DragItemTouchCallback as DragItemTouchHelperCallback
import app.rv.drag.DragHelperListener as DragListener
import com.zomato.ui.lib.utils.rv.adapter.helper.DragState
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.rv.anim.SpacingItemDecoration as SpacingConfigDecoration
import app.ui.snippets.SelectCityItemRenderer
import app.ui.snippets.TitleDelegate
import app.ui.snippets.ZTextViewRenderer
import kotlinx.android.synthetic.main.fragment_quick_links.*
import java.util.HashMap

/**
 * Serves as its own DragListener for the adapter and as the ArrowCallback, and onExpandComplete is
 * the save path reached from both the "save_quick_links" and the logged-in "auth" actions.
 */
class QuickLinksFragment : LazyStubFragment(), DragListener, ArrowCallback {

    private var recyclerView: RecyclerView? = null
    var headerLayout: ConstraintLayout? = null
    var adapter: DraggableAdapter? = null
    /**
     * Holds the same object that the view model receives in onViewInflated, so both see one state;
     * here it is read only through hasAnyItems.
     */
    private var editState: QuickLinksRepository? = null
    var viewModel: QuickLinksViewContract? = null

    /**
     * Assigned in onViewInflated once the adapter exists; before that, onDragStarted has nothing
     * to start a drag with.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    var overlay: CyraVio<CyraVioData>? = null
    /**
     * Keeps the last toast so showToast can cancel it before showing the next one, and so
     * onDestroy can cancel it.
     */
    private var toast: Toast? = null
    /**
     * Created only when a context is present; its isAnimating flag blocks both drags and actions.
     */
    private var arrowHelper: QuickLinksAnimationHandler? = null

    /**
     * Lazy, so it is evaluated once, on first access in onViewInflated after the adapter is
     * assigned; the value from that first access is kept.
     */
    private val homeSpacingConfigDecoration: SpacingConfigDecoration? by lazy {
        adapter?.run {
            SpacingConfigDecoration(QuickLinksSpacingConfigDecoration(this))
        }
    }

    /**
     * Gives extra bottom space only to the last adapter position, twice size_64; every other side
     * and position gets Int.MIN_VALUE. With 10 items, only position 9 gets the extra space, and
     * itemCount is read on each call.
     */
    private val lastItemSpacingConfigDecoration by lazy {
        SpacingConfigDecoration(object : SpacingConfigDecoration.SpacingConfigProvider {
            override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration {
                return object : SpacingConfiguration {
                    override val leftSpacing get() = Int.MIN_VALUE

                    override val topSpacing get() = Int.MIN_VALUE

                    override val rightSpacing get() = Int.MIN_VALUE

                    override val bottomSpacing get() =
                        if (position == (adapter?.itemCount ?: 0) - 1) ResourceUtils.getDimensionPixelOffset(R.dimen.size_64) * 2 else Int.MIN_VALUE
                }
            }
        })
    }

    /**
     * loadRequestMap reads a nested Bundle stored under requestMapBundleKey in the arguments, then
     * a serializable map stored under requestMapKey inside that Bundle.
     */
    companion object {
        @JvmField
        var requestMapKey = "request_map"
        @JvmField
        var requestMapBundleKey = "request_map_bundle"
    }



    /**
     * An animation in progress blocks every move. Otherwise both positions must hold quick link
     * items: canMoveItem returning true allows the move, and computeDragState decides in all other
     * cases.
     */
    override fun getDragState(fromPosition: Int, toPosition: Int): DragState {
        return when {
            //Ignore dragging of views while in animation
            arrowHelper?.isAnimating == true -> DragState.NOT_ALLOWED

            else -> {
                val fromItem = adapter?.getItemOrNull(fromPosition)
                val toItem = adapter?.getItemOrNull(toPosition)
                when {
                    (isQuickLinkItem(fromItem) && isQuickLinkItem(toItem)) && viewModel?.canMoveItem(
                        fromItem as? Identifiable,
                        toItem as? Identifiable
                    ) == true -> DragState.ALLOWED

                    // Reached only when canMoveItem did not return true; a null from
                    // computeDragState falls back to NOT_ALLOWED.
                    viewModel != null && (isQuickLinkItem(fromItem) && isQuickLinkItem(toItem)) -> viewModel?.computeDragState(
                        fromItem as? Identifiable,
                        toItem as? Identifiable
                    ) ?: DragState.NOT_ALLOWED

                    else -> DragState.NOT_ALLOWED
                }
            }

        }
    }

    /**
     * Only text renderer items are rebound with the color id (0 on edit, 1 on cancel), but the
     * position is reported as changed in every case.
     */
    fun setItemEditState(position: Int, textColorId: Int) {
        val item = adapter?.getItemOrNull(position) as? ZTextViewItemRendererData
        item?.let { viewModel?.bindItemText(it, textColorId) }

        adapter?.notifyItemChanged(position)
    }

    /**
     * Always false without a view model; otherwise isSameItem decides.
     */
    fun isQuickLinkItem(item: Any?): Boolean {
        return viewModel != null && viewModel?.isSameItem(item) == true
    }

    /**
     * Finishes the host activity unless the nested map exists and a view model is set. The cast to
     * HashMap<String, String> is unchecked, so a map with other content types is passed on
     * unchanged.
     */
    fun loadRequestMap() {
        (arguments?.get(requestMapBundleKey) as? Bundle)?.getSerializable(requestMapKey)?.also {
            if (viewModel != null) {
                // Returning here is what skips the finish below.
                viewModel?.saveOrderParams(it as HashMap<String, String>)
                return
            }
        }
        activity?.finish()
    }

    /**
     * Hides the button directly, without consulting editState, and sets the same overlay type used
     * at startup.
     */
    fun hideSaveButton() {
        overlay?.setOverlayType(2)
        save_changes_button.visibility = View.GONE
    }

    /**
     * Unlike hideSaveButton, leaves the button's visibility to editState.
     */
    fun hideOverlay() {
        overlay?.setOverlayType(0)
        updateSaveButtonVisibility()
    }

    /**
     * The dialog is dismissed in every case, and only a "dismiss_page" action type also finishes
     * the activity, so a null item just closes the dialog.
     */
    fun handleDialogAction(item: DialogActionItem?, dialog: PermissionDialog?) {
        if (item?.clickActionItemData?.actionType == "dismiss_page") {
            activity?.finish()
        }
        dialog?.dismiss()
    }

    override fun onDragged(fromPosition: Int, toPosition: Int) {}

    override fun onDragStarted(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * Scans from 0 through toPosition and keeps the last text renderer item it finds, so the range
     * includes toPosition itself. For example, with text items at 0 and 5 and toPosition 7, the
     * item at 5 is used. The id passed is null when no text item is found.
     */
    override fun onSwapped(fromPosition: Int, toPosition: Int) {
        val currentItem = adapter?.getItemOrNull(toPosition)
        var upperItem: ZTextViewItemRendererData? = null
        for (i in 0..toPosition) {
            if (adapter?.getItemOrNull(i) is ZTextViewItemRendererData) {
                upperItem = adapter?.getItemOrNull(i) as ZTextViewItemRendererData
            }
        }
        viewModel?.setItemSetTitle(
            currentItem as? Identifiable,
            upperItem?.id
        )
        // Rebinds every row because the view model may have changed the moved item's title data.
        adapter?.notifyDataSetChanged()
        updateSaveButtonVisibility()
    }

    /**
     * A null editState hides the button, the same as having no items.
     */
    fun updateSaveButtonVisibility() {
        save_changes_button.visibility = if (editState?.hasAnyItems() == true) View.VISIBLE else View.GONE
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_quick_links
    }

    override fun onDestroy() {
        super.onDestroy()
        toast?.cancel()
        arrowHelper = null
        toast = null
    }

    /**
     * Hides the save button first, then sends the full adapter list, including headers and
     * separators, to the view model as the new order.
     */
    override fun onExpandComplete() {
        hideSaveButton()
        viewModel?.updateQuickLinksOrder(adapter?.items)
    }

    /**
     * The order matters: the view model must exist before the adapter is built so
     * SelectCityItemRenderer is added, and the adapter must exist before the lazy decoration and
     * the ItemTouchHelper.
     */
    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.quickLinksRv)
        headerLayout = view.findViewById(R.id.quick_links_header)
        overlay = view.findViewById(R.id.homeCyraVio)

        // One instance serves as both editState and the view model's repository.
        val repository = QuickLinksRepositoryImpl(RetrofitHelper.createRetrofitService(QuickLinksApiService::class.java))
        editState = repository
        viewModel = QuickLinksViewModelImpl(repository, CancelQuickLinksButton())

        // Dragging starts disabled and is turned on only by the edit action.
        adapter = DraggableAdapter(
            arrayListOf<Any?>(
                TitleDelegate(), ZTextViewRenderer(null), SeparatorRvItem()
            )
                .apply { viewModel?.run { add(SelectCityItemRenderer(this)) } }, this as DragListener
        ).apply { dragEnabled = false }

        // Each observer gets this fragment and calls back into its public members.
        viewModel?.itemsLiveData?.observe(
            this,
            QuickLinksResourceObserver<Resource<List<UniversalRvData>>>(this)
        )
        viewModel?.navigationHeader?.observe(
            this,
            NavigationHeaderObserver(this)
        )
        viewModel?.updateLiveData?.observe(
            this,
            UpdateQuickLinksObserver(this)
        )

        // SingleEventObserver wraps both message streams so each event is handled once.
        viewModel?.errorMessages?.observe(
            this,
            SingleEventObserver { msg: String -> showToast(msg) }
        )
        viewModel?.successMessages?.observe(
            this,
            SingleEventObserver { it: String ->
                activity?.let { activity ->
                    ActivityUtils.showMessage(
                        activity,
                        it,
                        null
                    )
                }
            }
        )
        viewModel?.buttonLiveData?.observe(
            this,
            ButtonDataObserver(this)
        )

        // GridItemProvider supplies span sizes; findArrowInDragMode later relies on the resulting
        // span indices.
        recyclerView?.apply {
            layoutManager = SpanLayoutConfigGridLayoutManager(this@QuickLinksFragment.requireContext(), spanItemProvider = GridItemProvider(this@QuickLinksFragment)).also { it.isAutoMeasureEnabled = true }
        }
        recyclerView?.setHasFixedSize(true)

        recyclerView?.setRecycledViewPool(RecyclerView.RecycledViewPool())
        recyclerView?.adapter = adapter

        // Removing first keeps the decoration from being attached twice if the view is inflated
        // again.
        homeSpacingConfigDecoration?.let {
            recyclerView?.removeItemDecoration(it)
            recyclerView?.addItemDecoration(it)
        }

        adapter?.let {
            // The callback is bound to the adapter, whose dragEnabled flag decides whether drags
            // begin.
            ItemTouchHelper(DragItemTouchHelperCallback(it, false, ResourceUtils.getDimensionPixelOffset(R.dimen.size_25))).apply {
                itemTouchHelper = this
                attachToRecyclerView(recyclerView)
            }
        }

        // Starts the overlay with type 2 and size type 1.
        overlay?.setItem(CyraVioData().apply { setOverlayType(2)
        setSizeType(1) }
        )

        overlay?.setOverlayClickInterface(
            OverlayRetryListener<CyraVioData>(
                this
            )
        )

        // May finish the activity, so it runs after the observers are set but before the click
        // listener.
        loadRequestMap()


        // Reads the button's current click action at click time rather than at setup.
        save_changes_button.setOnClickListener { handleAction(viewModel?.buttonLiveData?.value?.clickAction) }
        context?.let {
            val arrowContainer = view.findViewById<View>(R.id.arrow_container)
            arrowHelper = QuickLinksAnimationHandler(arrowContainer)
        }
    }

    /**
     * With items present but no dismissAlertData, nothing happens: no dialog is shown and the
     * activity is not finished.
     */
    override fun onBackClicked() {
        if (editState?.hasAnyItems() == true) {
            viewModel?.getQuickLinksData()?.dismissAlertData?.let { alertData ->
                PermissionDialog.Builder(context).apply {
                    message = alertData.message
                    title = alertData.title
                    positiveText = alertData.postivedialogActionItem?.text
                    negativeText = alertData.negativedialogActionItem?.text
                    clickListener = DialogActionListener(alertData, this@QuickLinksFragment)
                }.show()
            }
        } else {
            activity?.finish()
        }
    }

    /**
     * Every action is ignored while the arrow animates; null data, a null action type and unknown
     * types all do nothing.
     */
    fun handleAction(data: ActionItemData?) {
        if (arrowHelper?.isAnimating == true) {
            return
        } else {
            when {
                data == null -> {
                }
                data.actionType == null -> {
                }
                // Dragging is enabled before the animation runs, so edit mode works even when no
                // animation can start.
                data.actionType == "edit_quick_links" -> {
                    getAllQuickLinkPosition()?.forEach {
                        setItemEditState(it, 0) }

                    viewModel?.clearItems(0)
                    adapter?.dragEnabled = true
                    startAnimation()

                }
                data.actionType == "cancel_edit_quick_links" -> {
                    getAllQuickLinkPosition()?.forEach { setItemEditState(it, 1) }

                    viewModel?.clearItems(1)
                    adapter?.dragEnabled = false
                }
                // Logged-out users go to the login flow instead of saving.
                data.actionType == "auth" -> {
                    if (!OrderUtils.isLoggedIn()) {
                        activity?.let {
                            loginForAction(it, UserLoggedInAction.CUSTOM)
                        }
                    } else {
                        onExpandComplete()
                    }
                }
                data.actionType == "save_quick_links" -> onExpandComplete()
            }
        }
    }

    /**
     * Runs only when an arrow position and a first quick link exist and both of their views are
     * currently laid out; otherwise it returns quietly.
     */
    private fun startAnimation() {
        val animateView =
            { position: Int ->
                recyclerView?.findViewHolderForAdapterPosition(position)?.itemView
            }
        findArrowInDragMode()?.let { arrowPosition ->
            val pos = getFirstPinnedIndex() ?: return@let
            val lowerSectionView = animateView(arrowPosition)
            val upperSectionView = animateView(pos)

            if (lowerSectionView == null || upperSectionView == null) return
            // Waits for the next layout pass so the captured views have final positions.
            recyclerView?.runAfterLayout {
                // The first callback enables dragging and the second keeps it enabled and shows
                // the drag hint toast.
                arrowHelper?.startAnimation(lowerSectionView, upperSectionView,
                    {
                        adapter?.dragEnabled = true
                    },
                    {
                        adapter?.dragEnabled = true
                        showToast(ResourceUtils.getString(R.string.animation_drag))
                    })
            }
        }
    }

    // Last quick link item, searched from the end, whose span index divided by its span size is 3.
    private fun findArrowInDragMode(): Int? {
        // Rows that are not laid out have no view holder and are skipped. The check uses integer
        // division: spanIndex 3 with spanSize 1 matches, and so do 6 with 2 and 7 with 2.
        val items = adapter?.items ?: return null
        for (position in items.size - 1 downTo 0) {
            if (isQuickLinkItem(items[position])) {
                val params = recyclerView?.findViewHolderForAdapterPosition(position)?.itemView?.layoutParams as? GridLayoutManager.LayoutParams
                if (params?.let { it.spanIndex / it.spanSize } == 3) return position
            }
        }
        return null
    }

    /**
     * Returns the index of the first quick link item, or null if there is none or no adapter.
     */
    private fun getFirstPinnedIndex(): Int? {
        adapter?.items?.forEachIndexed { index, item ->
            if (isQuickLinkItem(item)) return index
        }
        return null
    }

    /**
     * Selects rows by type rather than with isQuickLinkItem, which matches what setItemEditState
     * can rebind.
     */
    private fun getAllQuickLinkPosition(): List<Int>? =
        adapter?.items?.mapIndexedNotNull { index, item -> index.takeIf { item is ZTextViewItemRendererData } }

    /**
     * Does nothing while detached from an activity, and always cancels the previous toast before
     * showing the new one.
     */
    fun showToast(message: String) {
        activity?.let {
            toast?.cancel()
            toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
            toast?.show()
        }
    }
}
