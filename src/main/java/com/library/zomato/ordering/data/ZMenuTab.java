/*
 * Holds one menu tab parsed from JSON by Gson: its name and id, the ids of its menus (from the
 * "categories" key), media, top snippets, timing, offer and display data. The ZMenu objects
 * themselves live in menus, which has no Gson annotation and is filled through setMenus. Container
 * wraps one tab under "menu_tab" and builds an empty tab inline. clone copies a tab field by field
 * while giving the copy a cloned menus list.
 */
package com.library.zomato.ordering.data;

import com.zomato.ui.android.restaurantCarousel.Media;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.snippets.SnippetResponseData;

import app.analytics2.OrderUtils;
import app.ui.util.CommonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZMenuTab implements Serializable, Cloneable {

    public static final String CONST_SEARCH_TAB_ID = "search_tab_id";
    public static final String CONST_MENU_TAB_O2_ID = "menu_tab_o2_id";
    public static final String CONST_MENU_TAB_O2_NAME = "menu_tab_o2_name";

    @SerializedName("name")
    @Expose
    public String name = "";

    @SerializedName("id")
    @Expose
    public String id = "";

    /**
     * Defaults to true; because Gson builds the object through the no-argument constructor, the
     * default survives when the JSON has no "is_active" key.
     */
    @SerializedName("is_active")
    @Expose
    public Boolean isActive = true;

    /**
     * Holds only string ids; ZMenu objects for the tab are kept separately in menus.
     */
    @SerializedName("categories")
    @Expose
    public ArrayList<String> menuIds = new ArrayList<>();

    @SerializedName("media")
    @Expose
    public ArrayList<Media> media = new ArrayList<>();

    @SerializedName("top_snippets")
    @Expose
    public List<SnippetResponseData> topSnippets = new ArrayList<>();

    /**
     * Starts null, so getMenus and clone see null until setMenus is called.
     */
    public ArrayList<ZMenu> menus;
    public int itemCount;

    @SerializedName("display_timings")
    @Expose
    public DisplayTiming menuTimings;

    @SerializedName("cart_category_id")
    @Expose
    public int cartCategoryId;

    @SerializedName("offer")
    @Expose
    public BaseOfferData offerData;

    @SerializedName("description")
    @Expose
    public TextData description;

    @SerializedName("bottom_right_button")
    @Expose
    public ButtonData bottomRightButton;

    @SerializedName("disabled_stepper_text")
    @Expose
    public String disabledStepperText;

    /**
     * No default, so getDisclaimers returns null when the key is absent, unlike the list fields
     * above that start empty.
     */
    @SerializedName("disclaimers")
    @Expose
    public List<TextData> disclaimers;

    @Override
    public Object clone() {
        try {
            // Shallow copy first: menuIds, media, topSnippets and disclaimers stay shared with
            // this tab, and only menus is then swapped for the result of OrderUtils.cloneList.
            ZMenuTab menuTab = (ZMenuTab) super.clone();
            menuTab.setMenus(OrderUtils.cloneList(menuTab.getMenus()));
            return menuTab;
        } catch (CloneNotSupportedException e) {
            return CommonUtils.logCloneFailure(e);
        }
    }

    public static class Container implements Serializable, Cloneable {
        @SerializedName("menu_tab")
        @Expose
        public ZMenuTab menuTab = new ZMenuTab();

        @Override
        public Object clone() {
            try {
                // Shallow: the copy refers to the same ZMenuTab.
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return new Object();
            }
        }
        public ZMenuTab getMenuTab() {
            return menuTab;
        }

        public void setMenuTab(ZMenuTab menuTab) {
            this.menuTab = menuTab;
        }
    }

    public ZMenuTab() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getActive() {
        return isActive;
    }

    public ArrayList<String> getMenuIds() {
        return menuIds;
    }

    public ArrayList<Media> getMedia() {
        return media;
    }

    public List<SnippetResponseData> getTopSnippets() {
        return topSnippets;
    }

    public ArrayList<ZMenu> getMenus() {
        return menus;
    }

    public void setMenus(ArrayList<ZMenu> menus) {
        this.menus = menus;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getCartCategoryId() {
        return cartCategoryId;
    }

    public void setCartCategoryId(int cartCategoryId) {
        this.cartCategoryId = cartCategoryId;
    }

    public BaseOfferData getOfferData() {
        return offerData;
    }

    public void setOfferData(BaseOfferData offerData) {
        this.offerData = offerData;
    }

    public DisplayTiming getMenuTimings() {
        return menuTimings;
    }

    public String getDisabledStepperText() {
        return disabledStepperText;
    }

    public TextData getDescription() {
        return description;
    }

    public void setDescription(TextData description) {
        this.description = description;
    }

    public ButtonData getBottomRightButton() {
        return bottomRightButton;
    }

    public List<TextData> getDisclaimers() {
        return disclaimers;
    }

    public void setDisclaimers(List<TextData> disclaimers) {
        this.disclaimers = disclaimers;
    }
}
