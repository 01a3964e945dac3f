/*
 * Runs a delivery-instructions screen: it builds a view model from the fragment arguments, fills a
 * grid RecyclerView through an adapter of many snippet renderers, and draws whatever the view
 * model's live data publishes. Control starts in onViewInflated. It sets up the toolbar, the
 * bottom button and the list, calls initializeObservers, and only then asks the view model to
 * refreshData. The observers drive the shimmer, overlay, billboard header, sticky selector, bottom
 * button and list items. Two of them end the screen by setting an activity result and finishing
 * the activity.
 */
package com.library.zomato.ordering.instructions.view

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.common.core.util.view.ext.ViewUtils2
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.view.ids.ViewIds
import address.location.adapters.LocationAudioAdapter
import address.viewmodel.AudioPlayerViewModel2
import app.crystal.rider.EmptySpaceRenderer
import app.crystal.rider.SeparatorSnippetRenderer
import app.crystal.rider.Type6Renderer
import instructions.listeners.ActionItemClickListener
import instructions.listeners.AppBarOffsetListener
import instructions.listeners.BackPressClickListener
import instructions.listeners.ButtonClickListener
import instructions.listeners.ButtonOutlineProvider
import instructions.listeners.ChooseSnippetClickListener
import instructions.listeners.CrystalType6ClickListener
import instructions.listeners.ImageTextClickListener
import instructions.listeners.KeyboardDismissClickListener
import instructions.listeners.MicPermissionListener
import instructions.listeners.UniversalRvSpanProvider
import app.instructions.viewmodel.InstructionViewModel
import app.instructions.viewmodel.InstructionsViewModel
import app.instructions.snippets.InstructionsSnippetBuilderImpl
import app.menu.adapters.ChooseOneSnippetDelegate
import app.menucart.holders.CustomisationSelectionListener
import analytics.SingleEventObserver
import app.resources3.ColorEvaluator
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.permissions.PermissionHelper
import app.permissions.PermissionHelper.PermissionInfo
import app.AnimatorResources
import app.snippets.icontext.IconTextSnippetDelegate
import app.rv.anim.SpacingItemDecoration
import app.ui.snippets.CheckBoxDelegate
import app.ui.snippets.ImageTextType35Delegate
import app.ui.snippets.TextFieldDelegate
import app.ui.snippets.TitleDelegate
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.resources2.DrawableRes
import app.cart.rvitems.NitroTextViewRvItem
import app.ui.dialog.PermissionDialogs
import app.ui.color.StatusBarUtils
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.instructions.data.InstructionRepoImpl
import com.library.zomato.ordering.instructions.data.formField.renderer.FormFieldLabelVR
import com.library.zomato.ordering.instructions.utils.InstructionsSpacingConfigurationProvider
import com.library.zomato.ordering.menucart.models.ChooseOneSnippetType1Data
import com.library.zomato.ordering.menucart.models.ChooseSnippetItemData
import com.library.zomato.ordering.menucart.rv.viewholders.ChooseOneSnippetType1VH
import com.library.zomato.ordering.order.address.v2.viewmodels.AudioPlayerViewModel
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.baseClasses.TabFragment
import com.zomato.ui.android.buttons.ZUKButton
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.shimmer.ShimmerView
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zimageloader.ZImageLoader

/**
 * Implementing FormFieldInteraction lets the text-field and checkbox delegates, which receive this
 * fragment, send edited fields back through handleFormField.
 */
class InstructionsFragment : TabFragment(), FormFieldInteraction {

    override fun getLayoutResourceId() = LayoutIds.fragment_instructions

    /**
     * Stays null unless onViewInflated found both view models. While it is null, setData does
     * nothing and the RecyclerView gets a null adapter.
     */
    internal var adapter: UniversalAdapter? = null
    private var ztoolbar: ZToolBar? = null
    /**
     * Built from InstructionViewModel.Factory in onViewInflated, and only when a context is
     * available. When it is null, initializeObservers, refreshData and the adapter setup are all
     * skipped.
     */
    internal var viewModel: InstructionsViewModel? = null
    /**
     * Set alongside viewModel. Its only use here is being handed to LocationAudioAdapter.
     */
    private var audioPlayerViewModel: AudioPlayerViewModel2? = null

    internal var collapsingToolbarViewHeight = 0
    /**
     * Attached in onActivityCreated through a null-checked call. Attach therefore runs only if
     * this has been assigned before that callback.
     */
    internal var keyboardUtil: KeyboardPaddingHelper? = null

    /**
     * The evaluator and the white and black color endpoints below are lazy, so each resource
     * lookup waits until first access. They are internal, so objects in the module that are given
     * this fragment can read them.
     */
    internal val rgbEvaluator: ColorEvaluator by lazy { ColorEvaluator() }

    internal val fromColor: Int by lazy {
        ResourceUtils.getColorById(ColorRes.sushi_white)
    }

    internal val toColor: Int by lazy {
        ResourceUtils.getColorById(ColorRes.sushi_black)
    }

    /**
     * Forwards the edited field to the view model. Nothing happens when viewModel is null.
     */
    override fun handleFormField(formField: FormFieldData) {
        viewModel?.handleFormField(formField ?: return)
    }

    /**
     * Focus changes from form fields are ignored.
     */
    override fun onFocusChange(hasFocus: Boolean) {

    }

    enum class CurrentStatusBar {
        LIGHT, DARK
    }

    /**
     * LIGHT calls setLightStatusBar, and every other value, meaning DARK, clears it. Nothing
     * happens while the fragment has no activity.
     */
    fun setStatusBarAppearance(status: CurrentStatusBar) {
        activity?.let {
            when (status) {
                CurrentStatusBar.LIGHT -> StatusBarUtils.setLightStatusBar(it)
                else -> StatusBarUtils.clearLightStatusBar(it)
            }
        }
    }

    /**
     * Uses the non-null findViewById result, so it requires an inflated view that contains the
     * button.
     */
    private fun enableButton(isEnabled: Boolean) {
        requireView().findViewById<ZUKButton>(ViewIds.buttonContainer).isEnabled = isEnabled
    }

    /**
     * Only View.VISIBLE counts as visible. INVISIBLE and GONE both return false.
     */
    internal fun isBillBoardContainerVisible(): Boolean {
        return requireView().findViewById<FrameLayout>(ViewIds.bill_board_container).visibility == View.VISIBLE
    }

    /**
     * Applies one color to both the toolbar icons and the title text. Nothing happens before
     * onViewInflated creates the toolbar.
     */
    internal fun setToolbarSnippetColors(color: Int) {
        ztoolbar?.let {
            it.setToolbarIconsColor(color)
            it.setToolbarTextColor(color)
        }
    }

    /**
     * A null value leaves the shimmer as it is. true shows it and starts the animation, and false
     * hides it and stops the animation.
     */
    private fun renderShimmerLayout(isVisible: Boolean?) {
        isVisible?.let { visible ->
            requireView().findViewById<ShimmerView>(ViewIds.shimmerView)?.apply {
                if (visible) {
                    visibility = View.VISIBLE
                    startShimmerAnimation()
                } else {
                    visibility = View.GONE
                    stopShimmerAnimation()
                }
            }
        }
    }

    /**
     * The overlay gets new content only for non-null data, but its visibility is always reset.
     * Only overlayType 1 shows it, and null data or any other type, such as 2, hides it.
     */
    private fun renderParentOverlayData(data: CyraVioData?) {
        data?.let {
            (requireView().findViewById<View>(ViewIds.overlay) as? CyraVio<CyraVioData>)?.apply {
                setItem(data)
            }
        }

        when (data?.overlayType) {
            1 -> requireView().findViewById<CyraVio<CyraVioData>>(
                ViewIds.overlay
            )?.visibility = View.VISIBLE
            else -> requireView().findViewById<CyraVio<CyraVioData>>(ViewIds.overlay)?.visibility =
                View.GONE
        }
    }

    /**
     * The message comes from the fragment's context, so a detached fragment passes a null string
     * to the toast.
     */
    private fun showFailedToast() {
        Toast.makeText(
            activity,
            context?.getString(StringRes.something_went_wrong_generic),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Hands the alert and the refresh flag back to the calling activity under EXTRA_ALERT_DATA and
     * EXTRA_REFRESH_CRYSTAL, always with RESULT_OK, and then finishes the activity.
     */
    private fun sendAlertData(alertData: AlertData?, refreshCrystal: Boolean) {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_ALERT_DATA, alertData)
        resultIntent.putExtra(EXTRA_REFRESH_CRYSTAL, refreshCrystal)
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    /**
     * Blank input, such as "" or "   ", returns RESULT_OK with no data. Any other text is returned
     * under "delivery_postback_params", the same key read from the arguments when the view model
     * is created.
     */
    private fun sendInstructionToCart(postbackParams: String) {
        if (postbackParams.isBlank().not()) {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("delivery_postback_params", postbackParams))
        } else {
            activity?.setResult(Activity.RESULT_OK)
        }
        activity?.finish()
    }

    /**
     * The button is shown and enabled only when its text is non-blank, and hidden otherwise. Its
     * click listener is replaced in both cases, even while it is hidden.
     */
    private fun renderButton(data: ButtonData) {
        data.takeIf { !it.text.isNullOrBlank() }?.run {
            // A color type resolving to this sentinel value falls back to button color 2
            val colorId = when {
                ZUKButton.colorFromName(bgColor?.type) ==
                        Int.MIN_VALUE + 1 -> 2
                else -> ZUKButton.colorFromName(bgColor?.type)
            }
            requireView().findViewById<ZUKButton>(ViewIds.buttonContainer)?.apply {
                setButtonPrimaryText(ViewUtils2.toDisplayText(this@run.text))
                setButtonSubText(ViewUtils2.toDisplayText(this@run.subtext))
                setButtonColor(colorId)
                visibility = View.VISIBLE
                setSubtitleAllCaps(false)
                // Re-enables the button that onViewInflated disabled at startup.
                isEnabled = true
            }
        } ?: run {
            requireView().findViewById<ZUKButton>(ViewIds.buttonContainer)?.visibility =
                View.GONE
        }

        // When the data has a clickAction, ActionItemClickListener carries it. Otherwise the
        // generic ButtonClickListener is used. Either one replaces the
        // KeyboardDismissClickListener set during inflation.
        data.clickAction?.let {
            requireView().findViewById<ZUKButton>(ViewIds.buttonContainer)
                .setOnClickListener(ActionItemClickListener(it, this@InstructionsFragment))
        } ?: run {
            requireView().findViewById<ZUKButton>(ViewIds.buttonContainer)
                .setOnClickListener(ButtonClickListener(this@InstructionsFragment))
        }
    }

    /**
     * A null image or a null or empty URL hides the billboard layout. Passing a null transition
     * makes TransitionManager use its default transition.
     */
    private fun renderBillBoardImage(imageData: ImageData?) {
        if (imageData?.url.isNullOrEmpty()) {
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<FrameLayout>(ViewIds.bill_board_container), null
            )
            requireView().findViewById<LinearLayout>(ViewIds.billBoardLayout).visibility = View.GONE
            return
        }

        // Height follows screen width divided by the aspect ratio. For example, a 1080 px wide
        // screen gives 1080 / 2.18 ≈ 495.4, which toInt truncates to 495.
        val imageHeight =
            (ViewUtils.getScreenWidth() / HEADER_BANNER_ASPECT_RATIO).toInt()

        // Fades the billboard in. The height is set before the layout becomes visible so the
        // transition captures the final size.
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<FrameLayout>(ViewIds.bill_board_container),
            Fade(Fade.IN)
        )
        requireView().findViewById<AppCompatImageView>(ViewIds.billboard_image).layoutParams.height = imageHeight
        requireView().findViewById<LinearLayout>(ViewIds.billBoardLayout).visibility = View.VISIBLE
        // The drawable argument is a gradient built for the same image view.
        ZImageLoader.loadUrlWithDrawable(
            requireView().findViewById<AppCompatImageView>(ViewIds.billboard_image),
            null,
            imageData?.url, 0,
            ViewUtils2.gradientDrawable(null, requireView().findViewById<AppCompatImageView>(ViewIds.billboard_image), null, 4))
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they are dropped when the view is
     * destroyed. The method does nothing unless viewModel was already created, so it must run
     * after onViewInflated assigns it.
     */
    fun initializeObservers() {
        viewModel?.let { vm ->
            vm.visibilityLiveData?.observe(viewLifecycleOwner, Observer<Boolean?> { isVisible ->
                renderShimmerLayout(isVisible)
            })

            vm.overlayLiveData?.observe(viewLifecycleOwner, Observer<CyraVioData?> { data ->
                renderParentOverlayData(data)
            })

            // Header text is shown only as a short toast, not placed in the layout.
            vm.headerTextLiveData?.observe(viewLifecycleOwner, Observer<String?> { text ->
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
            })

            // The event's Boolean is ignored. Every event shows the generic failure toast.
            vm.progressLiveData?.observe(viewLifecycleOwner, SingleEventObserver<Boolean> {
                showFailedToast()
            })

            // Each alert event finishes the screen, with the pair's first value as the alert and
            // its second as the refresh flag.
            vm.alertLiveData?.observe(
                viewLifecycleOwner,
                SingleEventObserver<Pair<AlertData?, Boolean>> { alertDataRefreshPair ->
                    sendAlertData(alertDataRefreshPair.first, alertDataRefreshPair.second)
                }
            )

            // Despite the source's name, these events show no toast. Each one finishes the screen
            // through sendInstructionToCart, with the string as the postback parameters.
            vm.toastLiveData?.observe(
                viewLifecycleOwner,
                    SingleEventObserver<String> { postbackParams ->
                        sendInstructionToCart(postbackParams)
                    }
            )

            vm.itemsLiveData?.observe(viewLifecycleOwner, Observer<List<UniversalRvData>> { items ->
                setData(items)
            })

            vm.buttonLiveData?.observe(viewLifecycleOwner, SingleEventObserver<ButtonData> { data ->
                renderButton(data)
            })

            // The emitted value is used directly as the button's enabled state.
            vm.loadingLiveData?.observe(
                viewLifecycleOwner,
                SingleEventObserver<Boolean>
                { isEnabled ->
                    enableButton(isEnabled)
                })

            vm.headerImageLiveData?.observe(viewLifecycleOwner,
                Observer<ImageData?> { imageData ->
                    renderBillBoardImage(imageData)
                })

            vm.oneSnippetLiveData?.observe(viewLifecycleOwner, Observer<ChooseOneSnippetType1Data?> { it ->
                renderStickySnippet(it)
            })

            // The emitted value switches the button's loading indicator on or off.
            vm.errorLiveData?.observe(viewLifecycleOwner, SingleEventObserver<Boolean> { showLoading ->
                requireView().findViewById<ZUKButton>(ViewIds.buttonContainer).setLoading(showLoading)
            })
        }
    }

    companion object {
        /**
         * Width-to-height ratio of the billboard image, used in renderBillBoardImage.
         */
        const val HEADER_BANNER_ASPECT_RATIO = 2.18
        /**
         * Result-intent keys read by the activity that receives the alert result.
         */
        const val EXTRA_ALERT_DATA = "alert_data"
        const val EXTRA_REFRESH_CRYSTAL = "refresh_crystal"

        @JvmStatic
        fun newInstance(bundle: Bundle?): InstructionsFragment {
            val fragment = InstructionsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        keyboardUtil?.attach()
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // ViewModelProviders scopes the view model to this fragment, so the factory runs only
            // when no instance exists yet. The repository gets the external cache path, which is
            // null when that directory is unavailable.
            viewModel = ViewModelProviders.of(
                this,
                InstructionViewModel.Factory(
                    InstructionRepoImpl(
                        it.externalCacheDir?.absolutePath
                    ),
                    InstructionsSnippetBuilderImpl(),
                    arguments?.getString("tab_id"),
                    arguments?.getString("address_id"),
                    arguments?.getString("source"),
                    arguments?.getString("delivery_postback_params")
                )
            )
                .get(InstructionViewModel::class.java)
            audioPlayerViewModel = ViewModelProvider(this).get(AudioPlayerViewModel::class.java)
        }

        // The status bar starts light and the toolbar starts transparent with white icons.
        // AppBarOffsetListener receives this fragment so it can change these as the app bar
        // scrolls.
        setStatusBarAppearance(CurrentStatusBar.LIGHT)
        requireView().findViewById<AppBarLayout>(ViewIds.app_bar_layout)
            .addOnOffsetChangedListener(AppBarOffsetListener(this))

        // The toolbar is created in code and added inside the layout's Toolbar view. The left icon
        // performs back navigation.
        ztoolbar = ZToolBar(context, ZToolBar.ZToolbarType.SINGLE_TITLE_DUAL_ICON_ACTION)
        requireView().findViewById<Toolbar>(ViewIds.toolbar)?.addView(ztoolbar)

        ztoolbar?.apply {
            setLeftIconType(0)
            setOnLeftIconClickListener(BackPressClickListener(this@InstructionsFragment))
            setLeftIconVisible(true)
            setTitleString(getString(StringRes.delivery_instructions))
            setCustomFeedbackForActions(DrawableRes.nitro_toolbar_feedback)
            setCustomToolbarColor(ResourceUtils.getColorById(ColorRes.color_transparent))
            setToolbarIconsColor(ResourceUtils.getColorById(ColorRes.sushi_white))
        }

        // Forces both title views visible after the toolbar is configured.
        ztoolbar?.run {
            toolbarTitle.visibility = View.VISIBLE
            singleTitle.visibility = View.VISIBLE
        }

        // Starts disabled. Only renderButton or a loading event enables it.
        val buttonView = requireView().findViewById<ZUKButton>(ViewIds.buttonContainer)
        buttonView.isEnabled = false
        buttonView.outlineProvider = ButtonOutlineProvider(buttonView)
        buttonView.stateListAnimator = AnimatorInflater.loadStateListAnimator(
            buttonView.context, AnimatorResources.scale_animator
        )
        // This first listener stays until renderButton installs its own.
        buttonView.setOnClickListener(KeyboardDismissClickListener(buttonView,this))

        // The adapter is built only when both view models exist, because LocationAudioAdapter
        // needs both. Its renderer list decides which item types the list can draw.
        viewModel?.let { vm ->
            audioPlayerViewModel?.let { audioPlayer ->
                adapter = UniversalAdapter(
                    listOf(
                        NitroTextViewRvItem(),
                        SeparatorSnippetRenderer(),
                        Type6Renderer(CrystalType6ClickListener(this@InstructionsFragment)),
                        ImageTextType35Delegate(),
                        TextFieldDelegate(this@InstructionsFragment),
                        CheckBoxDelegate(this@InstructionsFragment),
                        FormFieldLabelVR(),
                        TitleDelegate(null),
                        ChooseOneSnippetDelegate(ChooseSnippetClickListener(this@InstructionsFragment)),
                        HorizontalListRenderer(
                            mutableListOf<Any>(
                                ImageTextType35Delegate(
                                    ImageTextClickListener(
                                        this@InstructionsFragment
                                    ), 2
                                )
                            )
                        ),
                        LocationAudioAdapter(
                            vm,
                            audioPlayer,
                            this@InstructionsFragment,
                            MicPermissionListener(this@InstructionsFragment)
                        ),
                        EmptySpaceRenderer(),
                        IconTextSnippetDelegate()
                    )
                )
            }
        }

        requireView().findViewById<RecyclerView>(ViewIds.recycler_view)?.let {
            // Span sizes come from UniversalRvSpanProvider. recycleChildrenOnDetach returns child
            // views to the pool when the RecyclerView is detached.
            it.layoutManager = SpanLayoutConfigGridLayoutManager(requireContext(), spanItemProvider = UniversalRvSpanProvider(this)).apply {
                recycleChildrenOnDetach = true
            }
        }
        // Spacing is added only when an adapter exists. The provider receives the adapter together
        // with a base spacing and a spacing for lone items.
        adapter?.run {
            requireView().findViewById<RecyclerView>(ViewIds.recycler_view)?.apply {
                addItemDecoration(
                    SpacingItemDecoration(
                        InstructionsSpacingConfigurationProvider(
                            ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_base),
                            this@run,
                            ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_alone)
                        )
                    )
                )
            }
        }
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view)?.let {
            it.adapter = adapter
        }

        // Observers are registered before refreshData so the first load lands on an already wired
        // view.
        initializeObservers()

        viewModel?.refreshData()
    }

    /**
     * Acts only on the record-audio request when the result is empty or the first grant is denied
     * and at least one permission was named. For example, permissions ["RECORD_AUDIO"] with
     * grantResults [DENIED] shows a dialog for that first permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PermissionHelper.REQUEST_RECORD_AUDIO
                && (grantResults.size == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                && permissions.isNotEmpty()) {
            val permission =
                PermissionInfo(permissions[0], activity)
            PermissionDialogs.requestPermissionFromFragment(
                permission,
                this,
                requestCode,
                true,
                null
            )
        }
    }

    /**
     * null hides the sticky selector. Otherwise the selector is shown, its listener is installed,
     * and only then is it given the data.
     */
    fun renderStickySnippet(data: ChooseOneSnippetType1Data?) {
        if(data != null) {
            requireView().findViewById<ChooseOneSnippetType1VH>(ViewIds.sticky_choose_one_snippet_type_1).visibility = View.VISIBLE
            requireView().findViewById<ChooseOneSnippetType1VH>(ViewIds.sticky_choose_one_snippet_type_1).setInteraction(object : CustomisationSelectionListener {
                override fun onDeselected(data: ChooseSnippetItemData) {
                }

                // A selection notifies the view model twice: it first records the item, then runs
                // the item's clickAction with it. Deselection is ignored.
                override fun onSelected(data: ChooseSnippetItemData) {
                    viewModel?.onSnippetSelected(data)
                    viewModel?.onActionClicked(data.clickAction, data)
                }
            })
            requireView().findViewById<ChooseOneSnippetType1VH>(ViewIds.sticky_choose_one_snippet_type_1).setData(data)
        } else {
            requireView().findViewById<ChooseOneSnippetType1VH>(ViewIds.sticky_choose_one_snippet_type_1).visibility = View.GONE
        }
    }

    /**
     * Replaces the full item list. Nothing happens while adapter is null.
     */
    fun setData(rvList: List<UniversalRvData>) {
        adapter?.setItems(rvList)
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
