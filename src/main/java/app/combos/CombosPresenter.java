/*
 * Loads restaurant combo listings for the combos screen and turns them into list rows.
 * restoreState parses the saved query string into request params, shows the empty state and starts
 * fetchCombos. fetchCombos treats a response as a first page while combosResponse is null and as
 * an appended page otherwise. A background task then attaches shared user and address data to each
 * restaurant's menu info and builds customItems, after which the activity is told to refresh or
 * append its list. refreshData clears combosResponse, so the next fetch starts from a first page
 * again; every view call casts view2 to CombosActivity, so the view passed in must be one.
 */
package app.combos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;

import com.library.zomato.ordering.data.Restaurant;
import com.library.zomato.ordering.data.UserAddress;
import com.library.zomato.ordering.data.ZMenu;
import com.library.zomato.ordering.data.ZMenuCategory;
import com.library.zomato.ordering.data.ZMenuInfo;
import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.combo.api.data.CombosResponse;
import com.library.zomato.ordering.nitro.combo.recyclerview.data.ComboDeliveryData;
import com.library.zomato.ordering.nitro.combo.recyclerview.data.ComboMenuItemVHData;
import com.library.zomato.ordering.nitro.combo.ui.CombosActivity;
import com.library.zomato.ordering.nitro.menu.MenuSingleton;
import com.library.zomato.ordering.order.address.v2.AddressResultModel;
import com.zomato.commons.helpers.Strings;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.view.ids.DimenRes;
import app.view.ids.StringRes;
import app.combos.api.CombosApi;
import app.location.LocationController;
import app.location.LocationListener;
import app.menu.cart.MenuOrderPresenter;
import app.network.call.ApiCallback;
import app.network.call.ApiClients;
import app.order.actions.OrderResponseParser;
import app.payments.common.PaymentConfig;
import app.resources3.ResourceUtils;
import app.utils.OrderConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Also registers itself with MenuSingleton as a listener in restoreState and again after each
 * refreshData reset.
 */
public class CombosPresenter extends MenuOrderPresenter implements LocationListener {

    /**
     * Null means no page is loaded yet; once set, it holds the latest page's restaurants and its
     * processed restaurant ids are sent with the next fetch.
     */
    public CombosResponse combosResponse;
    /**
     * Rows rebuilt on the background thread by processComboMenuInfo before refreshList or
     * appendList is called.
     */
    public List<CustomRecyclerViewData> customItems;
    public String queryString;
    /**
     * Kept alongside the superclass view so the combos-specific calls can cast it to
     * CombosActivity.
     */
    public CombosView view2;

    public CombosPresenter(CombosView view) {
        super(view);
        this.view2 = view;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        if (requestCode == 9999 && resultCode != Activity.RESULT_OK) {
            // No location change | Refresh data
            reload(false);
        }

        if (requestCode == 977 || requestCode == OrderConstants.CHANGE_ADDRESS) {
            // The OK check comes first, so data is read only on a successful result, and a result
            // without an address extra is ignored.
            if (resultCode != Activity.RESULT_OK || data.getSerializableExtra("extra_user_address") == null) {
                return;
            }
            AddressResultModel address =
                    (AddressResultModel) data.getSerializableExtra("extra_user_address");
            if (address.getZomatoLocation() != null) {
                address.getZomatoLocation().getLocationParams();
                // Address was changed, refresh data
                refreshData(true);
            }

        } else if (requestCode == 121 && resultCode == 3) {
            reload(true);
        }
    }

    @Override
    public void restoreState(Bundle icicle) {
        super.restoreState(icicle);

        // parseQueryParams splits this string directly, so the restored bundle must carry the
        // query params key.
        queryString = icicle.getString(OrderConstants.QUERY_PARAMS_KEY, null);

        // Sets the shared payment config label before the first fetch.
        PaymentConfig.getInstance().label = "DELIVERY";
        HashMap<String, String> params = parseQueryParams();

        CombosActivity view2 = (CombosActivity) this.view2;

        // The empty state stays up until onPostExecute or onFailureImpl hides it.
        view2.showEmptyState(true);
        fetchCombos(params, LocationController.Companion.getLocationParams());

        MenuSingleton.instance.addListener(this);
        // The shared cart is locked for as long as this screen drives the menu.
        MenuSingleton.instance.cartLocked = true;
    }

    /**
     * Appends one delivery header row built from the current location; nothing is added when there
     * is no location. Place id and place name fall back to an empty string when no place is set,
     * and the last flag is true only when isOrderLocation() returns 1.
     */
    public final void addDeliveryData(List<CustomRecyclerViewData> list)
    {
        ComboDeliveryData comboDeliveryData;

        if(LocationController.Companion.getZomatoLocation() == null)
            return;

        comboDeliveryData = new ComboDeliveryData(LocationController.Companion.getZomatoLocation().getEntityName(),
        "", true,
        LocationController.Companion.getPlace() != null? LocationController.Companion.getPlace().getPlaceId() : "",
        String.format(ResourceUtils.getString(StringRes.order_delivery_time_browse_valid_places), LocationController.Companion.getPlace() != null ? LocationController.Companion.getPlace().getPlaceName() : ""),
        LocationController.Companion.getZomatoLocation().isOrderLocation() == 1);

        list.add(comboDeliveryData);
    }

    public final void reload (boolean endProgress) {
        LocationController.Companion.getLocationParams();
        refreshData(endProgress);
    }

     /**
      * Clears the activity, the menu state, the stored response and the singleton. With
      * endProgress false nothing more happens; with true a fresh first-page fetch starts using the
      * saved query string.
      */
     public final void refreshData(boolean endProgress) {
         ((CombosActivity)view2).reset();
         clearMenuState();
         combosResponse = null;
         MenuSingleton.instance.reset();
         // The reset singleton needs this presenter registered again to keep delivering menu
         // events.
         MenuSingleton.instance.addListener(this);
         if (endProgress) {
             CombosActivity view2 = (CombosActivity) this.view2;

             view2.showEmptyState(true);
             fetchCombos(parseQueryParams(), LocationController.Companion.getLocationParams());
         }
    }

    // Item taps are taken one at a time: a tap locks them until enableItemClick runs.
    public boolean isItemClickEnabled = true;

    public void enableItemClick() {
        isItemClickEnabled = true;
    }

    /**
     * Set in onResponseImpl and read later by the background task, processComboMenuInfo and
     * onPostExecute to tell a first page from an appended one.
     */
    public boolean appending = false;
    public boolean loading = false;
    /**
     * Starts true and is only ever set to true here, by markForReload.
     */
    public boolean reloadPending = true;
    /**
     * On the first call combosResponse is null, so no processed ids are sent; later calls send the
     * ids from the page already stored.
     */
    public final void fetchCombos(HashMap<String, String> params, Map<String, String> jsonParams) {
        loading = true;
        final CombosApi api = ApiClients.create(CombosApi.class);
        api.fetchCombos(params, null, combosResponse != null ? combosResponse.getProcessedResIds() : null, jsonParams)
                .enqueue(new ApiCallback<CombosResponse>() {
                    @Override
                    public void onFailureImpl(Call<CombosResponse> call, Throwable t) {
                        loading = false;
                        //Show error
                        ((CombosActivity)view2).showEmptyState(false);
                        ((CombosActivity)view2).showErrorOverlay(true, ResourceUtils.getString(StringRes.something_went_wrong_generic), false);
                    }

                    @Override
                    public void onResponseImpl(Call<CombosResponse> call, Response<CombosResponse> response) {
                        // First page: the body is stored, and when it has no restaurants the
                        // overlay shows the server's empty message or the no_combo text, and no
                        // rows are built.
                        if(combosResponse == null) {
                            appending = false;
                            combosResponse = response.body();
                            if(combosResponse.getRestaurantsCombos() == null || combosResponse.getRestaurantsCombos().isEmpty()) {
                                addDeliveryData(new ArrayList<CustomRecyclerViewData>());
                                ((CombosActivity) view2).showErrorOverlay(true, TextUtils.isEmpty(combosResponse.getEmptyMessage()) ? ResourceUtils.getString(StringRes.no_combo) : combosResponse.getEmptyMessage(), true);
                                return;
                            } else {
                                ((CombosActivity) view2).showErrorOverlay(false, combosResponse.getEmptyMessage(), true);
                                ((CombosActivity) view2).setCombosUi(combosResponse.getFavourite());
                            }
                        } else {
                            // Later page: the stored response stays in place and is updated in the
                            // background task.
                            appending = true;
                        }
                        new AsyncTask<CombosResponse, Void, CombosResponse>() {
                            @Override
                            public CombosResponse doInBackground(CombosResponse... responses) {
                                CombosResponse afResponse = responses[0];
                                // On an append, the stored restaurant list is replaced by the new
                                // page's list, so the rows built next cover only the new
                                // restaurants and appendList adds them after the existing ones.
                                if(appending) {
                                    combosResponse.setRestaurantsCombos(afResponse.getRestaurantsCombos());
                                    combosResponse.setProcessedResIds(afResponse.getProcessedResIds());
                                    combosResponse.setHasMore(afResponse.getHasMore());
                                }

                                final UserAddress userSelectedAddress = combosResponse.getAddress();

                                if (userSelectedAddress != null){
                                    userSelectedAddress.setRestaurantDelivers(true);
                                }

                                if (combosResponse.getRestaurantsCombos() != null) {
                                    // Each restaurant's menu info gets the response-wide user,
                                    // postback params, address and delivery subzone before
                                    // populateMenuInfo runs on it.
                                    for (ZMenuInfo mi : combosResponse.getRestaurantsCombos()) {
                                        mi.setUser(combosResponse.getUser());
                                        mi.setPostBackParams(combosResponse.getPostBackParams());
                                        mi.setUserSelectedAddress(userSelectedAddress);
                                        mi.setUserDeliverySubzone(combosResponse.getDeliveryLocation());

                                        OrderResponseParser.populateMenuInfo(mi);
                                    }
                                }

                                customItems = processComboMenuInfo();

                                new CustomRecyclerViewData().setType(7);

                                // onPostExecute reads only the presenter's fields, so this value
                                // is not used for the list.
                                return afResponse;
                            }

                            @Override
                            public void onPostExecute(CombosResponse myResponse) {
                                super.onPostExecute(myResponse);
                                loading = false;
                                ((CombosActivity) view2).showEmptyState(false);
                                // A first page replaces the whole list, while a later page is
                                // added to it.
                                if(!appending) {
                                    ((CombosActivity) view2).refreshList();
                                }else {
                                    ((CombosActivity) view2).appendList();
                                }
                            }
                        }.execute(response.body());
                    }
                });
    }

    /**
     * The delivery header goes first on a first page only. Within each restaurant, free-treat
     * dishes and MRP items are skipped, and position restarts at 0, so items A, a free dish and C
     * get positions 0 and 1.
     */
    private List<CustomRecyclerViewData> processComboMenuInfo()
    {
        List<CustomRecyclerViewData> list = new ArrayList<>();
        if(combosResponse == null)
            return list;

        if(!appending)
            addDeliveryData(list);

        if(combosResponse.getRestaurantsCombos() == null)
            return list;

        for(ZMenuInfo menuInfo : combosResponse.getRestaurantsCombos())
        {
            Restaurant res = menuInfo.getRestaurant();
            List<ZMenuItem > items = getMenuItems(menuInfo.getMenus());
            // One set of line counts per restaurant, so every card of that restaurant uses the
            // same title and description heights.
            int [] maxLines = getMaxLinesFromMenuData(items);
            // Position counts only the items that are shown
            int position = 0;
            for(int i = 0; i < items.size(); i++) {
                ZMenuItem zMenuItem = items.get(i);
                if(zMenuItem.isTreatsFreeDish() || zMenuItem.isMrpItem() == 1)
                    continue;
                ComboMenuItemVHData comboMenuItemVHData = new ComboMenuItemVHData();
                // Each row gets the restaurant's discount percentage with the item, so setData can
                // work from both.
                double offerFactor = res.getOffer().getDiscountPercentage();
                comboMenuItemVHData.setCurrency(res.getCurrency());
                comboMenuItemVHData.setData(zMenuItem, offerFactor);
                comboMenuItemVHData.setPosition(position++);
                comboMenuItemVHData.setServeText(zMenuItem.getServes());
                comboMenuItemVHData.setType(3);
                comboMenuItemVHData.setDeliveringNow(res.isDeliveringNow());
                comboMenuItemVHData.setMenuInfo(menuInfo);
                comboMenuItemVHData.setMaxDescriptionLines(maxLines[0]);
                comboMenuItemVHData.setMaxTitleLines(maxLines[1]);
                // Index 2 is 1 only when none of the restaurant's shown items has customisation
                // on.
                comboMenuItemVHData.setRemoveCustomizationText(maxLines[2] == 1);

                list.add(comboMenuItemVHData);
            }
        }

        return list;
    }

    /**
     * Flattens menus, then categories, into one item list, keeping their order.
     */
    private List<ZMenuItem> getMenuItems(List<ZMenu> menusList)
    {

        List<ZMenuItem> menuItems = new ArrayList<>();
        for (ZMenu menu: menusList)
        {
            List<ZMenuCategory> categoryList = menu.getCategories();
            for (ZMenuCategory category:categoryList)
            {
                menuItems.addAll(category.getItems());
            }
        }
        return menuItems;
    }

    // Returns an array of 3 values for the given menu items
    // First index contains the max description lines, second index contains the max title lines
    // third index if 1 that means no items need customization text thus removing customization string.
    // Else 0
    private int[] getMaxLinesFromMenuData(List<ZMenuItem> menuItemList) {
        int linesNeeded [] = new int[3];
        int descriptionLinesNeeded = 0;
        int maxTitleLinesNeeded = 0;
        // Becomes 1 once any counted item shows customisation, and then stays 1.
        int removeCustText = 0;
        for(ZMenuItem zMenuItem : menuItemList) {

            if(zMenuItem.isTreatsFreeDish() || zMenuItem.isMrpItem() == 1)
                continue;

            //Set custom typeface with proper style
            TextPaint paintDesc = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paintDesc.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
            // Text sizes are rounded up to whole pixels before measuring.
            int descriptionSize = (int) Math.ceil(ResourceUtils.getDimension(DimenRes.textview_bodysubtext));
            paintDesc.setTextSize(descriptionSize);

            //Set custom typeface with proper style
            TextPaint paintTitle = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paintTitle.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Bold));
            int titleSize = (int) Math.ceil(ResourceUtils.getDimension(DimenRes.textview_basebody));
            paintTitle.setTextSize(titleSize);

            //If all items have customization set to false, then remove customization text from combos UI
            removeCustText = (removeCustText == 0 && !zMenuItem.isShowCustomisation()) ? 0 : 1;

            // Descriptions wrap at half the screen width; titles wrap at half the width less two
            // side paddings, so on a 1080-pixel screen with 16-pixel padding that is 540 and 508.
            int descriptionLines = Strings.countWrappedLines(zMenuItem.getDesc(), ViewUtils.getScreenWidth() / 2, paintDesc);
            int titleLines =  Strings.countWrappedLines(zMenuItem.getName(), ViewUtils.getScreenWidth() / 2 - 2 * ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding), paintTitle);

            descriptionLinesNeeded = Math.max(descriptionLinesNeeded, descriptionLines);
            maxTitleLinesNeeded = Math.max(maxTitleLinesNeeded, titleLines);
        }

        linesNeeded[0] = descriptionLinesNeeded;
        linesNeeded[1] = maxTitleLinesNeeded;
        // The flag is inverted here: with no counted items, both line counts are 0 and index 2 is
        // 1.
        linesNeeded[2] = (removeCustText == 0 ? 1 : 0);
        return linesNeeded;
    }

    /**
     * Splits pairs on '&', then each pair on its first '='. So "a=1&b=x=y&c" gives a=1, b=x=y and
     * c with an empty value. A repeated key keeps its last value, and nothing is URL-decoded.
     */
    public final HashMap<String, String> parseQueryParams() {
        HashMap<String, String> map = new HashMap<>();
        String[] keyValuePairs = queryString.split("&");
        for (String keyValue : keyValuePairs){
            String[] kValArray = keyValue.split("=", 2);
            String key = kValArray[0];
            // Everything after the first '=' is kept as the value; a missing value becomes empty.
            String val = kValArray.length > 1 ? kValArray[1] : "";
            map.put(key, val);
        }
        return map;
    }

    /**
     * Only raises the flag; no fetch is started here.
     */
    public void markForReload() {
        reloadPending = true;
    }
}
