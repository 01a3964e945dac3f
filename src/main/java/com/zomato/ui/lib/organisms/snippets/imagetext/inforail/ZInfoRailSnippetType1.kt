/*
 * Shows a header title on a colored background above a horizontal, single-row RecyclerView of rail
 * images. The init block inflates the layout and registers this view in
 * ZInfoRailType1LifecycleObserver. It then sets up the Container with a grid layout manager, video
 * cache manager, player selector, item decoration and a UniversalAdapter. setData later fills the
 * title and hands the non-null images to that adapter. View lookups go through findCachedView, and
 * of the lifecycle callbacks only onPause does work, passing the pause to child views that are
 * LifecycleAware.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ColorRes
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.snippets.inforail.InfoRailItemDecoration
import app.snippets.inforail.InfoRailItemInteraction
import app.snippets.inforail.InfoRailSnippetViewHolderFactory
import app.snippets.inforail.RvContainerProvider
import app.base.ui.lib.organisms.snippets.video.toro.CacheManager
import app.design.ui.kit.organisms.snippets.video.selector.PlayerSelectorHolder
import app.snippet.misc.LifecycleAware
import app.rv.anim.DataBindable
import com.zomato.ui.lib.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.utils.ZInfoRailType1LifecycleObserver
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

class ZInfoRailSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: WeakReference<InfoRailItemInteraction>
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<InfoRailSnippetDataType1>,
    RvContainerProvider,
    LifecycleAware {

    private val spacingMicro = ViewUtils.getDimensionPixelSize(context, Dimen.sushi_spacing_micro).toFloat()

    private var adapter: UniversalAdapter? = null

    init {
        inflate(context, LayoutIds.layout_info_rail_snippet_type_1, this)

        // One static slot holds the most recently built instance; the weak reference lets the view
        // be collected, and each new instance replaces the previous one.
        ZInfoRailType1LifecycleObserver.viewRef = WeakReference(this)

        // Span count 1 with horizontal orientation lays the rail out as one scrolling row.
        val gridLayoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)

        findCachedView<Container>(ResourceIds.recyclerView)?.layoutManager = gridLayoutManager

        findCachedView<Container>(ResourceIds.recyclerView)?.setHasFixedSize(true)

        findCachedView<Container>(ResourceIds.recyclerView)?.setCacheManager(CacheManager.DEFAULT)

        findCachedView<Container>(ResourceIds.recyclerView)?.playerSelector = PlayerSelectorHolder.selector

        adapter = UniversalAdapter(
            listOf(
                InfoRailSnippetViewHolderFactory(
                    this@ZInfoRailSnippetType1.interaction,
                    2,
                    WeakReference(this@ZInfoRailSnippetType1)
                )
            )
        )

        findCachedView<Container>(ResourceIds.recyclerView)?.addItemDecoration(InfoRailItemDecoration())

        adapter?.recycledViewPool = RecyclerView.RecycledViewPool()

        findCachedView<Container>(ResourceIds.recyclerView)?.adapter = adapter
    }

    /**
     * The !! throws if the layout has no view with this id or the view found is not a Container.
     */
    override val rvContainer: Container
        get() = findCachedView<Container>(ResourceIds.recyclerView)!!

    /**
     * This initializer runs after the init block above, so it resets the cache, and views found
     * during init are looked up again on their first later use.
     */
    private var viewCache: HashMap<Int, View>? = null

    override fun setData(data: InfoRailSnippetDataType1?) {
        ViewUtils.setTextData(
            findCachedView<ZTextView>(ResourceIds.title),
            ZTextData.Companion.create(
                32,
                data?.headerData?.title
            )
        )
        // Fill and stroke both use the header bgColor, falling back to sushi_orange_300 when no
        // color can be derived from the data.
        ViewUtils.setRoundedRectBackground(
        findCachedView<ZTextView>(ResourceIds.title),
        context?.let { ViewUtils.getColorFromData(it, data?.headerData?.bgColor) }
        ?: ContextCompat.getColor(context, ColorRes.sushi_orange_300),
        floatArrayOf(spacingMicro, spacingMicro, 0f, 0f, 0f, 0f, 0f, 0f),
        context?.let { ViewUtils.getColorFromData(it, data?.headerData?.bgColor) }
        ?: ContextCompat.getColor(context, ColorRes.sushi_orange_300),
        ViewUtils.getDimensionPixelSize(context, Dimen.dimen_0)
        )

        // A null railImages list leaves the adapter's current items in place; null entries are
        // dropped before binding.
        data?.railImages?.let { adapter?.setItems(it.filterNotNull()) }
    }

    /**
     * Memoizes findViewById per id. computeIfAbsent stores nothing when the lookup returns null,
     * so a missing id is searched again on each call; the unchecked cast gives null when the view
     * is not a T.
     */
    fun <T : View> findCachedView(identifier: Int): T? {
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        return cache.computeIfAbsent(identifier) {
            findViewById(identifier)
        } as? T
    }

    override fun onDestroy() {

    }

    override fun onPause() {
        val c = findCachedView<Container>(ResourceIds.recyclerView)
        // The range includes childCount, one past the last child; getChildAt returns null there
        // and the safe cast skips it.
        for (i in 0..(c?.childCount ?: 0)) {
            (c?.getChildAt(i) as? LifecycleAware)?.onPause()
        }
    }

    override fun onResume() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
