/*
 * Shows a TV show's details in a bottom sheet dialog: header texts, a close button and a pager
 * with one snippet list per tab. onCreateDialog prepares the dialog window, and onCreateView
 * inflates the layout under a fullscreen theme. onViewCreated reads the serialized
 * "bottomSheetData" argument and fills every view from it. onActivityCreated then sets the sheet's
 * peek height from the screen height. One listener, held weakly, is handed to the tabs adapter and
 * told when the sheet is dismissed.
 */
package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import app.utils.safeGet
import app.ui.util.setTextData
import app.common.ui.utils.view.extensions.setupDialogWindow
import app.resources3.ResourceUtils
import app.ordering.lib.base.R
import app.tvshow.detail.TvShowTabsAdapter

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailBottomSheetData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailTabFragment.TabSnippetListener
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import kotlinx.android.synthetic.main.fragment_tv_show_detail_bottom_sheet.*

import java.lang.ref.WeakReference
import java.util.ArrayList

class TvShowDetailBottomSheetFragment : BaseBottomSheetProviderFragment() {
    /**
     * Must be set before onViewCreated runs, because the adapter receives the listener only once,
     * while the tabs are built. It is held weakly, so once the listener is collected the adapter
     * gets null and dismissal notifies nobody.
     */
    var listenerRef: WeakReference<BottomSheetListener>? = null
    private var adapter: TvShowTabsAdapter? = null

    companion object {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val parent = view?.parent as? View
        parent?.let {
            // BottomSheetBehavior.from throws if the parent's layout params carry no
            // BottomSheetBehavior, so this relies on the view sitting inside the sheet container.
            val bottomSheetBehavior = BottomSheetBehavior.from<View>(it)
            val screenHeight = ViewUtils.getScreenHeight()
            // Portrait shows 85% of the screen at first, landscape shows all of it; with a 2000 px
            // screen the peek height is 1700 px in portrait and 2000 px in landscape.
            val fraction = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                0.85f
            } else {
                1f
            }
            bottomSheetBehavior?.setPeekHeight((screenHeight * fraction).toInt())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window is configured here, before the dialog is returned and shown, so the settings
        // are in place from the first frame.
        val dialog =  super.onCreateDialog(savedInstanceState)
        dialog.let{
            it.window?.let { window ->
                window.setupDialogWindow()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wrapping the context makes the layout's theme attributes resolve against the fullscreen
        // style, whatever theme the host activity uses.
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.AppTheme_NoActionBar_Fullscreen)
        inflater.cloneInContext(contextThemeWrapper).run {
            return inflate(
                R.layout.fragment_tv_show_detail_bottom_sheet,
                container,
                false
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is told as well; a cleared weak reference means nobody is notified.
        listenerRef?.get()?.onDismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // If the argument is missing or of another type, nothing is bound and the views keep their
        // layout defaults.
        arguments?.getSerializable("bottomSheetData")?.let {
            if (it is TvShowDetailBottomSheetData) {
                initBeforeSetData(it)
            }
        }
    }

    private fun initBeforeSetData(tvShowDetailBottomSheetData: TvShowDetailBottomSheetData) {
        tvShowDetailBottomSheetData.let {
            //Header
            bottomSheetTitle.setTextData(
                ZTextData.create(
                    size = 28,
                    data = it.header?.title,
                    textColorAttr = android.R.attr.textColorPrimary
                )
            )
            bottomSheetSubtitle1.setTextData(
                ZTextData.create(
                    size = 23,
                    data = it.header?.subtitle1,
                    textColorRes = R.color.sushi_grey_700
                )
            )
            bottomSheetSubtitle2.setTextData(
                ZTextData.create(
                    size = 23,
                    data = it.header?.subtitle2,
                    textColorRes = R.color.sushi_grey_500
                )
            )
            bottomSheetSubtitle3.setTextData(
                ZTextData.create(
                    size = 23,
                    data = it.header?.subtitle3,
                    textColorRes = R.color.sushi_grey_700
                )
            )
            //Cross Button
            crossButton.setOnClickListener {
                // Dismissal is tried only while the dialog is showing, and any exception is
                // swallowed so that the cleanup below still runs.
                try {
                    val dialog = dialog
                    if (dialog != null && dialog.isShowing) {
                        dismiss()
                    }
                } catch (ignore: Exception) {

                } finally {
                    // Remove the fragment itself even if dismissing failed
                    try {
                        val supportFragmentManager = fragmentManager
                        // This finds the fragment only if it was added under this exact tag.
                        // commitAllowingStateLoss lets the removal go through even after the state
                        // has been saved.
                        val fragment = supportFragmentManager?.findFragmentByTag("bottomSheetFragmentTag")
                        if (fragment != null) {
                            val trans = fragmentManager?.beginTransaction()
                            trans?.remove(fragment)?.commitAllowingStateLoss()
                        }
                    } catch (ig: Exception) {

                    }
                }
            }

            //Tabs
            val tabsList = it.tabs
            // With null tabs, no adapter is set and the pager stays empty.
            if (tabsList != null) {
                // Two or more tabs show the tab strip instead of the separator. Zero or one tab
                // hides the strip, pads the last subtitle and turns the separator into a flat,
                // elevated divider.
                if (tabsList.size > 1) {
                    separator.visibility = View.GONE
                    tabLayout.visibility = View.VISIBLE
                } else {
                    tabLayout.visibility = View.GONE
                    bottomSheetSubtitle3.setPadding(0, 0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side))
                    (separator.layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams ->
                        layoutParams.setMargins(0, 0, 0, 0)
                        separator.layoutParams = layoutParams
                        separator.elevation = ResourceUtils.getDimensionPixelSize(R.dimen.elevation_medium).toFloat()
                    }
                    separator.visibility = View.VISIBLE
                }

                // This is called before the adapter exists; TabLayout watches the pager's adapter,
                // so the titles appear once the adapter is assigned below.
                tabLayout.setupWithViewPager(viewpager)

                // Each entry lines up by index with tabsList, so the adapter pairs each title with
                // its own list.
                val dataList = ArrayList<ArrayList<UniversalRvData>>()
                for (tab in tabsList) {
                    val tabData = ArrayList<UniversalRvData>()
                    // A tab with seasons gets a heading row holding the active season's title,
                    // followed by that season's snippets, and a null activeSeasonIndex means the
                    // first season. For example, three seasons with index 2 give the third
                    // season's title and its snippets. A tab with no seasons uses its own snippets
                    // and has no heading.
                    val snippetsList = if ((tab.seasons?.size ?: 0) > 0) {
                        val season = ZTextViewItemRendererData(
                            textViewItemData = ZTextViewItemData(
                                textData = ZTextData.create(
                                    size = 25,
                                    data = tab.seasons?.safeGet(tab.activeSeasonIndex ?: 0)?.title
                                ),
                                layoutConfigData = LayoutConfigData(
                                    paddingStart = R.dimen.sushi_spacing_page_side,
                                    paddingEnd = R.dimen.sushi_spacing_page_side
                                )
                            )
                        )

                        tabData.add(season)

                        tab.seasons?.safeGet(tab.activeSeasonIndex ?: 0)?.snippets
                    } else {
                        tab.snippets
                    }

                    // The curated items are appended after the optional season heading.
                    val processedData = SearchResultCurator.curate(snippetsList)
                    tabData.addAll(processedData)
                    dataList.add(tabData)
                }

                // A missing title becomes an empty string, so titleList always has as many entries
                // as dataList.
                val titleList = (tabsList.map { it.title?.text ?: "" })
                // The listener is read once here, so later changes to listenerRef do not reach the
                // adapter.
                val listener = listenerRef?.get()
                adapter = TvShowTabsAdapter(titleList, dataList, listener , childFragmentManager)

                viewpager.adapter = adapter
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Extending TabSnippetListener lets one object handle both the snippet events in the tabs and
     * the dismiss callback.
     */
    interface BottomSheetListener : TabSnippetListener {
        fun onDismiss()
    }
}
