/*
 * Shows a bottom sheet built from a GenericBottomSheetData passed as a serialized argument.
 * Android calls onAttach, onCreateView and onViewCreated before onActivityCreated, which does the
 * main setup. That setup reads the data and dismisses when it has neither items nor an API url.
 * Otherwise it builds a view model through a factory and wires a recycler adapter to it. It then
 * observes list, overlay and bottom-button LiveData before asking the view model to load. The
 * companion helpers updateOverlay and setupBottomButton take the sheet instance and call
 * requireView, so they throw if the sheet has no view at that moment.
 */
package com.library.zomato.ordering.views.genericbottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.SnippetFactory
import app.resources3.ResourceUtils
import app.ui.snippets.V2ImageTextSnippetType14Delegate
import app.view.utils.removeIfNotNeeded
import app.view.utils.ViewUtils2.handleActions as resolveActionItem
import app.view.utils.setTextData
import com.library.zomato.ordering.R
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.separatorNew.NitroZSeparator
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class GenericBottomSheet : BaseBottomSheetProviderFragment() {

    /**
     * Set in onActivityCreated from the saved state or the arguments; it is null if neither holds
     * a GenericBottomSheetData.
     */
    private var sheetData: GenericBottomSheetData? = null
    private var adapter: UniversalAdapter? = null
    private var viewModel: GenericBottomSheetVM? = null
    /**
     * Found on attach from the parent fragment first, then the activity; it stays null if neither
     * implements LocationSearchContract.
     */
    private var listener: LocationSearchContract? = null

    companion object {

        /**
         * The "init_model" key must match the one read back in onActivityCreated, or the sheet
         * finds no data and dismisses itself.
         */
        fun newInstance(data: GenericBottomSheetData): GenericBottomSheet {
            val fragment = GenericBottomSheet()
            val args = Bundle()
            args.putSerializable("init_model", data)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun updateOverlay(itemView: GenericBottomSheet, data: CyraVioData) {
            itemView.requireView().findViewById<CyraVio<CyraVioData>>(R.id.gbs_overlay)?.setItem(data)
            when (data.overlayType) {

                1, 2 -> {
                    itemView.requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.INVISIBLE
                    itemView.requireView().findViewById<CyraVio<CyraVioData>>(R.id.gbs_overlay)?.visibility = View.VISIBLE
                }

                else -> {
                    itemView.requireView().findViewById<CyraVio<CyraVioData>>(R.id.gbs_overlay)?.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun setupBottomButton(itemView: GenericBottomSheet, data: ButtonData) {
            // Only attaches a click handler; the button's text and visibility are not changed
            // here.
            itemView.requireView().findViewById<ZButton>(R.id.bottom_button)?.setOnClickListener(BottomSheetButtonClickListener(itemView, data))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The whole setup is skipped when there is no activity. Inside this block `this` is the
        // activity, so this@GenericBottomSheet is used to reach the fragment.
        activity?.run {
            // Arguments come from newInstance; after recreation the saved state bundle is checked
            // first, then the arguments, and a missing or wrong-typed value gives null.
            sheetData = (savedInstanceState?.getSerializable("init_model") ?: arguments?.getSerializable("init_model"))
                as? GenericBottomSheetData
            // Either inline items or an API url is enough to go on. With neither, the sheet
            // dismisses, logs a crash report and returns before any view model or observer exists.
            if (sheetData?.items == null && sheetData?.apiData?.url == null) {
                dismiss()
                ZCrashLogger.e(Throwable("Generic Bottomsheet opened with no data"))
                return
            }
            // A dismiss_page action, matched ignoring case, closes the sheet. Any other action
            // runs only while the fragment is added and its activity is neither finishing nor
            // destroyed. A null action is ignored.
            val sipp = object : SnippetInteractionProvider(this@run,
                "key_interaction_source_generic_bottomsheet") {
                override fun onActionSnippetType3ButtonClick(data: ActionItemData?) {
                    data?: return
                    if (data.actionType.equals("dismiss_page", true)) {
                        dismiss()
                    } else if (this@GenericBottomSheet.isAdded) {
                        this@GenericBottomSheet.activity?.takeIf { !(it.isFinishing or it.isDestroyed) }
                            ?.let { resolveActionItem(data, it) }
                    }
                }
            }
            // The view model is scoped to this fragment, so the same instance is reused across
            // configuration changes. The factory's data and provider are used only when the
            // instance is first created.
            viewModel = ViewModelProvider(this@GenericBottomSheet,
                GenericBottomSheetVMImpl.GenericBottomSheetVMFactory(sheetData, sipp))
                .get(GenericBottomSheetVMImpl::class.java)

            requireView().findViewById<ZTextView>(R.id.title).setTextData(ZTextData.create(26, sheetData?.header?.title,
                ResourceUtils.getString(R.string.details)))

            val closeButton = requireView().findViewById<ZIconFontTextView>(R.id.closeButton)
            closeButton?.setOnClickListener(BottomSheetCloseListener(this@GenericBottomSheet))
            requireView().findViewById<ZIconFontTextView>(R.id.overlay_cross_button)?.setOnClickListener(BottomSheetDismissListener(this@GenericBottomSheet))

            closeButton?.removeIfNotNeeded()
            // The adapter combines all standard snippet types with an image-text type-14 delegate,
            // each bound to the view model for its interactions.
            viewModel?.let {
                adapter = UniversalAdapter(
                    SnippetFactory.createAllSnippets(it, listOf(V2ImageTextSnippetType14Delegate(it))))
                requireView()?.findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = LinearLayoutManager(context)
                requireView()?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = adapter
            }
            // The observers are tied to viewLifecycleOwner so they detach when the view is
            // destroyed. They are registered before the load below starts.
            viewModel?.pageContent?.observe(viewLifecycleOwner, BottomSheetListObserver(this@GenericBottomSheet))
            viewModel?.overlayLiveData?.observe(viewLifecycleOwner, BottomSheetOverlayObserver(this@GenericBottomSheet))
            viewModel?.bottomButtonLD?.observe(viewLifecycleOwner, BottomSheetButtonObserver(this@GenericBottomSheet))
            // Results of the load arrive through the three LiveData streams observed above.
            viewModel?.loadBottomSheetContent()

            // true hides the header root, shows the overlay cross and separator, and zeroes the
            // container padding. false reverses those visibilities but leaves the padding alone.
            // null changes nothing.
            sheetData?.shouldShowOverlayCross?.let { shouldShowCross ->
                if (shouldShowCross) {
                    requireView()?.findViewById<ConstraintLayout>(R.id.root)?.visibility = View.GONE
                    requireView()?.findViewById<ZIconFontTextView>(R.id.overlay_cross_button)?.visibility = View.VISIBLE
                    requireView()?.findViewById<NitroZSeparator>(R.id.nitro_seperator_seperator)?.visibility = View.VISIBLE
                    requireView()?.findViewById<ZIconFontTextView>(R.id.overlay_cross_button)?.text = ResourceUtils.getString(
                        R.string.icon_font_cross)
                    requireView()?.findViewById<FrameLayout>(R.id.container)?.setPadding(0, 0, 0, 0)
                } else {
                    requireView()?.findViewById<ConstraintLayout>(R.id.root)?.visibility = View.VISIBLE
                    requireView()?.findViewById<ZIconFontTextView>(R.id.overlay_cross_button)?.visibility = View.GONE
                    requireView()?.findViewById<NitroZSeparator>(R.id.nitro_seperator_seperator)?.visibility = View.GONE
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = (parentFragment as? LocationSearchContract) ?: (activity as? LocationSearchContract)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wrapping the activity in AppTheme makes the layout resolve its attributes from that
        // theme, whatever theme the host uses.
        return View.inflate(ContextThemeWrapper(activity, R.style.AppTheme),
            R.layout.layout_generic_bottomsheet, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view?.findViewById<ConstraintLayout>(R.id.root)?.run {
            // Raises the header root by the pico spacing dimension so it renders above the
            // content.
            elevation = ResourceUtils.getDimen(R.dimen.sushi_spacing_pico).toFloat()
        }
    }
}
