/*
 * Shows a review screen for a combo being built. onCreate reads the combo item, its selected items
 * and the discount from the activity held by MenuSingleton.instance.cartUpdater. It then fills the
 * header, builds the recycler list and sets the bottom button's count and price. Every access
 * casts the cart to ComboCustomisationPriceSource, so any other cart type throws
 * ClassCastException. Tapping the button returns result code 103 to the caller and closes the
 * screen.
 */
package com.library.zomato.ordering.nitro.menu.customisation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.data.tips.ReviewScreenDetails;
import com.library.zomato.ordering.nitro.menu.MenuButton;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zimageloader.ZImageLoader;

import app.view.ids.LayoutIds;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import app.menu.offers.MenuCartUtils;
import app.ordering.combo.customisation.ComboCartBinder;
import app.ordering.combo.customisation.ComboCartItemListener;
import app.ordering.combo.customisation.ComboCartToolbarListener;
import app.ordering.combo.customisation.ComboCustomisationPriceSource;
import app.ordering.combo.customisation.PriceProvider;
import app.analytics2.OrderUtils;
import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.color.ColorUtils;

import java.util.ArrayList;

public class ComboCartActivity extends ZToolBarActivity {

    /**
     * Holds the shared cart updater read in onCreate. It stays null when the singleton has none.
     */
    public PriceProvider cart;
    public ZMenuItem[] menuItems;
    public ImageView imageView;
    public NitroTextView titleView;
    public NitroTextView subtitleView;
    public MenuButton menuButton;
    public RecyclerView recyclerView;
    public AppBarLayout appBarLayout;

    /**
     * The result is set before finish, so the launching activity receives code 103 in its result
     * callback.
     */
    public final void finishWithResult() {
        setResult(103);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_combo_cart);

        imageView = findViewById(ViewIds.image);
        titleView = findViewById(ViewIds.title);
        subtitleView = findViewById(ViewIds.subtitle);
        menuButton = findViewById(ViewIds.menu_button);
        appBarLayout = findViewById(ViewIds.app_bar_layout);
        recyclerView = findViewById(ViewIds.recycler_view);

        menuButton.updateEnabled(true);

        cart = MenuSingleton.instance.cartUpdater;
        // With no cart updater, onCreate stops after inflating the layout and binding the views,
        // leaving the screen open with nothing filled in.
        if (cart == null) {
            return;
        }

        ZMenuItem item = ((ComboCustomisationPriceSource) cart).activity.comboItem;
        menuItems = ((ComboCustomisationPriceSource) cart).activity.selectedItems;
        double discountPercentage = ((ComboCustomisationPriceSource) cart).activity.discountPercentage;

        // Without a combo item there is nothing to show, so the activity closes.
        if (item == null) {
            finish();
            return;
        }

        setupToolbarTitleOnly(findViewById(ViewIds.toolbar), "", false, 0);
        getToolBar().setCustomToolbarColor(ResourceUtils.getColorById(ColorRes.color_transparent));

        // The call chains here assume getComboDetails, getReviewScreenDetails and the title and
        // subtitle objects are all non-null.
        titleView.setTextOrHide(item.getComboDetails().getReviewScreenDetails().getTitle().getText());
        titleView.setTextColor(ColorUtils.parseColorSafe(item.getComboDetails().getReviewScreenDetails().getTitle().getColor()));
        subtitleView.setTextOrHide(item.getComboDetails().getReviewScreenDetails().getSubtitle().getText());
        subtitleView.setTextColor(ColorUtils.parseColorSafe(item.getComboDetails().getReviewScreenDetails().getSubtitle().getColor()));

        ZImageLoader.loadUrl(imageView, item.getComboDetails().getCoverImg());

        appBarLayout.addOnOffsetChangedListener(new ComboCartToolbarListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        ComboCartBinder adapterRv = new ComboCartBinder(this);
        ReviewScreenDetails reviewScreenDetails = item.getComboDetails().getReviewScreenDetails();

        // List order is fixed: one ComboCartItemData per non-null selected item, then a type-11
        // entry, then the savings entry, then a type-15 entry at the end.
        ArrayList<CustomRecyclerViewData> data = new ArrayList<>();
        for (ZMenuItem zMenuItem: menuItems) {
            if (zMenuItem == null) { continue; }
            ComboCartItemData cartItemData = new ComboCartItemData();

            cartItemData.setData(zMenuItem, discountPercentage);
            cartItemData.setDishCategoryRank(zMenuItem.getDishCategoryRank());
            data.add(cartItemData);
        }
        data.add(new CustomRecyclerViewData(11));
        data.add(new CombosSavingData(reviewScreenDetails.getSavingsText()));
        data.add(new CustomRecyclerViewData(15));

        adapterRv.setItems(data);

        ComboCartItemListener comboCartItemListener = new ComboCartItemListener(this);
        adapterRv.actionListener = comboCartItemListener;
        recyclerView.setAdapter(adapterRv);

        menuButton.setVisibility(View.VISIBLE);

        // Uses the length of the selection array, so null slots that the list skipped still count.
        menuButton.setItemCount(menuItems.length);

        // Sum of the selected items' prices after per-item offer discounts. It is compared below
        // with the cart price to decide whether a saving is shown.
        double total = 0;

        // Null selections are skipped here, as in the list-building loop above.
        for (final ZMenuItem zMenuItem : ((ComboCustomisationPriceSource) cart).activity.selectedItems) {

            if (zMenuItem == null) {
                continue;
            }

            MenuCartUtils menuCartUtils = MenuCartUtils.INSTANCE;

            final double itemTotal = menuCartUtils.applyOfferDiscount(zMenuItem, zMenuItem.getTotalPrice());
            total += itemTotal;
        }

        // Shows the lower total, with the cart price as the old price, only when the cart price is
        // strictly higher. For example, a cart price of 500 and a total of 450 shows 450 with 500
        // as the old price.
        if (((ComboCustomisationPriceSource) cart).getPrice() > total) {
            String totalPrice = OrderUtils.formatPrice(((ComboCustomisationPriceSource) cart).activity.currency, total, ((ComboCustomisationPriceSource) cart).activity.isCurrencySuffix);
            String originalPrice = OrderUtils.formatPrice(((ComboCustomisationPriceSource) cart).activity.currency, ((ComboCustomisationPriceSource) cart).getPrice(), ((ComboCustomisationPriceSource) cart).activity.isCurrencySuffix);
            menuButton.setPrice(totalPrice);
            menuButton.setOldItemPrice(originalPrice);
            menuButton.setTax(((ComboCustomisationPriceSource) cart).activity.taxString);
        } else {
            menuButton.setPrice(OrderUtils.formatPrice(((ComboCustomisationPriceSource) cart).activity.currency, ((ComboCustomisationPriceSource) cart).getPrice(), ((ComboCustomisationPriceSource) cart).activity.isCurrencySuffix));
            menuButton.setTax(((ComboCustomisationPriceSource) cart).activity.taxString);
        }

        // A button tap ends the screen through finishWithResult. The button label is set to the UI
        // kit continue string.
        menuButton.setOnClickListener(view -> finishWithResult());
        menuButton.setNextMessage(ResourceUtils.getString(StringRes.ui_kit_continue));
    }
}
