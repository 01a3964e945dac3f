/*
 * Switches a list header between sticky and non-sticky as the list scrolls. It compares the
 * header's on-screen y with an offset from the StickyContainerInfoProvider. The primary action
 * reports the toggled sticky state and attaches scrollListener to the parent RecyclerView. The
 * secondary action reports true and detaches it. While the listener is attached, each scroll sets
 * isSticky on the view model and reports the opposite flag to its StickyListener. Both actions and
 * the scroll callback dereference viewModel with !!, so it must be set.
 */
package app.recyclerview.core

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.list.ScreenOffsetProvider
import app.recyclerview.list.StickyViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.snippets.ActionCallbacks
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.StickyContainerInfoProvider

abstract class StickyHeaderViewHolder<DATA: TypedItem, VIEW_MODEL: StickyViewModel<DATA>>(binding: ViewDataBinding, viewModel: VIEW_MODEL, var infoProvider: StickyContainerInfoProvider?): BindingViewHolder<DATA, VIEW_MODEL>(binding, viewModel), ActionCallbacks, ScreenOffsetProvider {

    /**
     * Does nothing when infoProvider is null. Otherwise the listener gets the inverse of the
     * current isSticky before any scroll updates it.
     */
    override fun onPrimaryAction() {
        infoProvider?.let {
            val viewModel = this.viewModel!!
            viewModel.stickyListener?.onStickyChanged(!viewModel.isSticky, viewModel.item)
            (itemView?.parent as? RecyclerView)?.addOnScrollListener(scrollListener)
        }
    }

    /**
     * The listener is notified even when infoProvider is null. Only removing the scroll listener
     * depends on it.
     */
    override fun onSecondaryAction() {
        val viewModel = this.viewModel!!
        viewModel.stickyListener?.onStickyChanged(true, viewModel.item)
        infoProvider?.let {
            (itemView?.parent as? RecyclerView)?.removeOnScrollListener(scrollListener)
        }
    }

    /**
     * Index 1 of the array filled by getLocationOnScreen is the view's top edge on screen, the
     * value compared with getStickyOffset.
     */
    override fun getScreenY(): Int {
        val location = IntArray(2)
        itemView.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * Kept in a field so the same instance that onPrimaryAction adds can be removed in
     * onSecondaryAction.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Scroll events are ignored while the header is not attached to a window, or once
            // infoProvider is null.
            if (!itemView.isAttachedToWindow) return
            val provider = infoProvider ?: return
            val viewModel = viewModel!!

            when (provider.getContainerPosition()) {
                // For a bottom container the header becomes sticky once its top is at or below the
                // offset. For example, offset 1800 and y 1900 set isSticky true and report false.
                // An equal offset and y also take this first branch.
                StickyContainerInfoProvider.ContainerPosition.BOTTOM -> {
                    if (provider.getStickyOffset() <= getScreenY()) {
                        if (!viewModel.isSticky) viewModel.isSticky = true
                        viewModel.stickyListener?.onStickyChanged(false, viewModel.item)
                    } else if (provider.getStickyOffset() >= getScreenY()) {
                        if (viewModel.isSticky) viewModel.isSticky = false
                        viewModel.stickyListener?.onStickyChanged(true, viewModel.item)
                    }
                }
                // This mirrors the bottom case: the header is sticky once its top is at or above
                // the offset. For example, offset 200 and y 150 set isSticky true.
                StickyContainerInfoProvider.ContainerPosition.TOP -> {
                    // both values are read here without being used
                    viewModel.isSticky
                    getScreenY()
                    if (provider.getStickyOffset() >= getScreenY()) {
                        if (!viewModel.isSticky) viewModel.isSticky = true
                        viewModel.stickyListener?.onStickyChanged(false, viewModel.item)
                    } else if (provider.getStickyOffset() <= getScreenY()) {
                        if (viewModel.isSticky) viewModel.isSticky = false
                        viewModel.stickyListener?.onStickyChanged(true, viewModel.item)
                    }
                }

            }
        }
    }
}
