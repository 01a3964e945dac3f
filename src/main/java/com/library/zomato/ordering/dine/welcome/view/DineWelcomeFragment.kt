/*
 * Hosts the dine welcome screen. It reads a DineWelcomeInitModel from its arguments, builds a
 * DineWelcomeViewModel from it, and subscribes observers to the view model's overlay, action and
 * page-data streams before asking it to fetch the page. Page data comes back through
 * onWelcomePageLoaded, which renders the disclaimer and wires both buttons so that taps post
 * actions to the view model. On back press, the fragment checks pageData for an alert blocker and
 * may show a dialog whose negative button runs an action through ActionHandlerHolder.
 */
package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.library.ordering.core.actions.ActionHandlerHolder
import app.analytics2.CrystalCheckoutKey
import app.analytics2.MessageListener
import app.events.BusEvent
import app.events.EventBus
import app.nav.ComponentProvider
import app.view.ids.LayoutIds
import app.view.utils.setTextData
import com.library.zomato.ordering.crystalrevolution.data.BlockerType
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.welcome.data.DineWelcomePageData
import com.library.zomato.ordering.dine.welcome.data.ZDineWelcomeDisclaimerData
import com.library.zomato.ordering.dine.welcome.data.ZDineWelcomePageData
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import dine.welcome.bindings.ActionObserver
import dine.welcome.bindings.ButtonClickListener
import dine.welcome.bindings.DineWelcomeViewModelFactory
import dine.welcome.bindings.DisclaimerOutlineProvider
import dine.welcome.bindings.CyraVioObserver
import dine.welcome.bindings.WelcomePageObserver
import dine.welcome.viewmodel.DineWelcomeViewModel
import dine.welcome.viewmodel.DineWelcomeViewModelImpl
import kotlinx.android.synthetic.main.fragment_dine_welcome.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DineWelcomeFragment : BaseFragment(), DineTableSanitizationBottomSheet.SanitizationListener, ComponentProvider {

    var viewModel: DineWelcomeViewModel? = null

    var pageData: ZDineWelcomePageData? = null

    /**
     * Holds an empty query map until onViewCreated replaces it with the model read from the
     * arguments.
     */
    var initModel: DineWelcomeInitModel =
        DineWelcomeInitModel(emptyMap())

    fun showDisclaimer(disclaimerData: ZDineWelcomeDisclaimerData?) {
        // run returns Unit, which is non-null, so the elvis branch runs only when the data or its
        // colour is null; in that case the background is cleared.
        disclaimerData?.disclaimerBgColor?.run {
            disclaimerContainer.setBackgroundColor(getColor(disclaimerContainer.context))
        } ?: kotlin.run {
            disclaimerContainer.background = null
        }

        disclaimer.setTextData(disclaimerData?.disclaimerTitle)

        // The container copies the text view's visibility after setTextData, so the two are shown
        // or hidden together.
        disclaimerContainer.visibility = disclaimer.visibility
    }

    override fun onWelcomePageLoaded(pageData: DineWelcomePageData?) {
        showDisclaimer(ZDineWelcomeDisclaimerData.getFromNetworkData(pageData?.disclaimerData))
        bindButtons(
            primaryButtonData = pageData?.primaryButtonData,
            secondaryButtonData = pageData?.secondaryButtonData
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(clazz: Class<T>): T? {
        // This matches SanitizationListener and any supertype of it. A request for MessageListener
        // therefore reaches getFromParent unless it is such a supertype.
        return if (clazz.isAssignableFrom(DineTableSanitizationBottomSheet.SanitizationListener::class.java)) {
            this as T
        } else {
            getFromParent(clazz)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutIds.fragment_dine_welcome, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * If the argument is missing or of another type, no view model or listeners are set up, and a
     * message is sent to any MessageListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getSerializable(DINE_WELCOME_ARG_INIT_MODEL) as? DineWelcomeInitModel)?.let {
            initModel = it

            // The provider is scoped to this fragment, so an existing view model is reused and the
            // factory is used only when none exists yet.
            viewModel = ViewModelProvider(this, DineWelcomeViewModelFactory(it))[DineWelcomeViewModelImpl::class.java]

            backButton.setOnClickListener(ButtonClickListener(this))

            disclaimerContainer.outlineProvider = DisclaimerOutlineProvider(this)

            // The observers use viewLifecycleOwner, so they stop receiving updates when the view
            // is destroyed.
            viewModel?.getOverlayLD()?.observe(viewLifecycleOwner, CyraVioObserver<CyraVioData>(this))

            viewModel?.getActionLD()?.observe(viewLifecycleOwner, ActionObserver<ActionItemData>(this))

            viewModel?.getPageDataLD()?.observe(viewLifecycleOwner, WelcomePageObserver<ZDineWelcomePageData>(this))

            viewModel?.fetchPageData()

        } ?: kotlin.run {
            get(MessageListener::class.java)?.onMessage("Init model missing")
        }
    }

    /**
     * The sheet is removed only while this fragment is added and its activity is neither finishing
     * nor destroyed. commitAllowingStateLoss lets the removal go through even after state has been
     * saved.
     */
    override fun onLoadFailed() {
        takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            activity.supportFragmentManager.findFragmentByTag("DineTableSanitizationBottomSheet")?.let {
                activity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }

    override fun onDismiss() {
        // The boolean returned by handleBackPress is ignored here.
        takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            handleBackPress()
        }
    }

    /**
     * Shows the blocker alert if the page has one; returns true when the back press is consumed.
     */
    fun handleBackPress(): Boolean {
        // Only an ALERT blocker with a non-null alert consumes the press. Every other case falls
        // through and returns false.
        pageData?.blockerData?.let { blockerData ->
            if (blockerData.type == BlockerType.ALERT && blockerData.alert != null) {
                takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    DineUtils.showDineDialog(it, blockerData.alert!!) { dialogActionId, dialogActionData ->
                        when (dialogActionId) {

                            "action_neg_button_tap" -> {
                                get(MessageListener::class.java)?.onMessage("Back button pressed")
                                // Dialog action ids other than the negative-button tap do nothing.
                                // The action itself runs on GlobalScope, and any exception is
                                // logged through ZCrashLogger.
                                dialogActionData?.negativedialogActionItem?.clickActionItemData?.let { clickAction ->
                                    GlobalScope.launch(CoroutineExceptionHandler { _, throwable ->
                                        ZCrashLogger.e(throwable)
                                    }) {
                                        // If no handler is registered, the tap only sends the
                                        // message.
                                        ActionHandlerHolder.handler?.let { handler ->
                                            handler.handleAction(
                                                it.applicationContext,
                                                clickAction
                                            )
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                // This returns true even when the dialog could not be shown because the fragment
                // is detached or the activity is gone.
                return true
            }
        }
        return false
    }

    /**
     * Each call replaces the listeners. A tap posts the button's clickAction, which may be null,
     * and publishes the navigation event on every tap.
     */
    fun bindButtons(primaryButtonData: ButtonData?, secondaryButtonData: ButtonData?) {
        primaryButton.updateVisibilityStatic(primaryButtonData)
        primaryButton.setOnClickListener {
            viewModel?.postAction(primaryButtonData?.clickAction, primaryButtonData)

            EventBus.publish(
                BusEvent(
                    CrystalCheckoutKey,
                    "dine_event_welcome_screen_navigation"
                )
            )
        }
        secondaryButton.updateVisibilityStatic(secondaryButtonData)
        secondaryButton.setOnClickListener {
            viewModel?.postAction(secondaryButtonData?.clickAction, secondaryButtonData)

            EventBus.publish(
                BusEvent(
                    CrystalCheckoutKey,
                    "dine_event_welcome_screen_navigation"
                )
            )
        }
    }

    companion object {
        /**
         * Callers must store a Serializable DineWelcomeInitModel under this key.
         */
        const val DINE_WELCOME_ARG_INIT_MODEL = "init_model"
    }

}
