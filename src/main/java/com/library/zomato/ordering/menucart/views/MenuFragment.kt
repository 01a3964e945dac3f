/*
 * Runs a restaurant menu screen as a fragment: it builds a menu view model from cart state and a
 * coroutine scope that the host context provides, then routes the view model's many LiveData
 * streams either to its own view code or to the hosting activity through
 * CoreFeaturesInteractionListener. The lifecycle order matters. onAttach demands that interface
 * and fetches the gallery model, onCreateView inflates the binding and binds that model, and
 * onActivityCreated registers every observer, wires the clicks, picks the header mode and colours,
 * and calls refresh last. The companion holds extension helpers for tabs, snackbars, popups,
 * dialogs, sharing and login-gated actions, and several of them are invoked from the observers
 * registered here. A bus subscription refreshes the view model on each CrystalRewardKey event
 * until onDestroy.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import kotlinx.coroutines.CoroutineScope as c0
import app.menucart.tracking.MenuAnalytics
import com.library.zomato.ordering.R
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.data.BottomStickyText
import com.library.zomato.ordering.data.CheckoutViewColorConfig
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.library.zomato.ordering.data.ProOfferSnackbarData
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import com.library.zomato.ordering.data.TopHeaderColorConfig
import com.library.zomato.ordering.databinding.FragmentOrderMenuBinding
import com.library.zomato.ordering.fpa.FullPageAdsActivity
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.loginless.UserLoggedInAction
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.network.MenuDataFetcherImpl
import com.library.zomato.ordering.menucart.viewmodels.MenuBottomSheetData
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener
import com.zomato.commons.network.Resource
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource
import com.zomato.library.mediakit.photos.photos.view.SelectMediaActivity
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.android.zViewPager.NoSwipeViewPager
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import com.zomato.zdatakit.restaurantModals.RestaurantLocation
import app.menu.combo.viewmodel.MenuCustomisationInteractor
import app.menu.combo.viewmodel.TalraTecView
import app.menu.combo.viewmodel.MenuFpaView
import app.gold.cart.GoldActionHandler
import app.gold.planview.GoldFabViewHolder
import app.gold.planview.GoldSnackBarViewHolder
import app.gold.planview.GoldUnlockPopup as GoldUnlockViewHolder
import app.menu.offers.MenuRvDataBuilder
import app.menu.offers.MenuItemRvMapper
import app.menucart.listeners.MenuSearchObserver
import app.menucart.listeners.MenuAlertObserver
import app.menucart.listeners.MenuStickyTextObserver
import app.menucart.listeners.MenuOverlayObserver
import app.menucart.listeners.MenuCountObserver
import app.menucart.listeners.MenuFabSelectionObserver
import app.menucart.listeners.MenuServerFabObserver
import app.menucart.listeners.TalraTecObserver
import app.menucart.listeners.MenuCheckoutClickListener
import app.menucart.listeners.MenuColorConfigObserver
import app.menucart.listeners.MenuSearchClickListener
import app.menucart.listeners.MenuCheckoutButtonObserver
import app.menucart.listeners.MenuInsetsListener
import app.menucart.listeners.MenuProOfferObserver
import app.menucart.listeners.AppBarColorListener
import app.menucart.listeners.MenuFabObserver
import app.menucart.listeners.MenuAppBarStateListener
import app.menucart.listeners.MenuButtonObserver
import app.menucart.listeners.DepthPageTransformer
import app.menucart.listeners.MenuGoldObserver
import app.menucart.listeners.MenuActionClickListener
import app.menucart.listeners.ToolbarBookmarkObserver
import app.menucart.listeners.ProOfferClickListener
import app.menucart.listeners.KeyboardHideClickListener
import app.menucart.listeners.MenuPageChangeListener
import app.menucart.listeners.MenuViewClickListener
import app.menucart.listeners.GoldUnlockDialogCallback
import app.menucart.listeners.MenuRetryClickListener
import app.gold.unlock.DialogCancelListener
import app.menucart.listeners.CartRefreshClickListener
import app.menucart.listeners.ActionClickListener
import app.menucart.listeners.MenuCheckoutExpandListener
import app.menucart.listeners.MenuActionClickListener2
import app.menucart.listeners.MenuCheckoutCollapseListener
import app.menucart.listeners.MenuFabListener
import app.menucart.listeners.MenuSearchColorObserver
import app.menucart.listeners.MenuObserver
import app.menucart.customisation.CartState
import app.menucart.customisation.CartItemState
import app.menucart.customisation.MenuCartModel
import menu.filter.MenuFilterMatcher
import menucart.view.providers.MenuTabPagerAdapter
import app.callbacks.ContextCallback
import app.analytics2.CrystalRewardKey
import app.analytics2.OrderUtils
import app.analytics2.loginForAction
import app.analytics2.PopupHelper
import app.ui.color.StatusBarUtils
import app.ui.color.SpannableTextUtils
import app.ui.animation.BounceAnimator
import app.ui.dialog.PermissionDialog
import app.snippet.misc.TopInsetPaddingListener
import app.nav.ComponentProvider
import app.events.BusEvent
import app.events.EventBus
import analytics.SingleEvent
import analytics.SingleEventObserver
import app.network.util.NetworkUtils
import app.resources3.ColorEvaluator
import app.resources3.ResourceUtils
import app.garsario.GarsaRio
import app.resources5.ViewUtils2
import app.utils.ActivityUtils
import restaurant.gallery.GalleryView
import restaurant.gallery.ReviewsHeaderData
import unnamed.MenuActionObserver

/**
 * Holds the menu pager, the photo header and the bottom bars. It implements TalraTecView and
 * overrides get() so collaborators can ask for the view model or its parts by type instead of
 * reading this fragment's fields.
 */
class MenuFragment : BaseMenuCartFragment(), TalraTecView {

    /**
     * Assigned in onCreateView, and nearly every helper in the companion reads it, so calling them
     * before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOrderMenuBinding
    /**
     * Stays null when onAttach finds no cart state, no coroutine scope or no activity. Every use
     * goes through ?., so in that case no view-model observers are registered and refresh calls do
     * nothing.
     */
    var viewModel: MenuCustomisationInteractor? = null
    /**
     * A new one is built in each onActivityCreated pass around goldFabContainer and the view
     * model, so it wraps the view that currently exists.
     */
    internal var goldFabPresenter: GoldFabViewHolder? = null
    /**
     * Built the same way around goldSnackBarContainer; it is replaced whenever the view is
     * recreated.
     */
    internal var goldSnackBarPresenter: GoldSnackBarViewHolder? = null
    var appBarState: AppBarStateChangeListener.State? = null
    /**
     * Holds the last listener that setupTabs added to the pager, so the next setupTabs call can
     * remove it before adding its own.
     */
    private var pageChangeListener: MenuPageChangeListener? = null

    /**
     * Backed by requireContext, so it throws IllegalStateException while the fragment is detached
     * instead of returning null.
     */
    override fun getContext2(): Context = requireContext()

    /**
     * Callbacks into the hosting activity, which onAttach requires it to implement. Each
     * customisation stream in onActivityCreated maps one-to-one onto one of the six customisation
     * methods. getPromoData and getMenuPopupLiveData hand back host streams whose emissions make
     * the fragment refresh its view model.
     */
    interface CoreFeaturesInteractionListener {
        fun onCustomisationRemoved(id: CustomizationHelperData)
        fun onCustomisationReplaced(id: CustomizationHelperData)
        fun onCustomisationChanged(id: CustomizationHelperData)
        fun openCustomizationForItem(id: CustomizationHelperData)
        fun openCustomizationFromCart(id: CustomizationHelperData)
        fun openCustomizationEditor(id: CustomizationHelperData)
        fun resetMenu()
        // Receives each value from the view model's integerEvent stream unchanged.
        fun setTab(tab: Int)
        fun setLoading(loading: Boolean)
        // A null return means no promo observer is registered. When the stream does emit, its
        // payload is ignored and only viewModel.refresh runs.
        fun getPromoData(): LiveData<SingleEvent<Any>>?
        fun onBackClicked()
        fun showMenuBottomSheet(menuBottomSheetData: MenuBottomSheetData)
        fun canShowPopup(): Boolean
        fun openMenuScreen(bundle: Bundle?)
        fun openSearch()
        // Called by the goldUnlockEvent observer immediately after showGoldUnlockDialog, on the
        // same emission.
        fun refreshCart()
        fun openPromoDetails(initModel: PromoDetailsFragment.InitModel?)
        fun openSearchSheet(colorConfig: SearchBottomSheetColorConfig?)
        fun getMenuPopupLiveData(): LiveData<SingleEvent<Any>>?
        fun showMessageDialog(isErrorDialog: Boolean, errorMessage: String)
        // Reached from two places: the genericBottomSheetEvent stream, and handleActionItemClick
        // when an action carries GenericBottomSheetData and the activity is still alive.
        fun showGenericBottomSheet(initModel: GenericBottomSheetData)
        fun onStatusChanged(result: Resource.Status)
        fun showGoldPlanSheet(initModel: GoldPlanBottomSheetFragment.InitModel?)
        // Gets the two halves of the videoEvent pair; the playback info may be null.
        fun playVideo(videoData: BaseVideoData, playbackInfo: PlaybackInfo?)
        // Opens the cart over the menu, expanded or not (the checkout bar's two taps)
        fun setCheckoutExpanded(expanded: Boolean)
    }

    /**
     * Assigned in onAttach from the host context, so reading it earlier throws. getCommunicator
     * exposes it to Java callers.
     */
    lateinit var communicator: CoreFeaturesInteractionListener
    /**
     * The order handler's payment handler, built from the view model. onCreateView binds it as the
     * layout's viewmodel variable, and setUpHeader passes it the reviews header data when the
     * count is positive.
     */
    private lateinit var carouselModel: GalleryView

    /**
     * The host check comes first, so a host without the interface fails with a plain Exception
     * before any view model is built. The view model needs CartState and a coroutine scope, both
     * looked up by class through the context's ComponentProvider, plus an attached activity. If
     * any one of them is missing, viewModel stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CoreFeaturesInteractionListener) communicator =
            context else throw Exception("CoreFeaturesInteractionListener not attached")

        // getContext() here returns the context just passed in. If that context is not a
        // ComponentProvider, both lookups yield null, and so there is no view model.
        val hostProvider = getContext() as? ComponentProvider
        val cartState = hostProvider?.get(CartState::class.java)
        val filterMatcher = MenuFilterMatcher
        val menuRvDataBuilder = MenuRvDataBuilder(filterMatcher)
        // c0 is the import alias for the kotlinx CoroutineScope, so this asks the provider for a
        // scope instance, which is then handed to MenuDataFetcherImpl.
        val applicationScope = (getContext() as? ComponentProvider)?.get(c0::class.java)
        viewModel = if (cartState != null && applicationScope != null && activity != null) {
            MenuFragmentViewModelImpl.ViewModelFactory(
                MenuCartModel(cartState, MenuDataFetcherImpl(applicationScope)),
                menuRvDataBuilder,
                MenuAnalytics,
                this
            ).let {
                // The view model is scoped to this fragment, which the factory hands to it, so its
                // state survives this fragment's view being recreated.
                ViewModelProvider(this@MenuFragment, it).get(
                    MenuFragmentViewModelImpl::class.java
                )
            }
        } else null

        // onAttach stops with a NullPointerException here if the order handler is absent or returns
        // no gallery view, because onCreateView binds this model without a null check.
        carouselModel = OrderSDK.getInstance().orderHandler?.getPaymentHandler(viewModel)!!
    }

    /**
     * Only inflates and binds the layout. Listeners and observers come later in onActivityCreated,
     * where viewLifecycleOwner can scope them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentOrderMenuBinding.inflate(inflater, container, false)
        // Needs carouselModel, which onAttach has already set by the time the view is created.
        binding.viewmodel = carouselModel
        // The checkout bar starts hidden. setBottomBarVisible shows it when the view model's
        // booleanEvent emits true.
        binding.btMenu.visibility = View.GONE

        return binding.root
    }

    /**
     * Undoes the subscribe made in onActivityCreated. It is tied to the fragment's lifecycle, not
     * the view's, so the bus observer stays registered while the view is destroyed and recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unsubscribe(CrystalRewardKey, observer)
    }

    /**
     * Runs once the view exists, so every observer uses viewLifecycleOwner and is dropped
     * automatically when the view is destroyed. The order is observers, then the bus subscription,
     * then click wiring and the header mode, then status bar and header colours, and refresh last,
     * so its first results reach observers that are already registered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The whole block is skipped when the view model is null, which leaves the screen with no
        // data streams at all.
        viewModel?.apply {
            colorEvent.observe(viewLifecycleOwner, MenuObserver<Any>(this@MenuFragment))
            searchItemEvent.observe(viewLifecycleOwner, MenuSearchObserver(this@MenuFragment))

            // The void streams all share MenuActionObserver. The integer passed in is the only
            // difference between the instances, so it must stay paired with the same stream.
            voidEvent.observe(viewLifecycleOwner, MenuActionObserver(5, this@MenuFragment))

            checkoutButtonData.observe(
                viewLifecycleOwner,
                MenuCheckoutButtonObserver(this@MenuFragment)
            )
            proOfferSnackbar.observe(viewLifecycleOwner, MenuProOfferObserver(this@MenuFragment))
            fabData.observe(viewLifecycleOwner, MenuFabObserver(this@MenuFragment))
            buttonData.observe(viewLifecycleOwner, MenuButtonObserver(this@MenuFragment))
            goldElementData.observe(viewLifecycleOwner, MenuGoldObserver(this@MenuFragment))
            booleanFlag.observe(viewLifecycleOwner, ToolbarBookmarkObserver(this@MenuFragment))
            // Each restaurant emission opens the system share chooser through shareRestaurant.
            restaurantData.observe(
                viewLifecycleOwner,
                SingleEventObserver<Restaurant?> {
                    shareRestaurant(it)
                },
            )

            voidEventFour.observe(viewLifecycleOwner, MenuActionObserver(0, this@MenuFragment))

            searchColorConfig.observe(
                viewLifecycleOwner,
                MenuSearchColorObserver<Any>(this@MenuFragment)
            )
            // On one emission the unlock dialog is shown first and then the host is asked to
            // refresh the cart.
            goldUnlockEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<GoldUnlockPopupData> {
                    showGoldUnlockDialog(it)
                    communicator.refreshCart()
                },
            )

            // showProUnlockPopup applies its own checks, so some emissions end without any popup.
            proUnlockEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<ProUnlockingPopupData> {
                    showProUnlockPopup(it)
                },
            )

            voidEventTwo.observe(viewLifecycleOwner, MenuActionObserver(1, this@MenuFragment))

            // Each of the six customisation streams forwards its CustomizationHelperData to a
            // different communicator method. Swapping two of these registrations would, for
            // example, send removals to the replace handler.
            customisationEventFour.observe(
                viewLifecycleOwner,
                SingleEventObserver<CustomizationHelperData> {
                    communicator.onCustomisationRemoved(it)
                },
            )

            customisationEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<CustomizationHelperData> {
                    communicator.openCustomizationFromCart(it)
                },
            )

            customisationEventThree.observe(
                viewLifecycleOwner,
                SingleEventObserver<CustomizationHelperData> {
                    communicator.onCustomisationReplaced(it)
                },
            )

            customisationEventFive.observe(
                viewLifecycleOwner,
                SingleEventObserver<CustomizationHelperData> {
                    communicator.onCustomisationChanged(it)
                },
            )

            customisationLive.observe(
                viewLifecycleOwner,
                SingleEventObserver<CustomizationHelperData> {
                    communicator.openCustomizationForItem(it)
                },
            )

            customisationEventTwo.observe(
                viewLifecycleOwner,
                SingleEventObserver<CustomizationHelperData> {
                    communicator.openCustomizationEditor(it)
                },
            )

            voidEventFive.observe(viewLifecycleOwner, MenuActionObserver(2, this@MenuFragment))

            genericBottomSheetEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<GenericBottomSheetData> {
                    communicator.showGenericBottomSheet(it)
                },
            )

            menuBottomSheetEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<MenuBottomSheetData> {
                    communicator.showMenuBottomSheet(it)
                },
            )

            promoDetailsEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<PromoDetailsFragment.InitModel> {
                    communicator.openPromoDetails(it)
                },
            )

            // The emitted Int goes straight to the host as the tab to select.
            integerEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<Int> {
                    communicator.setTab(it)
                },
            )

            bundleEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<Bundle?> {
                    communicator.openMenuScreen(it)
                },
            )

            // showToast returns early on blank text, so a whitespace-only message produces no
            // toast.
            stringPairEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<String> {
                    showToast(it)
                },
            )

            // showMessageDialog skips empty text, so only non-empty messages open the dialog.
            stringDataEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<String> {
                    showMessageDialog(it)
                },
            )

            videoEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<Pair<BaseVideoData, PlaybackInfo?>> {
                    communicator.playVideo(it.first, it.second)
                },
            )

            // The pair is (action, restaurant). The first element becomes the action argument of
            // the review intent.
            restaurantEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<Pair<String?, Restaurant?>> {
                    openRestaurantDetails(it.first, it.second)
                },
            )

            goldActionEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<GoldActionWithTrackingData> {
                    handleGoldAction(it)
                },
            )

            goldPlanEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<GoldPlanBottomSheetFragment.InitModel> {
                    communicator.showGoldPlanSheet(it)
                },
            )

            actionEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<ActionItemData> {
                    handleActionItemClick(it)
                },
            )

            statusEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<Resource.Status> {
                    communicator.onStatusChanged(it)
                },
            )

            voidEventSix.observe(viewLifecycleOwner, MenuActionObserver(3, this@MenuFragment))

            voidEventThree.observe(viewLifecycleOwner, MenuActionObserver(4, this@MenuFragment))

            alertEvent.observe(viewLifecycleOwner, MenuAlertObserver(this@MenuFragment))

            bottomStickyText.observe(
                viewLifecycleOwner,
                MenuStickyTextObserver(this@MenuFragment)
            )
            // true shows the checkout bar and false hides it, and both changes are animated inside
            // bottomContainer.
            booleanEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<Boolean> {
                    setBottomBarVisible(it)
                },
            )

            // Nulls are flattened before the tabs are built: a null list becomes empty, and a null
            // name or id becomes an empty string. For example, [(null, "a")] becomes [("", "a")].
            pairListEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<List<Pair<String?, String?>>?> {
                    setupTabs(it.orEmpty().map { (name, id) -> Pair(name.orEmpty(), id.orEmpty()) })
                },
            )

            overlayData.observe(viewLifecycleOwner, MenuOverlayObserver(this@MenuFragment))

            integerLive.observe(viewLifecycleOwner, MenuCountObserver(this@MenuFragment))

            stringEvent.observe(viewLifecycleOwner, MenuFabSelectionObserver(this@MenuFragment))

            serverStateMap.observe(viewLifecycleOwner, MenuServerFabObserver(this@MenuFragment))

            // The pair's two values go straight to the server FAB's setState as its two arguments.
            // MenuServerFabObserver is not involved; it handles the serverStateMap stream.
            stringBooleanEvent.observe(
                viewLifecycleOwner,
                SingleEventObserver<Pair<String, Boolean>> {
                    binding.serverFab.setState(it.first, it.second)
                },
            )

            talraTecLive.observe(viewLifecycleOwner, TalraTecObserver(this@MenuFragment))
            colorConfig.observe(viewLifecycleOwner, MenuColorConfigObserver(this@MenuFragment))
        }

        // Two host streams follow. Any emission from either one refreshes the view model with the
        // payload ignored, and a null stream is simply not observed.
        communicator.getPromoData()?.observe(
            viewLifecycleOwner,
            SingleEventObserver<Any> {
                viewModel?.refresh()
            },
        )

        communicator.getMenuPopupLiveData()?.observe(
            viewLifecycleOwner,
            SingleEventObserver<Any> {
                viewModel?.refresh()
            },
        )

        // Registers the field observer, which refreshes on every CrystalRewardKey bus event. It
        // pairs with the unsubscribe in onDestroy.
        EventBus.subscribe(CrystalRewardKey, observer)

        // The back arrow is nullable in the binding, so this block is skipped when the layout does
        // not have one.
        binding.toolbarLayout.toolbarArrowBack?.apply {
            setOnClickListener(KeyboardHideClickListener(this@MenuFragment))
            ViewUtils2.setupClickFeedback(this)
        }

        // toolbar_action1 is looked up by id inside the collapsing toolbar view. When it is
        // absent, neither click feedback nor a listener is attached.
        binding.collapsingToolbarView.findViewById<ZIconFontTextView>(R.id.toolbar_action1)
            ?.also { view ->
                ViewUtils2.setupClickFeedback(view)
                view.setOnClickListener(MenuCheckoutClickListener(this@MenuFragment))
            }

        // Each toolbar icon gets its own listener object that holds this fragment. The listener
        // class, not the icon's name, decides what a tap does.
        binding.toolbarLayout.toolbarBookIcon.setOnClickListener(MenuViewClickListener(this@MenuFragment))
        binding.toolbarLayout.toolbarShareIcon.setOnClickListener(MenuRetryClickListener(this@MenuFragment))
        binding.toolbarLayout.toolbarSearchIcon.setOnClickListener(
            CartRefreshClickListener(
                this@MenuFragment
            )
        )

        // The offset listener is added only when isRepeatVisible is false. The true case switches
        // to the collapsing-toolbar layout below instead.
        viewModel?.let {
            if (!it.isRepeatVisible()) {
                binding.appbar.addOnOffsetChangedListener(MenuAppBarStateListener(this@MenuFragment))
            }
        }

        // menuFab receives its callbacks through MenuFabListener, which holds this fragment.
        binding.menuFab.setupView(MenuFabListener(this@MenuFragment))

        goldFabPresenter = GoldFabViewHolder(binding.goldFabContainer, viewModel)
        goldSnackBarPresenter = GoldSnackBarViewHolder(binding.goldSnackBarContainer, viewModel)

        // Tapping container_data on the checkout bar goes to the expand listener, and the bar's
        // checkout action goes to the collapse listener. When container_data is missing, only the
        // checkout action is wired.
        binding.btMenu.apply {
            findViewById<ConstraintLayout>(R.id.container_data)?.setOnClickListener(
                MenuCheckoutExpandListener(
                    this@MenuFragment
                )
            )
            setCheckoutClickListener(MenuCheckoutCollapseListener(this@MenuFragment))
        }

        // Repeat-visible mode hides the plain toolbar and the photo header, makes the app bar
        // transparent, shows the collapsing view, and pads that view from window insets through
        // TopInsetPaddingListener.
        viewModel?.let {
            if (it.isRepeatVisible()) {
                binding.toolbar.visibility = View.GONE
                binding.appbar.setBackgroundColor(Color.TRANSPARENT)
                binding.collapsingToolbarView.visibility = View.VISIBLE
                binding.root?.setOnApplyWindowInsetsListener(TopInsetPaddingListener(binding.collapsingToolbarView))
                binding.headerParent.visibility = View.GONE
            }
        }

        // The header photo pager animates its pages with DepthPageTransformer. Passing false keeps
        // the pager's normal first-to-last drawing order.
        binding.headerParent.findViewById<NoSwipeViewPager>(R.id.viewpager_photos)
            .setPageTransformer(false, DepthPageTransformer)

        // Check if opened from gourmet flow
        val referrer = viewModel?.getCustomisationHandler()?.initModel?.referrer
        // Any referrer other than "gourmet", including null, gets a white status bar with the
        // light-status-bar flag set, which means dark icons. "gourmet" gets indigo 900 with the
        // flag cleared, which means light icons.
        activity?.run {
            ViewUtils.setStatusBarColor(
                this,
                if (referrer != "gourmet") {
                    R.color.sushi_white
                } else {
                    R.color.sushi_indigo_900
                }
            )

            if (referrer != "gourmet") StatusBarUtils.setLightStatusBar(this) else StatusBarUtils.clearLightStatusBar(this)
        }
        // The same referrer test picks the header colours. The back arrow colour is passed to
        // TopHeaderColorConfig twice, in the second and third positions.
        val backArrowIconColor =
            if (referrer != "gourmet") ColorData("black", "500") else ColorData("white", "500")
        val titleColor =
            if (referrer != "gourmet") ColorData("white", "500") else ColorData("indigo", "900")
        val right_button_color =
            if (referrer != "gourmet") ColorData("red", "500") else ColorData("white", "500")
        applyTopHeaderColors(
            TopHeaderColorConfig(titleColor, backArrowIconColor, backArrowIconColor, right_button_color)
        )

        // Called last so that every stream registered above is already observed when the first
        // data arrives.
        viewModel?.refresh()
    }

    /**
     * Returns the first collaborator for which the requested class is the same class or a
     * supertype, because isAssignableFrom is called on the requested class. The order of branches
     * matters: asking for Any::class.java matches the first branch and returns the customisation
     * handler. Unknown classes give null, and the cast to T is unchecked, so a mismatch only fails
     * where the caller uses the value.
     */
    override fun <T> get(clazz: Class<T>): T? {
        return when {
            clazz.isAssignableFrom(CartItemState::class.java) -> viewModel?.getCustomisationHandler()
            clazz.isAssignableFrom(MenuFpaView::class.java) -> viewModel
            clazz.isAssignableFrom(MenuCustomisationInteractor::class.java) -> viewModel
            // MenuItemRvMapper requests are answered with the view model's filterState.
            clazz.isAssignableFrom(MenuItemRvMapper::class.java) -> viewModel?.filterState
            else -> null
        } as T?
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setCollapsingToolbarVisibility(visibility: Int) {
        binding.collapsingToolbarView.visibility = visibility
    }

    /**
     * A null or blank message returns before any Toast is built, so callers may pass unchecked
     * text.
     */
    fun showToast(message: String?) {
        if (message.isNullOrBlank()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * By default AutoTransition fades out, moves and then fades in, one step after another.
     * ORDERING_TOGETHER runs all three at once, so the bar and its neighbours in bottomContainer
     * animate in a single step.
     */
    fun setBottomBarVisible(status: Boolean) {
        val autoTransition = AutoTransition()
        autoTransition.ordering = TransitionSet.ORDERING_TOGETHER
        TransitionManager.beginDelayedTransition(binding.bottomContainer, autoTransition)
        binding.btMenu.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * Each of the four colours is resolved on its own. A colour that getColorFromData cannot
     * resolve, or a view id missing from the collapsing toolbar, leaves that part unchanged. For
     * example, a config whose only resolvable colour is the title colour recolours just
     * toolbarTitle.
     */
    fun applyTopHeaderColors(colorConfig: TopHeaderColorConfig) {
        binding.collapsingToolbarView.apply {
            ViewUtils2.getColorFromData(context, colorConfig.iconColor)?.let { color ->
                val zIconTextView = findViewById<ZIconFontTextView>(R.id.toolbar_action1)
                zIconTextView?.setTextColor(color)
            }

            ViewUtils2.getColorFromData(context, colorConfig.rightButtonColor)?.let { color ->
                val zTextView = findViewById<ZTextView>(R.id.toolbar_action2)
                zTextView?.setTextColor(color)
            }

            ViewUtils2.getColorFromData(context, colorConfig.titleTextColor)?.let { color ->
                val titleNameTextView = findViewById<ZTextView>(R.id.toolbarTitle)
                titleNameTextView?.setTextColor(color)
            }

            // The background colour goes on the whole collapsing toolbar view, not on one of its
            // children.
            ViewUtils2.getColorFromData(context, colorConfig.bgColor)?.let { color ->
                setBackgroundColor(color)
            }
        }
    }

    companion object {

        /**
         * Java-facing accessor that throws if it is called before onAttach has assigned the
         * communicator.
         */
        @JvmStatic
        fun getCommunicator(fragment: MenuFragment): CoreFeaturesInteractionListener = fragment.communicator

        @JvmStatic
        fun MenuFragment.handleActionItemClick(action: ActionItemData) {
            val actionData = action.actionData
            when (actionData) {
                is DeeplinkActionData -> context?.let {
                    actionData.url?.let { url ->
                        ActivityUtils.openDeeplink(it, url, null)
                    }
                }
                is GenericBottomSheetData -> {
                    val activity = activity
                    if (activity != null && !activity.isFinishing)
                        communicator.showGenericBottomSheet(actionData)
                }
            }
        }

        @JvmStatic
        fun MenuFragment.toggleBookmark(view: View) {
            if (!NetworkUtils.isNetworkAvailable()) {
                showToast(ResourceUtils.getString(R.string.no_internet_message))
                return
            }

            BounceAnimator.bounceDefault(view)

            val postLogin = {
                viewModel?.toggleBookmark()
            }

            // When the user is logged out and the context is not a ContextCallback, the tap ends
            // after the bounce without toggling anything.
            if (OrderUtils.isLoggedIn())
                postLogin.invoke()
            else (context as? ContextCallback)?.let {
                ViewUtils2.runWithLogin(it, { postLogin.invoke() })
            }
        }

        @JvmStatic
        fun MenuFragment.openRestaurantDetails(action: String?, mRestaurant: Restaurant?) {
            val id = mRestaurant?.id
            val location: RestaurantLocation? = mRestaurant?.location

            val restaurantCompact = RestaurantCompact(
                id ?: 0,
                mRestaurant?.name,
                RestaurantLocation(
                    location?.address,
                    mRestaurant?.name,
                    location?.latitude,
                    location?.longitude,
                    location?.address,
                    location?.city,
                    location?.mapImageUrlWithoutSize,
                    location?.locality
                )
            )
            // Without an attached activity no intent is started. The intent comes from GarsaRio's
            // reviewIntentFactory, with null as its last argument.
            activity?.let {
                startActivity(
                    GarsaRio.reviewIntentFactory.buildReviewIntent(
                        it,
                        restaurantCompact.id,
                        action,
                        null
                    )
                )
            }
        }

        @JvmStatic
        fun MenuFragment.launchLogin() {
            activity?.let {
                loginForAction(it, UserLoggedInAction.CUSTOM)
            }
        }

        @JvmStatic
        fun MenuFragment.handleGoldAction(goldActionData: GoldActionWithTrackingData) {
            GoldActionHandler.handleGoldAction(
                context, viewModel, goldActionData
            )
        }

        @JvmStatic
        fun MenuFragment.showTalraTec(fpaData: TalraTecResponse?) {
            if (fpaData != null && fpaData.response?.fpaAdData != null) {
                val context = activity
                if (context != null && !context.isFinishing && !context.isDestroyed) {
                    val intent = Intent(context, FullPageAdsActivity::class.java)
                    intent.putExtra(
                        "bundle_ads_response_piggybacked_key", fpaData
                    )
                    context.startActivity(intent)
                }
            }
        }

        @JvmStatic
        fun MenuFragment.applySnackbarColors(data: CheckoutViewColorConfig) {
            context?.let { context ->
                ViewUtils2.getColorFromData(context, data.bgColor)
                    ?.let { binding.btMenu.setBgColor(it) }
            }

            context?.let { context ->
                ViewUtils2
                    .getColorFromData(context, data.snackbarColorConfig?.activeBgColor)
                    ?.let { binding.btMenu.activeSbBgColor = it }
            }

            context?.let { context ->
                ViewUtils2
                    .getColorFromData(context, data.snackbarColorConfig?.defaultBgColor)
                    ?.let { binding.btMenu.defaultSbBgColor = it }
            }

            context?.let { context ->
                ViewUtils2
                    .getColorFromData(context, data.snackbarColorConfig?.activeTextColor)
                    ?.let { binding.btMenu.activeSbTextColor = it }
            }

            context?.let { context ->
                ViewUtils2
                    .getColorFromData(context, data.snackbarColorConfig?.defaultTextColor)
                    ?.let { binding.btMenu.defaultSbTextColor = it }
            }

            context?.let { context ->
                ViewUtils2
                    .getColorFromData(context, data.snackbarColorConfig?.bgColor)
                    ?.let { binding.btMenu.newSbBgColor = it }
            }

            context?.let { context ->
                ViewUtils2
                    .getColorFromData(context, data.snackbarColorConfig?.textColor)
                    ?.let { binding.btMenu.newSbTextColor = it }
            }
        }

        @JvmStatic
        fun MenuFragment.setUpHeader(data: ReviewsHeaderData) {
            with(binding) {
                if (data.count > 0) {
                    carouselModel.setItem(data)
                    headerParent.visibility = View.VISIBLE
                    collapsingToolbarView.visibility = View.GONE
                    toolbar.visibility = View.VISIBLE
                    toolbar.background = null
                    // The toolbar height becomes the size_175 dimension, with its float pixel
                    // value truncated to an Int.
                    toolbar.layoutParams = toolbar.layoutParams?.apply {
                        height =
                            ResourceUtils.getDimension(R.dimen.size_175).toInt()
                    }

                    toolbarLayout.toolbarArrowBack.setTextColor(ResourceUtils.getColor(R.color.sushi_white))

                    val activity = activity
                    if (activity != null) {
                        // The status bar is made transparent only when an activity is attached.
                        // The back arrow is turned white just before this.
                        ViewUtils.setStatusBarColor(activity, R.color.color_transparent)
                        ViewUtils.makeStatusBarTransparent(activity.window)
                    }

                    // A view holds a single insets listener, so this replaces any listener that
                    // onActivityCreated set on root in repeat-visible mode.
                    root.setOnApplyWindowInsetsListener(
                        MenuInsetsListener(
                            this@setUpHeader,
                            data
                        )
                    )

                    // AppBarColorListener receives the evaluator and the two end colours,
                    // transparent and color_black_alpha_sixty, and is driven by the app bar's
                    // scroll offset.
                    val evaluator = ColorEvaluator()
                    val startColor = ResourceUtils.getColor(R.color.color_transparent)
                    val endColor = ResourceUtils.getColor(R.color.color_black_alpha_sixty)
                    appbar.addOnOffsetChangedListener(
                        AppBarColorListener(
                            this@setUpHeader,
                            evaluator,
                            startColor,
                            endColor
                        )
                    )
                } else {
                    // In the fallback mode the name goes both to the toolbar layout title and to
                    // the collapsing toolbar's title view. toolbar_action2 gets the
                    // collapsing_toolbar_more_info text and a MenuSearchClickListener.
                    toolbarLayout.title = data.resName
                    collapsingToolbarView.findViewById<ZTextView>(R.id.toolbarTitle)?.text =
                        data.resName
                    collapsingToolbarView.findViewById<ZTextView>(R.id.toolbar_action2).text =
                        ResourceUtils.getString(R.string.collapsing_toolbar_more_info)

                    collapsingToolbarView.findViewById<ZTextView>(R.id.toolbar_action2)
                        .setOnClickListener(MenuSearchClickListener(this@setUpHeader))
                }
            }
        }

        @JvmStatic
        fun MenuFragment.onTopHeaderColorConfig(data: TopHeaderColorConfig) {
            applyTopHeaderColors(data)
        }

        @JvmStatic
        fun MenuFragment.setUpProOfferSnackbar(data: ProOfferSnackbarData?) {
            if (data != null) {
                if (data.tag == null && data.title == null) {
                    binding.proSnackBarContainer?.visibility = View.GONE
                } else {
                    val title =
                        binding.proSnackBarContainer?.findViewById<ZTextView>(R.id.proOfferView)
                    val tagLayout = binding.proSnackBarContainer.findViewById<ZTag>(R.id.tagView)
                    val tagTextView = binding.proSnackBarContainer.findViewById<ZTextView>(
                        R.id.tagViewText,
                    )
                    val tagIconView = binding.proSnackBarContainer.findViewById<ZIconFontTextView>(
                        R.id.tagViewIcon,
                    )
                    val container =
                        binding.proSnackBarContainer.findViewById<LinearLayout>(R.id.tagContainer)
                    val zTagContainer =
                        binding.proSnackBarContainer.findViewById<FrameLayout>(R.id.containerTagView)
                    val button = binding.proSnackBarContainer?.findViewById<ZButton>(R.id.actionButton)

                    ViewUtils2.setTextData(
                        title,
                        ZTextData.Companion.create(21, data.title)
                    )

                    data.tag?.let { PopupHelper.bindTag(container, tagLayout, tagTextView, tagIconView, it) }
                    // The tag listener receives the click action, the tapped container, this
                    // fragment and the whole snackbar data.
                    data.tag?.clickAction?.let { clickAction ->
                        zTagContainer.setOnClickListener(
                            MenuActionClickListener(
                                clickAction,
                                zTagContainer,
                                this@setUpProOfferSnackbar,
                                data
                            )
                        )
                    }

                    // Without a tag the tag text is centred; with one it starts at the leading
                    // edge.
                    if (data.tag == null) {
                        tagTextView.gravity = Gravity.CENTER
                    } else {
                        tagTextView.gravity = Gravity.START
                    }

                    button!!.setButtonData(data.buttonData)

                    // ProOfferClickListener receives the snackbar data twice, as its first and
                    // third arguments.
                    button.setOnClickListener(ProOfferClickListener(data, this@setUpProOfferSnackbar, data))
                    if (binding.proSnackBarContainer?.visibility == View.GONE) {
                        ViewUtils2.runAfterLayout(
                            if (container.visibility == View.GONE) binding.bottomContainer else container,
                            {
                                binding.proSnackBarContainer.visibility = View.VISIBLE
                            },
                        )
                    }

                    // The background colour is set last and is skipped when it does not resolve or
                    // there is no context.
                    context?.let { context ->
                        ViewUtils2.getColorFromData(context, data.bgColor)
                            ?.let { binding.proSnackBarContainer?.setBackgroundColor(it) }
                    }
                }
            }
        }

        @JvmStatic
        fun MenuFragment.setupTabs(action: List<Pair<String, String>>) {
            val adapter = MenuTabPagerAdapter(
                childFragmentManager,
                binding.collapsingToolbarView.height,
                action
            )

            binding.viewPager.adapter = adapter
            binding.tabsLayout.setupWithViewPager(binding.viewPager)
            binding.viewPager.offscreenPageLimit = action.size - 1
            // A lone tab whose id is "menu_tab_o2_id" hides the tab strip. Any other set of tabs
            // shows it, including a single tab with a different id.
            if (action.size == 1 && action[0].second == "menu_tab_o2_id") {
                binding.tabsLayout.visibility = View.GONE
            }
            else{
                binding.tabsLayout.visibility = View.VISIBLE
            }

            // The old listener is removed before the new one is added, so rebuilding the tabs
            // leaves exactly one page-change listener on the pager.
            pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
            pageChangeListener = MenuPageChangeListener(this@setupTabs, adapter, action)
                .also { binding.viewPager.addOnPageChangeListener(it) }
        }

        @JvmStatic
        fun MenuFragment.shareRestaurant(action: Restaurant?) {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            val shareUrl = " http://share.example/r/" + action?.id
            val shareRestaurantMenu =
                ResourceUtils.getString(R.string.share_restaurant_menu, action?.name)
            share.putExtra(Intent.EXTRA_TEXT, shareRestaurantMenu + shareUrl)

            startActivityForResult(
                Intent.createChooser(
                    share,
                    ResourceUtils.getString(R.string.toast_share_longpress)
                ),
                10
            )
        }

        @JvmStatic
        fun MenuFragment.showMessageDialog(message: String?) {
            if (!TextUtils.isEmpty(message)) {
                val builder = PermissionDialog.Builder(activity)
                builder.title = message
                builder.positiveText = ResourceUtils.getString(R.string.ok)
                builder.show()
            }
        }

        @JvmStatic
        fun MenuFragment.showGoldUnlockDialog(data: GoldUnlockPopupData) {
            context?.let { context ->
                val view =
                    LayoutInflater.from(context).inflate(R.layout.layout_gold_unlocking, null, false)
                // ColorDrawable(0) is fully transparent, so the window draws no background of its
                // own behind the layout.
                val dialogBuilder = AlertDialog.Builder(context).apply {
                    setView(view)
                }
                val dialogInstance = dialogBuilder.create().apply {
                    window?.setBackgroundDrawable(ColorDrawable(0))
                }
                val dialogCallback = GoldUnlockDialogCallback(dialogInstance, this@showGoldUnlockDialog, data)
                val goldUnlockViewHolder = GoldUnlockViewHolder(view, dialogCallback)

                dialogInstance.setOnCancelListener(DialogCancelListener(goldUnlockViewHolder))

                goldUnlockViewHolder.bindData(data)
                dialogInstance.show()
            }
        }

        @JvmStatic
        fun MenuFragment.showProUnlockPopup(data: ProUnlockingPopupData) {
            context?.let { context ->
                val activity = activity
                val canShow = activity != null && !activity.isFinishing && !communicator.canShowPopup()
                if (canShow && !PopupHelper.POPUP_SHOWING) {
                    PopupHelper.showProUnlockedPopup(context, data, binding.successConfetti)
                    viewModel?.onOfferUnlockPopupShown(data)
                }
            }
        }

        @JvmStatic
        fun MenuFragment.showSnackbar(data: BottomStickyText?) {
            if (data == null) return

            if (binding.btMenu.visibility != View.VISIBLE &&
                (data.offerTag != null || data.titleData != null)
            ) {
                val title =
                    binding.proSnackBarContainer?.findViewById<ZTextView>(R.id.proOfferView)
                val tagLayout = binding.proSnackBarContainer?.findViewById<ZTag>(R.id.tagView)
                val tagTextView =
                    binding.proSnackBarContainer.findViewById<ZTextView>(R.id.tagViewText)
                val tagIconView =
                    binding.proSnackBarContainer.findViewById<ZIconFontTextView>(R.id.tagViewIcon)
                val container =
                    binding.proSnackBarContainer.findViewById<LinearLayout>(R.id.tagContainer)
                val zTagContainer =
                    binding.proSnackBarContainer.findViewById<FrameLayout>(R.id.containerTagView)

                context?.let { context: Context ->
                    ViewUtils2.getColorFromData(context, data.bgColor)
                        ?.let { color -> binding.proSnackBarContainer.setBackgroundColor(color) }
                }

                ViewUtils2.setTextData(
                    title,
                    ZTextData.Companion.create(21, data.titleData, textColorRes = R.color.sushi_blue_500)
                )
                // bindTag receives offerTag even when it is null, unlike setUpProOfferSnackbar,
                // which skips binding when there is no tag.
                PopupHelper.bindTag(container, tagLayout!!, tagTextView, tagIconView, data.offerTag)

                data.offerTag?.clickAction?.let { clickAction ->
                    zTagContainer.setOnClickListener(
                        ActionClickListener(
                            clickAction, zTagContainer, this@showSnackbar
                        )
                    )
                }

                // Missing or empty tag text centres the title, while tag text that is present
                // makes the title start at the leading edge.
                if (TextUtils.isEmpty(data.offerTag?.tagText?.text)) {
                    title!!.gravity = Gravity.CENTER
                } else {
                    title!!.gravity = Gravity.START
                }

                val button = binding.proSnackBarContainer?.findViewById<ZButton>(R.id.actionButton)
                button!!.setButtonData(data.buttonData)
                // The button gets a click listener only when its data carries a click action.
                data.buttonData?.clickAction?.let { clickAction ->
                    button.setOnClickListener(
                        MenuActionClickListener2(
                            clickAction, button, this@showSnackbar
                        )
                    )
                }

                // A hidden bar becomes visible in a callback run after the next layout of the tag
                // container, or of bottomContainer when the tag container is gone. A bar that is
                // already visible is left as it is.
                if (binding.proSnackBarContainer?.visibility == View.GONE) {
                    ViewUtils2.runAfterLayout(
                        if (container.visibility == View.GONE)
                            binding.bottomContainer
                        else container,
                        {
                            binding.proSnackBarContainer.visibility = View.VISIBLE
                        }
                    )
                }
            } else {
                binding.proSnackBarContainer?.visibility = View.GONE
            }
        }

        @JvmStatic
        fun MenuFragment.showMessage(action: String?) {
            showToast(action)
        }

        @JvmStatic
        fun MenuFragment.updateFilterCount(action: Int?) {
            if (action != null) {
                binding.filterCount.visibility = View.VISIBLE
                binding.filterCount.text = action.toString()
                binding.filterCount.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_red_500))
            } else binding.filterCount.visibility = View.GONE
        }

        @JvmStatic
        fun MenuFragment.openMediaPicker() {
            activity?.let { activity ->
                if (SpannableTextUtils.isLoggedIn()) {
                    val bundle = Bundle()
                    bundle.putInt(
                        "res_id",
                        viewModel?.getCustomisationHandler()?.resId ?: 0
                    )
                    bundle.putString(
                        "res_name",
                        viewModel?.getCustomisationHandler()?.restaurant?.name
                    )
                    bundle.putSerializable("source", SelectMediaSource.PHOTO_UPLOAD)
                    val intent = Intent(activity, SelectMediaActivity::class.java)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 2331)
                } else loginForAction(activity, UserLoggedInAction.CUSTOM)
            }
        }
    }

    /**
     * Ignores what the event contains; every CrystalRewardKey event triggers a full view-model
     * refresh. It is a single property, so subscribe and unsubscribe receive the same instance.
     */
    private val observer = object : Observer<BusEvent> {
        override fun onChanged(event: BusEvent?) {
            viewModel?.refresh()
        }
    }
}
