/*
 * Shows one tab of a show's detail sheet as a RecyclerView of image-text snippets and text rows.
 * The host sets items and snippetListener first; then onViewCreated wires a TabLayoutManager, two
 * item decorations and the adapter, loads the items, and smooth-scrolls to the first selected
 * snippet. The adapter lives in a fragment-level lazy, so it outlives each view, and onDestroyView
 * detaches it from the old list. SpanSizeProvider and both decorations read items back from that
 * same adapter by position.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.rv.anim.SpacingItemDecoration
import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import app.ui.snippets.ImageTextType20Provider
import app.ui.snippets.ZTextViewRenderer

import com.library.zomato.ordering.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ZImageTextSnippetType20
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import d.k.d.j.e.k.r0

class TvShowDetailTabFragment : Fragment() {

    /**
     * Callers implement this to receive interactions from the type-20 image-text snippets in this
     * tab.
     */
    interface TabSnippetListener : ZImageTextSnippetType20.InteractionListener

    /**
     * The lazy reads snippetListener once, on first access to adapter; a listener assigned after
     * that never reaches the snippet provider.
     */
    private val adapterLazy = lazy { UniversalAdapter(listOf(ImageTextType20Provider(snippetListener), ZTextViewRenderer(null))) }
    val adapter: UniversalAdapter by adapterLazy

    /**
     * Must be assigned before onViewCreated, which copies it into the adapter; later changes are
     * not pushed to the list.
     */
    var items: List<UniversalRvData> = listOf()
    var snippetListener: TabSnippetListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through a themed clone of the inflater, so the layout gets AppTheme whatever
        // the host's theme is.
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.AppTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.fragment_tv_show_detail_tab, container, false)
    }

    /**
     * The layout root is expected to be the RecyclerView itself; with any other root, none of this
     * setup runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as? RecyclerView)?.apply {
            val spanSizeProvider = SpanSizeProvider(this@TvShowDetailTabFragment)
            // The same SpanSizeProvider serves as the item provider the grid uses for span
            // lookups.
            layoutManager = TabLayoutManager(spanSizeProvider, context, spanSizeProvider, this@TvShowDetailTabFragment)
            (layoutManager as? LinearLayoutManager)?.recycleChildrenOnDetach = true

            setHasFixedSize(true)
            layoutAnimation = AnimationUtils.loadLayoutAnimation(this@TvShowDetailTabFragment.context, R.anim.layout_animation_fall_down)
            // The adapter gets a fresh view pool each time a view is created here.
            this@TvShowDetailTabFragment.adapter.recycledViewPool = RecyclerView.RecycledViewPool()
            this.adapter = this@TvShowDetailTabFragment.adapter

            // Yields a colour only when the item at the position is BackgroundColorable with a
            // bgColor and the fragment still has a context; otherwise null.
            val colorProvider =
                object : ColorItemDecoration.ColorProvider {
                    override fun getColor(position: Int): Int? {
                        return r0.I1(this@TvShowDetailTabFragment.adapter.items, position)?.let {
                            (it as? BackgroundColorable)?.bgColor?.let { bgColor ->
                                this@TvShowDetailTabFragment.context?.let { fragmentContext ->
                                    r0.W0(fragmentContext, bgColor)
                                }
                            }
                        }
                    }
                }
            addItemDecoration(
                ColorItemDecoration(
                    colorProvider
                )
            )

            // Spacing comes from each item's own configuration when it is a
            // SpacingConfigurationHolder; other items give null.
            val spacingConfigurationProvider =
                object : SpacingItemDecoration.SpacingConfigProvider {
                    override fun getSpacing(
                        position: Int,
                        view: View,
                        recyclerView: RecyclerView
                    ): SpacingConfiguration? {
                        return r0.I1(this@TvShowDetailTabFragment.adapter.items, position)?.let {
                            (it as? SpacingConfigurationHolder)?.spacingConfiguration
                        }
                    }
                }
            addItemDecoration(
                SpacingItemDecoration(
                    spacingConfigurationProvider
                )
            )

            // Items must reach the adapter before the scroll below, or the target position would
            // not exist yet.
            this@TvShowDetailTabFragment.adapter.setItems(items)

            // Scroll to the first selected snippet, if any
            items.indexOfFirst { data -> data is ImageTextSnippetDataType20 && data.isSelected }
                .takeIf { it != -1 }
                ?.let { scrollIndex ->
                    smoothScrollToPosition(scrollIndex)
                }
        }
    }

    /**
     * The adapter outlives the view, so clearing it here releases the RecyclerView's hold on it
     * before the view goes away.
     */
    override fun onDestroyView() {
        (view as? RecyclerView)?.adapter = null
        super.onDestroyView()
    }
}
