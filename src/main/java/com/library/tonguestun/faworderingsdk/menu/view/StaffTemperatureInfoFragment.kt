/*
 * Shows a bottom sheet with a title, a close button and a vertical list of left/right text rows,
 * all built from the CounterTemperatureInfoPopup passed in the arguments under
 * "BUNDLE_KEY_MODEL_POPUP_CONTENT". onCreateView inflates the shared list layout. onViewCreated
 * then sets the title from modelHeader, wires the close button and attaches the lazily built
 * adapter. Last, it fills the adapter from the createSnippetLeftRightTextData extension, which
 * turns the popup's modelContent into rows. The fragment keeps no state between calls except that
 * single adapter.
 */
package com.library.tonguestun.faworderingsdk.menu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import app.common.listeners.CloseButtonListener
import app.databinding.IdResources
import app.databinding.LayoutResources
import app.databinding.ResourceIds
import app.databinding.StyleResources
import app.leftright.LeftRightTextRenderer
import app.resources3.ResourceUtils
import snippet.twotext.render.PaddingData
import app.ui.util.setTextData
import com.library.tonguestun.faworderingsdk.menu.api.models.CounterTemperatureInfoPopup
import com.library.tonguestun.faworderingsdk.viewrender.singletextleftright.SnippetLeftRightTextData
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class StaffTemperatureInfoFragment : BaseBottomSheetProviderFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating through a ContextThemeWrapper makes the sheet's views resolve their attributes
        // from StyleResources.AppTheme, whatever theme the hosting activity uses.
        return View.inflate(
            ContextThemeWrapper(activity, StyleResources.AppTheme),
            LayoutResources.fragment_fw_bottomsheet_list,
            container
        )
    }

    /**
     * Lazy, so one adapter with a single LeftRightTextRenderer is built on first use and reused
     * for this fragment instance; each onViewCreated reattaches it and calls setItems again.
     */
    private val adapterDelegate = lazy { createAdapter() }

    companion object StaffTemperatureInfoFragmentCompanion

    private fun createAdapter() = UniversalAdapter(
        listOf(LeftRightTextRenderer())
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast leaves the title text null when the argument is missing or of another
        // type, instead of throwing.
        requireView().findViewById<ZTextView>(IdResources.title).setTextData(
            ZTextData.create(
                23,
                (arguments?.getSerializable("BUNDLE_KEY_MODEL_POPUP_CONTENT") as? CounterTemperatureInfoPopup)?.modelHeader
            )
        )
        // The listener is handed this fragment, so the button acts on this sheet.
        requireView().findViewById<ZIconFontTextView>(IdResources.closeButton).setOnClickListener(CloseButtonListener(this))

        requireView().findViewById<RecyclerView>(IdResources.bottom_sheet_rv_list).apply {
            // Vertical, not reversed: rows appear top to bottom in the order the extension builds
            // them.
            layoutManager = LinearLayoutManager(this@StaffTemperatureInfoFragment.context, RecyclerView.VERTICAL, false)
        }

        requireView().findViewById<RecyclerView>(IdResources.bottom_sheet_rv_list).adapter = adapterDelegate.value

        adapterDelegate.value.setItems(
            (arguments?.getSerializable("BUNDLE_KEY_MODEL_POPUP_CONTENT") as CounterTemperatureInfoPopup)
                .createSnippetLeftRightTextData
        )
    }

    /**
     * Builds an optional header row from modelContent.titleData, then one row per entry in
     * modelContent.items. With a null modelContent the list is empty, and with a null titleData
     * only the item rows appear. Every row uses the same padding of ResourceIds.sushi_spacing_base
     * on all four sides.
     */
    private val CounterTemperatureInfoPopup.createSnippetLeftRightTextData: MutableList<SnippetLeftRightTextData>
        get() {
            val spacingBase = ResourceIds.sushi_spacing_base
            val dataMap = mutableListOf<SnippetLeftRightTextData>()

            modelContent?.titleData?.let {
                val titleData = ZTextData.create(23, it)
                val layoutConfigData = LayoutConfigData(
                    paddingStart = spacingBase,
                    paddingEnd = spacingBase,
                    paddingTop = spacingBase,
                    paddingBottom = spacingBase
                )
                // PaddingData takes its values in the order top, bottom, start, end, each
                // converted from the dimension resource to pixels.
                val paddingData = PaddingData(
                    ResourceUtils.getDimensionPixelOffset(layoutConfigData.paddingTop),
                    ResourceUtils.getDimensionPixelOffset(layoutConfigData.paddingBottom),
                    ResourceUtils.getDimensionPixelOffset(layoutConfigData.paddingStart),
                    ResourceUtils.getDimensionPixelOffset(layoutConfigData.paddingEnd)
                )
                // The header row sets only leftText, so it has no right-hand text and no
                // background.
                dataMap.add(SnippetLeftRightTextData(
                    leftText = titleData,
                    padding = paddingData))
            }

            // map is used only for its side effect: each item appends a row to dataMap, and the
            // mapped result is discarded.
            modelContent?.items?.map {
                val titleData = ZTextData.create(23, it.titleData)
                val subtitleData = ZTextData.create(23, it.subtitleData)
                val bgColor = it.bgColor
                val layoutConfigData = LayoutConfigData(
                    paddingStart = spacingBase,
                    paddingEnd = spacingBase,
                    paddingTop = spacingBase,
                    paddingBottom = spacingBase
                )
                val paddingData = PaddingData(
                    ResourceUtils.getDimensionPixelOffset(layoutConfigData.paddingTop),
                    ResourceUtils.getDimensionPixelOffset(layoutConfigData.paddingBottom),
                    ResourceUtils.getDimensionPixelOffset(layoutConfigData.paddingStart),
                    ResourceUtils.getDimensionPixelOffset(layoutConfigData.paddingEnd)
                )
                // Item rows carry the subtitle as right text and the item's bgColor as the row
                // background.
                dataMap.add(SnippetLeftRightTextData(
                    leftText = titleData,
                    rightText = subtitleData,
                    rightTextGravity = 17,
                    background = bgColor,
                    padding = paddingData))
            }
            return dataMap
        }
}
