/*
 * Shows a bottom sheet with one order promo followed by its non-empty terms, each term drawn as a
 * check-marked text row. newInstance stores the InitModel as a Serializable in the fragment
 * arguments. onViewCreated reads it back from the saved state when there is one, otherwise from
 * the arguments, and onSaveInstanceState writes it out again so a recreated fragment gets the same
 * model. The adapter is built with the fragment and receives the whole item list once per view
 * creation. Copying a voucher code puts it on the clipboard, and an analytics event is sent only
 * when the model has an order type.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.utils.ActivityUtils
import app.resources3.ResourceUtils
import app.ui.snippets.ZTextViewRenderer
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.extensions.android.views.common.utils.ViewUtils2
import app.library.ordering.core.R
import app.menucart.holders.PromoCodeHolder as PromoViewHolder
import app.menu.adapters.PromoHeaderDelegate
import app.menucart.listeners.PromoDismissClickListener
import app.analytics.event.AnalyticsEvent
import com.library.zomato.ordering.data.OrderPromo
import com.library.zomato.ordering.menucart.models.OrderType
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import java.io.Serializable

class PromoDetailsFragment : BaseBottomSheetProviderFragment(), PromoViewHolder.PromoListener {
    /**
     * Stays null until onViewCreated reads it, so onVoucherCopied and onSaveInstanceState skip
     * their model work before then.
     */
    var initModel: InitModel? = null

    companion object {
        fun newInstance(model: InitModel): PromoDetailsFragment {
            val fragment = PromoDetailsFragment()
            val args = Bundle()
            // This key must match the one read in onViewCreated and written in
            // onSaveInstanceState.
            args.putSerializable("init_model", model)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * putSerializable writes this whole object, so its fields are serialized with it. The default
     * title is resolved from a string resource when the model is built, not when the sheet is
     * shown.
     */
    class InitModel(
        val orderPromo: OrderPromo,
        val resId: Int? = 0,
        val orderType: OrderType? = null,
        val title: String = ResourceUtils.getString(R.string.order_offer_details)
    ) : Serializable

    /**
     * The header delegate is given this fragment, which implements PromoListener.
     */
    val adapter: UniversalAdapter = UniversalAdapter(ArrayList<TrackableViewRenderer<*, *>>().apply {
        add(PromoHeaderDelegate(this@PromoDetailsFragment))
        add(ZTextViewRenderer())
    })

    /**
     * The clipboard copy always happens; only the analytics event needs both a model and an order
     * type.
     */
    override fun onVoucherCopied(text: String) {
        ActivityUtils.copyToClipboard(activity, text, "")
        initModel?.run {
            if (orderType != null) {
                val event = AnalyticsEvent.builder()
                // Any order type other than DELIVERY gets the PU event name.
                event.eventName = if (orderType == OrderType.DELIVERY) "O2MenuSuperOfferCopied" else "PUMenuSuperOfferCopied"
                // A null resId is reported as "0", the same as its default.
                event.label = (resId ?: 0).toString()
                event.value = ViewUtils2.emptyIfNull(orderPromo.voucherCode)
                event.send()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.menu_promo_view, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        initModel?.apply { outState.putSerializable("init_model", this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // Saved state wins over the arguments. A missing key or a failed cast leaves initModel
        // null, and the sheet then shows an empty title and no items.
        initModel = ((savedInstanceState ?: arguments)?.getSerializable("init_model")) as? InitModel
        requireView().findViewById<ZTextView>(R.id.title).text = ViewUtils2.emptyIfNull(initModel?.title)
        requireView().findViewById<ZIconFontTextView>(R.id.closeButton).setOnClickListener(PromoDismissClickListener(this))
        requireView().findViewById<ZIconFontTextView>(R.id.closeButton).run { ViewUtils2.applyCloseButtonStyle(this) }

        val items = ArrayList<UniversalRvData>()

        initModel?.orderPromo?.let {
            items.add(it)

            // Empty or null terms are dropped. For example, three terms with one empty give the
            // promo row followed by two term rows, in their original order.
            val listTerms = it.terms?.filterNot { term -> TextUtils.isEmpty(term) }

            listTerms?.forEach { text ->
                val textData = ZTextData.create(
                    type = 22,
                    text = text,
                    color = R.color.sushi_grey_800,
                    prefixIcon = ResourceUtils.getString(R.string.icon_font_check_circle_fill),
                    prefixIconColor = R.color.sushi_green_500
                )
                // The mini top margin spaces consecutive term rows apart.
                val marginLayoutConfig = LayoutConfigData(marginTop = R.dimen.sushi_spacing_mini)

                items.add(
                    ZTextViewItemRendererData(
                        ZTextViewItemData(
                            textData = textData,
                            layoutConfigData = marginLayoutConfig
                        )
                    )
                )
            }
        }

        // The list is handed over only after it is fully built, so the adapter gets the promo and
        // all its terms in one call.
        adapter.setItems(items)
    }
}
