/*
 * Extends a multi-type adapter with an optional load-more row and footer row kept at the end of
 * the list. The listener setters also register the renderers that draw those rows.
 * updateLoadMoreState adds, updates or removes the trailing load-more row. Each bind posts a check
 * that, near the end of the list, may start the next load and append a footer. updateSeparators
 * removes an item together with its adjacent separators.
 */
package com.zomato.ui.lib.utils.rv.adapter

import android.content.Context
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.lib.utils.rv.adapter.base.UniversalLoadMoreRenderer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.rv.adapter.MultiTypeAdapter
import app.rv.holder.BindableRvViewHolder as BindableViewHolder
import app.rv.holder.FooterViewHolder
import app.rv.data.RemoveItemData

open class UniversalAdapter(
    list: List<Any?>,
) : MultiTypeAdapter<UniversalRvData>(list.toMutableList()) {
    companion object {
        private const val DEFAULT_PREFETCH_THRESHOLD = 4
    }

    enum class LoadMoreRequestState {
        STARTED,
        ERROR,
        FINISHED,
    }

    interface LoadMoreListener {
        fun createViewHolder(context: Context): BindableViewHolder

        fun bindViewHolder(data: Any? = null)

        fun canLoadMore(): Boolean
    }

    interface FooterListener {
        fun createFooter(context: Context): FooterViewHolder

        fun shouldShowFooter(): Boolean
    }

    private var loadMoreListener: LoadMoreListener? = null
    var footerListener: FooterListener? = null
        @JvmName("assignFooterListener") set

    private var loadMoreState: LoadMoreRequestState? = null
    /**
     * Distance from the end of the list within which binding a row triggers the load-more and
     * footer checks.
     */
    private var prefetchThreshold: Int = DEFAULT_PREFETCH_THRESHOLD

    /**
     * Created lazily with the no-argument constructor, so it uses the looper of the thread that
     * first binds a row.
     */
    private val handler by kotlin.lazy { Handler() }

    /**
     * Registers a footer renderer built with the given listener; assigning the property directly
     * registers no renderer.
     */
    fun setFooterListener(listener: FooterListener?) {
        footerListener = listener
        registerRenderer(UniversalFooterViewRenderer(footerListener))
    }

    fun setLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
        registerRenderer(UniversalLoadMoreRenderer(loadMoreListener))
    }

    /**
     * True only when the last row is a load-more row; an empty list gives false.
     */
    fun isLoadMoreShowing(): Boolean =
        itemCount
            .takeIf {
                it > 0
            }?.let {
                (getItemOrNull(it - 1) as? UniversalLoadMoreRenderer.LoadMoreRendererData)
            } != null

    fun hasLoadMoreListener() = loadMoreListener != null

    /** Replaces all rows with the given list; unlike setItems, an empty list clears them. */
    fun updateItems(list: List<UniversalRvData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun updateLoadMoreState(
        loadMoreState: LoadMoreRequestState,
        payload: Any? = null,
    ) {
        // Without a load-more listener, the state is not stored and no row is touched.
        if (!hasLoadMoreListener()) {
            return
        }

        this.loadMoreState = loadMoreState

        when (loadMoreState) {
            LoadMoreRequestState.STARTED, LoadMoreRequestState.ERROR -> {
                if (!hasLoadMoreListener() || loadMoreState == LoadMoreRequestState.FINISHED) {
                    return
                }

                // If a load-more row is already last, its state and payload change in place and
                // only that row is rebound; otherwise a new row is inserted through insertAt.
                if (isLoadMoreShowing()) {
                    val index = itemCount - 1
                    (getItem(index) as UniversalLoadMoreRenderer.LoadMoreRendererData).apply {
                        state = loadMoreState
                        this.payload = payload
                    }
                    notifyItemChanged(index)
                } else {
                    insertAt(item = UniversalLoadMoreRenderer.LoadMoreRendererData(loadMoreState, payload))
                }
            }
            // The state is still stored as FINISHED, which is the only state that lets the next
            // prefetch in onBindViewHolder start a load.
            LoadMoreRequestState.FINISHED -> {
                // remove item from the bottom and return;
                if (hasLoadMoreListener() && isLoadMoreShowing()) {
                    removeAt(itemCount - 1)
                }
            }
        }
    }

    fun updateSeparators(removeItemData: RemoveItemData) {
        // Example: with the data at 5, a separator at 4 and top removal requested, and a separator
        // at 6 and bottom removal requested, startPosition is 4 and size is 3, so rows 4 to 6 are
        // removed.
        val positionInList = items?.indexOf(removeItemData.data) as Int
        var startPosition = positionInList
        var size = 1

        if (removeItemData.shouldRemoveTopSeparator &&
            getItemOrNull(positionInList - 1) is SnippetConfigSeparatorType
        ) {
            startPosition = positionInList - 1
            size++
        }

        if (removeItemData.shouldRemoveBottomSeparator &&
            getItemOrNull(positionInList + 1) is SnippetConfigSeparatorType
        ) {
            size++
        }
        removeRange(startPosition, size)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Posting runs the checks after the current bind returns, so rows are not inserted or
        // changed while a bind is in progress.
        handler.post {
            // Example with a threshold of 4 and 20 rows: binding position 16 or later passes the
            // distance check. A load then starts only if the listener can load more and the stored
            // state is FINISHED, so none starts here before a state has been set.
            loadMoreListener
                ?.takeIf { itemCount - position <= prefetchThreshold }
                ?.takeIf { it.canLoadMore() }
                ?.takeIf {
                    loadMoreState == LoadMoreRequestState.FINISHED
                }?.let {
                    updateLoadMoreState(LoadMoreRequestState.STARTED)
                    it.bindViewHolder()
                }

            footerListener
                ?.takeIf { itemCount - position <= prefetchThreshold }
                ?.takeIf { it.shouldShowFooter() }
                ?.takeIf { footerListener != null }
                ?.takeIf {
                    // Elvis binds tighter than &&, so this reads as (the list is empty or its last
                    // row is not a footer) and no load-more row is showing; a footer with null
                    // data is then appended.
                    itemCount
                        .takeIf {
                            it > 0
                        }?.run {
                            (getItemOrNull(this - 1) as? UniversalFooterViewRenderer.FooterRendererData) !=
                                null
                        }?.not() ?: true &&
                        !isLoadMoreShowing()
                }?.let {
                    insertAt(
                        item =
                            UniversalFooterViewRenderer.FooterRendererData(
                                null,
                            ),
                    )
                }
        }
    }
}
