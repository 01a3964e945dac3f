/*
 * Lets the user customise a menu item through a tree of option groups. onCreate reads the extras,
 * marks the root item selected, auto-picks required options and builds the list. The checkbox and
 * option listeners flip selection flags in that tree, then rebuild the rows and the price shown on
 * the cost button. The tree's selection flags are the shared state: they decide which sections
 * appear, what the total is, and what confirmation stores. Pressing the cost button checks each
 * top-level group's min/max limits, then stores the result in MenuSingleton and finishes with
 * RESULT_OK.
 */
package com.library.zomato.ordering.order.menucustomization;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.data.ZMenuGroup;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.order.menucustomization.models.ChooseManySection;
import com.library.zomato.ordering.order.menucustomization.models.ChooseOneSection;
import com.library.zomato.ordering.order.menucustomization.models.Footer;
import com.library.zomato.ordering.order.menucustomization.models.Header;
import com.library.zomato.ordering.order.menucustomization.models.MenuSectionHeader;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.buttonSet.ZCheckboxCostGroup;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.helpers.LinearLayoutManager;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.resources3.ResourceUtils;
import app.listener.ItemListener;
import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.ordering.menucustomization.MenuCustomizationAdapter;
import app.ordering.menucustomization.model.MenuItemRow;
import app.analytics2.OrderUtils;
import app.ui.util.CommonUtils;

import java.util.ArrayList;

public class MenuCustomizationActivity extends ZToolBarActivity {

    /**
     * This is resolved once when the class loads. It prefixes every button label, and its length
     * positions the strikethrough.
     */
    public static final String title = ResourceUtils.getString2(StringRes.order_add_menu_customization);
    public double discountPercentage;
    /**
     * One span instance is reused for each new SpannableString built in updateButtonPrice.
     */
    public static final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

    public RecyclerView recyclerView; public ZUKButton costButton;

    /**
     * item is the tree being edited. selectedItem comes from the extras and receives the final
     * total on confirm.
     */
    public ZMenuItem item, selectedItem;
    /**
     * The list is cleared and refilled on every updateList call. The adapter receives this same
     * list each time.
     */
    public ArrayList<CustomRecyclerViewData> sections = new ArrayList<>();
    public String currency = "";
    public boolean currencySuffix;

    public int resId;
    public boolean autoSelect;

    /**
     * Rebuilds all rows from the current selection flags and refreshes the price first. The layout
     * manager and adapter are created only on the first call. Later calls reuse that adapter and
     * only replace its items and listeners.
     */
    public void updateList() {

        sections.clear();
        updateButtonPrice();

        // Header
        if (item != null && !TextUtils.isEmpty(item.getId()) && item.getGroups() != null) {

            // The title header appears only when the root has an id, a group list and is selected.
            if(item.getIsSelected())
                sections.add(new Header(item.getName()));
        }

        buildSections(item);
        sections.add(new Footer());

        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
        }

        if (recyclerView.getAdapter() == null) {
            MenuCustomizationAdapter adapter = new MenuCustomizationAdapter(this, currency, currencySuffix);
            recyclerView.setAdapter(adapter);
        }

        ((MenuCustomizationAdapter)recyclerView.getAdapter()).setItems(sections);
        ((MenuCustomizationAdapter)recyclerView.getAdapter()).checkboxListener = checkboxListener;
        ((MenuCustomizationAdapter)recyclerView.getAdapter()).itemSelectionListener = optionListener;
    }

    /**
     * Expects a non-null group list. For each group with min 1 and max at least 1, it selects the
     * first option and recurses into it so that option's own mandatory choices are filled too. For
     * example, a group [A, B, C] with min 1 and max 3 gets A selected. Groups with min 0 or min
     * above 1 are left alone.
     */
    public void selectRequiredItems(ZMenuItem zMenuItem) {

        ArrayList<ZMenuGroup> menuGroups = zMenuItem.getGroups();
        for (ZMenuGroup menuGroup : menuGroups) {

            ArrayList<ZMenuItem> menuItems = menuGroup.getItems();
            if (menuGroup.getMin() == 1 && menuGroup.getMax() >= 1) {
                for (int i = 0; i < menuGroup.getMin(); i++) {

                    // This stops an empty group from causing an index error.
                    if (i >= menuItems.size())
                        break;

                    ZMenuItem item = menuItems.get(i);

                    if (item != null) {
                        if(!item.getIsSelected())
                        item.setIsSelected(true);

                        selectRequiredItems(item);
                    }
                }
            }
        }
    }
    /**
     * Clears the flag on this item and every descendant. Nested choices under a removed option
     * then no longer add to the price or show sections once reselected.
     */
    public void deselectItems(ZMenuItem zMenuItem) {
        if (zMenuItem != null) {
                zMenuItem.setIsSelected(false);
        }

        if (zMenuItem.getGroups() != null) {
            for (ZMenuGroup group : zMenuItem.getGroups()) {
                ArrayList<ZMenuItem> items = group.getItems();
                if (items != null) {
                    for (ZMenuItem menuItem : items) {
                        deselectItems(menuItem);
                    }
                }
            }
        }
    }

    /**
     * onItemChecked clears the row's option and its subtree. onItemUnchecked selects the option
     * and fills its required children. Both refresh the price, and the list is rebuilt only when
     * the option has nested groups.
     */
    public ZCheckboxCostGroup.CostGroupListener<MenuItemRow> checkboxListener =
            new ZCheckboxCostGroup.CostGroupListener<MenuItemRow>() {

                @Override
                public void onItemChecked(MenuItemRow itemRow) {
                    itemRow.item.setIsSelected ( false );
                    MenuCustomizationActivity.this.deselectItems(itemRow.item);
                    // Only options with nested groups change which sections exist, so other
                    // options skip the full rebuild.
                    if (itemRow.item.getGroups().size() > 0) {
                        MenuCustomizationActivity.this.updateList();
                    }

                    MenuCustomizationActivity.this.updateButtonPrice();
                }

                @Override
                public void onItemUnchecked(MenuItemRow itemRow) {
                    if(!itemRow.item.getIsSelected()) {
                        itemRow.item.setIsSelected(true);
                        selectRequiredItems(itemRow.item);

                        if (itemRow.item.getGroups().size() > 0) {
                            updateList();
                        }

                        updateButtonPrice();
                    }
                }

                @Override
                public boolean shouldAllowCheck(MenuItemRow itemRow) {
                    boolean shouldAllowCheck = false;
                    ZMenuGroup menuGroup = itemRow.group;
                    ArrayList<ZMenuItem> derbyItems = menuGroup.getItems();
                    int validCount = 0;

                    for (int i = 0; i < derbyItems.size(); i ++) {
                        if (derbyItems.get(i).getIsSelected()) {
                            validCount += 1;
                        }
                    }

                    if (validCount < menuGroup.getMax()) {
                        shouldAllowCheck = true;
                    } else {
                        Toast.makeText(MenuCustomizationActivity.this, ResourceUtils.getFormattedString(StringRes.max_n_choices, menuGroup.getMax()), Toast.LENGTH_SHORT).show();
                    }

                    return shouldAllowCheck;
                }

            };

    /**
     * Selecting an option fills its required children, and removing one clears its subtree. Each
     * path rebuilds the list, which also refreshes the price.
     */
    public ItemListener<MenuItemRow> optionListener = new ItemListener<MenuItemRow>() {

        @Override
        public void onItemAdded(MenuItemRow itemRow) {

            // Re-adding an option that is already selected does nothing.
            if(!itemRow.item.getIsSelected())
            {
                itemRow.item.setIsSelected(true);
                selectRequiredItems(itemRow.item);
                MenuCustomizationActivity.this.updateList();
            }
        }

        @Override
        public void onItemRemoved(MenuItemRow itemRow) {

            itemRow.item.setIsSelected(false);
            deselectItems(itemRow.item);
            MenuCustomizationActivity.this.updateList();
        }
    };

    /**
     * Only the root item's own groups are counted. For example, a group with min 1 and max 1 and
     * no selection shows the min/max toast and stops before anything is saved.
     */
    public View.OnClickListener confirmListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Check Min-Max value
            for (ZMenuGroup group : item.getGroups()) {

                int selectionCount = 0;

                for (ZMenuItem item : group.getItems()) {
                    if (item.getIsSelected()) {
                        selectionCount++;
                    }
                }

                if (selectionCount > group.getMax() || selectionCount < group.getMin()) {
                    Toast.makeText(MenuCustomizationActivity.this,
                            ResourceUtils.getStringWithArgs(StringRes.min_max_custom, group.getMin(), group.getMax(), group.getLabel()),
                            Toast.LENGTH_SHORT).show();
                }

                if (selectionCount > group.getMax() || selectionCount < group.getMin()) {
                    return;
                }
            }

            // The total was last set by updateButtonPrice on item, and it is copied onto
            // selectedItem before both are stored.
            selectedItem.setTotalPrice(item.getTotalPrice());
            MenuSingleton.instance.setCustomizationData(selectedItem, item, resId);
            setResult(RESULT_OK);
            finish();
        }
    };

    /**
     * Sums the item's own price with the totals of its selected descendants. A null or unselected
     * item returns 0, and its subtree is skipped. For example, a base of 200 plus a selected
     * option of 30 gives 230, while a 10 add-on under an unselected option is ignored.
     */
    public double calculatePrice(ZMenuItem zMenuItem) {
        double price = 0;

        if (zMenuItem != null && zMenuItem.getIsSelected()) {
            price = zMenuItem.getPrice();

            if (zMenuItem.getGroups() != null) {
                for (ZMenuGroup group : zMenuItem.getGroups()) {
                    ArrayList<ZMenuItem> items = group.getItems();
                    if (items != null) {
                        for (ZMenuItem menuItem : items) {
                            price += calculatePrice(menuItem);
                        }
                    }
                }
            }
        }

        return price;
    }

    /**
     * Recomputes the total on item and writes one of three labels. With a discount, it shows the
     * struck original, two spaces, then the discounted price. With offer data and no discount, it
     * shows only the struck original. Otherwise it shows the plain price.
     */
    public final void updateButtonPrice() {

        item.setTotalPrice(calculatePrice(item));

        if (discountPercentage > 0) {
            String originalPrice = OrderUtils.formatPrice(currency, item.getTotalPrice(), currencySuffix);
            // discountPercentage is used as a fraction. For example, 0.2 on a total of 250 shows
            // 200 as the offer price.
            String offerPrice = OrderUtils.formatPrice(currency, item.getTotalPrice() * (1 - discountPercentage), currencySuffix);
            SpannableString buttonText = new SpannableString(CommonUtils.appendFourStrings(new StringBuilder(), title, originalPrice, "  ", offerPrice));
            // The span offsets assume the text starts with title followed directly by
            // originalPrice, so only the original price is struck through.
            buttonText.setSpan(strikethroughSpan, title.length(), title.length() + originalPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            costButton.setSpannable(buttonText);

        }
        else {
            if (item.getOfferData() == null) {
                String priceString = OrderUtils.formatPrice(currency, item.getTotalPrice(), currencySuffix);
                costButton.setButtonPrimaryText(title + priceString);
            }
            else {
                String originalPrice = OrderUtils.formatPrice(currency, item.getTotalPrice(), currencySuffix);
                SpannableString buttonText = new SpannableString(CommonUtils.appendFourStrings(new StringBuilder(), title, originalPrice, "  ", ""));
                buttonText.setSpan(strikethroughSpan, title.length(), title.length() + originalPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                costButton.setSpannable(buttonText);
            }
        }
    }

    /**
     * Adds a header and then a section for each group, depth-first. The header subtitle reads
     * single mandatory when max is 1 and min is non-zero. It reads up to max when min is 0, and
     * min–max otherwise. For example, min 0 and max 3 gives the max_n_choices text with 3. Exactly
     * min 1 and max 1 gives a ChooseOneSection, and anything else gives a ChooseManySection.
     */
    public void buildSections(ZMenuItem zMenuItem) {

        if (zMenuItem != null && !TextUtils.isEmpty(zMenuItem.getId())) {
            if (zMenuItem.getGroups() != null) {
                for (ZMenuGroup group : zMenuItem.getGroups()) {

                    // Header
                    if (group.getMax() == 1 && group.getMin() != 0) {
                        sections.add(new MenuSectionHeader(group.getLabel(), ResourceUtils.getString2(StringRes.single_mandatory_choice)));
                    } else {
                        if (group.getMin() == 0 && group.getMax() >= 1) {
                            sections.add(new MenuSectionHeader(group.getLabel(), String.format(ResourceUtils.getString2(StringRes.max_n_choices), group.getMax())));
                        } else {
                            sections.add(new MenuSectionHeader(group.getLabel(), String.format(ResourceUtils.getString2(StringRes.min_n_max_n_choices), group.getMin(), group.getMax())));
                        }
                    }

                    // Section
                    if (group.getMin() == 1 && group.getMax() == 1) {
                        sections.add(new ChooseOneSection(group));
                    } else {
                        sections.add(new ChooseManySection(group));
                    }

                    // Nested groups are listed only under selected options of a selected item,
                    // right after their parent group.
                    if (zMenuItem.getIsSelected() && group.getItems() != null) {
                        for (ZMenuItem item : group.getItems()) {
                            if (item.getIsSelected())
                                buildSections(item);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity, so the caller sees a
        // cancellation.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_menu_customization);
        setToolbarTitleAndIcon("", false, 0, null);
        recyclerView = (RecyclerView) findViewById(ViewIds.recycler_view);
        costButton = (ZUKButton) findViewById(ViewIds.cost_button);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            selectedItem = (ZMenuItem) bundle.getSerializable("selectedItem");
            currency = bundle.getString("currency", "");
            currencySuffix = bundle.getBoolean("isCurrencySuffix");
            discountPercentage = bundle.getDouble("discount_percentage");
            resId = bundle.getInt("resId");
            autoSelect = bundle.getBoolean("auto_select", false);
        }

        if (selectedItem != null) {
            item = new ZMenuItem(selectedItem, 1, true);
        }

        // The root must be selected, because calculatePrice and buildSections return nothing for
        // an unselected item.
        item.setIsSelected(true);

        if(item!= null) {
            // Required defaults are applied before the first list build, so the initial rows and
            // price already include them.
            selectRequiredItems(item);

            updateList();
        }

        costButton.setOnClickListener(confirmListener);

        // Auto-select stores the item with only its required defaults and skips the min/max check
        // done in confirmListener. It then closes at once with RESULT_OK.
        if (autoSelect) {
            MenuSingleton.instance.setCustomizationData(selectedItem, item, resId);
            setResult(RESULT_OK);
            finish();
        }
    }

}
