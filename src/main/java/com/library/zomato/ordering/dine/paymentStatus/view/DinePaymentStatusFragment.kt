/*
 * Shows a dine payment status page: a main list, an active-orders list, a top container with a
 * Lottie animation, a header, an overlay, a refresh loader and a bottom button. onViewCreated
 * reads the init model from the arguments, builds the view model through a factory, wires both
 * lists to lazily built adapters and registers listener and observer objects that each hold this
 * fragment. It then observes the view model's page model, action events and header events and
 * starts the load. The companion's applyPageModel updates each part of the screen only when the
 * page model's matching update flag is set. The fragment fields shouldAnimateRv,
 * topContainerAnimationData and defaultTopPadding carry state from one page model to the next.
 */
package com.library.zomato.ordering.dine.paymentStatus.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider

import com.library.zomato.ordering.dine.paymentStatus.data.DinePaymentStatusPageModel
import com.library.zomato.ordering.dine.paymentStatus.domain.DinePaymentStatusViewModelImpl
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.image.AnimationData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import kotlinx.android.synthetic.main.fragment_dine_payment_status.*

import app.utils.ViewUtils2.getSafely
import shared.kit.extensions.view.common.utils.setBackgroundColorData
import app.ui.util.setTextData
import shared.ordering.library.core.R
import app.dine.paymentstatus.contract.ActiveOrdersUiModel
import app.dine.paymentstatus.contract.PaymentStatusView
import dine.paymentstatus.listeners.ActionObserver
import dine.paymentstatus.listeners.ActiveOrderClickListener
import dine.paymentstatus.listeners.ActiveOrdersObserver
import dine.paymentstatus.listeners.ButtonClickListener
import dine.paymentstatus.listeners.CrossButtonClickListener
import dine.paymentstatus.listeners.GradientBannerActionListener
import dine.paymentstatus.listeners.HeaderClickListener
import dine.paymentstatus.listeners.PageModelObserver
import dine.paymentstatus.listeners.PaymentPendingActionListener
import dine.paymentstatus.listeners.RoundedOutlineProvider
import dine.paymentstatus.listeners.ScrollAlphaListener
import dine.paymentstatus.listeners.ShowTourMessageRunnable
import dine.paymentstatus.listeners.SpacingConfigurationProvider
import dine.paymentstatus.listeners.TitleClickListener
import dine.paymentstatus.listeners.ViewModelFactory
import dine.paymentstatus.listeners.ViewRefreshRunnable
import dine.snippet.gradientbanner.GradientBannerItem
import dine.snippet.paymentpending.PaymentPendingSnippet
import app.analytics2.MessageListener
import app.crystal.rider.ActiveOrderAdapter
import app.resources3.ResourceUtils
import app.nav.StatusBarController
import app.snippet.viewpager.type5.ViewPagerSnippetType5Delegate
import app.rv.anim.SpacingItemDecoration
import app.feature.horizontaloverlay.TrackableViewRenderer

/**
 * Holds the view state that applyPageModel reads and writes between page models, and the two
 * adapters that the shown snippet listeners act on through this fragment.
 */
class DinePaymentStatusFragment : BaseFragment() {

    /**
     * Set only when the arguments carry an init model; while it is null, every viewModel?. call
     * below is skipped, so nothing is observed or loaded.
     */
    var viewModel: PaymentStatusView? = null
    var isVisibleToUser = false
    /**
     * The animation the top container currently shows. applyPageModel compares its url and
     * imageName to skip reloading, the end listener in playTopContainerAnimation sets currentState
     * to 2, and onResume replays only when currentState is 0.
     */
    var topContainerAnimationData: AnimationData? = null
    /**
     * Starts true so the first non-empty item list runs the fall-down layout animation. It is
     * cleared after one run and set again by an overlay update whose overlayType is not 0.
     */
    private var shouldAnimateRv: Boolean = true
    /**
     * Read from the dimen_0 resource; rv gets this top padding back when a page model removes the
     * top container.
     */
    private var defaultTopPadding : Int = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0);

    /**
     * Accessors that let the companion and the listener objects reach the private lazy adapters.
     */
    fun adapterOf() = adapter

    fun activeOrdersRvAdapterOf() = activeOrdersRvAdapter

    /**
     * Built on first access, which is in onViewCreated. Each adapter gets its own renderer list
     * from createAdapter.
     */
    private val adapter by lazy {
        UniversalAdapter(
            createAdapter()
        )
    }

    private val activeOrdersRvAdapter by lazy {
        UniversalAdapter(
            createAdapter()
        )
    }

    /**
     * Returns a new list of four renderers on each call, so the two adapters never share renderer
     * instances; each listener is given this fragment.
     */
    private fun createAdapter(): List<TrackableViewRenderer<*, *>> {
        return listOf(
            PaymentPendingSnippet(PaymentPendingActionListener(this)),
            GradientBannerItem(GradientBannerActionListener(this)),
            ViewPagerSnippetType5Delegate(),
            ActiveOrderAdapter(ActiveOrderClickListener(this))
        )
    }

    /**
     * Builds a fade animation for the active-orders list but does not start it; the caller must
     * start it on a view. Fade-in shows views at its start and fade-out hides them at its end. For
     * example, isFadeOut = true, shouldResetRv = false and showTopIcon = true keeps the list and
     * its items and only hides the top icon once the fade ends.
     */
    fun createFadeAnimation(
        isFadeOut: Boolean,
        rvData: List<UniversalRvData>,
        shouldResetRv: Boolean,
        showTopIcon: Boolean
    ): Animation {
        val animationId = if (isFadeOut) R.anim.fade_out_fast else R.anim.fade_in_fast
        val animation = AnimationUtils.loadAnimation(context, animationId)
        // Items are set before a fade-in starts so the list already has its content while it fades
        // in.
        if (!isFadeOut) {
            activeOrdersRvAdapterOf().setItems(rvData)
        }

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(anim: Animation?) {
            }

            // Hiding waits for the end so the fade-out stays visible; the items are cleared only
            // when shouldResetRv is true.
            override fun onAnimationEnd(anim: Animation?) {
                if (isFadeOut) {
                    if (shouldResetRv) {
                        activeOrdersRv?.visibility = View.GONE
                        activeOrdersRvAdapterOf().clearItems()
                    }
                    if (showTopIcon) {
                        activeOrderRvTopIcon?.visibility = View.GONE
                    }
                }
            }

            override fun onAnimationStart(anim: Animation?) {
                if (!isFadeOut) {
                    if (shouldResetRv) {
                        activeOrdersRv?.visibility = View.VISIBLE
                    }
                    if (showTopIcon) {
                        activeOrderRvTopIcon?.visibility = View.VISIBLE
                    }
                }
            }
        })
        return animation
    }

    /**
     * Stops the top animation while the fragment is paused; onResume may replay it.
     */
    override fun onPause() {
        super.onPause()
        resetTopContainerAnimation()
    }

    /**
     * Only state 0 is replayed; a finished animation (state 2) is not played again on resume.
     */
    override fun onResume() {
        super.onResume()
        if (topContainerAnimationData?.currentState == 0) {
            playTopContainerAnimation()
        }
    }

    fun playTopContainerAnimation() {
        topContainerLottieView.removeAllAnimatorListeners()
        // The listeners of earlier calls are removed first, so one listener writes state 2 when
        // the animation ends.
        topContainerLottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                topContainerAnimationData?.currentState = 2
            }
        })
        // Started after the listener is added so the end of this run is recorded.
        topContainerLottieView.playAnimation()
    }

    fun resetTopContainerAnimation() {
        // Listeners are removed before cancelling, so the cancel cannot reach the end listener and
        // mark the animation as finished with state 2.
        topContainerLottieView.removeAllAnimatorListeners()
        topContainerLottieView.cancelAnimation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_dine_payment_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast yields null both when the key is missing and when the value is of another
        // type.
        val initModel = arguments?.getSerializable("init_model") as? DinePaymentStatusInitModel
        when {
            initModel != null -> {
                val viewModel =
                    ViewModelProvider(this, ViewModelFactory(initModel))
                        .get(DinePaymentStatusViewModelImpl::class.java)
                this.viewModel = viewModel
            }
            else -> {
                get(MessageListener::class.java)?.onMessage("Init model is missing")
            }
        }

        crossButton?.setOnClickListener(CrossButtonClickListener(this))
        // The lists change size with their content, so a fixed size is not assumed.
        rv?.setHasFixedSize(false)
        rv?.layoutManager = object : LinearLayoutManager(context) {
            override fun supportsPredictiveItemAnimations(): Boolean = true
        }
        // This layout animation runs when applyPageModel calls scheduleLayoutAnimation.
        rv?.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        rv?.addItemDecoration(SpacingItemDecoration(SpacingConfigurationProvider(this)))
        rv?.adapter = adapterOf()

        // Unlike rv, this list is used without a null check.
        activeOrdersRv.setHasFixedSize(false)
        activeOrdersRv.layoutManager = LinearLayoutManager(context)
        activeOrdersRv.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        activeOrdersRv.adapter = activeOrdersRvAdapterOf()
        activeOrdersRv.outlineProvider = RoundedOutlineProvider(this)

        pageAlphaView?.setOnClickListener(TitleClickListener(this))
        rv?.addOnScrollListener(ScrollAlphaListener(this))

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel?.pageModel?.observe(viewLifecycleOwner, PageModelObserver(this))
        viewModel?.actionEvents?.observe(viewLifecycleOwner, ActionObserver(this))
        viewModel?.headerEvents?.observe(viewLifecycleOwner, ActiveOrdersObserver(this))

        // Called after every observer is registered, so the first results of the load reach them.
        viewModel?.loadPage(false)

    }

    /**
     * Static wrappers for Java callers; they let outside code reach private members such as
     * shouldAnimateRv and createAdapter.
     */
    companion object {
        @JvmStatic
        fun playTopContainerAnimationOf(statusFragment: DinePaymentStatusFragment) =
            statusFragment.playTopContainerAnimation()

        /**
         * Applies one page model section by section, in a fixed order. Every section except the
         * refresh loader runs only when its update flag is set; the loader is shown or hidden on
         * every call.
         */
        @JvmStatic
        fun applyPageModel(
            statusFragment: DinePaymentStatusFragment,
            model: DinePaymentStatusPageModel
        ) {
            // Found through the fragment's view, so when the view does not exist the overlay is
            // not updated.
            val cyraVio: CyraVio<CyraVioData>? = statusFragment.view?.findViewById(R.id.overlay)

            if (model.updateOverlay) {
                cyraVio?.setItem(model.cyraVioData)
                // A shown overlay (any type other than 0) makes the next non-empty item list
                // replay the fall-down animation.
                if (model.cyraVioData.overlayType != 0) {
                    statusFragment.shouldAnimateRv = true
                }
            }

            if (model.showRefreshLoader) {
                // Only a plain ColorDrawable background gives a color. This runs before the page
                // color update below, so it uses the color set by an earlier model.
                val bgColor = (statusFragment.pageContainer?.background as? ColorDrawable)?.color
                if (bgColor != null) {
                    statusFragment.refreshLoaderBgView?.setBackgroundColor(bgColor)
                    // The spinner is tinted with a color derived from the background through
                    // ViewUtils.adjustColor with a factor of 0.6.
                    statusFragment.refreshLoader?.indeterminateDrawable?.setColorFilter(
                        ViewUtils.adjustColor(bgColor, 0.6f),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                statusFragment.refreshLoaderView?.visibility = View.VISIBLE
            } else {
                statusFragment.refreshLoaderView?.visibility = View.GONE
            }

            if (model.updatePageColor) {
                val bgColor = model.pageBgColor
                if (bgColor != null) {
                    statusFragment.pageContainer?.setBackgroundColorData(bgColor)
                    // The status bar is changed only while the fragment is added and its activity
                    // is neither finishing nor destroyed.
                    statusFragment.takeIf { it.isAdded }?.activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            statusFragment.get(StatusBarController::class.java)
                                ?.setStatusBarConfig(
                                    StatusBarConfig(
                                        true,
                                        StatusBarConfig.StatusBarColorType.DARK,
                                        bgColor.getColor(activity)
                                    )
                                )
                        }
                    }
                } else {
                    // A flagged update without a color clears the page background.
                    statusFragment.pageContainer?.background = null
                }
            }

            if (model.updatePageHeader) {
                val headerData = model.pageHeaderData
                if (headerData != null) {

                    // The cross button text is white when a header is shown and black when it is
                    // not.
                    statusFragment.crossButton?.setTextColor(
                        statusFragment.crossButton.context.resources.getColor(R.color.sushi_white))

                    val activeOrders = headerData.activeOrders
                    if (activeOrders != null) {
                        // A null orders list counts as 0. The header icon shows only for more than
                        // one order: 2 orders show it, 1 or 0 hide it.
                        val activeOrdersSize = activeOrders.orders?.size ?: 0
                        statusFragment.pageHeaderIcon?.visibility = if (activeOrdersSize > 1) View.VISIBLE else View.GONE
                        statusFragment.pageHeaderTitle?.setTextData(getSelectedTitle(activeOrders))
                        if (headerData.showTooltip) {
                            headerData.tooltipMessage.also {
                                // The tour message is posted 200 ms later on the title view.
                                statusFragment.pageHeaderTitle?.postDelayed(
                                    ShowTourMessageRunnable(
                                        statusFragment, it
                                    ), 200
                                )
                            }
                        }
                    } else {
                        statusFragment.pageHeaderTitle?.setTextData(headerData.pageTitle)
                        statusFragment.pageHeaderIcon?.visibility = View.GONE
                    }
                    // The listener holds this model's header data and is replaced on each header
                    // update.
                    statusFragment.pageTitleContainer?.setOnClickListener(HeaderClickListener(statusFragment, headerData))
                } else {

                    statusFragment.crossButton?.setTextColor(
                        statusFragment.crossButton.context.resources.getColor(R.color.sushi_black))

                    // With no header the title, the icon and the active-orders list are all
                    // hidden.
                    statusFragment.pageHeaderTitle?.visibility = View.GONE
                    statusFragment.pageHeaderIcon?.visibility = View.GONE
                    statusFragment.activeOrdersRv?.visibility = View.GONE
                }
            }

            // The labelled run lets the early returns leave only the top container section; the
            // item list and bottom button sections below still run.
            run updateTopContainer@{
                if (model.updateTopContainerData) {
                    val topContainerData = model.topContainerData
                    if (topContainerData != null) {
                        statusFragment.topContainer?.visibility = View.VISIBLE
                        statusFragment.topContainerTitle?.setTextData(topContainerData.title)
                        statusFragment.topContainerSubtitle?.setTextData(topContainerData.subtitle)
                        statusFragment.topContainerSubtitle1?.setTextData(topContainerData.subtitle1)
                        statusFragment.topContainerSubtitle2?.setTextData(topContainerData.subtitle2)
                        // Integer share of the device width: on a 1080 px wide screen the
                        // animation view is 1080 * 30 / 100 = 324 px square.
                        val size = ((ViewUtils.getDeviceWidth() * 30) / 100)
                        with(statusFragment.topContainerLottieView?.layoutParams) {
                            this?.width = size
                            this?.height = size
                        }
                        with(statusFragment.topContainerLottieView?.layoutParams) {
                            // Assigning the params back makes the view lay out again with the new
                            // size.
                            statusFragment.topContainerLottieView?.layoutParams = this
                        }
                        // Padding is added only when the list has none yet, at 48% of the width,
                        // for example 1080 * 48 / 100 = 518 px. It stays until a model without top
                        // container data restores defaultTopPadding.
                        if (statusFragment.rv.paddingTop <= 0) {
                            val paddingTop = ((ViewUtils.getDeviceWidth() * 48) / 100)
                            statusFragment.rv?.setPadding(
                                statusFragment.rv?.paddingLeft ?: 0,
                                paddingTop,
                                statusFragment.rv?.paddingRight ?: 0,
                                statusFragment.rv?.paddingBottom ?: 0
                            )
                        }

                        val animationData = topContainerData.image?.animationData
                        val url = animationData?.url
                        val imageName = animationData?.imageName

                        // The same animation is already loaded; leave the view as it is.
                        if (url.isNullOrEmpty().not()
                            && statusFragment.topContainerAnimationData?.url == url) {
                            return@updateTopContainer
                        }

                        if (imageName.isNullOrEmpty().not()
                            && statusFragment.topContainerAnimationData?.imageName == imageName) {
                            return@updateTopContainer
                        }

                        // Stored before the null check, so a model without animation data also
                        // clears the stored one.
                        statusFragment.topContainerAnimationData = animationData

                        animationData?.let { data ->
                            val animationView = statusFragment.topContainerLottieView
                            // Any running animation and its listeners are dropped before the new
                            // one is loaded.
                            statusFragment.resetTopContainerAnimation()
                            // repeat == false gives a count of 0; otherwise repeatCount is used,
                            // and when it is missing the value is -1, which ValueAnimator treats
                            // as infinite repetition.
                            animationView?.repeatCount =
                                (if (data.repeat == false) 0 else data.repeatCount?.toInt() ?: -1)
                            animationView?.repeatMode = ValueAnimator.RESTART

                            // When both are set, the bundled imageName is used and url is ignored.
                            when {
                                data.imageName != null -> animationView?.setAnimation(data.imageName)
                                data.url != null -> animationView?.setAnimationFromUrl(data.url)
                            }

                            // animate == false shows the last frame without playing; otherwise
                            // ViewRefreshRunnable is posted 400 ms later.
                            if (data.animate == false) {
                                animationView?.progress = 1f
                            } else {
                                animationView?.postDelayed(ViewRefreshRunnable(data, statusFragment), 400)
                            }
                            animationView?.visibility = View.VISIBLE
                        } ?: kotlin.run {
                            // No animation data hides the animation view and stops it.
                            statusFragment.topContainerLottieView?.visibility = View.GONE
                            statusFragment.resetTopContainerAnimation()
                        }
                    } else {
                        // The top container is hidden and rv returns to the default top padding.
                        statusFragment.topContainer?.visibility = View.GONE
                        statusFragment.rv?.setPadding(
                            statusFragment.rv.paddingLeft,
                            statusFragment.defaultTopPadding,
                            statusFragment.rv?.paddingRight ?: 0,
                            statusFragment.rv?.paddingBottom ?: 0
                        )
                    }
                }
            }

            if (model.updateRvItems) {
                // An empty list clears the items; only a non-empty list can start the layout
                // animation.
                if (model.rvItems.isEmpty()) {
                    statusFragment.adapterOf().clearItems()
                } else {
                    statusFragment.adapterOf().setItems(model.rvItems)
                    if (statusFragment.shouldAnimateRv) {
                        // Runs once per true flag: the first non-empty list animates, later lists
                        // do not until an overlay update sets the flag again.
                        statusFragment.rv?.scheduleLayoutAnimation()
                        statusFragment.shouldAnimateRv = false
                    }
                }
            }

            if (model.updateBottomButton) {
                val buttonData = model.bottomButtonData
                // A missing button hides it; a later model with button data shows it again and
                // sets its data and listener.
                if (buttonData != null) {
                    // bottomButton is used without a null check, unlike most views here.
                    statusFragment.bottomButton.visibility = View.VISIBLE
                    statusFragment.bottomButton.setButtonData(
                        buttonData
                    )
                    statusFragment.bottomButton.setOnClickListener(ButtonClickListener(buttonData, statusFragment))
                } else {
                    statusFragment.bottomButton.visibility = View.GONE
                }

            }
        }

        @JvmStatic
        fun adapterOf(statusFragment: DinePaymentStatusFragment) =
            statusFragment.adapterOf()

        /**
         * Builds a new adapter on each call; it is not the lazy adapter that rv uses.
         */
        @JvmStatic
        fun createAdapter(statusFragment: DinePaymentStatusFragment) =
            UniversalAdapter(
                statusFragment.createAdapter()
            )

        /**
         * Uses selected as the position in orders and returns that order's title; it is null when
         * orders is null.
         */
        private fun getSelectedTitle(activeOrders: ActiveOrdersUiModel): ZTextData? {
            return activeOrders.orders?.let {
                getSafely(
                    it,
                    activeOrders.selected
                )?.title
            }
        }
    }
}
