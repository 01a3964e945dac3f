/*
 * Holds one orderable menu item. Gson fills the @Expose/@SerializedName fields from JSON, while
 * the unannotated fields hold client-side state such as quantity, selection, running totals and
 * display flags. Integer flags from the server read as booleans through getters that compare with
 * 1, and the boolean setters write 1 or 0 back. There are two ways to copy an item. clone() copies
 * every field, then gives the clone new group and content-bullet lists. The copy constructor takes
 * a new quantity and can reset nested choices through the mutually recursive clearGroups and
 * clearSubitems. getTotalVolume and getTotalWeight build LimitData from the running totals, or
 * from the item's own limits when no total is set.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.healthy.data.NutritionData;
import com.library.zomato.ordering.menucart.models.LimitData;
import com.library.zomato.ordering.nitro.combo.api.data.MealsTag;
import com.library.zomato.ordering.nitro.menu.customisation.data.ComboDetails;
import com.zomato.ui.android.restaurantCarousel.Media;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.TagData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.textfield.TextFieldData;

import app.analytics2.OrderUtils;
import app.resources3.ListUtils;
import d.b.b.b.identifiers.IdentifierProvider;
import app.ui.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements IdentifierProvider by returning the item name from getStringIdentfier, so two items
 * with the same name give the same identifier.
 */
public class ZMenuItem implements Serializable, Cloneable, IdentifierProvider {
    public static final String TAG_AGE_RESTRICTED = "17";
    public static final String TAG_NON_VEG = "2";
    public static final String TAG_VEG = "1";
    /**
     * The no-arg constructor sets this to "", so a default-built item never has a null name,
     * though JSON or setName can still store null.
     */
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("name_slug")
    public String nameSlug;
    /**
     * The JSON key "groups" fills this list of containers. The separate groups field below has no
     * annotations, so callers fill it and the copy paths carry it over.
     */
    @Expose
    @SerializedName("groups")
    public ArrayList<ZMenuGroup.Container> groupContainers;
    /**
     * Read from "tags" or, when that key is absent, from "pill_tags". The constructor does not set
     * it, so it stays null when neither key is present.
     */
    @Expose
    @SerializedName(alternate = {"pill_tags"}, value = "tags")
    public List<String> tags;
    @Expose
    @SerializedName("tag_objects")
    public List<TagData> tagObjects;
    /**
     * These three flags and the other unannotated fields are never read from JSON. Only setters
     * and the copy paths change them.
     */
    public boolean isDisplayed = false;
    public boolean isRecommendedItem = false;
    public boolean isBogoBannerShown = false;
    /**
     * setPrice also overwrites totalPrice with the same value, so any custom total must be set
     * after the price.
     */
    @Expose
    @SerializedName("price")
    public double price;
    /**
     * Groups of options for this item. Each group's items can hold further groups, and
     * clearGroups/clearSubitems walk that tree.
     */
    public ArrayList<ZMenuGroup> groups;
    /**
     * Client-side count. The copy constructor takes it as an argument instead of copying it, and
     * clearSubitems sets it to 0 on nested items.
     */
    public int quantity;
    public boolean isSelected;
    public boolean isPartOfSingleSelectionGroup;
    /**
     * Starts equal to price whenever setPrice is called. setTotalPrice changes it alone, and both
     * copy paths carry it over as is.
     */
    public double totalPrice;
    @Expose
    @SerializedName("min_price")
    public double minPrice;
    @Expose
    @SerializedName("max_price")
    public double maxPrice;
    @Expose
    @SerializedName("desc")
    public String desc;
    @Expose
    @SerializedName("tax_id")
    public int taxId;
    @Expose
    @SerializedName("tag_ids")
    public String tagIds;
    @Expose
    @SerializedName("id")
    public String id;
    /**
     * Stored as the server's int. Unlike the other int flags, isMrpItem() returns the raw value
     * instead of comparing it with 1. setMrpItem writes only 1 or 0.
     */
    @Expose
    @SerializedName("mrp_item")
    public int isMrpItem;
    /**
     * Treated as true only when exactly 1, so a value such as 2 reads as not tax inclusive.
     */
    @Expose
    @SerializedName("tax_inclusive")
    public int isTaxInclusive;
    @Expose
    @SerializedName("is_default")
    public int isDefault;
    @Expose
    @SerializedName("display_item_price")
    public double displayItemPrice;
    @Expose
    @SerializedName("combo_type")
    public String comboType;
    @Expose
    @SerializedName("box_details")
    public BoxDetails boxDetails;
    @Expose
    @SerializedName("parent_menu_id")
    public String parentMenuId;
    @Expose
    @SerializedName("item_image_url")
    public String imageUrl;
    @Expose
    @SerializedName("item_image_thumb_url")
    public String imageUrlThumb;
    /**
     * Bullet lines wrapped in one container each, matching JSON objects of the form {"bullet":
     * ...}. getContents flattens them to strings and setContents wraps strings back.
     */
    @Expose
    @SerializedName("content_bullets")
    public ArrayList<ContentBulletContainer> contents;
    @Expose
    @SerializedName("currency")
    public String currency;
    /**
     * An int flag that isAlwaysShowOnCheckout reads as true only for 1.
     */
    @Expose
    @SerializedName("always_show_on_checkout")
    public int alwaysShowOnCheckout;
    @Expose
    @SerializedName("item_tag_image")
    public String itemTagImageUrl;
    @Expose
    @SerializedName("modifier_group_ids")
    public ArrayList<String> modifierGroupIds;
    @Expose
    @SerializedName("is_item_gold")
    public boolean isGoldApplicable;
    /**
     * The constructor creates an empty BottomText here. getAddedBottomTextText and
     * getBottomTextColor dereference it without a check, so setting it to null makes them throw.
     */
    @Expose
    @SerializedName("added_bottom_text_field")
    public BottomText addedBottomText;
    @Expose
    @SerializedName("not_added_bottom_text_field")
    public BottomText notAddedBottomText;
    /**
     * The copy constructor normalises this through isTreatsFreeDish(), so any source value other
     * than 1 becomes 0 in the copy.
     */
    @Expose
    @SerializedName("is_treats_free_dish")
    public int isTreatsFreeDish;
    @Expose
    @SerializedName("fb_slug")
    public String fbSlug;
    @Expose
    @SerializedName("duration_id")
    public int durationId;
    @Expose
    @SerializedName("is_plan")
    public boolean isPlan;
    @Expose
    @SerializedName("remove_popup_title")
    public String removePopupTitle;
    @Expose
    @SerializedName("remove_popup_text")
    public String removePopupText;
    @Expose
    @SerializedName("item_auto_add_toast_message")
    public String itemAutoAddToastMessage;
    @Expose
    @SerializedName("plan_not_added_cart_bottom_text")
    public String planNotAddedCartBottomText;
    @Expose
    @SerializedName("item_auto_already_added_toast_message")
    public String itemAutoAlreadyAddedToastMessage;
    @Expose
    @SerializedName("price_display_text")
    public String priceDisplayText;
    @Expose
    @SerializedName("sub_desc")
    public String subDesc;
    /**
     * Starts with a capacity of 10 in the no-arg constructor. The copy constructor always gives
     * the copy its own new list.
     */
    @Expose
    @SerializedName("tag_images")
    public ArrayList<String> tagImagesList;
    @Expose
    @SerializedName("show_item_image")
    public boolean showItemImage;
    @Expose
    @SerializedName("item_metadata")
    public String item_metadata;
    /**
     * Not set by the no-arg constructor or the copy constructor, so it is 0 unless JSON or
     * setMaxQuantity provides it.
     */
    @Expose
    @SerializedName("max_quantity")
    public int maxQuantity;
    /**
     * isVeg scans this list for the slug "veg", ignoring case. A null list makes isVeg return
     * false.
     */
    @Expose
    @SerializedName("tag_slugs")
    public List<String> tagSlugs;
    @Expose
    @SerializedName("food_legends")
    public FoodLegends foodLegends;
    /**
     * Running totals kept on the client. getTotalVolume and getTotalWeight treat 0 as unset and
     * fall back to the item's volume or weight limit.
     */
    public double totalVolume;
    public double totalWeight;
    @Expose
    @SerializedName("info_tags")
    public List<TextData> infoTags;
    @Expose
    @SerializedName("secondary_tag_slugs")
    public List<String> secondarySlugs;
    @Expose
    @SerializedName("primary_tag_slug")
    public String primarySlug;
    /**
     * Also has no annotation. The no-arg constructor sets it to "" and the copy constructor copies
     * it.
     */
    public String parentMenuName;
    @Expose
    @SerializedName("disclaimer_tag_slugs")
    public List<String> disclaimerTags;
    @Expose
    @SerializedName("checkout_tags")
    public List<String> checkoutTags;
    @Expose
    @SerializedName("media")
    public ArrayList<Media> media;

  @Expose
  @SerializedName("item_state")
  public String itemState;
    @Expose
    @SerializedName("cart_description")
    public String cartDescription;
    @Expose
    @SerializedName("user_rating")
    public PreviousRatingData previousRatingData;
    @Expose
    @SerializedName("bottom_tag")
    public MealsTag bottomTag;
    @Expose
    @SerializedName("top_tag")
    public MealsTag topTag;
    @Expose
    @SerializedName("rating")
    public ZMenuDishRating zMenuDishRating;
    /**
     * These grouping and ranking fields come only from setters or the copy constructor, never from
     * JSON.
     */
    public String menuName;
    public String superAddOnSource;
    public String categoryId;
    public int categoryRank;
    public int dishCategoryRank;
  @Expose
  @SerializedName("combo_details")
  public ComboDetails comboDetails;
    @Expose
    @SerializedName("type")
  public String type;
    /**
     * An int visibility flag with two setters: the boolean overload stores 1 or 0, and the int
     * overload stores any value. getIsVisible is true only for 1, so an item whose JSON lacks
     * "visible" reads as hidden because the field defaults to 0.
     */
    @Expose
    @SerializedName("visible")
    public int isVisible;
    @Expose
    @SerializedName("is_expanded_by_default")
    public boolean imageExpanded;
    @Expose
    @SerializedName("has_detail_page")
    public boolean hasDetailPage;
    @Expose
    @SerializedName("sub_text")
    public String subText;
    @Expose
    @SerializedName("auto_add")
    public int autoAdd;
    @Expose
    @SerializedName("auto_add_quantity")
    public int autoAddQuantity;
    @Expose
    @SerializedName("super_add_on")
    public TagData superAddonTag;
    @Expose
    @SerializedName("top_left_tag")
    public TagData imageTag;
    @Expose
    @SerializedName("cart_item_background")
    public ColorData cartItemBackground;
    @Expose
    @SerializedName("tracking_dish_type")
    public String trackingDishType;
    @Expose
    @SerializedName("free_dish_quantity")
    public int freedishQuantity;
    @Expose
    @SerializedName("item_type")
    public String itemType;
    @Expose
    @SerializedName("offer")
    public BaseOfferData offerData;
    public String discountString;
  /**
   * Read from "currency_affix" or, when that is absent, from "affix". isCurrencySuffix matches
   * only the exact string "suffix", so null, "prefix" or "Suffix" all mean not a suffix.
   */
  @Expose
  @SerializedName(alternate = {"affix"}, value = "currency_affix")
  public String currencyAffixString;
    @Expose
    @SerializedName(alternate = {"nutrition_info"}, value = "nutrition")
    public NutritionData nutrition;
    @Expose
    @SerializedName("serves")
    public String serves;
    @Expose
    @SerializedName("instructions")
    public TextFieldData instructions;
    @Expose
    @SerializedName("disabled_text")
    public TextData disabledText;
    /**
     * Limit data for weight. getTotalWeight falls back to its value and keeps its display text and
     * error message.
     */
    @Expose
    @SerializedName("weight")
    public LimitData weight;
    @Expose
    @SerializedName("volume")
    public LimitData volume;
    /**
     * Not part of JSON. Set through setCustomisationTag, and only its slug is deserialized.
     */
    public FoodTag customisationTag;
    @Expose
    @SerializedName("customisation_tag_slug")
    public String customisationTagSlug;
    @Expose
    @SerializedName("customisation_tracking_metadata")
    public String trackingMetadata;
    /**
     * Read from "show_customisation" or, when that is absent, from "is_customizable".
     */
    @Expose
    @SerializedName(alternate = {"is_customizable"}, value = "show_customisation")
    public boolean showCustomisation;

    /**
     * Gson builds objects through a no-arg constructor when one exists, so these values act as the
     * defaults for keys missing from the JSON. Fields not listed here, such as tags, tagObjects,
     * modifierGroupIds, weight, volume and topTag, stay null until set.
     */
    public ZMenuItem() {
        this.name = "";
        this.groupContainers = new ArrayList();
        this.groups = new ArrayList();
        this.price = 0.0d;
        this.totalPrice = 0.0d;
        this.minPrice = 0.0d;
        this.maxPrice = 0.0d;
        this.quantity = 0;
        this.isPartOfSingleSelectionGroup = false;
        this.desc = "";
        this.taxId = 0;
        this.tagIds = "";
        this.isMrpItem = 0;
        this.isTaxInclusive = 0;
        this.isDefault = 0;
        this.imageUrl = "";
        this.imageUrlThumb = "";
        this.contents = new ArrayList();
        this.currency = "";
        this.alwaysShowOnCheckout = 0;
        this.itemTagImageUrl = "";
        this.isGoldApplicable = false;
        this.addedBottomText = new BottomText();
        this.notAddedBottomText = new BottomText();
        this.isTreatsFreeDish = 0;
        this.fbSlug = "";
        this.durationId = 0;
        this.isPlan = false;
        this.removePopupTitle = "";
        this.removePopupText = "";
        this.itemAutoAddToastMessage = "";
        this.planNotAddedCartBottomText = "";
        this.itemAutoAlreadyAddedToastMessage = "";
        this.priceDisplayText = "";
        this.subDesc = "";
        // Initial capacity 10. This sets only the starting size of the backing array, not a limit.
        this.tagImagesList = new ArrayList(10);
        this.showItemImage = false;
        this.item_metadata = "";
        this.tagSlugs = new ArrayList();
        this.foodLegends = new FoodLegends();
        this.infoTags = new ArrayList();
        this.secondarySlugs = new ArrayList();
        this.primarySlug = "";
        this.parentMenuName = "";
        this.disclaimerTags = new ArrayList();
        this.checkoutTags = new ArrayList();
        this.media = new ArrayList();
        this.itemState = "";
        this.cartDescription = "";
    }

    /**
     * Wraps one bullet string so that the JSON shape {"bullet": "..."} maps directly onto it.
     */
    public static class ContentBulletContainer implements Serializable, Cloneable {
      @Expose
      @SerializedName("bullet")
        public String bullet;

        /**
         * A field-by-field copy. The bullet string is immutable, so the copy and the original
         * cannot affect each other. On CloneNotSupportedException it returns what
         * CommonUtils.logCloneFailure returns.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                return CommonUtils.logCloneFailure(e);
            }
        }

        public String getBullet() {
            return this.bullet;
        }

        public void setBullet(String bullet) {
            this.bullet = bullet;
        }
    }

    /**
     * Wraps one menu item under the JSON key "item", the shape used by lists of wrapped items.
     */
    public static class Container implements Serializable, Cloneable {
      @Expose
      @SerializedName("item")
        public ZMenuItem menuItem;

        /**
         * Starts with a new empty ZMenuItem, so getMenuItem returns an item before any JSON is
         * read or a setter is called.
         */
        public Container() {
            this.menuItem = new ZMenuItem();
        }

        /**
         * Object.clone copies only the reference, so the cloned container points to the same
         * ZMenuItem as the original.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                return CommonUtils.logCloneFailure(e);
            }
        }

        public ZMenuItem getMenuItem() {
            return this.menuItem;
        }

        public void setMenuItem(ZMenuItem menuItem) {
            this.menuItem = menuItem;
        }
    }

    /**
     * Descends into each group that has items and resets them through clearSubitems, which in turn
     * calls back here for nested groups. The recursion ends at items with no groups. A null list
     * does nothing, but null elements inside it would throw.
     */
    private void clearGroups(ArrayList<ZMenuGroup> groups) {
        if (groups != null) {
            Iterator it = groups.iterator();
            while (it.hasNext()) {
                ZMenuGroup group = (ZMenuGroup) it.next();
                // Groups with a null or empty item list are skipped, since there is nothing to
                // reset in them.
                if (!(group.getItems() == null || group.getItems().size() <= 0)) {
                    clearSubitems(group.getItems());
                }
            }
        }
    }

    /**
     * Resets every item to unselected with quantity 0, then resets the option groups beneath it.
     * For example, a group holding item A, whose own group holds item B, leaves both A and B
     * unselected at quantity 0.
     */
    private void clearSubitems(ArrayList<ZMenuItem> subitems) {
        if (subitems != null) {
            Iterator it = subitems.iterator();
            while (it.hasNext()) {
                ZMenuItem item = (ZMenuItem) it.next();
                // Uses setIsSelected, which writes the same isSelected field as setSelected.
                item.setIsSelected(false);
                item.quantity = 0;
                if (!(item.getGroups() == null || item.getGroups().size() <= 0)) {
                    clearGroups(item.getGroups());
                }
            }
        }
    }

    /**
     * super.clone copies every field reference. Only groups and the content-bullet list are then
     * replaced with the results of OrderUtils.cloneList. Every other reference field, such as
     * groupContainers, tagSlugs, media or offerData, still points to the original's objects.
     */
    @Override
    public Object clone() {
        try {
            ZMenuItem clone = (ZMenuItem) super.clone();
            clone.setGroups(OrderUtils.cloneList(clone.getGroups()));
            clone.setContentBulletContainers(OrderUtils.cloneList(clone.getContentBulletContainers()));
            return clone;
        } catch (CloneNotSupportedException e) {
            return CommonUtils.logCloneFailure(e);
        }
    }

    public BottomText getAddedBottomText() {
        return this.addedBottomText;
    }

    /**
     * Dereferences addedBottomText directly, so it throws a NullPointerException if that field was
     * set to null.
     */
    public String getAddedBottomTextText() {
        return this.addedBottomText.getText();
    }

    public int getAutoAdd() {
        return this.autoAdd;
    }

    public int getAutoAddQuantity() {
        return this.autoAddQuantity;
    }

    public MealsTag getBottomTag() {
        return this.bottomTag;
    }

    public String getBottomTextColor() {
        return this.addedBottomText.getColor();
    }

    public BoxDetails getBoxDetails() {
        return this.boxDetails;
    }

    public String getCartDescription() {
        return this.cartDescription;
    }

    public ColorData getCartItemBackground() {
        return this.cartItemBackground;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public int getCategoryRank() {
        return this.categoryRank;
    }

  public List<String> getCheckoutTags() {
        return this.checkoutTags;
    }

    public ComboDetails getComboDetails() {
        return this.comboDetails;
    }

    public String getComboType() {
        return this.comboType;
    }

    public ArrayList<ContentBulletContainer> getContentBulletContainers() {
        return this.contents;
    }

    /**
     * Builds a new list of the bullet strings in their stored order, so changing the result does
     * not change contents. Null bullets stay as null entries. A null contents list makes this
     * throw.
     */
    public ArrayList<String> getContents() {
        ArrayList<String> bullets = new ArrayList();
        Iterator it = this.contents.iterator();
        while (it.hasNext()) {
            ContentBulletContainer contentBulletContainer = (ContentBulletContainer) it.next();
            bullets.add(contentBulletContainer.getBullet());
        }
        return bullets;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCurrencyAffixString() {
        return this.currencyAffixString;
    }

    public FoodTag getCustomisationTag() {
        return this.customisationTag;
    }

    public String getCustomisationTagSlug() {
        return this.customisationTagSlug;
    }

    public String getDesc() {
        return this.desc;
    }

    public TextData getDisabledText() {
        return this.disabledText;
    }

    public List<String> getDisclaimerTags() {
        return this.disclaimerTags;
    }

    public int getDishCategoryRank() {
        return this.dishCategoryRank;
    }

    public double getDisplayItemPrice() {
        return this.displayItemPrice;
    }

    public int getDurationId() {
        return this.durationId;
    }

    public String getFbSlug() {
        return this.fbSlug;
    }

    public FoodLegends getFoodLegends() {
        return this.foodLegends;
    }

    public int getFreedishQuantity() {
        return this.freedishQuantity;
    }

    public ArrayList<ZMenuGroup.Container> getGroupContainers() {
        return this.groupContainers;
    }

    public ArrayList<ZMenuGroup> getGroups() {
        return this.groups;
    }

    public String getId() {
        return this.id;
    }

    public TagData getImageTag() {
        return this.imageTag;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getImageUrlThumb() {
        return this.imageUrlThumb;
    }

    public List<TextData> getInfoTags() {
        return this.infoTags;
    }

    public TextFieldData getInstructions() {
        return this.instructions;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    /**
     * True only when the stored value is exactly 1. For example, 0 or 2 both give false.
     */
    public boolean getIsVisible() {
        return this.isVisible == 1;
    }

    public String getItemAutoAddToastMessage() {
        return this.itemAutoAddToastMessage;
    }

    public String getItemAutoAlreadyAddedToastMessage() {
        return this.itemAutoAlreadyAddedToastMessage;
    }

    public String getItemState() {
        return this.itemState;
    }

    public String getItemTagImageUrl() {
        return this.itemTagImageUrl;
    }

    public String getItemType() {
        return this.itemType;
    }

    public String getItem_metadata() {
        return this.item_metadata;
    }

    public double getMaxPrice() {
        return this.maxPrice;
    }

    public int getMaxQuantity() {
        return this.maxQuantity;
    }

    public ArrayList<Media> getMedia() {
        return this.media;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public double getMinPrice() {
        return this.minPrice;
    }

    public ArrayList<String> getModifierGroupIds() {
        return this.modifierGroupIds;
    }

    public String getName() {
        return this.name;
    }

    public String getNameSlug() {
        return this.nameSlug;
    }

    public BottomText getNotAddedBottomText() {
        return this.notAddedBottomText;
    }

    public String getNotAddedBottomTextColor() {
        return this.notAddedBottomText.getColor();
    }

    public String getNotAddedBottomTextText() {
        return this.notAddedBottomText.getText();
    }

    public NutritionData getNutrition() {
        return this.nutrition;
    }

    public BaseOfferData getOfferData() {
        return this.offerData;
    }

    public String getParentMenuId() {
        return this.parentMenuId;
    }

    public String getParentMenuName() {
        return this.parentMenuName;
    }

    public String getPlanNotAddedCartBottomText() {
        return this.planNotAddedCartBottomText;
    }

    public PreviousRatingData getPreviousRatingData() {
        return this.previousRatingData;
    }

    public double getPrice() {
        return this.price;
    }

    public String getPriceDisplayText() {
        return this.priceDisplayText;
    }

    public String getPrimarySlug() {
        return this.primarySlug;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String getRemovePopupText() {
        return this.removePopupText;
    }

    public String getRemovePopupTitle() {
        return this.removePopupTitle;
    }

    public List<String> getSecondarySlugs() {
        return this.secondarySlugs;
    }

    public String getServes() {
        return this.serves;
    }

    /**
     * Returns the item name as its identifier. Two items with the same name therefore match,
     * whatever their ids.
     */
    @Override
    public String getStringIdentfier() {
        return getName();
    }

    public String getSubDesc() {
        return this.subDesc;
    }

    public String getSubText() {
        return this.subText;
    }

    public String getSuperAddOnSource() {
        return this.superAddOnSource;
    }

    public TagData getSuperAddonTag() {
        return this.superAddonTag;
    }

    public String getTagIds() {
        return this.tagIds;
    }

    public ArrayList<String> getTagImagesList() {
        return this.tagImagesList;
    }

    public List<TagData> getTagObjects() {
        return this.tagObjects;
    }

    public List<String> getTagSlugs() {
        return this.tagSlugs;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public int getTaxId() {
        return this.taxId;
    }

    public MealsTag getTopTag() {
        return this.topTag;
    }

    public double getTotalPrice() {
        return this.totalPrice;
    }

    // Falls back to the volume limit's own value when no total volume has been set.
    public LimitData getTotalVolume() {
        double total = 0.0d == this.totalVolume ? (this.volume == null || this.volume.getValue() == null) ? 0.0d : this.volume.getValue().doubleValue() : this.totalVolume;
        // When a volume limit exists, its copy keeps that limit's display text and error message
        // with the new total. Without one, the result carries only the number, with null display
        // and error.
        return this.volume != null ? this.volume.copy(total, this.volume.getDisplay(), this.volume.getErrorMessage()) : new LimitData(Double.valueOf(total), null, null);
    }

    // Falls back to the weight limit's own value when no total weight has been set.
    public LimitData getTotalWeight() {
        double total = 0.0d == this.totalWeight ? (this.weight == null || this.weight.getValue() == null) ? 0.0d : this.weight.getValue().doubleValue() : this.totalWeight;
        return this.weight != null ? this.weight.copy(total, this.weight.getDisplay(), this.weight.getErrorMessage()) : new LimitData(Double.valueOf(total), null, null);
    }

    public String getTrackingDishType() {
        return this.trackingDishType;
    }

    public String getTrackingMetadata() {
        return this.trackingMetadata;
    }

  public String getType() {
        return this.type;
    }

    public LimitData getVolume() {
        return this.volume;
    }

    public LimitData getWeight() {
        return this.weight;
    }

    public ZMenuDishRating getzMenuDishRating() {
        return this.zMenuDishRating;
    }

    /**
     * True only for 1. setAlwaysShowOnCheckout writes 1 or 0.
     */
    public boolean isAlwaysShowOnCheckout() {
        return this.alwaysShowOnCheckout == 1;
    }

    public boolean isAutoAdd() {
        return this.autoAdd == 1;
    }

    public boolean isBogoBannerShown() {
        return this.isBogoBannerShown;
    }

    /**
     * "suffix" comes first in the comparison, so a null currencyAffixString gives false instead of
     * throwing.
     */
    public boolean isCurrencySuffix() {
        return "suffix".equals(this.currencyAffixString);
    }

    public boolean isDefault() {
        return this.isDefault == 1;
    }

    public boolean isDisplayed() {
        return this.isDisplayed;
    }

    public boolean isGoldApplicable() {
        return this.isGoldApplicable;
    }

    public boolean isHasDetailPage() {
        return this.hasDetailPage;
    }

    public boolean isImageExpanded() {
        return this.imageExpanded;
    }

    /**
     * Returns the raw stored int, not a boolean. Callers must compare it themselves, for example
     * with 1.
     */
    public int isMrpItem() {
        return this.isMrpItem;
    }

    public boolean isPartOfSingleSelectionGroup() {
        return this.isPartOfSingleSelectionGroup;
    }

    public boolean isPlan() {
        return this.isPlan;
    }

    /**
     * A linear scan that returns true at the first entry whose id equals this item's id. A null or
     * empty list gives false. When the list has entries, this item's id must not be null or the
     * comparison throws. Entries with a null id simply do not match.
     */
    public boolean isPresentInThisMenu(ArrayList<ZMenuItem> helperMenuList) {
        if (helperMenuList != null && helperMenuList.size() > 0) {
            Iterator it = helperMenuList.iterator();
            while (it.hasNext()) {
                if (getId().equals(((ZMenuItem) it.next()).getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isRecommendedItem() {
        return this.isRecommendedItem;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isShowCustomisation() {
        return this.showCustomisation;
    }

    public boolean isShowItemImage() {
        return this.showItemImage;
    }

    public boolean isTaxInclusive() {
        return this.isTaxInclusive == 1;
    }

    public boolean isTreatsFreeDish() {
        return this.isTreatsFreeDish == 1;
    }

    /**
     * Looks for any tag slug equal to "veg", ignoring case. For example, ["spicy", "VEG"] gives
     * true, and an empty list or a null list gives false.
     */
    public boolean isVeg() {
        List<String> tagSlugs = getTagSlugs();
        if (tagSlugs == null) {
            return false;
        }
        for (String tagSlug : tagSlugs) {
            if ("veg".equalsIgnoreCase(tagSlug)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the boolean into the 1/0 form that isAlwaysShowOnCheckout reads.
     */
    public void setAlwaysShowOnCheckout(boolean isAlwaysShowOnCheckout) {
        if (isAlwaysShowOnCheckout) {
            this.alwaysShowOnCheckout = 1;
        } else {
            this.alwaysShowOnCheckout = 0;
        }
    }

    public void setAutoAdd(int autoAdd) {
        this.autoAdd = autoAdd;
    }

    public void setAutoAddQuantity(int autoAddQuantity) {
        this.autoAddQuantity = autoAddQuantity;
    }

    public void setCartDescription(String cartDescription) {
        this.cartDescription = cartDescription;
    }

    public void setCartItemBackground(ColorData cartItemBackground) {
        this.cartItemBackground = cartItemBackground;
    }

    public void setCategoryId(String id) {
        this.categoryId = id;
    }

    public void setCategoryRank(int categoryRank) {
        this.categoryRank = categoryRank;
    }

    /**
     * Stores the given list itself rather than a copy. clone() uses this to put its new list in
     * place.
     */
    public void setContentBulletContainers(ArrayList<ContentBulletContainer> container) {
        this.contents = container;
    }

    /**
     * A null argument leaves contents unchanged. Otherwise contents is replaced by a new list with
     * one container per string, in order, so an empty argument gives empty contents.
     */
    public void setContents(ArrayList<String> bullets) {
        if (bullets != null) {
            this.contents = new ArrayList();
            Iterator it = bullets.iterator();
            while (it.hasNext()) {
                String bullet = (String) it.next();
                ContentBulletContainer container = new ContentBulletContainer();
                container.setBullet(bullet);
                this.contents.add(container);
            }
        }
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyAffixString(String currencyAffixString) {
        this.currencyAffixString = currencyAffixString;
    }

    public void setCustomisationTag(FoodTag customisationTag) {
        this.customisationTag = customisationTag;
    }

    public void setCustomisationTagSlug(String customisationTagSlug) {
        this.customisationTagSlug = customisationTagSlug;
    }

    public void setDefault(boolean isDefault) {
        if (isDefault) {
            this.isDefault = 1;
        } else {
            this.isDefault = 0;
        }
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDishCategoryRank(int dishCategoryRank) {
        this.dishCategoryRank = dishCategoryRank;
    }

    public void setDisplayItemPrice(double displayItemPrice) {
        this.displayItemPrice = displayItemPrice;
    }

    public void setDisplayed(boolean isDisplayed) {
        this.isDisplayed = isDisplayed;
    }

    public void setDurationId(int durationId) {
        this.durationId = durationId;
    }

    public void setFbSlug(String fbSlug) {
        this.fbSlug = fbSlug;
    }

    public void setFreedishQuantity(int freedishQuantity) {
        this.freedishQuantity = freedishQuantity;
    }

    public void setGoldApplicable(boolean goldApplicable) {
        this.isGoldApplicable = goldApplicable;
    }

    public void setGroupContainers(ArrayList<ZMenuGroup.Container> groupContainers) {
        this.groupContainers = groupContainers;
    }

    public void setGroups(ArrayList<ZMenuGroup> groups) {
        this.groups = groups;
    }

    public void setHasDetailPage(boolean hasDetailPage) {
        this.hasDetailPage = hasDetailPage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageExpanded(boolean imageExpanded) {
        this.imageExpanded = imageExpanded;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlThumb(String imageUrlThumb) {
        this.imageUrlThumb = imageUrlThumb;
    }

    public void setInstructions(TextFieldData instructions) {
        this.instructions = instructions;
    }

    public void setIsBogoBannerShown(boolean isBogoBannerShown) {
        this.isBogoBannerShown = isBogoBannerShown;
    }

    /**
     * Writes "suffix" or "prefix", the two values that isCurrencySuffix tells apart.
     */
    public void setIsCurrencySuffix(boolean isCurrencySuffix) {
        if (isCurrencySuffix) {
            this.currencyAffixString = "suffix";
        } else {
            this.currencyAffixString = "prefix";
        }
    }

    public void setIsPlan(boolean isPlan) {
        this.isPlan = isPlan;
    }

    /**
     * Writes the same field as setSelected. Either setter can be used.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setIsTreatsFreeDish(boolean isTreatsFreeDish) {
        this.isTreatsFreeDish = isTreatsFreeDish ? 1 : 0;
    }

    public void setIsVisible(boolean isVisible) {
        if (isVisible) {
            this.isVisible = 1;
        } else {
            this.isVisible = 0;
        }
    }

    public void setItemAutoAddToastMessage(String itemAutoAddToastMessage) {
        this.itemAutoAddToastMessage = itemAutoAddToastMessage;
    }

    public void setItemAutoAlreadyAddedToastMessage(String itemAutoAlreadyAddedToastMessage) {
        this.itemAutoAlreadyAddedToastMessage = itemAutoAlreadyAddedToastMessage;
    }

    public void setItemState(String itemState) {
        this.itemState = itemState;
    }

    public void setItemTagImageUrl(String itemTagImageUrl) {
        this.itemTagImageUrl = itemTagImageUrl;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItem_metadata(String item_metadata) {
        this.item_metadata = item_metadata;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setMrpItem(boolean isMrpItem) {
        if (isMrpItem) {
            this.isMrpItem = 1;
        } else {
            this.isMrpItem = 0;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameSlug(String nameSlug) {
        this.nameSlug = nameSlug;
    }

    public void setNutrition(NutritionData nutrition) {
        this.nutrition = nutrition;
    }

    public void setOfferData(BaseOfferData offerData) {
        this.offerData = offerData;
    }

    public void setParentMenuId(String id) {
        this.parentMenuId = id;
    }

    public void setParentMenuName(String parentMenuName) {
        this.parentMenuName = parentMenuName;
    }

    public void setPartOfSingleSelectionGroup(boolean isPartOfSingleSelectionGroup) {
        this.isPartOfSingleSelectionGroup = isPartOfSingleSelectionGroup;
    }

    public void setPlanNotAddedCartBottomText(String planNotAddedCartBottomText) {
        this.planNotAddedCartBottomText = planNotAddedCartBottomText;
    }

    public void setPreviousRatingData(PreviousRatingData previousRatingData) {
        this.previousRatingData = previousRatingData;
    }

    /**
     * Also resets totalPrice to the same value. For example, setPrice(120) followed by
     * setTotalPrice(150) leaves a total of 150, but doing it in the reverse order leaves 120.
     */
    public void setPrice(double price) {
        this.price = price;
        this.totalPrice = price;
    }

    public void setPriceDisplayText(String priceDisplayText) {
        this.priceDisplayText = priceDisplayText;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRecommendedItem(boolean recommendedItemFlag) {
        this.isRecommendedItem = recommendedItemFlag;
    }

    public void setRemovePopupText(String removePopupText) {
        this.removePopupText = removePopupText;
    }

    public void setRemovePopupTitle(String removePopupTitle) {
        this.removePopupTitle = removePopupTitle;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setServes(String serves) {
        this.serves = serves;
    }

    public void setShowCustomisation(boolean showCustomisation) {
        this.showCustomisation = showCustomisation;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public void setSuperAddOnSource(String superAddOnSource) {
        this.superAddOnSource = superAddOnSource;
    }

    public void setSuperAddonTag(TagData superAddonTag) {
        this.superAddonTag = superAddonTag;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public void setTagImagesList(ArrayList<String> tagImagesList) {
        this.tagImagesList = tagImagesList;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTaxId(int taxId) {
        this.taxId = taxId;
    }

    public void setTaxInclusive(boolean isTaxInclusive) {
        if (isTaxInclusive) {
            this.isTaxInclusive = 1;
        } else {
            this.isTaxInclusive = 0;
        }
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Setting 0 makes getTotalVolume fall back to the volume limit's value.
     */
    public void setTotalVolume(double totalVolume) {
        this.totalVolume = totalVolume;
    }

    /**
     * Setting 0 makes getTotalWeight fall back to the weight limit's value.
     */
    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTrackingMetadata(String trackingMetadata) {
        this.trackingMetadata = trackingMetadata;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the value as given. getIsVisible still reads only 1 as visible.
     */
    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * Copies most fields from copyFrom but takes the quantity from the argument. The no-arg
     * constructor does not run, so fields not assigned here keep Java defaults (null, 0 or false).
     * These include nameSlug, tags, tagObjects, modifierGroupIds, maxQuantity, totalVolume,
     * totalWeight, serves, topTag and bottomTag. copyFrom.groupContainers and copyFrom.groups must
     * be non-null, or the list clones throw.
     */
    public ZMenuItem(ZMenuItem copyFrom, int quantity, boolean clearGroupsFlag) {
        this.id = copyFrom.id;
        this.name = copyFrom.name;
        // ArrayList.clone gives a new list holding the same container objects, so adding to or
        // removing from this list does not touch the source list, but editing its entries does.
        this.groupContainers = (ArrayList) copyFrom.groupContainers.clone();
        this.price = copyFrom.price;
        // A shallow list copy: the ZMenuGroup objects and their items are the same instances that
        // copyFrom uses.
        this.groups = (ArrayList) copyFrom.groups.clone();
        // Taken from the argument, so one source item can produce copies with different
        // quantities.
        this.quantity = quantity;
        this.isSelected = copyFrom.isSelected;
        this.isPartOfSingleSelectionGroup = copyFrom.isPartOfSingleSelectionGroup;
        this.totalPrice = copyFrom.totalPrice;
        this.minPrice = copyFrom.minPrice;
        this.maxPrice = copyFrom.maxPrice;
        this.desc = copyFrom.desc;
        this.taxId = copyFrom.taxId;
        this.tagIds = copyFrom.tagIds;
        this.displayItemPrice = copyFrom.displayItemPrice;
        this.comboType = copyFrom.comboType;
        this.boxDetails = copyFrom.boxDetails;
        this.imageUrlThumb = copyFrom.imageUrlThumb;
        // groups holds the same group and item objects as copyFrom at this point, so the recursive
        // reset to unselected and quantity 0 also shows up in copyFrom's nested items.
        if (clearGroupsFlag) {
            clearGroups(getGroups());
        }
        this.isMrpItem = copyFrom.isMrpItem;
        this.isTaxInclusive = copyFrom.isTaxInclusive;
        this.isDefault = copyFrom.isDefault;
        this.parentMenuId = copyFrom.parentMenuId;
        if (copyFrom.imageUrl != null) {
            this.imageUrl = copyFrom.imageUrl;
        }
        // Shares the source's bullet list by reference. A null source list leaves this field null,
        // since no default was set.
        if (copyFrom.contents != null) {
            this.contents = copyFrom.contents;
        }
        // Always a new list, never null. A null or empty source gives an empty list, and otherwise
        // the strings are added in order, so changes to either list stay separate.
        this.tagImagesList = new ArrayList();
        if (!ListUtils.isNullOrEmpty(copyFrom.tagImagesList)) {
            this.tagImagesList.addAll(copyFrom.tagImagesList);
        }
        this.alwaysShowOnCheckout = copyFrom.alwaysShowOnCheckout;
        this.itemTagImageUrl = copyFrom.itemTagImageUrl;
        this.isGoldApplicable = copyFrom.isGoldApplicable();
        // Both bottom-text objects are shared with copyFrom, so editing their text or colour
        // changes both items.
        this.addedBottomText = copyFrom.getAddedBottomText();
        this.notAddedBottomText = copyFrom.getNotAddedBottomText();
        // Goes through isTreatsFreeDish(), so the copy holds only 1 or 0. For example, a source
        // value of 2 becomes 0.
        this.isTreatsFreeDish = copyFrom.isTreatsFreeDish() ? 1 : 0;
        this.fbSlug = copyFrom.getFbSlug();
        this.removePopupText = copyFrom.getRemovePopupText();
        this.durationId = copyFrom.getDurationId();
        this.isPlan = copyFrom.isPlan();
        this.removePopupTitle = copyFrom.getRemovePopupTitle();
        this.itemAutoAddToastMessage = copyFrom.getItemAutoAddToastMessage();
        this.planNotAddedCartBottomText = copyFrom.getPlanNotAddedCartBottomText();
        this.itemAutoAlreadyAddedToastMessage = copyFrom.getItemAutoAlreadyAddedToastMessage();
        this.priceDisplayText = copyFrom.getPriceDisplayText();
        this.subDesc = copyFrom.getSubDesc();
        this.showItemImage = copyFrom.isShowItemImage();
        this.freedishQuantity = copyFrom.freedishQuantity;
        this.itemType = copyFrom.itemType;
        this.offerData = copyFrom.offerData;
        this.menuName = copyFrom.menuName;
        this.categoryId = copyFrom.categoryId;
        this.categoryRank = copyFrom.categoryRank;
        this.dishCategoryRank = copyFrom.dishCategoryRank;
        this.item_metadata = copyFrom.item_metadata;
        this.comboDetails = copyFrom.comboDetails;
        this.type = copyFrom.type;
        this.isVisible = copyFrom.isVisible;
        this.imageExpanded = copyFrom.imageExpanded;
        this.hasDetailPage = copyFrom.hasDetailPage;
        this.zMenuDishRating = copyFrom.zMenuDishRating;
        this.imageUrlThumb = copyFrom.imageUrlThumb;
        this.subText = copyFrom.subText;
        this.autoAdd = copyFrom.autoAdd;
        this.autoAddQuantity = copyFrom.autoAddQuantity;
        this.superAddonTag = copyFrom.superAddonTag;
        this.imageTag = copyFrom.imageTag;
        this.cartItemBackground = copyFrom.cartItemBackground;
        this.trackingDishType = copyFrom.trackingDishType;
        this.currency = copyFrom.currency;
        this.currencyAffixString = copyFrom.currencyAffixString;
        this.nutrition = copyFrom.nutrition;
        // Shares the source's tag-slug list, so isVeg on the copy reads the same list, and changes
        // to the list show up in both items.
        this.tagSlugs = copyFrom.tagSlugs;
        this.foodLegends = copyFrom.foodLegends;
        this.instructions = copyFrom.instructions;
        // The media, info-tag, slug and checkout-tag lists below are shared references, not
        // copies.
        this.media = copyFrom.media;
        this.infoTags = copyFrom.infoTags;
        this.secondarySlugs = copyFrom.secondarySlugs;
        this.primarySlug = copyFrom.primarySlug;
        this.disclaimerTags = copyFrom.disclaimerTags;
        this.checkoutTags = copyFrom.checkoutTags;
        this.disabledText = copyFrom.disabledText;
        this.weight = copyFrom.weight;
        this.volume = copyFrom.volume;
        this.customisationTag = copyFrom.customisationTag;
      this.trackingMetadata = copyFrom.trackingMetadata;
      // Written without this., but it still assigns this item's field, just like the lines around
      // it.
      parentMenuName = copyFrom.parentMenuName;
      this.itemState = copyFrom.itemState;
      cartDescription = copyFrom.cartDescription;
      this.showCustomisation = copyFrom.showCustomisation;
    }
}
