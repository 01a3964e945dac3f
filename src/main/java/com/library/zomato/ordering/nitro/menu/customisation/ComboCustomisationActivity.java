/*
 * Runs the screen where a user fills a combo menu item by choosing one item for each of its
 * groups. It finds the item by id in MenuSingleton's menus and works on a new ZMenuItem built from
 * it. selectedItems holds one slot per group, indexed the same as the ViewPager pages and the
 * horizontal tab list, and every tab and button state is rebuilt from that array and the pager's
 * current page. Items that have their own groups go through MenuCustomizationActivity, and the
 * result comes back through MenuSingleton.customizationData. Once every slot is filled,
 * ComboCartActivity opens with a price source in MenuSingleton.cartUpdater. A
 * RESULT_USER_RETURN_TO_COMBO result from the cart builds the finished combo, stores it with
 * setCustomizationData and finishes with RESULT_OK.
 */
package com.library.zomato.ordering.nitro.menu.customisation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.library.zomato.ordering.data.PopupObject;
import com.library.zomato.ordering.data.ZMenu;
import com.library.zomato.ordering.data.ZMenuCategory;
import com.library.zomato.ordering.data.ZMenuGroup;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.MenuButton;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.library.zomato.ordering.order.menucustomization.MenuCustomizationActivity;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zimageloader.ZImageLoader;

import app.view.ids.AnimationIds;
import app.view.ids.DimenRes;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.ordering.combo.customisation.ComboCustomisationExitListener;
import app.ordering.combo.customisation.ComboCustomisationPagerAdapter;
import app.ordering.combo.customisation.ComboCustomisationPriceSource;
import app.ordering.combo.customisation.ComboCustomisationReplaceListener;
import app.ordering.combo.customisation.ComboCustomisationToolbarListener;
import app.ordering.combo.customisation.ComboTabAdapter;
import app.ordering.combo.customisation.ItemSpacingDecoration;
import app.analytics2.AnalyticsEvents;
import app.resources2.ColorRes;
import app.ui.color.SpannableTextUtils;
import app.ui.dialog.PermissionDialog;
import app.ui.kit.android.widgets.tooltip.ProgressController;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener of the per-group pages: it receives pick and removal callbacks and supplies
 * currency, suffix flag, price multiplier and the working combo item.
 */
public class ComboCustomisationActivity extends ZToolBarActivity implements ComboCustomisationFragment.ComboCustomisationListener {

    // ==================== Constants ====================
    private static final int USE_WITHOUT_RES_FETCH_REQUEST_CODE = 101;
    /**
     * Cart result code that makes onActivityResult build the customised combo and finish; any
     * other cart result only clears cartUpdater.
     */
    private static final int RESULT_USER_RETURN_TO_COMBO = 103;
    /**
     * Request code for MenuCustomizationActivity, opened when a picked item has groups of its own.
     */
    private static final int MENU_CUSTOMIZATION_REQUEST_CODE = 1999;
    /**
     * Used twice: as the delay before an automatic tab change in selectTab, and as the extra wait
     * in showReviewButton. After the last slot is filled, the cart opens at 300 ms and the review
     * button appears at 300 + 500 = 800 ms.
     */
    private static final int REVIEW_BUTTON_DELAY_MS = 500;
    private static final int OPEN_CART_DELAY_MS = 300;
    /**
     * The error tooltip hides itself after this many milliseconds unless another error restarts
     * the timer.
     */
    private static final int TOOLTIP_DURATION_MS = 4000;

    /**
     * Extras key for the id that loadComboItem searches for in every loaded menu.
     */
    public static String ITEM_ID_EXTRA = "item_id";

    // ==================== Extracted Data (passed via Intent) ====================
    public String itemId;
    /**
     * These keep their initial values when the launching intent carries no extras, because
     * extractDataFromIntent returns before reading any key.
     */
    public String currency = "";
    public boolean isCurrencySuffix;
    public String taxString = "";
    public int resId;
    /**
     * Returned unchanged by getPriceMultiplier.
     */
    public double discountPercentage;

    // ==================== Data Models ====================
    public ZMenuItem originalItem;
    /**
     * originalItem is the instance found in the menus. comboItem is built from it and is what the
     * pager, the tabs and the popups read. originalItem is kept so that the cart result can build
     * a fresh item from it.
     */
    public ZMenuItem comboItem;
    /**
     * One slot per combo group, in group order. A null slot means that group has no pick yet, and
     * the index matches both the pager page and the tab position.
     */
    public ZMenuItem[] selectedItems;

    // ==================== Views ====================
    public ImageView headerImage;
    public NitroTextView titleText;
    public NitroTextView subtitleText;
    public RecyclerView tabLayout;
    public ViewPager viewPager;
    public MenuButton menuButton;
    public ZUKButton bottomButton;
    /**
     * Wraps the tooltip view. showErrorTooltip posts and cancels its timed hide on that view.
     */
    public ProgressController tooltip;
    public AppBarLayout appBarLayout;

    // ==================== State ====================
    public Runnable hideTooltipTask;

    // ==================== Lifecycle ====================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.new_menu_customisation);

        // Views are bound first because the later steps, and the early return below, rely on these
        // fields already being set.
        initializeViews();
        extractDataFromIntent();
        // When the item is not found, loadComboItem calls finish. finish does not stop onCreate,
        // so the null check below skips all setup that would read comboItem.
        loadComboItem();
        if (comboItem == null) {
            return;
        }
        setupToolbarAndHeader();
        // buildTabData reads the current page from viewPager, which is page 0 at this point, so
        // the first tab starts as the active one.
        setupViewPager();
        setupTabLayout();
        setupAppBarListener();
        trackInitialAnalytics();
    }

    @Override
    public void onBackPressed() {
        // With at least one pick made, leaving needs confirmation. The dialog reuses the current
        // group's multi-select popup texts, and ComboCustomisationExitListener handles the answer.
        // With no picks, the screen closes directly.
        if (anySelectedItem()) {
            PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
            builder.title = getMultiSelectPopup(getCurrentTab()).getTitle();
            builder.positiveText = getMultiSelectPopup(getCurrentTab()).getBtnLabel();
            builder.negativeText = getMultiSelectPopup(getCurrentTab()).getCancelBtnLabel();
            builder.clickListener = new ComboCustomisationExitListener(this);
            builder.show();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the price source that openCart created with this activity, so the singleton does
        // not keep it after the screen is gone.
        MenuSingleton.instance.cartUpdater = null;
    }

    // ==================== Initialization ====================

    private void initializeViews() {
        headerImage = findViewById(ViewIds.image);
        titleText = findViewById(ViewIds.title);
        subtitleText = findViewById(ViewIds.subtitle);
        tabLayout = findViewById(ViewIds.tab_layout);
        viewPager = findViewById(ViewIds.view_pager);
        menuButton = findViewById(ViewIds.menu_button);
        bottomButton = findViewById(ViewIds.button);
        tooltip = new ProgressController(findViewById(ViewIds.nito_tooltip));
        appBarLayout = findViewById(ViewIds.app_bar_layout);
        // Only the enabled state is set here; updateButtonState and showReviewButton control the
        // visibility of this button afterwards.
        menuButton.updateEnabled(true);
    }

    private void extractDataFromIntent() {
        Bundle extras = getIntent().getExtras();
        // With no extras, itemId stays null. No id then equals it in loadComboItem, so the
        // activity finishes.
        if (extras == null) return;

        itemId = extras.getString(ITEM_ID_EXTRA);
        // Missing keys give "" for currency, false for the suffix flag, 0.0 for the discount and 0
        // for the restaurant id.
        currency = extras.getString("currency", "");
        isCurrencySuffix = extras.getBoolean("isCurrencySuffix");
        discountPercentage = extras.getDouble("discount_percentage");
        resId = extras.getInt("resId");
        taxString = extras.getString("tax_string");
    }

    private void loadComboItem() {
        // Look up the item with the given id in all menus of the current restaurant
        MenuSingleton singleton = MenuSingleton.instance;
        ZMenuItem foundItem = null;
        if (singleton.menuInfo != null) {
            // The labelled break leaves all three loops at the first match. If the same id appears
            // twice, the item from the earliest menu and category wins.
            search:
            for (ZMenu menu : singleton.getMenus()) {
                for (ZMenuCategory category : menu.getCategories()) {
                    for (ZMenuItem menuItem : category.getItems()) {
                        if (menuItem.getId().equals(itemId)) {
                            foundItem = menuItem;
                            break search;
                        }
                    }
                }
            }
        }
        // originalItem stays null when menuInfo is null or no id matched, and the activity then
        // finishes.
        originalItem = foundItem;
        if (originalItem == null) {
            finish();
            return;
        }
        comboItem = new ZMenuItem(originalItem, 1, true);
        // Every slot starts as null, so the screen opens with no group filled.
        selectedItems = new ZMenuItem[comboItem.getGroups().size()];

        if (comboItem == null) {
            finish();
        }
    }

    private void setupToolbarAndHeader() {
        // The toolbar shows no title; the combo title and subtitle are shown in the header views
        // below instead.
        setupToolbarTitleOnly(findViewById(ViewIds.toolbar), "", false, 0);
        getToolBar().setCustomToolbarColor(ResourceUtils.getColorById(ColorRes.color_transparent));

        titleText.setTextOrHide(comboItem.getComboDetails().getTitle().getText());
        titleText.setTextColor(SpannableTextUtils.parseColorOrZero(comboItem.getComboDetails().getTitle().getColor()));
        subtitleText.setTextOrHide(comboItem.getComboDetails().getSubtitle().getText());
        subtitleText.setTextColor(SpannableTextUtils.parseColorOrZero(comboItem.getComboDetails().getSubtitle().getColor()));

        ZImageLoader.loadUrl(headerImage, comboItem.getComboDetails().getCoverImg());
    }

    private void setupViewPager() {
        // updateStepperStates later finds the page of a group in this adapter's fragmentsByKey,
        // using the group index as a string key.
        ComboCustomisationPagerAdapter pagerAdapter = new ComboCustomisationPagerAdapter(
                getSupportFragmentManager(), comboItem);
        viewPager.setAdapter(pagerAdapter);
    }

    private void setupTabLayout() {
        ArrayList<CustomRecyclerViewData> tabData = buildTabData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        tabLayout.setLayoutManager(layoutManager);
        // The adapter reports taps through onTabClicked with the position, a swipe flag and the
        // tab title.
        tabLayout.setAdapter(new ComboTabAdapter(tabData, this::onTabClicked));
        tabLayout.addItemDecoration(
                new ItemSpacingDecoration(
                        ResourceUtils.getDimensionPixelSize2(DimenRes.nitro_padding_8),
                        ResourceUtils.getDimensionPixelSize2(DimenRes.nitro_side_padding)
                )
        );
    }

    private void setupAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new ComboCustomisationToolbarListener(this));
    }

    private void trackInitialAnalytics() {
        AnalyticsEvents.trackComboPageLoaded(
                resId,
                originalItem.getId(),
                comboItem.getMenuName(),
                comboItem.getDishCategoryRank(),
                "",
                MenuSingleton.instance.isPickupFlow()
        );
    }

    // ==================== Data Builders ====================

    public final ArrayList<CustomRecyclerViewData> buildTabData() {
        // Rebuilds every tab state from selectedItems and the current page. Example with three
        // groups, slots [A, null, null] and page 0: tab 0 is selected, active and enabled. Tab 1
        // is enabled because the current slot is filled and 1 is at most the first empty index, 1.
        // Tab 2 is disabled because 2 > 1 and its slot is empty.
        ArrayList<CustomRecyclerViewData> tabData = new ArrayList<>();
        // The index rises once per group, so it always equals the group's position in getGroups()
        // and in selectedItems.
        int index = 0;

        for (ZMenuGroup group : comboItem.getGroups()) {
            boolean isSelected = selectedItems[index] != null;
            boolean isActive = index == getCurrentTab();

            // Determine if tab is enabled
            boolean isEnabled;
            // When the current group is filled, every tab up to the first empty one is enabled, or
            // all tabs when none is empty. When the current group is empty, only earlier filled
            // tabs are enabled. Example: slots [A, null, null] on page 1 enable tab 0 only.
            if (selectedItems[getCurrentTab()] != null) {
                isEnabled = index <= findFirstEmptyIndex() || findFirstEmptyIndex() == -1;
            } else {
                isEnabled = selectedItems[index] != null && index < getCurrentTab();
            }
            // A filled tab is always enabled, whatever the rules above decided.
            isEnabled = isSelected || isEnabled;

            // Determine title and subtitle
            String title;
            String subtitle;
            // An empty group shows its active title on the current tab and its default title
            // elsewhere, with the group label below. A filled group shows its selected title with
            // the picked item's name.
            if (selectedItems[index] == null) {
                // Normal state
                title = index == getCurrentTab()
                        ? group.getComboSelectionDetails().getTitle().getActive()
                        : group.getComboSelectionDetails().getTitle().getDefault();
                subtitle = group.getComboSelectionDetails().getTitle().getLabelTxt();
            } else {
                // Selected state
                title = group.getComboSelectionDetails().getTitle().getSelected();
                subtitle = selectedItems[index].getName();
            }

            tabData.add(new ComboCustomizationTabData(
                    title, subtitle, isSelected, isActive, isEnabled,
                    comboItem.getComboDetails().getGroupNavigationDetails()
            ));
            index++;
        }

        return tabData;
    }

    public final void updateTabData() {
        ((ComboTabAdapter) tabLayout.getAdapter()).setItems(buildTabData());
    }

    // ==================== Tab Navigation ====================

    public void onTabClicked(int position, boolean isSwiped, String title) {
        // The tap is tracked before the check below, so blocked taps are tracked as well.
        AnalyticsEvents.trackComboNavigatorTapped(
                position,
                title,
                MenuSingleton.instance.isPickupFlow()
        );

        // Block moving to another tab while the current one has no selection
        if (selectedItems[getCurrentTab()] == null && !isSwiped && getCurrentTab() != position) {
            PopupObject popup = comboItem.getGroups()
                    .get(getCurrentTab())
                    .getComboSelectionDetails()
                    .getErrorPopups()
                    .getNoSelect();
            showErrorTooltip(popup.getTitle());
        } else {
            selectTab(position, false);
        }
    }

    public final void selectTab(int index, boolean isAutoSelection) {
        // One task keeps the tab scroll, the pager page, the tab states, the buttons and the
        // tooltip in step. updateButtonState gets showOnwardButton = !isAutoSelection, so only
        // automatic moves can lead to the cart opening.
        Runnable selectTask = () -> {
            scrollToPosition(index);
            viewPager.setCurrentItem(index, true);
            updateTabData();
            updateButtonState(index, !isAutoSelection);
            dismissTooltip();
        };

        if (isAutoSelection) {
            // An automatic move waits 500 ms before running; a tap or swipe runs it at once.
            viewPager.postDelayed(selectTask, REVIEW_BUTTON_DELAY_MS);
        } else {
            selectTask.run();
        }
    }

    public final void selectNextTab(int currentIndex) {
        // -1 means no empty slot is left, so the last tab is chosen. Otherwise the move goes to
        // the first empty slot, found again here.
        if (currentIndex == -1) {
            selectTab(comboItem.getGroups().size() - 1, true);
        } else {
            selectTab(findFirstEmptyIndex(), true);
        }
    }

    public final void updateButtonState(int currentIndex, boolean showOnwardButton) {
        // The cases are checked in order: all filled, current filled, current empty. When all are
        // filled and showOnwardButton is true, nothing is changed and the buttons keep their
        // earlier state.
        if (allItemsPresent()) {
            // All items selected - open the cart and show the review button
            if (!showOnwardButton) {
                // 300 ms after the last slot is filled, the cart opens and showReviewButton
                // schedules the review button for 500 ms later.
                new Handler().postDelayed(() -> {
                    openCart();
                    showReviewButton();
                }, OPEN_CART_DELAY_MS);
            }
        } else if (selectedItems[currentIndex] != null) {
            // Current item selected - show onward button
            int nextIndex = findFirstEmptyIndex();
            if (nextIndex == -1 || nextIndex == currentIndex) {
                bottomButton.setVisibility(View.GONE);
                menuButton.setVisibility(View.GONE);
            } else {
                bottomButton.setVisibility(View.VISIBLE);
                menuButton.setVisibility(View.GONE);
                // The target index is captured when the button is set up. Any later pick or
                // removal runs this method again, or hides the button, before the stale index
                // could be used.
                final int finalNextIndex = nextIndex;
                bottomButton.setButtonPrimaryText(getOnwardText2(finalNextIndex));
                bottomButton.setOnClickListener(v -> {
                    AnalyticsEvents.trackComboBottomButtonTapped(
                            getCurrentTab(),
                            getOnwardText2(finalNextIndex),
                            MenuSingleton.getInstance().isPickupFlow()
                    );
                    selectTab(finalNextIndex, false);
                });
            }
        } else {
            // Current item not selected - hide buttons
            bottomButton.setVisibility(View.GONE);
            menuButton.setVisibility(View.GONE);
        }
    }

    public final void showReviewButton() {
        // The button is set up after the delay, so during the cart opening animation it still
        // shows whatever state it had before.
        new Handler().postDelayed(() -> {
            bottomButton.setVisibility(View.VISIBLE);
            bottomButton.setButtonPrimaryText(ResourceUtils.getString2(StringRes.review_your_order));
            menuButton.setVisibility(View.GONE);
            bottomButton.setOnClickListener(createReviewClickListener());
        }, REVIEW_BUTTON_DELAY_MS);
    }

    public final View.OnClickListener createReviewClickListener() {
        // Tapping reopens the cart after tracking the tap; the picks in selectedItems are
        // unchanged, so the cart sees the same slots again.
        return v -> {
            AnalyticsEvents.trackComboBottomButtonTapped(
                    getCurrentTab(),
                    ResourceUtils.getString2(StringRes.review_your_order),
                    MenuSingleton.getInstance().isPickupFlow()
            );
            openCart();
        };
    }

    public final String getOnwardText2(int index) {
        // index must be a valid group position; updateButtonState only calls this after ruling out
        // -1.
        return comboItem.getGroups().get(index)
                .getComboSelectionDetails()
                .getOnwardText();
    }

    public final void scrollToPosition(int position) {
        // TabSmoothScroller prefers the start edge, so the chosen tab ends up at the left of the
        // tab list rather than just inside the visible range.
        TabSmoothScroller smoothScroller = new TabSmoothScroller(this, this);
        smoothScroller.setTargetPosition(position);
        tabLayout.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    // ==================== Item Selection Callbacks ====================

    @Override
    public void onComboItemChanged(int groupIndex, ZMenuItem item) {
        // A filled slot never takes a second pick directly. The same id shows the group's
        // repeat-select tooltip. A different id asks for confirmation, and
        // ComboCustomisationReplaceListener receives the group index and the new item.
        if (selectedItems[groupIndex] != null) {
            // Item already exists in this group
            if (selectedItems[groupIndex].getId().equals(item.getId())) {
                // Same item selected again
                ZMenuGroup group = comboItem.getGroups().get(groupIndex);
                showErrorTooltip(group.getComboSelectionDetails().getErrorPopups().getRepeatSelect().getTitle());
            } else {
                // Replace existing item
                PermissionDialog.Builder builder = new PermissionDialog.Builder(this);
                builder.title = getMultiSelectPopup(groupIndex).getTitle();
                builder.positiveText = getMultiSelectPopup(groupIndex).getBtnLabel();
                builder.negativeText = getMultiSelectPopup(groupIndex).getCancelBtnLabel();
                builder.clickListener = new ComboCustomisationReplaceListener(this, groupIndex, item);
                builder.show();
            }
        } else {
            // Selecting new item
            if (ListUtils.isNullOrEmpty(item.getGroups())) {
                // Item has no customizations - add directly
                selectedItems[groupIndex] = item;
                dismissTooltip();
                updateButtonState(groupIndex, false);
                updateTabData();
                // Quantity 1 is set before updateStepperStates, which reads it to disable the
                // other items' steppers in this group.
                item.setQuantity(1);
                item.setIsSelected(true);
                updateStepperStates(item, groupIndex);

                AnalyticsEvents.trackComboDishAdded(
                        resId,
                        comboItem.getId(),
                        item.getId(),
                        item.getDishCategoryRank(),
                        getCurrentTab(),
                        MenuSingleton.instance.isPickupFlow()
                );

                // While slots remain empty, the screen moves to the first empty tab after 500 ms.
                if (!allItemsPresent()) {
                    selectNextTab(findFirstEmptyIndex());
                }
            } else {
                // Item has customizations - open customization screen
                openMenuCustomizationScreen(item);
            }
        }
    }

    @Override
    public void onComboItemRemoved(int groupIndex, ZMenuItem item) {
        // Buttons are hidden only when the slot actually held a pick; the slot is cleared in every
        // case.
        if (selectedItems[groupIndex] != null) {
            bottomButton.setVisibility(View.GONE);
            menuButton.setVisibility(View.GONE);
        }

        selectedItems[groupIndex] = null;
        item.setQuantity(0);
        item.setIsSelected(false);

        // Clear all items in the group
        ZMenuGroup group = comboItem.getGroups().get(groupIndex);
        for (ZMenuItem childItem : group.getItems()) {
            childItem.setQuantity(0);
            clearSelectionRecursive(childItem);
        }

        // The removed item now has quantity 0, so every stepper in the group is enabled again.
        updateStepperStates(item, groupIndex);
        updateTabData();

        AnalyticsEvents.trackComboDishRemoved(
                resId,
                comboItem.getId(),
                item.getId(),
                item.getDishCategoryRank(),
                groupIndex,
                MenuSingleton.instance.isPickupFlow()
        );
    }

    /**
     * Depth-first walk over nested groups; an item with no groups, or a group whose item list is
     * null, ends that branch.
     */
    public void clearSelectionRecursive(ZMenuItem item) {
        if (item != null) {
            item.setIsSelected(false);
        }
        if (item.getGroups() == null) {
            return;
        }

        for (ZMenuGroup childGroup : item.getGroups()) {
            ArrayList<ZMenuItem> childItems = childGroup.getItems();
            if (childItems != null) {
                for (ZMenuItem childItem : childItems) {
                    clearSelectionRecursive(childItem);
                }
            }
        }
    }

    public void updateStepperStates(ZMenuItem selectedItem, int groupIndex) {
        ComboCustomisationPagerAdapter adapter = (ComboCustomisationPagerAdapter) viewPager.getAdapter();
        // The page fragment is found by the group index as a string, for example "2" for the third
        // group.
        ComboCustomisationFragment fragment = adapter.fragmentsByKey.get(String.valueOf(groupIndex));

        // Quantity 0, after a removal, enables every stepper in the group. Otherwise only the row
        // whose id matches the pick stays enabled. Example: rows X, Y and Z with Y picked at
        // quantity 1 leave X and Z disabled.
        boolean isQuantityZero = (selectedItem.getQuantity() == 0);

        // Update the item in the fragment's list
        fragment.comboAdapter.updateMenuItem(selectedItem);

        // Enable or disable the stepper of each item in the group
        for (CustomRecyclerViewData viewData : fragment.comboAdapter.getItems()) {
            // Only rows of these three view types are cast to MenuPageMenuItemRvData and changed;
            // other rows are left as they are.
            if (viewData.getType() == 14
                    || viewData.getType() == 3
                    || viewData.getType() == 7) {

                MenuPageMenuItemRvData itemViewData = (MenuPageMenuItemRvData) viewData;

                if (isQuantityZero) {
                    itemViewData.setDisableStepper(false);
                } else {
                    itemViewData.setDisableStepper(!itemViewData.getData().getId().equals(selectedItem.getId()));
                }
            }
        }

        // Notify the list of the changes
        fragment.comboAdapter.notifyDataSetChanged();
    }

    // ==================== Menu Customization Screen ====================

    private void openMenuCustomizationScreen(ZMenuItem item) {
        // Every extra of the launching intent is passed on, with the item to customise added under
        // "selectedItem".
        Bundle intentExtras = new Bundle(getIntent().getExtras());
        intentExtras.putSerializable("selectedItem", item);

        Intent intent = new Intent(this, MenuCustomizationActivity.class);
        intent.putExtras(intentExtras);
        startActivityForResult(intent, MENU_CUSTOMIZATION_REQUEST_CODE);

        // The title tracked is the one currently shown on the active tab, read from the tab
        // adapter's list.
        ComboCustomizationTabData tabData = (ComboCustomizationTabData)
                ((ComboTabAdapter) tabLayout.getAdapter()).getItems().get(getCurrentTab());

        AnalyticsEvents.trackComboCustomizationLoaded(
                resId,
                comboItem.getId(),
                item.getId(),
                item.getDishCategoryRank(),
                tabData.getTitle(),
                getCurrentTab(),
                MenuSingleton.instance.isPickupFlow()
        );
    }

    // ==================== Cart Navigation ====================

    public void openCart() {
        Intent intent = new Intent(this, ComboCartActivity.class);
        // The price source is set before the cart starts. It is cleared when any cart result
        // returns and again in onDestroy.
        MenuSingleton.instance.cartUpdater = new ComboCustomisationPriceSource(this);
        startActivityForResult(intent, USE_WITHOUT_RES_FETCH_REQUEST_CODE);
        overridePendingTransition(AnimationIds.slide_in_right, AnimationIds.slide_out_left);
    }

    // ==================== Activity Results ====================

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MENU_CUSTOMIZATION_REQUEST_CODE) {
            // The customised item is not read from the result intent but from
            // MenuSingleton.customizationData.
            if (resultCode != Activity.RESULT_OK) {
                return;
            }

            MenuSingleton menuSingleton = MenuSingleton.instance;
            MenuSingleton.MenuCustomizationActivityData refreshData = menuSingleton.customizationData;
            if (refreshData == null) {
                return;
            }

            try {
                if (menuSingleton.menuInfo.getRestaurant() == null) {
                    return;
                }

                // A stored result for another restaurant is dropped so it cannot be applied later.
                if (refreshData.getResId() != MenuSingleton.instance.resId) {
                    // Data doesn't match current restaurant
                    MenuSingleton.instance.customizationData = null;
                    return;
                }

                ZMenuItem item = refreshData.getSelectedItem();
                if (item != null) {
                    // The slot gets item.clone() rather than the object held by the singleton.
                    item = (ZMenuItem) item.clone();
                }
                if (item == null) {
                    return;
                }

                // Update selected item
                selectedItems[getCurrentTab()] = item;
                updateButtonState(getCurrentTab(), false);
                dismissTooltip();
                updateTabData();
                item.setQuantity(1);
                item.setIsSelected(true);
                updateStepperStates(item, getCurrentTab());
                // Cleared after use so the same stored result is not applied again on a later
                // return.
                MenuSingleton.instance.customizationData = null;

                AnalyticsEvents.trackComboDishAdded(
                        resId,
                        comboItem.getId(),
                        item.getId(),
                        item.getDishCategoryRank(),
                        getCurrentTab(),
                        MenuSingleton.instance.isPickupFlow()
                );

                if (!allItemsPresent()) {
                    selectNextTab(findFirstEmptyIndex());
                }

            } catch (Exception e) {
                // Any exception during the update is logged instead of ending the activity.
                ZCrashLogger.logExceptionAsync(e);
            }

        } else if (requestCode == USE_WITHOUT_RES_FETCH_REQUEST_CODE) {
            if (resultCode == RESULT_USER_RETURN_TO_COMBO) {
                // Build the customised combo item from the selections and hand it back
                ZMenuItem updatedItem = new ZMenuItem(originalItem, 1, true);

                int groupIndex = 0;
                for (ZMenuGroup group : updatedItem.getGroups()) {
                    for (ZMenuItem item : group.getItems()) {
                        if (item.getId().equals(selectedItems[groupIndex].getId())) {
                            item.setIsSelected(true);

                            // Sync selection state
                            ZMenuItem selectedItem = selectedItems[groupIndex];
                            // Both the picked item and its counterpart in the rebuilt combo are
                            // flattened to all their nested items. The rebuilt flags are all reset
                            // and then copied by id from the pick. Example: a pick with sub-option
                            // C selected and D not ends with C true and D false in the rebuilt
                            // item.
                            List<ZMenuItem> updatedFlatList = collectChildItems(new ArrayList<>(), item);
                            List<ZMenuItem> selectedFlatList = collectChildItems(new ArrayList<>(), selectedItem);

                            for (ZMenuItem listItem : updatedFlatList) {
                                listItem.setIsSelected(false);
                            }
                            for (ZMenuItem selItem : selectedFlatList) {
                                for (ZMenuItem uplItem : updatedFlatList) {
                                    if (selItem.getId().equals(uplItem.getId())) {
                                        uplItem.setIsSelected(selItem.getIsSelected());
                                    }
                                }
                            }
                        }
                    }
                    // Advances once per group so it stays aligned with selectedItems.
                    groupIndex++;
                }

                // Both items get the same total, the sum of the picked items' totals from
                // getTotalPrice.
                originalItem.setTotalPrice(getTotalPrice());
                updatedItem.setTotalPrice(getTotalPrice());
                MenuSingleton.instance.setCustomizationData(originalItem, updatedItem, resId);
                setResult(Activity.RESULT_OK);
                finish();
            }

            // Runs for every cart result, including a plain back press, so cartUpdater never
            // outlives one cart visit.
            MenuSingleton.instance.cartUpdater = null;
        }
    }

    // ==================== Price Calculation ====================

    @Override
    public double getPriceMultiplier() {
        return discountPercentage;
    }

    public double getTotalPrice() {
        // Empty slots add nothing. Example: 120.0 + 80.5 + an empty slot gives 200.5.
        double totalPrice = 0;
        for (ZMenuItem item : selectedItems) {
            if (item != null) {
                totalPrice += item.getTotalPrice();
            }
        }
        return totalPrice;
    }

    public List<ZMenuItem> collectChildItems(ArrayList<ZMenuItem> allItems, ZMenuItem item) {
        // Pre-order flattening: each group's items are added before the walk goes into each of
        // them. The result holds every nested item at every depth but not the item passed in, and
        // the list given in is the one filled and returned.
        ArrayList<ZMenuGroup> groups = item.getGroups();
        if (groups == null) {
            return allItems;
        }

        for (ZMenuGroup group : groups) {
            ArrayList<ZMenuItem> groupItems = group.getItems();
            if (groupItems != null) {
                allItems.addAll(groupItems);

                for (ZMenuItem groupItem : groupItems) {
                    collectChildItems(allItems, groupItem);
                }
            }
        }
        return allItems;
    }

    // ==================== ComboCustomisationListener Implementation ====================

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public boolean isCurrencySuffixShown() {
        return isCurrencySuffix;
    }

    @Override
    public ZMenuItem getComboItem() {
        return comboItem;
    }

    // ==================== Helper Methods ====================

    public final boolean allItemsPresent() {
        // Returns true for a combo with no groups, since the loop then never runs.
        for (ZMenuItem item : selectedItems) {
            if (item == null) {
                return false;
            }
        }
        return true;
    }

    private boolean anySelectedItem() {
        for (ZMenuItem item : selectedItems) {
            if (item != null) {
                return true;
            }
        }
        return false;
    }

    public final int getCurrentTab() {
        // The pager's page is the only record of the current tab; the tab list keeps no selection
        // of its own.
        return viewPager.getCurrentItem();
    }

    public final int findFirstEmptyIndex() {
        // Returns the lowest empty slot, or -1 once every group is filled.
        for (int i = 0; i < selectedItems.length; i++) {
            if (selectedItems[i] == null) {
                return i;
            }
        }
        return -1;
    }

    public final PopupObject getMultiSelectPopup(int index) {
        // Gives the texts for both the leave-confirmation dialog and the replace-confirmation
        // dialog.
        return comboItem.getGroups()
                .get(index)
                .getComboSelectionDetails()
                .getErrorPopups()
                .getMultiSelect();
    }

    // ==================== Tooltip ====================

    public final void showErrorTooltip(String message) {
        // The hide task is created once and reused, so removeCallbacks can find and cancel the
        // pending hide.
        if (hideTooltipTask == null) {
            hideTooltipTask = () -> tooltip.setVisible(false);
        }

        tooltip.setVisible(true);
        tooltip.setText(message, ResourceUtils.getString2(StringRes.small_ok));
        // The earlier pending hide is removed before a new one is posted, so each new error stays
        // visible for the full 4000 ms.
        tooltip.view.removeCallbacks(hideTooltipTask);
        tooltip.view.postDelayed(hideTooltipTask, TOOLTIP_DURATION_MS);
    }

    public final void dismissTooltip() {
        tooltip.setVisible(false);
    }
}
