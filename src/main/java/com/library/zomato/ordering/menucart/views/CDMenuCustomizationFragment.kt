/*
 * Runs the customisation screen for one menu item: onCreate finds the screen's data, builds a
 * CustomisationViewModel, and closes the host activity when data is missing. The order of calls
 * matters: onAttach runs first, then onCreate creates the view model, then onViewInflated wires
 * the views, builds a UniversalAdapter and registers observers on the view model's LiveData. The
 * renderers' listeners send selection, checkbox and quantity events back to the view model. The
 * text field and showMessage write the user's special instructions into one shared field, which
 * the instructions getter reads.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope as c0
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.R
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.databinding.CdMenuCustomizationFragmentBinding
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.zomato.library.garsario.reviews.writereview.view.ReviewTagSelectionItemView
import com.zomato.ui.android.baseClasses.TabFragment
import com.zomato.ui.android.buttonSet.ZCheckboxCostGroup
import com.zomato.ui.android.emptyStates.NoContentView
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.molecules.ZStepper
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.menu.combo.viewmodel.CustomisationViewModel
import app.menucart.customisation.CartItemState
import app.menu.adapters.ChooseManyRenderer
import app.menu.adapters.ChooseOneCustomisationDelegate
import app.menu.adapters.MenuCustomisationDelegate
import app.menu.adapters.StepperCustomisationDelegate
import app.menu.adapters.FooterDelegate
import app.menu.adapters.ImageTitleHeaderDelegate
import app.menu.adapters.ReviewTagSelectionDelegate
import app.menucart.listeners.ItemEventListener
import app.menucart.listeners.CustomizationScrollListener
import app.menucart.listeners.CustomizationClickListener
import app.menucart.listeners.CustomizationClickListener2
import app.menucart.listeners.CustomizationStepperListener
import app.menucart.listeners.CustomizationCloseClickListener
import app.menucart.listeners.CustomizationListObserver
import app.menucart.listeners.ButtonTextObserver
import app.menucart.listeners.ErrorMessageObserver
import app.menucart.listeners.StepperCountObserver
import app.menucart.listeners.CustomizationObserver
import app.menucart.listeners.PhotoGalleryObserver
import app.menucart.listeners.CustomizationSpacingProvider
import app.menucart.listeners.TextFieldTouchListener
import app.crystal.rider.EmptySpaceRenderer
import app.ordering.menucustomization.model.MenuItemRow
import app.healthy.menu.HealthyCartDataDelegate
import app.rv.anim.SpacingItemDecoration
import app.listener.ItemListener
import restaurant.gallery.GalleryView as PaymentHandler
import app.ui.snippets.TagLayoutType4Delegate
import app.ui.snippets.ZTextViewRenderer
import app.ui.snippets.TextFieldDelegate
import app.snippet.misc.SurrogateInputFilter
import app.ui.color.StatusBarUtils
import app.cart.rvitems.SeparatorRvItem
import app.nav.ComponentProvider
import android.animation.ArgbEvaluator
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.reviews.tags.ui.listeners.ReviewTagListener
import d.k.d.j.e.k.r0
import unnamed.p1

/**
 * The class implements ReviewTagListener so that ReviewTagSelectionDelegate can call back into it.
 * Of those callbacks, only showMessage changes any state.
 */
class CDMenuCustomizationFragment : TabFragment(), ReviewTagListener {
    /**
     * Set in onViewInflated from viewBinding, so it stays null until the view exists.
     */
    internal var binding: CdMenuCustomizationFragmentBinding? = null
    /**
     * Comes from the order handler in onAttach and stays null when OrderSDK has no orderHandler.
     * It is bound to containerPhotos only when non-null.
     */
    internal var photoViewModel: PaymentHandler? = null
    
    /**
     * These view fields and the adapter are assigned in onViewInflated. Until then they are null,
     * so every use goes through a safe call.
     */
    internal var crossIcon: ZIconFontTextView? = null
    internal var recyclerView: RecyclerView? = null
    internal var addButton: ZButton? = null
    internal var dishStepper: ZStepper? = null
    internal var adapter: UniversalAdapter? = null
    

    /**
     * Created lazily on first access. fromColor and toColor likewise read the white and black
     * colours only when first used.
     */
    internal val rgbEvaluator: ArgbEvaluator by lazy { ArgbEvaluator() }
    /**
     * Starts as an empty MutableLiveData. onAttach replaces it with the activity's
     * keyboardVisibleLiveData when the host is a MenuCartActivity. It is observed with
     * viewLifecycleOwner.
     */
    private var isLoading: LiveData<Boolean> = MutableLiveData()
    internal val fromColor: Int by lazy { ResourceUtils.getColorById(R.color.sushi_white) }
    internal val toColor: Int by lazy { ResourceUtils.getColorById(R.color.sushi_black) }
    /**
     * Nullable because showMessage may store null. It starts as "", and the instructions getter
     * maps null back to "".
     */
    private var specialInstructions: String? = ""
    /** The special instructions typed or picked so far ("" when none). */
    internal val instructions: String get() = specialInstructions ?: ""

    enum class CurrentStatusBar{
        LIGHT,
        DARK
    }

    /**
     * LIGHT sets the light status-bar flag and DARK clears it. Nothing happens while the fragment
     * has no activity.
     */
    internal fun setStatusBarStyle(bar: CDMenuCustomizationFragment.CurrentStatusBar) {
        activity?.let {
            if (bar == CDMenuCustomizationFragment.CurrentStatusBar.LIGHT) {
                StatusBarUtils.setLightStatusBar(it)
            } else {
                StatusBarUtils.clearLightStatusBar(it)
            }
        }
    }


    /**
     * Built in onCreate only when a CartItemState service exists. Otherwise it stays null, and
     * every ?. call below silently drops the event.
     */
    internal var viewModel: CustomisationViewModel? = null
    
    
    /**
     * Used by ChooseOneCustomisationDelegate. An added or removed row becomes markSelected or
     * markDeselected on that row's ZMenuItem.
     */
    private val itemListener = object : ItemListener<MenuItemRow> {
        override fun onItemAdded(baseModel: MenuItemRow) {
            viewModel?.markSelected(baseModel.getzMenuItem())
        }

        override fun onItemRemoved(baseModel: MenuItemRow) {
            viewModel?.markDeselected(baseModel.getzMenuItem())
        }
    }
    
    private val checkboxListener = object : ZCheckboxCostGroup.CostGroupListener<MenuItemRow> {
        // Returns true only when the view model exists and canSelectMoreItems allows the row's
        // group. With no view model, no checkbox can be checked.
        override fun shouldAllowCheck(baseModel: MenuItemRow): Boolean = viewModel?.canSelectMoreItems(baseModel.group) == true

        override fun onItemChecked(baseModel: MenuItemRow) {
            viewModel?.selectItem(baseModel.getzMenuItem())
        }

        override fun onItemUnchecked(baseModel: MenuItemRow) {
            viewModel?.deselectItem(baseModel.getzMenuItem())
        }
    }
    
    private val formFieldListener = object : FormFieldInteraction {
        // Reacts only to TextFieldData. Null or blank text is ignored, so typing "no onions" and
        // then clearing the field leaves specialInstructions as "no onions".
        override fun handleFormField(formField: FormFieldData) {
            (formField as? TextFieldData)?.let {textFieldData ->
                textFieldData.text?.text?.takeIf { it.isNotBlank() }?.let { specialInstructions = it }
            }
        }

        override fun onFocusChange(hasFocus: Boolean) {
        }
    }

    /**
     * Used by StepperCustomisationDelegate. A stepper increase or decrease becomes
     * incrementQuantity or decrementQuantity on the row's item.
     */
    private val cartItemListener = object : ItemEventListener {

            override fun onUpdate(baseModel: MenuItemRow) {
                viewModel?.incrementQuantity(baseModel.getzMenuItem())
            }

            override fun onRemove(baseModel: MenuItemRow) {
                viewModel?.decrementQuantity(baseModel.getzMenuItem())
            }

            override fun onAdd(baseModel: MenuItemRow) {
                // id and quantity are only read here, nothing is done with them
                baseModel.getzMenuItem().id
                baseModel.getzMenuItem().quantity
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        photoViewModel = OrderSDK.getInstance().orderHandler?.getPaymentHandler(viewModel)
        // The keyboard LiveData is taken only from a MenuCartActivity host. Other hosts keep the
        // empty default.
        if (context is MenuCartActivity) {
            isLoading = context.keyboardVisibleLiveData
        }
    }

    override fun bindSelectionItem(view: ReviewTagSelectionItemView) {
    }

    override fun getLayoutResourceId() = R.layout.cd_menu_customization_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or non-matching argument falls back to a default CustomizationHelperData, so
        // the lookups below never work on null.
        val customizationHelperData = arguments?.getSerializable("customizationHelperData") as? CustomizationHelperData ?: CustomizationHelperData()
        // Null unless the context is a ComponentProvider that supplies a CartItemState.
        val service = (context as? ComponentProvider)?.get(
            CartItemState::class.java)
        
        // Sources are tried in order: the "intent_data" argument, then the healthy delegate's
        // data, then a page built from the service's item, else null.
        val nextPageData = arguments?.getSerializable("intent_data") as? NextPageDataHealthy
            ?: if(service is HealthyCartDataDelegate) {
                // flow coming from healthy section
                 service.data
            } else {
                // TextUtils.isEmpty is true for null as well as "", so itemId is non-null once
                // this check passes, which the !! relies on.
                if(service != null && !TextUtils.isEmpty(customizationHelperData.itemId)) {
                    val item: ZMenuItem? = service.getMenuItemById(customizationHelperData.itemId!!)
                    // When no item matches the id, the instructions field is not set. createData
                    // is still called with null.
                    item?.instructions = TextFieldData(
                        text = TextData(
                                text = getString(R.string.menu_cd_instruction_title),
                                color = ColorData("black", "500"),
                                font = TextSizeData("medium", "500")
                        ),
                        placeholder = TextData(text = getString(R.string.menu_cd_instruction_placeholder)),
                        maxTextLength = 100,
                        spacingConfiguration = object : SpacingConfiguration {
                            override val bottomSpacing: Int
                                get() = Int.MIN_VALUE
                            // The instruction field gets loose spacing above and base spacing on
                            // both sides.
                            override val topSpacing: Int
                                get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                            override val leftSpacing: Int
                                get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                            override val rightSpacing: Int
                                get() = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

                        })
                    NextPageDataHealthy.createData(item)
                } else {
                    null
                }
            }
        // This is only checked for presence below. The screen needs both it and the page data.
        val coroutineComponent = (context as? ComponentProvider)?.get(c0::class.java)

        // When either is missing, the host activity is finished and no view model is created.
        if(nextPageData == null || coroutineComponent == null) {
            activity?.finish()
        } else if(service != null){
            val factory = CustomisationViewModel.Factory(service, customizationHelperData)
            // Scoped to this fragment through ViewModelProvider, so the same view model instance
            // comes back while the fragment's store lives.
            viewModel = ViewModelProvider(this, factory).get(CustomisationViewModel::class.java)
        }
    }

    /**
     * Hides the keyboard and returns the status bar to transparent and dark, undoing the LIGHT
     * style set in onViewInflated.
     */
    override fun onPause() {
        super.onPause()
        KeyboardPaddingHelper.hideSoftKeyboard(activity)
        ViewUtils.setStatusBarColor(activity, R.color.color_transparent)
        setStatusBarStyle(CDMenuCustomizationFragment.CurrentStatusBar.DARK)
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {

        binding = viewBinding as CdMenuCustomizationFragmentBinding?

        photoViewModel?.let {
            binding?.containerPhotos?.setViewmodel(it)
        }

        recyclerView = view.findViewById(R.id.recycler_view)
        crossIcon = view.findViewById(R.id.icon_cross)
        addButton = view.findViewById(R.id.button)
        dishStepper = view.findViewById(R.id.dish_stepper_customisations)

        // The add button starts disabled.
        addButton?.isEnabled = false

        // Each renderer that takes a listener gets one of the objects above, or this fragment, so
        // user actions reach the view model or the instruction field.
        adapter = UniversalAdapter(arrayListOf(
                SeparatorRvItem(),
                ChooseManyRenderer(checkboxListener),
                ChooseOneCustomisationDelegate(itemListener),
                MenuCustomisationDelegate(),
                StepperCustomisationDelegate(cartItemListener),
                FooterDelegate(),
                TagLayoutType4Delegate(),
                ZTextViewRenderer(),
                ImageTitleHeaderDelegate(),
                EmptySpaceRenderer(),
                ReviewTagSelectionDelegate(true, this),
                TextFieldDelegate(formFieldListener, SurrogateInputFilter()),
        ))

        recyclerView?.apply {
            addItemDecoration(SpacingItemDecoration(CustomizationSpacingProvider(this@CDMenuCustomizationFragment)))
            // Qualified with this@ because inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@CDMenuCustomizationFragment.adapter
            // Vertical and not reversed, so rows appear in the order the view model emits them.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setOnTouchListener(TextFieldTouchListener(this,this@CDMenuCustomizationFragment))
        }

        setStatusBarStyle(CDMenuCustomizationFragment.CurrentStatusBar.LIGHT)

        requireView().findViewById<AppBarLayout>(R.id.app_bar_layout)
            .addOnOffsetChangedListener(CustomizationScrollListener(this))

        crossIcon?.setOnClickListener(CustomizationClickListener(this))
        addButton?.setOnClickListener(CustomizationClickListener2(this))
        context?.let {
            addButton?.setCornerRadius(r0.e1(it, R.dimen.v15_corner_radius))
        }
        dishStepper?.setStepperInterface(CustomizationStepperListener(this))
        requireView().findViewById<NoContentView>(R.id.no_content_view).setOnRefreshListener(
            CustomizationCloseClickListener(this))
        // These observers use the fragment as lifecycle owner, so they follow the fragment rather
        // than its view. Each is skipped when viewModel is null.
        viewModel?.nextPageData?.observe(this, CustomizationObserver(this))
        viewModel?.rvItemsLiveData?.observe(this, CustomizationListObserver(this))

        viewModel?.sourceLoading?.observe(this, p1(1, this))
        viewModel?.isLoading?.observe(this, p1(2, this))
        viewModel?.snackbarData?.observe(this, ButtonTextObserver(this))
        viewModel?.repo?.isErrorLive?.observe(this, p1(3, this))
        viewModel?.repo?.isLoadingLive?.observe(this, p1(4, this))

        viewModel?.repo?.errorText?.observe(this, ErrorMessageObserver(this))
        viewModel?.stepperCount?.observe(this, StepperCountObserver(this))
        viewModel?.mediaItemsData?.observe(this, PhotoGalleryObserver(this))
        // Only this observer is tied to viewLifecycleOwner.
        this.isLoading.observe(viewLifecycleOwner, p1(0, this))
    }

    interface CustomizationActionListener {
        fun onActionConfirmed()
    }

    companion object {
    }

    /**
     * Tag events are received but have no effect on this screen.
     */
    override fun onTagAdded(
        tagId: String?,
        tagName: String?,
        isPositiveAction: Boolean,
        tagType: String?,
        rating: Int,
        addedByPositiveAction: String?
    ) {
    }

    /**
     * Whatever message arrives, including null, replaces the current special instructions.
     */
    override fun showMessage(message: String?) {
        specialInstructions = message
    }

    override fun onTagRemoved(
        tagId: String?,
        tagName: String?,
        rating: Int,
        addedByPositiveAction: String?
    ) {
    }

    override fun onTagsChanged() {
    }
}
