/*
 * Shows a customization screen for one meal item and wires its list, toolbar, stepper and add
 * button to a CustomizationViewModel. onCreate finds the item's page data in the arguments or
 * through a cart delegate from the host context. It builds the view model only when both the page
 * data and a delegate exist, and it finishes the activity when no page data is found.
 * onViewInflated then binds the views and connects the listeners and LiveData observers, each of
 * which is handed this fragment. The companion's static helpers bind tags, prices and the
 * restaurant card through requireView, so they may run only while the fragment's view exists.
 */
package com.library.zomato.ordering.healthy.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.rvitems.SeparatorRvItem
import app.healthy.menu.HealthyCartDataDelegate
import app.healthy.ui.AddButtonTextObserver
import app.healthy.ui.AppBarOffsetListener
import app.healthy.ui.ActionClickListener
import app.healthy.ui.CheckoutClickListener
import app.healthy.ui.ErrorMessageObserver
import app.healthy.ui.MealListObserver
import app.healthy.ui.MenuCartObserver
import app.healthy.ui.NextPageObserver
import app.healthy.ui.QuantityStepperListener
import app.healthy.ui.ResetClickListener
import app.healthy.ui.StepperValueObserver
import app.healthy.customization.CustomizationViewModel
import app.listener.ItemListener
import app.menu.adapters.ChooseManyRenderer
import app.menu.adapters.ChooseOneCustomisationDelegate
import app.menu.adapters.FooterDelegate
import app.menu.adapters.MenuCustomisationDelegate as ItemColorDelegate
import app.menu.adapters.StepperCustomisationDelegate
import app.menu.offers.MenuCartUtils
import app.menucart.customisation.CartItemState as CartDataDelegate
import app.menucart.listeners.ItemEventListener
import app.nav.ComponentProvider
import app.ordering.menucustomization.model.MenuItemRow
import app.resources3.ColorEvaluator
import app.resources3.ResourceUtils
import app.ui.color.StatusBarUtils
import app.view.utils.createImageLoadCallback
import app.view.utils.setTextData
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.R
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.library.zomato.ordering.healthy.data.ResCardData
import com.library.zomato.ordering.location.fragment.LocationFragment
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.zomato.ui.android.buttonSet.ZCheckboxCostGroup
import com.zomato.ui.android.emptyStates.NoContentView
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZSeparator
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.ZTagData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZStepper
import com.zomato.ui.lib.snippets.RatingSnippetItem
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.zimageloader.ZImageLoader
import unnamed.IndexedObserver

/**
 * Overrides LocationFragment's hooks for the search source, the layout id, the inflation callback
 * and the container layout.
 */
class HealthyMealCustomizationFragment :
    LocationFragment() {

    private lateinit var recyclerView: RecyclerView
    /**
     * These lateinit views and the adapter are assigned only in onViewInflated. Reading them
     * earlier, for example through getStepper, throws UninitializedPropertyAccessException. They
     * are internal so that the observer and listener objects in this module can reach them.
     */
    internal lateinit var ztoolbar: ZToolBar
    internal lateinit var addButton: ZButton
    internal lateinit var adapter: UniversalAdapter
    internal lateinit var zStepper: ZStepper
    /**
     * Stays null when onCreate found no cart delegate or no page data. Every use goes through ?.,
     * so listeners and observers then do nothing.
     */
    internal var viewModel: CustomizationViewModel? = null
    /** Set once the billboard image and title are bound (BillboardObserver binds them only once). */
    internal var isInitialized = false
    /**
     * Lazy, so the evaluator and both colour lookups run on first access and the results are
     * reused for the fragment's lifetime.
     */
    internal val rgbEvaluator: ColorEvaluator by lazy { ColorEvaluator() }
    internal val fromColor: Int by lazy { ResourceUtils.getColorById(R.color.sushi_white) }
    internal val toColor: Int by lazy { ResourceUtils.getColorById(R.color.sushi_black) }
    /**
     * Given to ChooseOneCustomisationDelegate. Adding a row marks its menu item selected in the
     * view model, and removing a row marks it deselected.
     */
    private val quantityListener = object : ItemListener<MenuItemRow> {
        override fun onItemAdded(baseModel: MenuItemRow) {
            viewModel?.markSelected(baseModel.getzMenuItem())
        }

        override fun onItemRemoved(baseModel: MenuItemRow) {
            viewModel?.markDeselected(baseModel.getzMenuItem())
        }
    }
    /**
     * Given to ChooseManyRenderer, which reports checks and unchecks as selectItem and
     * deselectItem on the row's menu item.
     */
    private val checkboxListener =
        object : ZCheckboxCostGroup.CostGroupListener<MenuItemRow> {
            override fun onItemChecked(baseModel: MenuItemRow) {
                viewModel?.selectItem(baseModel.getzMenuItem())
            }

            override fun onItemUnchecked(baseModel: MenuItemRow) {
                viewModel?.deselectItem(baseModel.getzMenuItem())
            }

            // The view model decides whether the row's group has room for another choice. With a
            // null view model, null == true is false, so no box can be checked.
            override fun shouldAllowCheck(baseModel: MenuItemRow): Boolean =
                viewModel?.canSelectMoreItems(baseModel.group) == true
        }

    enum class CurrentStatusBar {
        LIGHT, DARK
    }

    interface ActionListener {
        fun onRefresh()
    }

    /**
     * Returns without change when the fragment is not attached to an activity. LIGHT turns on the
     * light status bar style, and DARK clears it.
     */
    fun setStatusBarStyle(currentStatusBar: CurrentStatusBar) {
        val activity = activity ?: return
        when (currentStatusBar) {
            CurrentStatusBar.LIGHT -> StatusBarUtils.setLightStatusBar(activity)
            CurrentStatusBar.DARK -> StatusBarUtils.clearLightStatusBar(activity)
        }
    }

    override fun getSearchSource() = LocationSearchSource.CONSUMER_SEARCH

    override fun getLayoutResourceId(): Int = R.layout.healthy_meal_customization_fragment

    /**
     * Resolves the page data before the view exists, so onViewInflated either has a view model or
     * sees null and skips every observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty CustomizationHelperData when the argument is missing or has
        // another type.
        val data = (arguments?.getSerializable(
            "customizationHelperData"
        ) as? CustomizationHelperData) ?: CustomizationHelperData()
        // Null unless the context implements ComponentProvider and provides a CartDataDelegate.
        val cartDataDelegate = (context as? ComponentProvider)?.get(CartDataDelegate::class.java)

        val intentData = arguments?.getSerializable("intent_data") as? NextPageDataHealthy
        // The sources are tried in order. First comes the "intent_data" argument, then the data of
        // a HealthyCartDataDelegate. Last, for any other delegate, the menu item is looked up by
        // item and category id. Example: no intent_data, a plain delegate and an empty itemId
        // match no branch, so the result is null and the activity finishes.
        val nextPageDataHealthy = when {
            intentData != null -> intentData
            cartDataDelegate is HealthyCartDataDelegate -> cartDataDelegate.data
            // takeIf gives null for an empty itemId, so this branch needs both a delegate and a
            // non-empty id.
            cartDataDelegate?.takeIf { !TextUtils.isEmpty(data.itemId) } != null ->
                NextPageDataHealthy.createData(
                    cartDataDelegate.getMenuItemByIds(
                        data.itemId, data.categoryId
                    )
                )
            else -> null
        }

        if (nextPageDataHealthy != null) {
            // With page data but no delegate, no view model is made, and the screen inflates with
            // no data bound.
            if (cartDataDelegate != null) {
                // Scoped to this fragment, so the same view model is returned after a
                // configuration change. The factory receives only the delegate and the helper
                // data; the resolved page data serves here just as a gate.
                val viewModelProvider = ViewModelProvider(
                    this, CustomizationViewModel.CustomizationViewModelFactory(
                        cartDataDelegate, data
                    )
                )
                viewModel = viewModelProvider.get(CustomizationViewModel::class.java)
            }
        } else {
            activity?.finish()
        }
    }

    /**
     * The order matters: the views and the adapter are bound first, because the listeners and
     * observers attached afterwards read them through the fragment.
     */
    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        super.onViewInflated(view, savedInstanceState)

        // View binding
        recyclerView = view!!.findViewById(R.id.recycler_view)
        addButton = view.findViewById(R.id.button)
        zStepper = view.findViewById(R.id.add_item_stepper)

        // Starts disabled; nothing in this method enables it.
        addButton.isEnabled = false

        // Each delegate gets the listener for its row type. itemListener is declared further down,
        // but it is a property initializer that runs at construction, so it is already set here.
        adapter = UniversalAdapter(
            listOf(
                SeparatorRvItem(),
                ChooseManyRenderer(checkboxListener),
                ChooseOneCustomisationDelegate(quantityListener),
                StepperCustomisationDelegate(itemListener),
                ItemColorDelegate(),
                FooterDelegate()
            )
        )

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Starts with the light status bar, and the app bar's offset changes are passed to
        // AppBarOffsetListener with this fragment.
        setStatusBarStyle(CurrentStatusBar.LIGHT)
        view.findViewById<AppBarLayout>(R.id.app_bar_layout)
            .addOnOffsetChangedListener(AppBarOffsetListener(this))

        // The toolbar is created in code and placed inside the layout's Toolbar. If that container
        // is missing, ?. skips the addView and the toolbar is never shown.
        ztoolbar = ZToolBar(context, ZToolBar.ZToolbarType.SINGLE_TITLE_DUAL_ICON_ACTION)

        val toolbarContainer = view.findViewById<Toolbar>(R.id.toolbar)
        toolbarContainer?.addView(ztoolbar)

        ztoolbar.apply {
            setLeftIconType(1)
            setOnLeftIconClickListener(ActionClickListener(this@HealthyMealCustomizationFragment))
            setLeftIconVisible(true)
            setCustomFeedbackForActions(R.drawable.nitro_toolbar_feedback)
            setCustomToolbarColor(ResourceUtils.getColorById(R.color.color_transparent))
            setToolbarIconsColor(ResourceUtils.getColorById(R.color.sushi_white))
            setLeftIconSize(ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_page_side).toFloat())
        }

        // Taps on the add button are handled by CheckoutClickListener with this fragment.
        addButton.setOnClickListener(CheckoutClickListener(this))

        // Observers to LiveData

        viewModel?.repo?.repo?.let { cartDataDelegate ->
            (cartDataDelegate as? HealthyCartDataDelegate)?.liveData
        }?.observe(
            this, MenuCartObserver(
                this
            )
        )

        // A refresh from the empty-state view is handled by ResetClickListener.
        view.findViewById<NoContentView>(R.id.no_content_view)
            .setOnRefreshListener(ResetClickListener(this))

        zStepper.setStepperInterface(QuantityStepperListener(this))

        // These observers use the fragment as lifecycle owner, so they follow the fragment rather
        // than its view.
        viewModel?.healthyData?.observe(this,
            NextPageObserver(
                this
            )
        )

        viewModel?.rvItemsLiveData?.observe(this, MealListObserver(this))

        // sourceLoading, isLoadingLive and isErrorLive share the IndexedObserver type and differ
        // only in its first argument: 0, 1 and 2.
        viewModel?.sourceLoading?.observe(this, IndexedObserver(0, this))

        viewModel?.snackbarData?.observe(this,
            AddButtonTextObserver(
                this
            )
        )

        viewModel?.repo?.isLoadingLive?.observe(this,
            IndexedObserver(
                1,
                this
            )
        )

        viewModel?.repo?.isErrorLive?.observe(this,
            IndexedObserver(
                2,
                this
            )
        )

        viewModel?.textLive?.observe(this,
            ErrorMessageObserver(
                this
            )
        )

        // This is the only observer tied to viewLifecycleOwner, so it stops when the view is
        // destroyed.
        viewModel?.stepperCount?.observe(viewLifecycleOwner,
            StepperValueObserver(
                this
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns no container layout for the base class.
     */
    override fun getContainerLayout(): FrameLayout? {
        return null
    }

    companion object {
        // The fragment with the host's extras as its arguments.
        @JvmStatic
        fun newInstance(args: Bundle?): HealthyMealCustomizationFragment =
            HealthyMealCustomizationFragment().apply { arguments = args }

        /**
         * Rebuilds the tag row from scratch. Old tags are removed first, so an empty list leaves
         * the row empty.
         */
        @JvmStatic
        fun populateTags(
            healthyMealCustomizationFragment: HealthyMealCustomizationFragment,
            flexBoxTags: FlexboxLayout,
            tags: List<TagData>
        ) {
            flexBoxTags.removeAllViews()
            val inflater = LayoutInflater.from(healthyMealCustomizationFragment.context)
            for (tag in tags) {
                val tagData = ZTagData.fromTagData(
                    tag,
                    R.color.sushi_red_400
                )
                // The tag is inflated against the flexbox with attachToRoot false, so it gets the
                // parent's layout params. It is then added explicitly after its data is set.
                val zTag = inflater.inflate(
                    R.layout.healthy_meal_tag,
                    flexBoxTags,
                    false
                ) as ZTag
                zTag.setZTagData(tagData)
                flexBoxTags.addView(zTag)
            }
        }

        @JvmStatic
        fun getStepper(healthyMealCustomizationFragment: HealthyMealCustomizationFragment): ZStepper {
            return healthyMealCustomizationFragment.zStepper
        }

        @JvmStatic
        fun bindSubtitles(
            healthyMealCustomizationFragment: HealthyMealCustomizationFragment,
            nextPageDataHealthy: NextPageDataHealthy,
            menuItem: ZMenuItem
        ) {
            val view = healthyMealCustomizationFragment.requireView()

            // The page's currency wins, and the menu item's currency is used only when it is null.
            val currency = nextPageDataHealthy.currency ?: menuItem.currency
            val currencySuffix = nextPageDataHealthy.isCurrencySuffix
            val price = MenuCartUtils.getFormattedMinPrice(
                menuItem,
                currency,
                currencySuffix
            )

            val offerText = MenuCartUtils.getSavingsText(menuItem, currency, currencySuffix)

            val priceText =
                MenuCartUtils.formatPrice(
                    menuItem.minPrice,
                    currency,
                    currencySuffix
                )

            val subtitle: ZTextView = view.findViewById(R.id.subtitle)
            // The formatted minimum price is set first. The branch below keeps it when there is
            // offer text and overwrites it when there is none.
            subtitle.text = price

            // With no offer text, subtitle2 is hidden and subtitle shows formatPrice of minPrice.
            // With offer text, subtitle2 shows that same price struck through, beside the
            // formatted minimum price.
            if (TextUtils.isEmpty(offerText)) {
                val subtitle2: ZTextView = view.findViewById(R.id.subtitle2)
                subtitle2.visibility = View.GONE
                val subtileItem: ZTextView = view.findViewById(R.id.subtitle)
                subtileItem.text = priceText
            } else {
                val subtitle2: ZTextView = view.findViewById(R.id.subtitle2)
                subtitle2.visibility = View.VISIBLE
                val spannable1 = SpannableString(priceText)
                // The span covers the whole string, from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE
                // keeps it from growing if text is added at either edge.
                spannable1.setSpan(
                    StrikethroughSpan(),
                    0,
                    priceText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val subtitle2Item: ZTextView = view.findViewById(R.id.subtitle2)
                subtitle2Item.text = spannable1
            }

            val subtitle3: ZTextView = view.findViewById(R.id.subtitle3)
            // The offer's display title may be null when the item has no offerData.
            subtitle3.setTextData(
                ZTextData.create(
                    21,
                    menuItem.offerData?.displayTitle
                )
            )
        }

        /**
         * A null resData hides the card and shows the separator, and non-null data does the
         * reverse. The two views are never both visible after this call.
         */
        @JvmStatic
        fun bindRestaurantCard(
            healthyMealCustomizationFragment: HealthyMealCustomizationFragment,
            resData: ResCardData?
        ) {
            val view = healthyMealCustomizationFragment.requireView()

            if (resData == null) {
                val restaurantCard: LinearLayout = view.findViewById(R.id.restaurant_card)
                restaurantCard.visibility = View.GONE
                val separator: ZSeparator = view.findViewById(R.id.separator)
                separator.visibility = View.VISIBLE
            } else {
                val separator: ZSeparator = view.findViewById(R.id.separator)
                separator.visibility = View.GONE
                val restaurantCard: LinearLayout = view.findViewById(R.id.restaurant_card)
                restaurantCard.visibility = View.VISIBLE
                val title: ZTextView =
                    view.findViewById<LinearLayout>(R.id.restaurant_card)
                        .findViewById(R.id.res_title)
                val image: ZRoundedImageView =
                    view.findViewById<LinearLayout>(R.id.restaurant_card)
                        .findViewById(R.id.image)
                val subTitle: ZTextView =
                    view.findViewById<LinearLayout>(R.id.restaurant_card)
                        .findViewById(R.id.res_subtitle)
                val rating =
                    view.findViewById<LinearLayout>(R.id.restaurant_card)
                        .findViewById<RatingSnippetItem>(R.id.res_rating)

                // The image is loaded only when a URL is present; otherwise the image view keeps
                // whatever it showed before.
                resData.leftImage?.url?.let {
                    ZImageLoader.loadUrlWithDrawable(image, null, it, 0, createImageLoadCallback(null, image))
                }

                title.text = resData.title?.text
                subTitle.text = resData.subtitle?.text
                val rdata = resData.ratingSnippetData

                // The rating view is looked up by generic type and may be null. It is hidden when
                // either it or the rating data is missing.
                if (rdata != null && rating != null) {
                    rating.visibility = View.VISIBLE
                    rating.bindRatingData(rdata)
                } else {
                    rating?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Given to StepperCustomisationDelegate. onRemove lowers the row item's quantity in the view
     * model, and onUpdate raises it.
     */
    private val itemListener = object : ItemEventListener {
        override fun onRemove(baseModel: MenuItemRow) {
            viewModel?.decrementQuantity(baseModel.getzMenuItem())
        }

        override fun onUpdate(baseModel: MenuItemRow) {
            viewModel?.incrementQuantity(baseModel.getzMenuItem())
        }

        override fun onAdd(baseModel: MenuItemRow) {
            baseModel.getzMenuItem().id
            baseModel.getzMenuItem().quantity
        }
    }
}
