/*
 * Bottom sheet that shows a table sanitization prompt and polls for updated welcome page data
 * while it is open. Setup in onViewCreated reads the init model and page data from the arguments,
 * binds the image, title, subtitle and state button, then starts a DineTableSanitizationPoller.
 * Every polled response reaches handleNewWelcomePageData, which forwards it to the
 * SanitizationListener and rebinds the state button when sanitization data is present. The
 * button's look comes from the entry of its states map selected by currentState, and
 * StateButtonClickListener handles its clicks and calls back into styleButton.
 */
package com.library.zomato.ordering.dine.welcome.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.view.utils.ViewUtils2
import app.ui.extensions.setImageData
import common.extensions.setTextWithIcons
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StyleIds
import app.view.ids.ViewIds
import dine.welcome.bindings.BottomSheetPeekRunnable
import app.nav.Reloadable
import app.Dimen
import com.library.zomato.ordering.dine.welcome.data.DineTableSanitizationPoller
import com.library.zomato.ordering.dine.welcome.data.DineWelcomePageData
import com.library.zomato.ordering.dine.welcome.data.ZDineTableSanitizationPageData
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.button.ButtonData

class DineTableSanitizationBottomSheet : BaseBottomSheetProviderFragment(), Reloadable, DineTableSanitizationPoller.Communicator {

    interface SanitizationListener {
        fun onWelcomePageLoaded(dineWelcomePageData: DineWelcomePageData?)
        fun onLoadFailed()
        fun onDismiss()
    }

    /**
     * Both values are overwritten from the fragment arguments in onViewCreated; the defaults only
     * hold until then.
     */
    var pageData = ZDineTableSanitizationPageData()
    var initModel = DineWelcomeInitModel(emptyMap())

    /**
     * Looked up in onAttach; while it is null every listener callback is silently skipped.
     */
    private var listener : SanitizationListener? = null
    private var poller : DineTableSanitizationPoller? = null

    /**
     * Returns without touching the view when the state button, its states map or the entry for
     * currentState is missing, so the previous style and click listener stay in place.
     */
    private fun bindStateButton(pageData : ZDineTableSanitizationPageData) {
        val stateButton = pageData.stateButton ?: return
        val states = stateButton.states ?: return
        val button = states.get(stateButton.currentState) ?: return
        styleButton(button.buttonData)
        // The listener keeps this stateButton, so a rebind after a new response replaces it with
        // one holding the newer states.
        requireView().findViewById<ZButton>(ViewIds.button).setOnClickListener(StateButtonClickListener(stateButton, this))
    }

    private fun startPolling(initModel : DineWelcomeInitModel, data : ZDineTableSanitizationPageData) {
        // Stops the current poller, if any, before a replacement is created.
        poller?.explicitStop()
        // pollDelay is in seconds and becomes milliseconds: null falls back to 10, giving 10000
        // ms, and pollDelay 5 gives 5000 ms; the same value is the poller interval and the start
        // delay.
        val delay = (data.pollDelay ?: 10L)*1000
        poller = DineTableSanitizationPoller(initModel,delay,this)
        poller?.explicitStart(null,object : LifecycleAwarePoller.Callback<DineWelcomePageData> {
            override fun onSuccess(response: DineWelcomePageData?) {
                // The poller already hands every response to handleNewWelcomePageData.
            }
            override fun onFailure(exception: Exception?) {
                // Start over with a fresh poller after a failed request
                poller = null
                // Retries with the init model and page data captured at the first call, not with
                // the latest pageData.
                startPolling(initModel,data)
            }
        },delay)
    }

    /**
     * Reload is treated as a request to close; the listener decides what dismissal means.
     */
    override fun reload() {
        listener?.onDismiss()
    }

    /**
     * The listener hears every response, including null, before the sheet updates itself; only
     * responses with sanitization data rebuild pageData and the button.
     */
    override fun handleNewWelcomePageData(welcomePageData : DineWelcomePageData?) {
        listener?.onWelcomePageLoaded(welcomePageData)
        welcomePageData?.sanitizationPageData?.let {
            pageData = ZDineTableSanitizationPageData.getFromNetworkData(it)
            bindStateButton(pageData)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = get(SanitizationListener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(LayoutIds.fragment_dine_table_sanitization, container, false)
        // Posted so it runs on a later pass of the main thread, once the inflated view is in
        // place.
        rootView.post(BottomSheetPeekRunnable(rootView))
        val window = dialog?.window
        if (window != null) {
            val windowManager = window.attributes
            // The window attributes are copied, changed and assigned back so the window picks up
            // the new animation.
            windowManager.windowAnimations = StyleIds.DialogAnimationInfinityCart
            window.attributes = windowManager
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Polling is stopped with the fragment itself rather than with its view.
        poller?.explicitStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed argument reports onLoadFailed and aborts setup, so no views
        // are bound and polling never starts.
        initModel = arguments?.getSerializable("init_model") as? DineWelcomeInitModel ?: run {
            listener?.onLoadFailed()
            return
        }
        pageData = arguments?.getSerializable("page_data") as? ZDineTableSanitizationPageData ?: run {
            listener?.onLoadFailed()
            return
        }
        // With the arguments cleared, a later recreation of the view finds none and reports a load
        // failure.
        arguments = null
        requireView().findViewById<ZIconFontTextView>(ViewIds.crossButton).setOnClickListener { listener?.onDismiss() }
        requireView().findViewById<ImageView>(ViewIds.image).setImageData(pageData.image)
        ViewUtils2.setTextData(requireView().findViewById<ZTextView>(ViewIds.title), pageData.title)
        ViewUtils2.setTextData(requireView().findViewById<ZTextView>(ViewIds.subtitle), pageData.subtitle)
        bindStateButton(pageData)
        // Polling starts after the initial bind, so later responses rebind over an already
        // populated sheet.
        startPolling(initModel,pageData)
    }

    /**
     * Public because StateButtonClickListener restyles the button to its success state through it;
     * a null buttonData takes the non-solid branch.
     */
    fun styleButton(buttonData: ButtonData?) {
        val button = requireView().findViewById<ZButton>(ViewIds.button)
        if (buttonData?.type == "solid") {
            button.updateVisibilityStatic(buttonData)
            ViewUtils2.setMargins(button,DimenRes.size_80,DimenRes.sushi_spacing_page_side,DimenRes.size_80,DimenRes.sushi_spacing_page_side)
            button.cornerRadius = resources.getDimensionPixelOffset(DimenRes.size_32)
        } else {
            // Non-solid buttons draw their icons inline with the text instead
            val detailIconData = buttonData?.prefixIcon
            val iconData = buttonData?.suffixIcon
            // The icons are cleared on the passed ButtonData before updateVisibilityStatic so the
            // button does not draw them; setTextWithIcons then places the suffix and prefix codes,
            // tinted with the prefix icon's color or the default icon color, at text size
            // sushi_textsize_600.
            buttonData?.prefixIcon = null
            buttonData?.suffixIcon = null
            button.updateVisibilityStatic(buttonData)
            ViewUtils2.setMargins(button,DimenRes.sushi_spacing_page_side,DimenRes.sushi_spacing_page_side,DimenRes.sushi_spacing_page_side,DimenRes.sushi_spacing_page_side)
            button.cornerRadius = resources.getDimensionPixelOffset(DimenRes.sushi_corner_radius)
            requireView().findViewById<ZButton>(ViewIds.button)
                .let{
                    it.setTextWithIcons(buttonData?.text, (ViewUtils2.getColorFromData(it.context, detailIconData?.color) ?: ViewUtils2.getDefaultIconColor(it.context)), iconData?.code, detailIconData?.code, ViewUtils2.getDimensionPixelSize(it.context, Dimen.sushi_textsize_600).toFloat())
                }
        }
    }

    companion object
}
