/*
 * Holds one ordered or menu item as Gson reads it from JSON, plus client-side state that other
 * code sets through setters. Fields marked @Expose with @SerializedName take their values from the
 * named JSON keys. Fields without those annotations keep their initializer values until a setter
 * or a direct field write changes them. Several payload flags are stored as ints and are read back
 * as booleans by accessors that compare them with 1 or with 0. setQuantity recomputes total_cost
 * from unit_cost, so unit_cost must be current before it is called. clone copies every field
 * shallowly except groups, which it replaces with the list from OrderUtils.cloneList.
 */
package com.library.zomato.ordering.data;

import android.text.TextUtils;

import app.analytics2.OrderUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData;
import com.library.zomato.ordering.menucart.models.LimitData;
import com.library.zomato.ordering.nitro.combo.api.data.MealsTag;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.TagData;
import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderItem implements Serializable, Cloneable {

    /**
     * Object.clone copies each field by reference, so the clone shares groupContainers, offerData,
     * the BottomText objects and every other reference with this item. Only groups is swapped for
     * the list OrderUtils.cloneList returns. Because the class implements Cloneable, super.clone
     * does not throw here.
     */
    @Override
    public Object clone() {
        try {
            OrderItem orderitem = (OrderItem) super.clone();
            // This is reassigned after super.clone so that adding to or removing from the clone's
            // groups list leaves this item's list unchanged.
            orderitem.setGroups(OrderUtils.cloneList(this.getGroups()));
            return orderitem;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new Object();
        }
    }

    /**
     * Wraps a single item under the JSON key "item". The field starts as a new OrderItem, so
     * getItem returns null only if the payload sends "item" as null or setItem(null) is called.
     */
    public static class Container implements Serializable, Cloneable {
        @SerializedName("item")
        @Expose
        public OrderItem item = new OrderItem();

        /**
         * This is a shallow copy: the cloned Container points at the same OrderItem. A caller that
         * needs an independent item must also clone the item itself.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return new Object();
            }
        }

        public OrderItem getItem() {
            return item;
        }

        public void setItem(OrderItem item) {
            this.item = item;
        }
    }

    public PromoOrderItem getPromoOrderItem() {
        return promoOrderItem;
    }

    public void setPromoOrderItem(PromoOrderItem promoOrderItem) {
        this.promoOrderItem = promoOrderItem;
    }

    public PromoOrderItem promoOrderItem;

    public boolean isVeg() {
        return isVeg;
    }

    public void setVeg(boolean veg) {
        isVeg = veg;
    }

    public boolean isVeg;
    public boolean isSuperAddonAddedFromCart() {
        return isSuperAddonAddedFromCart;
    }

    public void setSuperAddonAddedFromCart(boolean superAddonAddedFromCart) {
        isSuperAddonAddedFromCart = superAddonAddedFromCart;
    }

    /**
     * Client-side flag that defaults to false and is changed only through
     * setSuperAddonAddedFromCart.
     */
    public boolean isSuperAddonAddedFromCart = false;

    /**
     * Returns the list Gson fills from the "groups" key. The separate groups list is not kept in
     * step with this one by any code in this class.
     */
    public ArrayList<OrderGroup.Container> getGroupContainers() {
        return groupContainers;
    }

    public void setGroupContainers(ArrayList<OrderGroup.Container> groupContainers) {
        this.groupContainers = groupContainers;
    }

    /**
     * Returns the list held in groups, which has no JSON mapping and is filled only through
     * setGroups or a direct write.
     */
    public ArrayList<OrderGroup> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<OrderGroup> groups) {
        this.groups = groups;
    }

    /**
     * Defaults to "", so toString and the getter give an empty name rather than null when the
     * payload omits it.
     */
    @Expose
    @SerializedName("item_name")
    public String item_name = "";
    /**
     * Has no default and stays null until the payload or setItem_id supplies it.
     * isPresentInThisList calls equals on this value, so it must be non-null before that call.
     */
    @Expose
    @SerializedName("id")
    public String item_id;
    /**
     * Written by Gson straight into the field, which bypasses setQuantity. total_cost therefore
     * holds whatever the payload sent, not unit_cost times quantity.
     */
    @Expose
    @SerializedName("quantity")
    public int quantity;
    /**
     * Defaults to "" so that isPlanItem and isTreatsFreeDish can call equals on it. A payload null
     * or setType(null) would make those calls throw.
     */
    @Expose
    @SerializedName("type")
    public String type = "";
    @Expose
    @SerializedName("unit_cost")
    public double unit_cost = 0;
    /**
     * Updated by setQuantity and setTotal_cost. The last of the two to run decides the stored
     * value.
     */
    @Expose
    @SerializedName("total_cost")
    public double total_cost = 0;
    @Expose
    @SerializedName("actual_total_cost")
    public double actualTotalCost = 0;

    public double getActualTotalCost() {
        return actualTotalCost;
    }

    /**
     * Plain stored value; nothing in this class checks quantity against it.
     */
    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public int maxQuantity;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * itemType is read from "item_type", while categoryId and categoryName are not mapped and stay
     * null until their setters run.
     */
    @Expose
    @SerializedName("item_type")
    public String itemType;
    public String categoryId;
    public String categoryName;

    public String getMenuTabId() {
        return menuTabId;
    }

    public void setMenuTabId(String menuTabId) {
        this.menuTabId = menuTabId;
    }

    public String menuTabId;

    public double getCostBeforeBox() {
        return costBeforeBox;
    }

    public void setCostBeforeBox(double costBeforeBox) {
        this.costBeforeBox = costBeforeBox;
    }

    /**
     * costBeforeBox, costAfterApplyingGold and costAfterFree are only stored here, never computed.
     * Each starts at 0 until a setter writes it.
     */
    public double costBeforeBox = 0;

    public double getCostAfterApplyingGold() {
        return costAfterApplyingGold;
    }

    public void setCostAfterApplyingGold(double costAfterApplyingGold) {
        this.costAfterApplyingGold = costAfterApplyingGold;
    }

    public double costAfterApplyingGold = 0;

    public double getCostAfterFree() {
        return costAfterFree;
    }

    public void setCostAfterFree(double costAfterFree) {
        this.costAfterFree = costAfterFree;
    }

    public double costAfterFree;

    public boolean isItem_unavailable() {
        return item_unavailable;
    }

    public boolean isCustomizations_unavailable() {
        return customizations_unavailable;
    }

    public boolean isRecommendedItem() {
        return isRecommendedItem;
    }

    public void setRecommendedItem(boolean recommendedItem) {
        isRecommendedItem = recommendedItem;
    }

    public boolean isManualItemQuantityChange() {
        return isManualItemQuantityChange;
    }

    public void setIsManualItemQuantityChange(boolean isManualItemQuantityChange) {
        this.isManualItemQuantityChange = isManualItemQuantityChange;
    }

    public boolean isRecommendedItem = false;

    /**
     * Either source is enough. For example, is_plan false with type "plan" returns true, and
     * is_plan true with type "" also returns true.
     */
    public boolean isPlanItem() {
        return is_plan || type.equals("plan");
    }

    public boolean isStepperDisabled() {
        return isStepperDisabled;
    }

    public void setStepperDisabled(boolean stepperDisabled) {
        isStepperDisabled = stepperDisabled;
    }

    public boolean isStepperDisabled = false;
    public boolean isManualItemQuantityChange = false;

    /**
     * Only the exact value 1 counts as hidden, so a payload value of 2 still reads as visible.
     */
    public boolean isHidden() {
        return isHidden == 1;
    }

    /**
     * True when the int flag is 1 or when type is exactly "treat_dish". For example,
     * isTreatsFreeDish 0 with type "treat_dish" returns true.
     */
    public boolean isTreatsFreeDish() {
        return isTreatsFreeDish == 1 || type.equals("treat_dish") ;
    }

    /**
     * Read from "free_dish_quantity". It is kept apart from the two calculated-free counts below,
     * which have no JSON mapping.
     */
    @Expose
    @SerializedName("free_dish_quantity")
    public int freedishQuantity;

    public int getFreedishQuantity() {
        return freedishQuantity;
    }

    public void setFreedishQuantity(int freedishQuantity) {
        this.freedishQuantity = freedishQuantity;
    }

    /**
     * Not mapped to JSON, so both counts start at 0 and change only through their setters.
     */
    public int quantityCalculatedFree;
    public int quantityCalculatedFreeAfterGold;

    public int getQuantityCalculatedFree() {
        return quantityCalculatedFree;
    }

    public void setQuantityCalculatedFree(int quantityCalculatedFree) {
        this.quantityCalculatedFree = quantityCalculatedFree;
    }

    public int getQuantityCalculatedFreeAfterGold() {
        return quantityCalculatedFreeAfterGold;
    }

    public void setQuantityCalculatedFreeAfterGold(int quantityCalculatedFreeAfterGold) {
        this.quantityCalculatedFreeAfterGold = quantityCalculatedFreeAfterGold;
    }

    /**
     * Compares with exactly 1. The default 0, or any other value such as 2, means validation is
     * not skipped.
     */
    public boolean shouldSkipValidation() {
        return skipValidation == 1;
    }

    /**
     * Defaults to "" so toString and getComment do not show null when the payload leaves it out.
     */
    @Expose
    @SerializedName("comment")
    public String comment = "";

    @Expose
    @SerializedName("instruction")
    public InstructionData instruction;

    public InstructionData getInstruction() {
        return instruction;
    }

    public void setInstruction(InstructionData instruction) {
        this.instruction = instruction;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public int getDishCategoryRank() {
        return dishCategoryRank;
    }

    public void setDishCategoryRank(int dishCategoryRank) {
        this.dishCategoryRank = dishCategoryRank;
    }

    public int dishCategoryRank;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String desc;
    public double rating;

    /**
     * Debug text for the fields that come from or are sent with the payload. The client-side cost
     * and quantity counters are not included.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OrderItem{");
        sb.append("item_name='").append(item_name).append('\'');
        sb.append(", item_id=").append(item_id);
        sb.append(", quantity=").append(quantity);
        sb.append(", type='").append(type).append('\'');
        sb.append(", unit_cost=").append(unit_cost);
        sb.append(", total_cost=").append(total_cost);
        sb.append(", comment='").append(comment).append('\'');
        sb.append(", groupContainers=").append(groupContainers);
        sb.append(", groups=").append(groups);
        sb.append(", instruction=").append(instruction);
        sb.append(", choice_text='").append(choice_text).append('\'');
        sb.append(", is_mrp_item=").append(is_mrp_item);
        sb.append(", customizations_unavailable=").append(customizations_unavailable);
        sb.append(", item_unavailable=").append(item_unavailable);
        sb.append(", old_unit_cost=").append(old_unit_cost);
        sb.append(", old_total_cost=").append(old_total_cost);
        sb.append(", display_cost='").append(display_cost).append('\'');
        sb.append(", tagIds='").append(tagIds).append('\'');
        sb.append(", itemTagImageUrl='").append(itemTagImageUrl).append('\'');
        sb.append(", isHidden=").append(isHidden);
        sb.append(", shouldDeterSendingItem=").append(shouldDeterSendingItem);
        sb.append(", addedBottomText='").append(addedBottomText).append('\'');
        sb.append(", notAddedBottomText='").append(notAddedBottomText).append('\'');
        sb.append(", isTreatsFreeDish=").append(isTreatsFreeDish).append('\'');
        sb.append(", fbSlug=").append(fbSlug).append('\'');
        sb.append(", duration_id=").append(duration_id);
        sb.append(", is_plan=").append(is_plan);
        sb.append(", removePopupTitle='").append(removePopupTitle).append('\'');
        sb.append(", removePopupText='").append(removePopupText).append('\'');
        sb.append(", itemAutoAddToastMessage='").append(itemAutoAddToastMessage).append('\'');
        sb.append(", plan_not_added_cart_bottom_text='").append(plan_not_added_cart_bottom_text).append('\'');
        sb.append(", item_auto_already_added_toast_message='").append(item_auto_already_added_toast_message).append('\'');
        sb.append(", sub_desc='").append(sub_desc).append('\'');
        sb.append(", contents=").append(contents);
        sb.append(", serves='").append(serves).append('\'');
        sb.append(", always_show_on_checkout=").append(always_show_on_checkout);
        sb.append(", is_tax_inclusive=").append(is_tax_inclusive);
        sb.append(", tax_id=").append(tax_id);
        sb.append(", value=").append(value);
        sb.append(", is_percentage=").append(is_percentage);
        sb.append(", desc='").append(desc).append('\'');
        sb.append(", is_item_gold=").append(isGoldApplicable);
        sb.append(", price_display_text='").append(price_display_text).append('\'');
        sb.append(", item_metadata='").append(item_metadata).append('\'');
        sb.append(", parent_menu_name='").append(parentMenuName).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public double getTotal_cost() {
        return total_cost;
    }

    public void setTotal_cost(double total_cost) {
        this.total_cost = total_cost;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getOld_unit_cost() {
        return old_unit_cost;
    }

    public String getDisplayCostColor() {
        return displayCostColor;
    }

    public void setDisplayCostColor(String displayCostColor) {
        this.displayCostColor = displayCostColor;
    }

    public void setOld_unit_cost(double old_unit_cost) {
        this.old_unit_cost = old_unit_cost;
    }

    public double getOld_total_cost() {
        return old_total_cost;
    }

    public void setOld_total_cost(double old_total_cost) {
        this.old_total_cost = old_total_cost;
    }

    /**
     * Plain field with no JSON mapping; it changes only through setComboType.
     */
    public String comboType;

    @Expose
    @SerializedName("offer")
    public BaseOfferData offerData;

    public BaseOfferData getOfferData() {
        return offerData;
    }

    public void setOfferData(BaseOfferData offerData) {
        this.offerData = offerData;
    }

    /**
     * The JSON key is "choose_text", although the field is named choice_text.
     */
    @Expose
    @SerializedName("choose_text")
    public String choice_text = "";

    @Expose
    @SerializedName("item_state")
    public String itemState;

    @Expose
    @SerializedName("border_color")
    public String borderColor;
    @Expose
    @SerializedName("bg_color")
    public String bgColor;

    /**
     * This is the field that receives the JSON "groups" array.
     */
    @SerializedName("groups")
    @Expose
    public ArrayList<OrderGroup.Container> groupContainers = new ArrayList<>();
    /**
     * Has no annotation, so Gson leaves it at its empty default. clone replaces it for the copy.
     */
    public ArrayList<OrderGroup> groups = new ArrayList<>();
    @Expose
    @SerializedName("actual_display_cost")
    public String actualDisplayCost;


    @Expose
    @SerializedName("item_image_url")
    public String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Expose
    @SerializedName("tag_ids")
    public String tagIds = "";
    @Expose
    @SerializedName("item_metadata")
    public String item_metadata = "";
    /**
     * Neither field is mapped to JSON. Both default to "" and change only through their setters.
     */
    public String primarySlug = "";
    public String parentMenuName = "";

    public MealsTag getTopTag() {
        return topTag;
    }

    public void setTopTag(MealsTag topTag) {
        this.topTag = topTag;
    }

    @Expose
    @SerializedName("top_tag")
    public MealsTag topTag;

    public TagData getSuperAddOnTag() {
        return superAddOnTag;
    }

    @Expose
    @SerializedName("super_add_on")
    public TagData superAddOnTag;

    public void setSuperAddOnTag(TagData superAddOnTag) {
        this.superAddOnTag = superAddOnTag;
    }

    public String getSuperAddOnSource() {
        return superAddOnSource;
    }

    public void setSuperAddOnSource(String superAddOnSource) {
        this.superAddOnSource = superAddOnSource;
    }

    /**
     * Drives isSuperAddOn. Any non-empty value marks the item as a super add-on.
     */
    public String superAddOnSource;

    public ColorData getCartItemBackground() {
        return cartItemBackground;
    }

    public void setCartItemBackground(ColorData cartItemBackground) {
        this.cartItemBackground = cartItemBackground;
    }

    @Expose
    @SerializedName("cart_item_background")
    public ColorData cartItemBackground;

    public boolean isAutoAdd() {
        return isAutoAdd;
    }

    public void setAutoAdd(boolean autoAdd) {
        isAutoAdd = autoAdd;
    }

    /**
     * Despite the "is" prefix, this returns the int count stored in autoAddQuantity.
     */
    public int isAutoAddQuantity() {
        return autoAddQuantity;
    }

    public void setAutoAddQuantity(int quantity) {
        this.autoAddQuantity = quantity;
    }

    /**
     * autoAddQuantity and isAutoAdd are set separately, and this class does not tie one to the
     * other.
     */
    public int autoAddQuantity;
    public boolean isAutoAdd;


    public void setItemTagImageUrl(String itemTagImageUrl) {
        this.itemTagImageUrl = itemTagImageUrl;
    }

    public List<String> getCheckoutTags() {
        return checkoutTags;
    }

    public void setCheckoutTags(List<String> checkoutTags) {
        this.checkoutTags = checkoutTags;
    }

    /**
     * Starts as an empty list, so callers can iterate it before any tags are set, unless
     * setCheckoutTags(null) is called.
     */
    public List<String> checkoutTags = new ArrayList<>();

    @Expose
    @SerializedName("item_auto_already_added_toast_message")
    public String item_auto_already_added_toast_message = "";
    @Expose
    @SerializedName("plan_not_added_cart_bottom_text")
    public String plan_not_added_cart_bottom_text = "";
    @Expose
    @SerializedName("item_auto_add_toast_message")
    public String itemAutoAddToastMessage = "";
    @Expose
    @SerializedName("remove_popup_text")
    public String removePopupText = "";
    @Expose
    @SerializedName("remove_popup_title")
    public String removePopupTitle = "";
    @Expose
    @SerializedName("duration_id")
    public int duration_id = 0;
    @Expose
    @SerializedName("is_plan")
    public boolean is_plan = false;
    @Expose
    @SerializedName("fb_slug")
    public String fbSlug = "";
    /**
     * Has no JSON mapping, so it changes only through setGoldApplicable. The "is_item_gold" key
     * fills isProApplicable on the next field.
     */
    public boolean isGoldApplicable;
    @Expose
    @SerializedName("is_item_gold")
    public boolean isProApplicable;
    /**
     * Stored as an int from the payload. isTreatsFreeDish() turns it into a boolean, and
     * setIsTreatsFreeDish writes 1 or 0.
     */
    @Expose
    @SerializedName("is_treats_free_dish")
    public int isTreatsFreeDish = 0;
    /**
     * Both BottomText fields start as non-null objects. That lets the getters further down call
     * getText and getColor when the payload omits the keys, unless a null is set in their place.
     */
    @Expose
    @SerializedName("not_added_bottom_text_field")
    public BottomText notAddedBottomText = new BottomText();
    @Expose
    @SerializedName("added_bottom_text_field")
    public BottomText addedBottomText = new BottomText();
    /**
     * Stored as an int. Only 1 reads as true through shouldDeterSendingItem(), and the setter
     * writes 1 or 0.
     */
    @Expose
    @SerializedName("deter_sending_item")
    public int shouldDeterSendingItem = 0;
    /**
     * Default is 0, so an item is visible unless the payload sends is_hidden as 1, or
     * setIsHidden(true) is called.
     */
    @Expose
    @SerializedName("is_hidden")
    public int isHidden = 0;

    public String getItemTagImageUrl() {
        return itemTagImageUrl;
    }

    @Expose
    @SerializedName("item_tag_image")
    public String itemTagImageUrl = "";

    public String getTag_ids() {
        return tagIds;
    }

    public void setTag_ids(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getItem_metadata() {
        return item_metadata;
    }

    public void setItem_metadata(String item_metadata) {
        this.item_metadata = item_metadata;
    }

    public ArrayList<String> getContents() {
        return contents;
    }

    public void setContents(ArrayList<String> contents) {
        this.contents = contents;
    }

    /**
     * Not mapped to JSON; it starts as an empty list and is filled only through setContents.
     */
    public ArrayList<String> contents = new ArrayList<>();

    public String getServes() {
        return serves;
    }

    public void setServes(String serves) {
        this.serves = serves;
    }

    public String serves = "";

    public ArrayList<Container> getGenericPopupItems() {
        return genericPopupItems;
    }

    public GenericPopupConfig getGenericPopupConfig() {
        return genericPopupConfig;
    }

    /**
     * TextUtils.isEmpty is true for both null and "". So the item counts as a super add-on only
     * when superAddOnSource has at least one character.
     */
    public boolean isSuperAddOn() {
        return !TextUtils.isEmpty(superAddOnSource);
    }

    /**
     * Each entry is a Container wrapping its own OrderItem under the "item" key, matching how the
     * popup items arrive in JSON.
     */
    @Expose
    @SerializedName("generic_popup_items")
    public ArrayList<Container> genericPopupItems = new ArrayList<>();
    @Expose
    @SerializedName("generic_popup_config")
    public GenericPopupConfig genericPopupConfig = new GenericPopupConfig();

    /**
     * Any positive value shows the separator. For example, 0 or -1 returns false and 2 returns
     * true. The result is a boxed Boolean.
     */
    public Boolean getBottomSeparator() {
        return bottomSeparator > 0;
    }

    @SerializedName("bottom_separator")
    @Expose
    public int bottomSeparator = 0;

    public boolean isProApplicable() {
        return isProApplicable;
    }

    public void setProApplicable(boolean proApplicable) {
        isProApplicable = proApplicable;
    }

    public boolean isGoldApplicable() {
        return isGoldApplicable;
    }

    public void setGoldApplicable(boolean goldApplicable) {
        isGoldApplicable = goldApplicable;
    }

    public String getItemNameColor() {
        return itemNameColor;
    }

    public void setItemNameColor(String itemNameColor) {
        this.itemNameColor = itemNameColor;
    }

    @Expose
    @SerializedName("item_name_color")
    public String itemNameColor;
    @Expose
    @SerializedName("display_cost_color")
    public String displayCostColor;

    public String getActualDisplayCost() {
        return actualDisplayCost;
    }

    /**
     * Read with the same rule as bottomSeparator: getTopSeparator is true only for values above 0.
     */
    @SerializedName("top_separator")
    @Expose
    public int topSeparator = 0;

    public Boolean getTopSeparator() {
        return topSeparator > 0;
    }

    public String getPrimarySlug() {
        return primarySlug;
    }

    public void setPrimarySlug(String primarySlug) {
        this.primarySlug = primarySlug;
    }

    public String getParentCatgoryId() {
        return parentCatgoryId;
    }

    /**
     * Defaults to "" rather than null and is not mapped to JSON.
     */
    public String parentCatgoryId = "";

    public void setParentCatgoryId(String parentCatgoryId) {
        this.parentCatgoryId = parentCatgoryId;
    }

    public String getParentMenuName() {
        return parentMenuName;
    }

    public void setParentMenuName(String parentMenuName) {
        this.parentMenuName = parentMenuName;
    }

    public List<String> getTagSlugs() {
        return tagSlugs;
    }

    /**
     * No default value, so getTagSlugs returns null until setTagSlugs is called.
     */
    public List<String> tagSlugs;
    public void setTagSlugs(List<String> tagSlugs) {
        this.tagSlugs = tagSlugs;
    }


    public String getRightButtonText() {
        return rightButtonText;
    }

    @Expose
    @SerializedName("right_button_text")
    public String rightButtonText;

    /**
     * Read from the "mrp_item" key as an int and printed by toString. No boolean accessor is
     * defined for it here.
     */
    @Expose
    @SerializedName("mrp_item")
    public int is_mrp_item;
    /**
     * value, tax_id, is_tax_inclusive and is_percentage have no JSON mapping. They hold their
     * defaults until code writes them.
     */
    public double value = 0;
    public int tax_id = 0;

    public boolean is_tax_inclusive;
    public boolean is_percentage;

    public void setAlways_show_on_checkout(boolean always_show_on_checkout) {
        this.always_show_on_checkout = always_show_on_checkout;
    }

    public boolean isAlways_show_on_checkout() {
        return always_show_on_checkout;
    }

    /**
     * Client-side flag that defaults to false.
     */
    public boolean always_show_on_checkout = false;


    public String subText;

    /**
     * Read from the payload as an int. shouldSkipValidation treats only 1 as true.
     */
    @Expose
    @SerializedName("skip_validation")
    public int skipValidation;

    @Expose
    @SerializedName("customizations_unavailable")
    public boolean customizations_unavailable;

    @Expose
    @SerializedName("item_unavailable")
    public boolean item_unavailable;

    @Expose
    @SerializedName("old_unit_cost")
    public double old_unit_cost = 0;

    @Expose
    @SerializedName("old_total_cost")
    public double old_total_cost = 0;

    @Expose
    @SerializedName("display_cost")
    public String display_cost = "";

    @Expose
    @SerializedName("price_display_text")
    public String price_display_text = "";

    @Expose
    @SerializedName("sub_desc")
    public String sub_desc = "";

    public String getItemState() {
        return itemState;
    }

    public void setItemState(String itemState) {
        this.itemState = itemState;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    @Expose
    @SerializedName("display_discounted_price")
    public String displayDiscountedPrice;

    public String getDisplayDiscountedPrice() {
        return displayDiscountedPrice;
    }

    public String getDisplay_cost() {
        return display_cost;
    }

    public void setDisplay_cost(String displayCost) {
        this.display_cost = displayCost;

    }

    public void setPrice_display_text(String priceDisplayText) {
        this.price_display_text = priceDisplayText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    @Expose
    @SerializedName("subtitle")
    public TextAndColorObject subtitle;
    @Expose
    @SerializedName("subtitle_tag")
    public TextAndColorObject subtitleTag;

    public TextAndColorObject getSubtitle() {
        return subtitle;
    }

    public TextAndColorObject getSubtitleTag() {
        return subtitleTag;
    }

    /**
     * Writes 1 or 0, so shouldDeterSendingItem() reads back the same boolean that was set.
     */
    public void setShouldDeterSendingItem(boolean shouldDeterSendingItem) {
        this.shouldDeterSendingItem = shouldDeterSendingItem ? 1 : 0;
    }

    public boolean shouldDeterSendingItem() {
        return shouldDeterSendingItem == 1;
    }

    /**
     * Writes 1 or 0, matching the == 1 check in isHidden().
     */
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden ? 1 : 0;
    }

    /**
     * Setting false clears only the int flag. isTreatsFreeDish() still returns true if type is
     * "treat_dish".
     */
    public void setIsTreatsFreeDish(boolean isTreatsFreeDish) {
        this.isTreatsFreeDish = isTreatsFreeDish ? 1 : 0;
    }

    /**
     * These four getters delegate to the BottomText objects. They throw if a setter has replaced
     * one of them with null.
     */
    public String getAddedBottomTextText() {
        return addedBottomText.getText();
    }

    public String getNotAddedBottomTextText() {
        return notAddedBottomText.getText();
    }

    /**
     * Reads the color of addedBottomText; the not-added color comes from
     * getNotAddedBottomTextColor.
     */
    public String getBottomTextColor() {
        return addedBottomText.getColor();
    }

    public String getNotAddedBottomTextColor() {
        return notAddedBottomText.getColor();
    }

    public void setNotAddedBottomText(BottomText notAddedBottomText) {
        this.notAddedBottomText = notAddedBottomText;
    }

    public void setAddedBottomText(BottomText addedBottomText) {
        this.addedBottomText = addedBottomText;
    }

    public String getFbSlug() {
        return fbSlug;
    }

    public void setFbSlug(String fbSlug) {
        this.fbSlug = fbSlug;
    }

    public int getDuration_id() {
        return duration_id;
    }

    public void setDuration_id(int duration_id) {
        this.duration_id = duration_id;
    }

    /**
     * Clearing is_plan does not make isPlanItem() false while type is still "plan".
     */
    public void setIsPlan(boolean is_plan) {
        this.is_plan = is_plan;
    }

    public String getRemovePopupText() {
        return removePopupText;
    }

    public void setRemovePopupText(String removePopupText) {
        this.removePopupText = removePopupText;
    }

    public String getRemovePopupTitle() {
        return removePopupTitle;
    }

    public void setRemovePopupTitle(String removePopupTitle) {
        this.removePopupTitle = removePopupTitle;
    }

    public String getItemAutoAddToastMessage() {
        return itemAutoAddToastMessage;
    }

    public void setItemAutoAddToastMessage(String itemAutoAddToastMessage) {
        this.itemAutoAddToastMessage = itemAutoAddToastMessage;
    }

    public String getPlan_not_added_cart_bottom_text() {
        return plan_not_added_cart_bottom_text;
    }

    public void setPlan_not_added_cart_bottom_text(String plan_not_added_cart_bottom_text) {
        this.plan_not_added_cart_bottom_text = plan_not_added_cart_bottom_text;
    }

    public String getItem_auto_already_added_toast_message() {
        return item_auto_already_added_toast_message;
    }

    public void setItem_auto_already_added_toast_message(String item_auto_already_added_toast_message) {
        this.item_auto_already_added_toast_message = item_auto_already_added_toast_message;
    }

    public String getSub_desc() {
        return sub_desc;
    }

    public void setSub_desc(String sub_desc) {
        this.sub_desc = sub_desc;
    }

    public String getChoice_text() {
        return choice_text;
    }

    public void setChoice_text(String choice_text) {
        this.choice_text = choice_text;
    }

    public void setCustomizations_unavailable(boolean customizations_unavailable) {
        this.customizations_unavailable = customizations_unavailable;
    }

    public void setItem_unavailable(boolean item_unavailable) {
        this.item_unavailable = item_unavailable;
    }

    public String getPrice_display_text() {
        return price_display_text;
    }

    public int getTax_id() {
        return tax_id;
    }

    public void setTax_id(int tax_id) {
        this.tax_id = tax_id;
    }

    public double getUnit_cost() {
        return unit_cost;
    }

    public void setUnit_cost(double unit_cost) {
        this.unit_cost = unit_cost;
    }

    /**
     * Recomputes total_cost from the current unit_cost. For example, unit_cost 120.0 and quantity
     * 3 give total_cost 360.0, and quantity 0 gives 0.0. Set unit_cost first: setUnit_cost on its
     * own leaves total_cost unchanged.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        this.total_cost = unit_cost * quantity;

    }

    public int getQuantity() {
        return quantity;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public LimitData getWeight() {
        return weight;
    }

    public void setWeight(LimitData weight) {
        this.weight = weight;
    }

    /**
     * Matches by item_id only, scanning the list in order and stopping at the first match. A null
     * or empty list returns false. this.item_id must be non-null and no list element may be null,
     * or the scan throws. Elements whose item_id is null simply do not match.
     */
    public boolean isPresentInThisList(ArrayList<OrderItem> orderItems) {

        if (orderItems != null && orderItems.size() > 0) {
            for (OrderItem orderItem : orderItems) {
                if (this.getItem_id().equals(orderItem.getItem_id())) return true;
            }
        }

        return false;
    }

    public LimitData getVolume() {
        return volume;
    }

    public void setVolume(LimitData volume) {
        this.volume = volume;
    }

    public String getComboType() {
        return comboType;
    }

    public void setComboType(String comboType) {
        this.comboType = comboType;
    }

    /**
     * Neither field is mapped to JSON; both stay null until setWeight or setVolume runs.
     */
    public LimitData volume;
    public LimitData weight;

    public String getTrackingDishType() {
        return trackingDishType;
    }

    public void setTrackingDishType(String trackingDishType) {
        this.trackingDishType = trackingDishType;
    }

    /**
     * Not mapped to JSON; it changes only through setTrackingDishType.
     */
    public String trackingDishType;

    /**
     * Both popup objects have no default and stay null when the payload omits them, so callers of
     * the getters must handle null.
     */
    @Expose
    @SerializedName("popup_obj")
    public PopupObject popupObj;
    @Expose
    @SerializedName("custom_popup_obj")
    public CustomCartPopupData customPopupObj;

    public PopupObject getPopupObj() {
        return popupObj;
    }

    public CustomCartPopupData getCustomPopupObj() {
        return customPopupObj;
    }

    /**
     * Defaults to "" so getPopupTrackingType does not return null when the key is absent.
     */
    @Expose
    @SerializedName("popup_tracking_type")
    public String popupTrackingType = "";

    public String getPopupTrackingType() {
        return popupTrackingType;
    }

    /**
     * Defaults to "" and can be replaced through setCartDescription after parsing.
     */
    @Expose
    @SerializedName("cart_description")
    public String cartDescription = "";

    public String getCartDescription() {
        return cartDescription;
    }

    public void setCartDescription(String cartDescription) {
        this.cartDescription = cartDescription;
    }
}
