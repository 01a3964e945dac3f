package app.paging.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import app.recyclerview.list.ListAdapterBase
import app.ui.adapter.BindingViewHolder
import com.zomato.commons.network.LoadState
import com.zomato.ui.android.overlay.CyraVioData

/**
 * Base implementation for management of all PagedListAdapter clients that show a list footer indicating network state.
 * This class mainly converts the <b>CyraVioData</b> to data visible in a footer list presence.
 *
 * @param <ITEM_TYPE> Input data type of the list. It is an extension of AdapterItem.
 */
abstract class NitroPagedAdapter<ITEM_TYPE : ListAdapterBase.AdapterItem>(
) : PagedListAdapter<ITEM_TYPE, BindingViewHolder<*, *>>(ListAdapterBase.ItemDiffCallback<ITEM_TYPE>()) {

    val overlayData: CyraVioData = CyraVioData()

    /**
     * Read once at construction, so later changes to overlayData's type do not change the footer
     * view type.
     */
    protected val footerType: Int = overlayData.type

    private var networkState: LoadState? = null

    /**
     * Checks whether the given position is of the footer.
     * @param position Actual position of the object
     *
     * @return Boolean Result of the check.
     **/
    private fun isFooterPosition(position: Int): Boolean {
        // The footer is always the last row, after every paged item.
        return hasFooter() && position == itemCount - 1
    }

    /**
     * This method should create a viewholder associated with the responsible viewType.
     * The viewHolder should be inflated with the relevant <b>Binding</b> class associated with
     * <b>ITEM_TYPE</b>. So we have a <code>BindingViewholder<ITEM_TYPE></code> associated.
     *
     * @param parent Parent recyclerview
     * @param viewType ViewType of the object
     *
     * @return BindingViewHolder<ITEM_TYPE> Binding viewholder to be used.
     */
    protected abstract fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, *>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * Method to cast and bind an item to viewholder. This method takes care of binding overlay data to he footer view.
     *
     * @param holder View holder of the object
     * @param position Actual position of the object
     **/
    protected fun bindItem(holder: BindingViewHolder<*, *>, position: Int) {
        // If the lookup throws, item stays null and the holder is bound with null.
        var item: ITEM_TYPE? = null
        try {
            if (isFooterPosition(position)) {
                // The footer row binds the shared overlayData through an unchecked cast to
                // ITEM_TYPE.
                item = overlayData as ITEM_TYPE
            } else {
                item = super.getItem(position)
            }
        } catch (e: IndexOutOfBoundsException) {
        }

        (holder as BindingViewHolder<ITEM_TYPE, *>).bindItem(item)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Wrapper method to add a footer based on the network states.
     */
    fun setNetworkState(newNetworkState: LoadState) {
        val list = currentList
        // States that arrive while the list is empty are dropped, so no footer appears before the
        // first data.
        if (list == null || list.isEmpty()) return
        // Capture both values before networkState changes, because hasFooter reads it.
        val previousState: LoadState? = networkState
        val previousExtraRow: Boolean = hasFooter()

        networkState = newNetworkState

        // footer overlay appearance, keyed by the state's position in LoadState
        when (newNetworkState.ordinal) {
            // The mapping follows ordinal, so reordering the LoadState entries changes the footer
            // appearance.
            0 -> {
                overlayData.overlayType = 2
            }
            1 -> {
                overlayData.overlayType = 0
            }
            2 -> {
                overlayData.overlayType = 1
                overlayData.ncvType = 1
            }
            3 -> {
                overlayData.overlayType = 1
                overlayData.ncvType = 0
            }
            4 -> {
                overlayData.overlayType = 1
                overlayData.ncvType = 2
            }
        }
        val newExtraRow: Boolean = hasFooter()
        // itemCount already reflects the new state here. After a removal it equals the old
        // footer's position.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            // The footer row stays but its state changed, so it is rebound in place.
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the footer whenever a non-loaded state is set.
        return super.getItemCount() + (if (hasFooter()) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        if (isFooterPosition(position)) {
            return footerType
        }
        var item: ITEM_TYPE? = null
        try {
            item = super.getItem(position)
        } catch (e: IndexOutOfBoundsException) {
        }

        // Falls back to view type 0 when no item exists at the position.
        var viewType: Int = 0
        try {
            if (item != null) {
                viewType = item.getType()
            }
        } catch (e: IndexOutOfBoundsException) {
            // Ignore, handled
        }
        return viewType
    }

    /**
     * Checks whether the current state needs an empty footer.
     *
     * @return Boolean Result of check
     **/
    private fun hasFooter(): Boolean {
        // Both null (never set) and LOADED mean no footer row.
        return networkState != null && networkState != LoadState.LOADED
    }
}
