/*
 * Bottom sheet that loads content rows from a fixed FAQ endpoint through a URL-backed form view
 * model and shows them in a vertical list, with an overlay view for the view model's overlay data.
 * onCreateView inflates the layout and wires the list, the dismiss click and the dialog window.
 * onViewCreated then registers the observers, builds the request from the arguments and submits.
 * The companion helpers let outside code reach the private adapter and overlay, so results can be
 * fed back into the sheet.
 */
package com.zomato.library.edition.misc.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edition.deeplink.IdRes
import edition.deeplink.LayoutRes
import app.resources4.StyleRes
import edition.list.items.EditionImageTextVerticalItem
import edition.list.items.EditionImageTextVerticalType2Item
import edition.list.items.EditionSpaceRvType
import edition.list.items.EditionTextSnippetBoxRvType
import edition.list.items.EditionTextSnippetType5RvType
import edition.observers.DismissClickListener
import edition.observers.ItemsObserver
import edition.observers.OverlayObserver
import edition.observers.BottomSheetSpacingProvider as SpacingConfigProvider
import edition.overlay.OverlayUtils
import app.edition.form.viewmodel3.UrlFormViewModel
import app.cart.rvitems.SeparatorRvItem
import app.rv.anim.SpacingItemDecoration
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

abstract class EditionGenericBottomSheet : BaseBottomSheetProviderFragment() {

    /**
     * Built on first access, which is onViewCreated. It is scoped to this fragment, with a factory
     * that carries the FAQ URL.
     */
    private val viewModel: UrlFormViewModel by lazy {
        ViewModelProviders.of(this, UrlFormViewModel.Companion.UrlViewModelFactory(EDITION_FAQ_URL))
            .get(UrlFormViewModel::class.java)
    }

    /**
     * Holds the six row renderers that this sheet can display.
     */
    private val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            listOf<TrackableViewRenderer<*, *>>(
                EditionImageTextVerticalItem(),
                EditionImageTextVerticalType2Item(),
                EditionTextSnippetType5RvType(),
                EditionSpaceRvType(),
                SeparatorRvItem(),
                EditionTextSnippetBoxRvType()
            )
        )
    }

    /**
     * These three view references stay null until onCreateView finds them in the inflated layout.
     */
    private var overlay: CyraVio<CyraVioData>? = null
    private var frameLayout: FrameLayout? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here rather
        // than after the view exists.
        setStyle(STYLE_NORMAL, StyleRes.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            LayoutRes.sheet_edition_generic,
            container,
            false
        )?.apply {
            frameLayout = findViewById(IdRes.fl_edition_generic_sheet)
            recyclerView = findViewById(IdRes.rv_edition_generic_sheet)
            // The qualifier is required: inside apply, a bare overlay would resolve to the
            // inflated View's own overlay property.
            this@EditionGenericBottomSheet.overlay = findViewById(IdRes.overlay_edition_generic_sheet)
        }.also {
            // Clicks on the outer frame go to a DismissClickListener that holds this sheet.
            frameLayout?.setOnClickListener(DismissClickListener(this))
            recyclerView?.adapter = adapter
            recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView?.addItemDecoration(SpacingItemDecoration(SpacingConfigProvider(this)))

            (dialog?.window)?.apply {
                // Window attributes are edited on a copy and then assigned back, because changes
                // only reach the window on assignment. A dimAmount of 0.7 darkens the content
                // behind to 70%.
                val params = attributes
                params.dimAmount = 0.7F
                params.windowAnimations = StyleRes.DialogAnimationInfinityCart
                attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are not stacked again when it is recreated.
        viewModel.items.observe(viewLifecycleOwner, ItemsObserver<Any?>(this))
        viewModel.overlayData.observe(viewLifecycleOwner, OverlayObserver<Any?>(this))
        // Only arguments that are present become keys. With no arguments, the request map is
        // empty.
        viewModel.requestMap = hashMapOf<String, Any>().apply {
            val cardType = arguments?.getString("card_type")
            val popupType = arguments?.getString("popup_type")
            cardType?.let {
                put("card_type", it)
            }
            popupType?.let {
                put("popup_type", it)
            }
        }
        // The request is fired only after both observers are registered.
        viewModel.submit()
    }

    companion object {
        private const val EDITION_FAQ_URL = "https://api.service.example/gw/edition/v1/invite/faq"

        /**
         * Replaces the list contents: existing rows are cleared before the new ones are inserted.
         */
        fun setItems(sheet: EditionGenericBottomSheet, items: List<UniversalRvData>) {
            sheet.adapter.let {
                sheet.adapter.clearItems()
                sheet.adapter.insertAllAt(items)
            }
        }

        fun adapterOf(sheet: EditionGenericBottomSheet): UniversalAdapter {
            return sheet.adapter
        }

        fun showOverlay(sheet: EditionGenericBottomSheet, data: CyraVioData?) {
            // Passes the overlay, which is null before onCreateView, to the shared overlay
            // updater.
            OverlayUtils.updateOverlay(sheet.overlay, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
