/*
 * Builds the tab strip and its pager from a list of tab titles. The observer sets the tab layout's
 * visibility and binds it to the pager. For each title it then assembles a list of snippet rows
 * from the repository's latest successful detail response, and installs a new TvShowTabsAdapter
 * over those lists. Titles and contents are matched by position. A null emission leaves the views
 * untouched.
 */
package app.tvshow.detail

import android.view.View
import androidx.lifecycle.Observer
import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.zomato.commons.network.Resource
import com.zomato.ui.android.zViewPager.NoSwipeViewPager
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class TabsObserver(val activity : TvShowDetailActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val tabs = data as List<String>?
        if (tabs != null) {

            // The tab strip appears only with two or more titles; one or none hides it and uses
            // padding and a separator to close off the header instead.
            if (tabs.size > 1) {
                activity.findViewById<ZTabsLayout>(ViewIds.tabLayout).visibility = View.VISIBLE
            } else {
                activity.findViewById<ZTabsLayout>(ViewIds.tabLayout).visibility = View.GONE
                // The bottom padding comes from the page-side spacing dimension, so the subtitle
                // keeps a gap where the tab strip would have been.
                activity.findViewById<ZTextView>(ViewIds.bottomSheetSubtitle3).setPadding(
                        0,
                        0,
                        0,
                        ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_page_side)
                )
                activity.findViewById<View>(ViewIds.separator).visibility = View.VISIBLE
            }

            // Binding happens before the adapter is set below, and runs again on every emission.
            activity.findViewById<ZTabsLayout>(ViewIds.tabLayout).setupWithViewPager(
                    activity.findViewById<NoSwipeViewPager>(
                            ViewIds.viewpager
                    )
            )

            // One list of snippets per tab; tabs with seasons get the active season's title first.
            val contentsList = tabs.mapIndexed { index, tab ->
                val subList = activity.viewModel?.repository?.detailLiveData?.value?.takeIf {
                    // Only a SUCCESS resource counts; loading or error states, a missing response
                    // or no tab at this index all give this tab an empty list. So contentsList
                    // always has exactly as many entries as titles.
                    it.status == Resource.Status.SUCCESS
                }?.data?.bottomSheetData?.tabs?.getOrNull(index)?.let { tab ->
                    val list = mutableListOf<UniversalRvData>()

                    // A null seasons list counts as size 0, so tabs with no seasons, or an empty
                    // list of them, use their own snippets.
                    if (tab.seasons?.size?: 0 > 0) {
                        val config = LayoutConfigData(
                                paddingTop = DimenRes.sushi_spacing_page_side, paddingBottom = DimenRes.sushi_spacing_page_side
                        )

                        // activeSeasonIndex defaults to 0, so a tab with seasons but no index
                        // shows the first season; an index out of range gives a null title.
                        val textData = ZTextData.create(
                                25,
                                tab.seasons?.getOrNull(tab.activeSeasonIndex?: 0)?.title
                        )
                        val textViewItemData = ZTextViewItemData(
                                textData,
                                layoutConfigData = config
                        )
                        val textViewRendererData = ZTextViewItemRendererData(
                                textViewItemData
                        )

                        // Example: a tab whose active season is index 1 yields the title row of
                        // seasons[1] followed by the curated snippets of seasons[1].
                        list.add(textViewRendererData)

                        list.addAll(
                                SearchResultCurator.curate(
                                        tab.seasons?.getOrNull(tab.activeSeasonIndex?: 0)?.snippets
                                )
                        )
                    } else {
                        list.addAll(
                                SearchResultCurator.curate(
                                        tab.snippets
                                )
                        )
                    }

                    list
                } ?: emptyList()
                subList
            }


            // A fresh adapter replaces the previous one on each emission; the view model is passed
            // as the adapter's listener.
            activity.findViewById<NoSwipeViewPager>(ViewIds.viewpager).adapter =
                    TvShowTabsAdapter(
                            titles = tabs,
                            listOfTabData = contentsList,
                            listener = activity.viewModel,
                            fragmentManager = activity.supportFragmentManager
                    )

        }
    }
}
