/*
 * Provides a bottom-sheet base fragment for customizing a menu item. It inflates a shared layout,
 * binds its views and connects them to a CustomisationContract view model that subclasses supply.
 * The lifecycle sets the order of work: onAttach reads the CustomizationHelperData from the
 * arguments and then calls injectDependencies and initViewModel. onCreateView binds the views and
 * prepares the overlay, and onActivityCreated builds the adapter, attaches listeners and LiveData
 * observers, sizes the sheet and applies any optional colors. Stepper, add-button and overlay
 * actions go to the view model. Its LiveData streams come back through three small observer
 * classes, each keyed by an integer type.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.R
import com.library.zomato.ordering.data.CustomizationHelperData
import app.menucart.listeners.ActionItemClickListener
import app.menucart.listeners.DismissClickListener
import app.menu.combo.viewmodel.CustomisationContract
import app.analytics2.PopupHelper
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.molecules.ZStepper
import app.ui.util.getColorFromData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.util.setTextData
import com.zomato.ui.lib.utils.setZTextData
import com.zomato.ui.lib.utils.setupCrossButton
import kotlinx.android.synthetic.main.fragment_menu_customisation.*

abstract class BaseMenuCustomizationFragment : BaseBottomSheetProviderFragment() {
    // Fraction of the screen height the sheet may fill. adjustSheetHeight multiplies it by the
    // screen height, so on a 2000 px screen the cap is 1600 px.
    val maxHeightRatio = 0.8
    // Root view inflated in onCreateView. Its parent is treated as the bottom sheet, so it must be
    // set before setPeekHeight or adjustSheetHeight run.
    lateinit var contentView: View

    // Set in onAttach, with a default instance as fallback, so it is always initialized before
    // onActivityCreated reads its color config.
    lateinit var customizationHelperData: CustomizationHelperData

    lateinit var root: ConstraintLayout

    lateinit var recyclerView: RecyclerView

    lateinit var addButton: ZButton

    lateinit var dishStepper: ZStepper

    lateinit var buttonMessage: ZTextView

    lateinit var buttonTag: ZTag

    lateinit var snackbar: View

    lateinit var containerTagView: FrameLayout

    lateinit var tagContainer: LinearLayout

    lateinit var tagIcon: ZIconFontTextView

    lateinit var tagView: ZTag

    lateinit var tagViewText: ZTextView

    lateinit var customisationHeaderTitle: ZTextView

    lateinit var customisationHeaderSubtitle: ZTextView

    lateinit var cross: ZIconFontTextView
    lateinit var overlay: CyraVio<CyraVioData>

    // Initial list handed to the UniversalAdapter in onActivityCreated. Later lists arrive through
    // rvItemsLiveData.
    abstract val adapterItems: List<Any?>

    // Nullable, so every use goes through a safe call, and while it is null the clicks and
    // observers do nothing. Subclasses must have it ready once initViewModel returns in onAttach.
    abstract val viewModel: CustomisationContract?

    lateinit var adapter: UniversalAdapter

    // Called in onAttach just before initViewModel, so implementations can prepare whatever the
    // view model needs.
    abstract fun injectDependencies(context: Context?)

    abstract fun initViewModel()

    // The behavior is taken from the content view's parent, so this only works once contentView
    // sits inside the sheet container.
    fun setPeekHeight(height: Int) {
        BottomSheetBehavior.from(contentView.parent as View)?.setPeekHeight(height)
    }

    open fun setupClickListeners() {
        // The sheet closes only when the contract accepts the current stepper count and the
        // fragment is still attached. Otherwise it stays open.
        addButton.setOnClickListener {
            viewModel?.let { contract ->
                if (contract.isValidOption(dishStepper.count) && isAdded) {
                    dismissAllowingStateLoss()
                }
            }
        }
        dishStepper.setStepperInterface(object : ZStepper.StepperListener {
            // Requests one more than the shown count, so 2 becomes 3, with interaction type 1. The
            // stepper itself is not changed here; it updates when quantityData emits.
            override fun onAddClicked() {
                viewModel?.updateQuantity(
                        dishStepper.count + 1,
                        forcePricingApis = true,
                        counterInteractionType = 1
                    )
            }

            override fun onRemoveClicked() {
                // With a single unit left, removing closes the sheet instead of lowering the count
                if (dishStepper.count <= 1) {
                    if (isAdded) {
                        dismissAllowingStateLoss()
                    }
                }
                else {
                    // Requests one less with interaction type 2. This branch runs only for counts
                    // of 2 or more, so the requested value is at least 1.
                    viewModel?.updateQuantity(
                        dishStepper.count - 1,
                        forcePricingApis = true,
                        counterInteractionType = 2
                    )
                }
            }

            override fun onMaxCountReached() {

            }
        })
    }

    open fun observeViewModel() {
        // Each emission is copied into a new ArrayList before it reaches the adapter.
        viewModel?.rvItemsLiveData?.observe(viewLifecycleOwner, Observer {
            adapter.setItems(ArrayList(it))
        })
        // One observer class serves both streams: type 0 handles the CTA enabled state and type 1
        // handles loading.
        viewModel?.isCtaEnabled?.observe(viewLifecycleOwner, ButtonStateObserver(0, this))
        viewModel?.isLoading?.observe(viewLifecycleOwner, ButtonStateObserver(1, this))
        viewModel?.spannablePrice?.observe(viewLifecycleOwner, Observer {
            addButton.text = it
        })

        // CountObserver type 0 passes the price value to the overlay type, and type 1 sets the
        // stepper count. TextObserver type 0 fills the error message, and type 1 fills the button
        // message.
        viewModel?.priceData?.observe(viewLifecycleOwner, CountObserver(0, this))
        viewModel?.descriptionData?.observe(viewLifecycleOwner, TextObserver(0, this))
        viewModel?.quantityData?.observe(viewLifecycleOwner, CountObserver(1, this))
        viewModel?.instructionsData?.observe(viewLifecycleOwner, TextObserver(1, this))

        viewModel?.tagData?.observe(viewLifecycleOwner, Observer {
            // The tag views are bound first. The button message is then centered when there is no
            // tag and start-aligned when the tag is shown beside it.
            PopupHelper.bindTag(tagContainer, tagView, tagViewText, tagIcon, it)
            if (it == null) {
                buttonMessage.gravity = Gravity.CENTER
                buttonTag.visibility = View.GONE
            } else {
                buttonMessage.gravity = Gravity.START
                buttonTag.visibility = View.VISIBLE
                // A click listener is attached only when the tag has an action. Otherwise a
                // listener set by an earlier tag is cleared.
                it.clickAction?.let { action ->
                    buttonTag.setOnClickListener(ActionItemClickListener(action, this))
                } ?: buttonTag.setOnClickListener(null)
            }
        })
    }

    // Runs after onCreateView, so every view bound there is available. The steps below depend on
    // that and on their order.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        customisationHeaderTitle.setText(viewModel?.title)
        // TextUtils.isEmpty treats null as empty, so a null view model or subtitle hides the
        // subtitle row.
        if (TextUtils.isEmpty(viewModel?.subtitle)) {
            customisationHeaderSubtitle.visibility = View.GONE
        }
        else {
            customisationHeaderSubtitle.visibility = View.VISIBLE
            customisationHeaderSubtitle.setText(viewModel?.subtitle)
        }

        // Must exist before observeViewModel below, because the first rvItemsLiveData emission
        // calls adapter.setItems.
        adapter = UniversalAdapter(adapterItems)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        setupClickListeners()
        cross.setOnClickListener(DismissClickListener(this))
        cross.setupCrossButton()
        observeViewModel()
        adjustSheetHeight()
        // Every color here is optional. One is applied only when a context exists and
        // getColorFromData returns a value; otherwise the view keeps its current color.
        val data = customizationHelperData.customisationBottomSheetColorConfig
        if (data != null) {
            context?.let {
                it.getColorFromData(data.bgColor)?.let { color ->
                    root.setBackgroundColor(color)
                }
            }
            val headerColorData = data.headerColorConfig
            context?.let {
                it.getColorFromData(headerColorData?.titleTextColor)?.let { color ->
                    title.setTextColor(color)
                }
            }
            context?.let {
                it.getColorFromData(headerColorData?.subtitleTextColor)?.let { color ->
                    subtitle.setTextColor(color)
                }
            }
            context?.let {
                it.getColorFromData(headerColorData?.iconColor)?.let { color ->
                    closeButton.setTextColor(color)
                }
            }
            context?.let {
                it.getColorFromData(headerColorData?.separatorColor)?.let { color ->
                    top_section_separator.setSeparatorColor(color)
                }
            }
            context?.let {
                it.getColorFromData(data.checkoutViewColorConfig?.bgColor)?.let { color ->
                    button_container.setBackgroundColor(color)
                }
            }

            // Stepper colors come in an active set and an inactive set, which map to the stepper's
            // enabled and disabled setters.
            val stepperData = data.checkoutViewColorConfig?.stepperColorConfig
            context?.let {
                it.getColorFromData(stepperData?.activeStateColorConfig?.bgColor)?.let { color ->
                    dishStepper.setEnabledBgColor(color)
                }
            }
            context?.let {
                it.getColorFromData(stepperData?.activeStateColorConfig?.textColor)?.let { color ->
                    dishStepper.setEnabledTextColor(color)
                }
            }
            // The same icon color is used for both the minus and plus buttons.
            context?.let {
                it.getColorFromData(stepperData?.activeStateColorConfig?.iconColor)?.let { color ->
                    dishStepper.setEnabledNegativeButtonColor(color)
                    dishStepper.setEnabledPositiveButtonColor(color)
                }
            }
            context?.let {
                // In the enabled state the border color also serves as the text background.
                it.getColorFromData(stepperData?.activeStateColorConfig?.borderColor)?.let { color ->
                    dishStepper.setEnabledStrokeColor(color)
                    dishStepper.setEnabledTextBgColor(color)
                }
            }

            // The inactive colors follow the active set, except that the border color is not
            // applied to the text background.
            context?.let {
                it.getColorFromData(stepperData?.inactiveStateColorConfig?.bgColor)?.let { color ->
                    dishStepper.setDisabledBgColor(color)
                }
            }
            context?.let {
                it.getColorFromData(stepperData?.inactiveStateColorConfig?.textColor)?.let { color ->
                    dishStepper.setDisabledTextColor(color)
                }
            }
            context?.let {
                it.getColorFromData(stepperData?.inactiveStateColorConfig?.iconColor)?.let { color ->
                    dishStepper.setDisabledNegativeButtonColor(color)
                    dishStepper.setDisabledPositiveButtonColor(color)
                }
            }
            context?.let {
                it.getColorFromData(stepperData?.inactiveStateColorConfig?.borderColor)?.let { color ->
                    dishStepper.setDisabledStrokeColor(color)
                }
            }
        }
        // Reports position 0 to the view model only after the views, observers and colors are in
        // place.
        viewModel?.onItemPositionChanged(position = 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast `as?` makes a missing key, or a value of another type, fall back to a new
        // CustomizationHelperData instead of throwing.
        customizationHelperData = arguments?.getSerializable("customizationHelperData") as? CustomizationHelperData ?: CustomizationHelperData()
        injectDependencies(context)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container. The fragment returns the view and does not
        // add it itself.
        contentView = LayoutInflater.from(activity).inflate(R.layout.fragment_menu_customisation, container, false)
        root = contentView.findViewById(R.id.fragment_menu_customisation_root)
        recyclerView = contentView.findViewById(R.id.recycler_view)
        addButton = contentView.findViewById(R.id.button)
        dishStepper = contentView.findViewById(R.id.dish_stepper_customisations)
        buttonMessage = contentView.findViewById(R.id.proOfferView)
        // This looks up the same id as tagView below, so buttonTag and tagView refer to one view.
        buttonTag = contentView.findViewById(R.id.tagView)
        tagIcon = contentView.findViewById(R.id.tagViewIcon)
        tagView = contentView.findViewById(R.id.tagView)
        tagViewText = contentView.findViewById(R.id.tagViewText)
        tagContainer = contentView.findViewById(R.id.tagContainer)
        containerTagView = contentView.findViewById(R.id.containerTagView)
        customisationHeaderTitle = contentView.findViewById(R.id.title)
        customisationHeaderSubtitle = contentView.findViewById(R.id.subtitle)
        cross = contentView.findViewById(R.id.closeButton)
        overlay = contentView.findViewById(R.id.overlay_view)
        snackbar = contentView.findViewById(R.id.messageContainer)
        // The overlay shows this shimmer layout. Its overlay type is later replaced whenever
        // priceData emits.
        val overlayData = CyraVioData().apply {
            overlayType = 0
            sizeType = 5
            shimmerLayoutID = R.layout.cart_shimmer_layout
        }
        overlay.setItem(overlayData)
        // A tap on the overlay asks the view model to refresh.
        overlay.setOverlayClickInterface(object : CyraVio.OverlayClickListener<CyraVioData> {
            override fun onOverlayClick(item: CyraVioData) {
                viewModel?.refresh()
            }
        })
        return contentView
    }

    // The view model is told first, then the base class finishes the dismissal. This covers every
    // exit in the code, including the cross button, the add button and removing the last unit.
    override fun onDismiss(dialog: DialogInterface) {
        viewModel?.dismiss()
        super.onDismiss(dialog)
    }

    /**
     * The bottom sheet needs to be adjusted not to go beyond the specific max height.We check the height of the content
     * and decide whether to just adjust the sheet according to the content or limit it to the specified ratio.
     */
    open fun adjustSheetHeight() {
        // Posted so the measurement runs after layout, when contentView.height holds the real
        // content height.
        contentView.post {
            val currentHeight = contentView.height
            val maxHeight = (ViewUtils.getScreenHeight() * maxHeightRatio).toInt()
            // Example on a 2000 px screen with 1800 px of content: the cap is 1600, so the peek
            // becomes 1600. The list then gets 1600 minus the button, title, subtitle and
            // separator heights, which keeps the header and button in view while the list scrolls.
            if (currentHeight > maxHeight) {
                setPeekHeight(maxHeight)
                val adjustedHeight =
                    maxHeight - addButton.height - title.height -
                        subtitle.height -
                        top_section_separator.height
                ViewUtils.setViewHeight(recyclerView, adjustedHeight)
                ViewUtils.setViewHeight(contentView, maxHeight)
            }
            else {
                // Content under the cap, such as 900 px, is fixed at 900 px and the whole sheet is
                // peeked.
                ViewUtils.setViewHeight(contentView, currentHeight)
                setPeekHeight(currentHeight)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores the data under the same key that onAttach reads. A null value still creates the
         * entry, and onAttach then falls back to a default instance.
         */
        fun createArguments(customizationHelperData: CustomizationHelperData?): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("customizationHelperData", customizationHelperData)
            return bundle
        }
    }

    // Routes nullable text to one of two places, chosen by type.
    private class TextObserver(private val type: Int, private val owner: BaseMenuCustomizationFragment) :
        Observer<TextData?> {
        override fun onChanged(value: TextData?) {
            when (type) {
                0 -> {
                    owner.error_message.setTextData(value)
                }
                1 -> {
                    // Style and color are fixed here, so only the content comes from the view
                    // model.
                    owner.buttonMessage.setZTextData(
                        ZTextData.create(21, value, colorResId = R.color.sushi_blue_500)
                    )
                    // The button message and the snackbar container are shown together, and both
                    // are hidden when the text is null.
                    owner.buttonMessage.visibility = if (value != null) View.VISIBLE else View.GONE
                    owner.snackbar.visibility = if (value == null) View.GONE else View.VISIBLE
                }
            }
        }
    }

    // Routes an integer to either the overlay type or the stepper count, chosen by type.
    private class CountObserver(private val type: Int, private val owner: BaseMenuCustomizationFragment) :
        Observer<Int?> {
        override fun onChanged(value: Int?) {
            when(type) {
                0 -> {
                    owner.overlay.setOverlayType(value!!)
                }
                1 -> {
                    // Keeps the stepper in step with the view model quantity. This is how stepper
                    // add and remove clicks become visible on the stepper.
                    owner.dishStepper.setCount(value!!)
                }
            }
        }
    }

    // Applies boolean streams either to the add button and stepper state, or to stepper visibility
    // during loading.
    private class ButtonStateObserver(private val type: Int, private val owner: BaseMenuCustomizationFragment) :
        Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            when (type) {
                0 -> {
                    // The button's enabled flag follows the value. Enabling calls deactivate on
                    // the stepper, and disabling calls reset.
                    owner.addButton.isEnabled = value!!
                    if (value) {
                        owner.dishStepper.deactivate()
                    } else {
                        owner.dishStepper.reset()
                    }
                }
                1 -> {
                    // Loading hides the stepper, and it is shown again when loading ends.
                    if (value!!) {
                        owner.dishStepper.visibility = View.GONE
                    } else {
                        owner.dishStepper.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
