/*
 * Shows one promo offer in a bottom sheet with a title, a close button and a vertical list built
 * from the FwPromoData passed in the arguments. The list holds the promo card itself, a divider,
 * then one tick-marked row per term. A UniversalAdapter draws it, and its promo renderer reports
 * to a PromoCopyListener bound to this sheet, not to the listing's view model. Both argument keys
 * are the constants that FawPromoFragment.showOfferDetails writes.
 */
package com.library.tonguestun.faworderingsdk.fawpromo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.baseclasses.IconConstants
import com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo.FwPromoData
import promo.view.adapter.PromoAdapter
import promo.presenter.PromoRvDataMapper
import app.separator.SeparatorRenderer2
import com.library.tonguestun.faworderingsdk.viewrender.textwithtwoicon.SnippetSimpleTextWithIconData
import app.snippet.textwithicon.SnippetTextWithIconRenderer
import snippet.twotext.render.PaddingData
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import promo.view.PromoCopyListener
import promo.view.PromoDetailsDismissListener

class FawPromoOfferDetailsFragment : BaseBottomSheetProviderFragment() {

    private val adapter: UniversalAdapter by lazy {
        createAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wrapping the activity in AppTheme applies that theme to the inflated sheet views.
        val themedContext = ContextThemeWrapper(activity, R.style.AppTheme)
        return View.inflate(themedContext, R.layout.fw_bottom_sheet_list_fragment, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleTV = requireView().findViewById<ZTextView>(R.id.bottom_sheet_title)
        // The title string is the offer-details resource string that
        // FawPromoFragment.showOfferDetails passes.
        val title = arguments?.getString(FawPromoFragment.BUNDLE_KEY_PAGE_TITLE)
        titleTV.setText(title)

        val closeTV = requireView().findViewById<ZIconFontTextView>(R.id.closeButton)
        closeTV.setOnClickListener(PromoDetailsDismissListener(this))

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.bottom_sheet_rv)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.setAdapter(adapter)

        // The safe cast gives null when the argument is absent or of another type, which leads to
        // the else branch.
        val data = arguments?.getSerializable(FawPromoFragment.BUNDLE_KEY_MODEL_POPUP_CONTENT) as? FwPromoData

        if (data != null) {
            val items = mutableListOf<UniversalRvData>()
            // The card is shown with its know-more text blanked and its apply text replaced by the
            // tap-to-copy label.
            data.knowMoreText = ""
            data.applyText = ResourceUtils.getString(R.string.tap_to_copy)
            items.add(data)

            // The divider's margin is the macro spacing dimension.
            items.add(
                PromoRvDataMapper.createDivider(
                    margin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                )
            )
            // Null terms add no rows. For example, two terms give four items: card, divider and
            // two term rows.
            data.terms?.forEach {
                // Each term row sets start padding to the macro spacing and end and top padding to
                // the base spacing; bottom padding keeps the PaddingData default.
                items.add(
                    SnippetSimpleTextWithIconData(
                        leftIcon = IconData(
                            _code = IconConstants.FONT_ICON_TICK_MARK.value,
                            color = ColorData("green", "500"),
                        ),
                        title = ZTextData.create(13, title = it),
                        padding = PaddingData(
                            startPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                            endPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                            topPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                        )
                    )
                )
            }

            // The adapter is lazy, so each view creation of this instance refills the same
            // adapter.
            adapter.setItems(items)
        } else {
            // Without content, a NullPointerException is only logged, not thrown. The list stays
            // empty while the title and close button still work.
            ZCrashLogger.logExceptionAsync(NullPointerException())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val TAG = "FawPromoOfferDetailsFragment"

        /**
         * PromoCopyListener wraps this sheet, so actions on the promo card here go to the sheet.
         */
        private fun createAdapter(fragment: FawPromoOfferDetailsFragment) = UniversalAdapter(
            listOf(
                SnippetTextWithIconRenderer(),
                SeparatorRenderer2(),
                PromoAdapter(PromoCopyListener(fragment)),
            )
        )
    }

}
