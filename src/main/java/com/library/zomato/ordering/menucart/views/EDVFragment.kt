/*
 * Shows a full-screen dialog that takes the user through a combo item one group at a time, with a
 * tab strip, a non-swipeable pager of group pages, a review panel that slides in, and a tooltip
 * that hides itself after a delay. onBeforeSetup builds the ComboMenuViewModel, and initListeners
 * and onAfterSetup both return early without it, so it has to run first. initListeners wires the
 * views, adapters and click handlers, and onAfterSetup subscribes to the view model's LiveData so
 * that its events drive the UI. Child pages reach the view model through get(). The toolbar arrow
 * and the system back key both ask handleBackPress before they close anything.
 */
package com.library.zomato.ordering.menucart.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.library.core.R
import app.menucart.customisation.CartItemState
import app.menucart.customisation.CustomisedItemCart
import app.menu.combo.viewmodel.ComboMenuViewModel
import app.menu.combo.viewmodel.MenuCheckoutCallbacks
import app.menu.combo.viewmodel.MenuCustomizationCallbacks
import app.menucart.listeners.EDVCustomisationPagerAdapter
import app.menucart.listeners.EdvDialogListener
import app.menucart.listeners.EdvPageSwitchRunnable
import app.menucart.listeners.FadeAnimationRunnable
import app.menucart.listeners.HideLayoutRunnable
import app.menucart.listeners.LoaderRunnable
import app.menucart.listeners.ReviewButtonUpdater
import app.menu.offers.MenuItemRvMapper
import app.menucart.tracking.DefaultMenuCartListener
import app.menucart.adapter.EdvTabDiffCallback
import app.menu.adapters.TabDelegate
import app.menucart.holders.SelectableItemHolder
import app.shared.extensions.ui.view.text.ViewUtils
import analytics.SingleEvent
import analytics.SingleEventObserver
import app.resources3.ResourceUtils
import app.ui.dialog.PermissionDialog
import app.ui.color.FragmentHelper
import app.ui.kit.android.widgets.tooltip.ProgressController
import app.ui.adapter.StartSnapHelper
import com.library.zomato.ordering.data.CustomizationHelperData
import com.zomato.ui.android.zViewPager.NoSwipeViewPager
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zimageloader.ZImageLoader

class EDVFragment : BaseEDVFragment(), SelectableItemHolder.SelectableItemListener {
    /**
     * How long an alert tooltip stays up before hideTooltipTask runs, here 4 seconds.
     */
    private val timeoutMillis = 4000L
    private var viewModel: ComboMenuViewModel? = null
    private var adapter: UniversalAdapter? = null
    /**
     * Created in initListeners, and null until then, so an alert that arrives earlier is dropped.
     */
    internal var tooltipHelper: ProgressController? = null
    /**
     * Built once and reused, so that removeCallbacks can cancel a hide that is still pending from
     * an earlier alert.
     */
    private var hideTooltipTask: Runnable? = null

    companion object {
        /**
         * ReviewButtonUpdater runs 200 ms later, and nothing is posted if the fragment has no
         * view.
         */
        private fun showTooltip(fragment: EDVFragment, text: String?) {
            fragment.view?.postDelayed(ReviewButtonUpdater(fragment, text), 200L)
        }

        /**
         * The positive button is "no" and the negative is "yes", and EdvDialogListener handles
         * both clicks.
         */
        private fun showDiscardDialog(fragment: EDVFragment) {
            val builder = PermissionDialog.Builder(fragment.activity)
            builder.title = fragment.getString(R.string.edv_cart_discard_title)
            builder.message = fragment.getString(R.string.edv_cart_discard_msg)
            builder.setPositiveButton(R.string.no)
            builder.setNegativeButton(R.string.yes)
            builder.clickListener = EdvDialogListener(fragment)
            builder.show()
        }

        /**
         * Animates only when the visibility really changes. To show it, the panel is pushed right
         * by its own width (for example 1080 px), made visible and fully transparent, then
         * FadeAnimationRunnable runs after 200 ms. To hide it, alpha is reset to 1 and the
         * visibility is left to the runnable.
         */
        private fun setReviewVisibility(fragment: EDVFragment, show: Boolean) {
            val container = fragment.view?.findViewById<FrameLayout>(R.id.review_view_container)
            if (container == null) {
                return
            }
            val targetVisibility = if (show) View.VISIBLE else View.GONE
            if (container.visibility != targetVisibility) {
                if (show) {
                    container.translationX = container.width.toFloat()
                    container.visibility = View.VISIBLE
                    container.alpha = 0.0f
                } else {
                    container.alpha = 1.0f
                }
                container.postDelayed(FadeAnimationRunnable(container, show), 200L)
            }
        }

        private fun scrollToTab(fragment: EDVFragment, position: Int) {
            fragment.view?.postDelayed(EdvPageSwitchRunnable(fragment, position), 200L)
        }
    }

    /**
     * Every observer is bound to this fragment's lifecycle, and tabList, alertEvent and isEditMode
     * use SingleEventObserver so each event is handled once.
     */
    override fun onAfterSetup() {
        val vm = viewModel ?: return
        vm.tabList.observe(
            this,
            SingleEventObserver { items: List<UniversalRvData> ->
                adapter?.setItems(items)
            }
        )
        vm.selectedGroupIndex.observe(
            this,
            object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    // The emitted group index is handed on to scrollToTab, which switches page
                    // after its 200 ms delay.
                    val index = value as Int
                    scrollToTab(this@EDVFragment, index)
                }
            }
        )
        vm.alertEvent.observe(
            this,
            SingleEventObserver { message: String ->
                val controller = tooltipHelper
                if (controller != null) {
                    // Built lazily because tooltipHelper only exists once initListeners has run.
                    if (hideTooltipTask == null) {
                        hideTooltipTask = LoaderRunnable(controller)
                    }
                    controller.setVisible(true)
                    controller.showMessage(message, ResourceUtils.getString(R.string.ok))
                    // Removing the pending hide before posting a new one restarts the timer. An
                    // alert at 0 s followed by another at 3 s hides the tooltip at 7 s, not at 4
                    // s.
                    controller.view?.removeCallbacks(hideTooltipTask)
                    controller.view?.postDelayed(hideTooltipTask, timeoutMillis)
                }
            }
        )
        vm.headerText.observe(
            this,
            object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    val text = value as String?
                    showTooltip(this@EDVFragment, text)
                }
            }
        )
        vm.backPressEvent.observe(
            this,
            object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    // The event carries no data, and only the fact that it was emitted matters.
                    value as Void?
                    showDiscardDialog(this@EDVFragment)
                }
            }
        )
        vm.isEditMode.observe(
            this,
            SingleEventObserver { show: Boolean ->
                setReviewVisibility(this@EDVFragment, show)
            }
        )
        vm.doneEvent.observe(
            this,
            object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    value as Void?
                    if (isAdded) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        )
    }

    override fun initListeners() {
        super.initListeners()
        val vm = viewModel ?: return

        val backButton = view?.findViewById<ZIconFontTextView>(R.id.toolbar_arrow_back)
        backButton?.setOnClickListener {
            val currentVm = viewModel ?: return@setOnClickListener
            // A false result means the view model did not use the back press, so the dialog
            // closes.
            if (!currentVm.handleBackPress() && isAdded) {
                dismissAllowingStateLoss()
            }
        }

        view?.findViewById<ZButton>(R.id.review_button)?.setOnClickListener {
            viewModel?.apply {
                // Sends the current group index (0 if unset), the header text (empty if null) and
                // the pickup flag (false if there is no input).
                repository?.onButtonClicked(
                    selectedGroupIndex.value ?: 0,
                    ViewUtils.orEmptyString(headerText.value),
                    input?.isPickupFlow ?: false
                )
                // When every item is chosen, edit mode turns on, and the isEditMode observer
                // slides the review panel in. Otherwise setSelectedTabIndex is called with the
                // view model's own selectedTabIndex, but only when another group is available.
                if (areAllItemsSelected()) {
                    setEditMode(true)
                } else if (isNextGroupAvailable()) {
                    setSelectedTabIndex(selectedTabIndex)
                }
            }
        }

        tooltipHelper = ProgressController(view?.findViewById<View>(R.id.tooltip))
        val groupCount = vm.getGroupCount()
        // With 2 groups the tab count uses the fixed size, and with 3 it uses the wrap size.
        val countSize = if (groupCount <= 2) {
            R.dimen.edv_tab_count_size_fixed
        } else {
            R.dimen.edv_tab_count_size_wrap
        }
        val tabLayout = view?.findViewById<RecyclerView>(R.id.tab_layout)
        if (tabLayout != null) {
            // This fragment implements SelectableItemListener and is passed to TabDelegate
            // together with the chosen count size.
            val universalAdapter = UniversalAdapter(listOf(TabDelegate(this, countSize)))
            universalAdapter.diffCallback = EdvTabDiffCallback()
            adapter = universalAdapter
            // Snaps the horizontal tab strip so a tab lines up with its start edge.
            StartSnapHelper().attachToRecyclerView(tabLayout)
            tabLayout.layoutManager = LinearLayoutManager(tabLayout.context, LinearLayoutManager.HORIZONTAL, false)
            tabLayout.adapter = adapter
        }

        val comboDetails = vm.getComboDetails()
        if (comboDetails != null) {
            // Title and subtitle are each bound only when the combo details provide them.
            comboDetails.title?.let { titleData ->
                bindTextAndColor(view?.findViewById<ZTextView>(R.id.title), titleData)
            }
            comboDetails.subtitle?.let { subtitleData ->
                bindTextAndColor(view?.findViewById<ZTextView>(R.id.description), subtitleData)
            }
            val toolbarTitle = view?.findViewById<ZTextView>(R.id.toolbar_title)
            if (toolbarTitle != null) {
                val titleText = comboDetails.title
                ViewUtils.setTextAndVisibility(toolbarTitle, titleText?.text, 0, 2)
            }
            ZImageLoader.loadUrl(
                view?.findViewById<ZRoundedImageView>(R.id.header_image),
                comboDetails.coverImg
            )
        }

        // The pager adapter is given the group count and the child fragment manager.
        view?.findViewById<NoSwipeViewPager>(R.id.view_pager)?.adapter =
            EDVCustomisationPagerAdapter(this, groupCount, childFragmentManager)

        // Checking the tag first stops a second review fragment being added when the child manager
        // already holds one. If the container is missing, 0 is passed as its id.
        if (childFragmentManager.findFragmentByTag("EDVReviewFragment") == null) {
            FragmentHelper.addFragment(
                EDVReviewFragment(),
                view?.findViewById<FrameLayout>(R.id.review_view_container)?.id ?: 0,
                childFragmentManager,
                "EDVReviewFragment"
            )
        }

        // The hide is posted to run later on the container's message queue rather than straight
        // away.
        view?.findViewById<FrameLayout>(R.id.review_view_container)?.let { container ->
            container.post(HideLayoutRunnable(container))
        }
    }

    /**
     * If there is no "customizationHelperData" argument, a default CustomizationHelperData is
     * used. If there is no CartItemState service, itemCart is null, but the factory is built
     * anyway.
     */
    override fun onBeforeSetup() {
        val data = arguments?.getSerializable("customizationHelperData") as? CustomizationHelperData
            ?: CustomizationHelperData()
        val itemCart = get(CartItemState::class.java)?.let { cart ->
            CustomisedItemCart(cart, DefaultMenuCartListener, data)
        }
        val factory = ComboMenuViewModel.ComboMenuViewModelFactory(
            itemCart,
            get(MenuItemRvMapper::class.java),
            DefaultMenuCartListener
        )
        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's store lives.
        viewModel = ViewModelProvider(this, factory).get(ComboMenuViewModel::class.java)
    }

    /**
     * The review child fragment is removed before the dialog itself closes.
     * commitAllowingStateLoss lets that removal go ahead even after the state has been saved.
     */
    override fun dismissAllowingStateLoss() {
        val fragmentManager = childFragmentManager
        fragmentManager.findFragmentByTag("EDVReviewFragment")?.let { fragment ->
            fragmentManager.beginTransaction().also {
                it.remove(fragment)
                it.commitAllowingStateLoss()
            }
        }
        super.dismissAllowingStateLoss()
    }

    /**
     * isAssignableFrom holds when serviceClass is either callback interface or one of their
     * supertypes, so both callback requests receive the view model, or null if it is not built
     * yet. Any other class is looked up by the base class.
     */
    override fun <T : Any?> get(serviceClass: Class<T>): T? {
        if (serviceClass?.isAssignableFrom(MenuCustomizationCallbacks::class.java) == true) {
            return viewModel as? T
        }
        if (serviceClass?.isAssignableFrom(MenuCheckoutCallbacks::class.java) == true) {
            return viewModel as? T
        }
        return super.get(serviceClass)
    }

    /**
     * A tap on the tab that is already selected does nothing. Every other tap is reported to the
     * repository with the tab's title and the pickup flag.
     */
    override fun onItemToggled(position: Int, toggled: Boolean) {
        val vm = viewModel ?: return
        val currentIndex = vm.selectedGroupIndex.value
        if (currentIndex == null || position != currentIndex) {
            vm.apply {
                repository?.onTabSelected(position, getTabTitle(position), input?.isPickupFlow)
            }
            // Since && binds tighter than ||, the tab is blocked when it has no item and was not
            // toggled on, or when it lies past selectedTabIndex while some items are still
            // unchosen. With selectedTabIndex 1, a tap on tab 3 before all items are chosen shows
            // the group's alert instead, and a blank message is skipped.
            if (!vm.hasItemAt(position) && !toggled ||
                position > vm.selectedTabIndex && !vm.areAllItemsSelected()
            ) {
                // The tab can't be opened yet; show the group's "no selection" message if it has one
                vm.getGroupSelectionDetails(position)?.errorPopups?.noSelect?.title
                    ?.takeUnless { it.isBlank() }
                    ?.let { errorMessage ->
                        (vm.alertEvent as? MutableLiveData<SingleEvent<String>>)
                            ?.value = SingleEvent(errorMessage)
                    }
            } else {
                // Only a tab that is allowed reaches this line.
                vm.setSelectedTabIndex(position)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The style has to be set in onCreate, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The system back key takes the same path as the toolbar arrow: the view model gets first
        // refusal, and the dialog closes only if it declines.
        val dialog = object : AppCompatDialog(requireContext(), R.style.FullScreenDialog) {
            override fun onBackPressed() {
                val currentVm = viewModel ?: return
                if (!currentVm.handleBackPress() && isAdded) {
                    dismissAllowingStateLoss()
                }
            }
        }
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The view is not attached to the container here, because the dialog fragment attaches it
        // itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_edv, container, false)
    }
}
