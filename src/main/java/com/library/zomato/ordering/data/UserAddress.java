/*
 * Gson model of a saved delivery address and the ordering rules that apply at it. Server keys map
 * onto the public fields through @SerializedName, while fields without @Expose, such as the
 * selection flag and distance values, are filled only by the app. Several flags arrive as ints and
 * are read as booleans where 1 means true. getDeliverySubzoneIdFromPlace falls back to the
 * attached Place, and isRestaurantDelivers answers from that Place. clone deep-copies the
 * extra-charge object, and Container wraps one address under the "address" key.
 */
package com.library.zomato.ordering.data;

import app.ui.util.CommonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.lib.data.IconData;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.zdatakit.response.Place;
import com.zomato.zdatakit.restaurantModals.ExtraDeliveryChargeBelowMinObject;

import java.io.Serializable;

/**
 * Because it is Serializable, Java serialization of an address also needs any non-null Place,
 * IconData, ButtonData and extra-charge object to be serializable at run time. Cloneable is what
 * lets super.clone in clone copy it.
 */
public class UserAddress implements Serializable, Cloneable {

    /**
     * Place type that getDeliverySubzoneIdFromPlace compares, case-sensitively, against
     * place.getPlaceType().
     */
    public static final String PLACE_TYPE_DSZ = "DSZ";
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("address")
    public String addressText;
    @Expose
    @SerializedName("alias")
    public String alias;
    @Expose
    @SerializedName("city_id")
    public int cityId;
    @Expose
    @SerializedName("pincode")
    public String pincode;
    @Expose
    @SerializedName("subzone_id")
    public int subzoneId;
    @Expose
    @SerializedName("subzone_name")
    public String subzoneName;
    @Expose
    @SerializedName("user_id")
    public int userId;
    @Expose
    @SerializedName("instructions")
    public String specialInstructions;
    @Expose
    @SerializedName("address_latitude")
    public double latitude;
    @Expose
    @SerializedName("address_longitude")
    public double longitude;
    @Expose
    @SerializedName("entity_id")
    public int entityId;
    @Expose
    @SerializedName("entity_type")
    public String entityType;

    public boolean isSelected;
    @Expose
    @SerializedName("display_title")
    public String displayTitle;
    @Expose
    @SerializedName("display_subtitle")
    public String displaySubtitle;
    @Expose
    @SerializedName("icon")
    public IconData icon;
    @Expose
    @SerializedName("button")
    public ButtonData buttonData;
    // this variable is not retrieved from server
    public float distanceInMetres;
    public String distance;
    @Expose
    @SerializedName("delivery_subzone_name")
    public String deliverySubzoneName;
    @Expose
    @SerializedName("delivery_subzone_id")
    public int deliverySubzoneId;
    @Expose
    @SerializedName("place")
    public Place place;
    /**
     * Arrives as an int flag. setRestaurantDelivers writes 1 or 0 here, while isRestaurantDelivers
     * answers from place instead.
     */
    @Expose
    @SerializedName("is_delivery_location_for_restaurant")
    public int restaurantDelivers;
    /**
     * Raw int kept as received; getIsOrderLocation returns it unchanged rather than as a boolean.
     */
    @Expose
    @SerializedName("is_order_location")
    public int isOrderLocation;
    @Expose
    @SerializedName("min_order")
    public double minOrder;
    /**
     * 1 means orders below the minimum are accepted; acceptsBelowMinOrder reads any other value as
     * false.
     */
    @Expose
    @SerializedName("accept_below_min_order")
    public int acceptBelowMinOrder;
    @Expose
    @SerializedName("extra_charge_min_order")
    public double extraChargeMinOrder;
    @Expose
    @SerializedName("min_delivery_amount")
    public double minDeliveryAmount;
    @Expose
    @SerializedName("extra_delivery_charge_amount")
    public double extraDeliveryChargeAmount;
    /**
     * Same 1-only encoding, read by isAlwaysApplyDeliveryCharges and written as 1 or 0 by its
     * setter.
     */
    @Expose
    @SerializedName("always_apply_delivery_charges")
    public int alwaysApplyDeliveryCharges;
    @Expose
    @SerializedName("extra_delivery_charge")
    public ExtraDeliveryChargeBelowMinObject
        extraDeliveryChargeBelowMin;
    @Expose
    @SerializedName("error_message")
    public String errorMessage;
    /**
     * 1 marks a pin as required; getIsPinRequired treats every other value, such as 0 or 2, as
     * false.
     */
    @Expose
    @SerializedName("is_pin_required")
    public int isPinRequired;

    /**
     * Sets the strings to empty values and creates an extra-charge object, so an address built
     * here, including by a Gson parse that uses this constructor, keeps empty strings for absent
     * keys instead of null. Display fields, icon, button, place and errorMessage still start as
     * null.
     */
    public UserAddress() {
        addressText = "";
        alias = "";
        pincode = "";
        subzoneName = "";
        specialInstructions = "";
        isSelected = false;
        deliverySubzoneName = "";
        specialInstructions = "";
        restaurantDelivers = 0;
        isOrderLocation = 0;
        minOrder = 0;
        acceptBelowMinOrder = 0;
        extraChargeMinOrder = 0;
        minDeliveryAmount = 0;
        extraDeliveryChargeAmount = 0;
        alwaysApplyDeliveryCharges = 0;
        // Created up front so getExtraDeliveryChargeBelowMin is non-null on a fresh address and
        // clone has an object to copy.
        extraDeliveryChargeBelowMin = new ExtraDeliveryChargeBelowMinObject();
        latitude = 0;
        longitude = 0;
        isPinRequired = 0;
    }

    /**
     * Sets only id, coordinates and isOrderLocation. Every string and extraDeliveryChargeBelowMin
     * stay null, unlike the no-argument constructor, so callers cannot assume empty-string
     * defaults on an address built here.
     */
    public UserAddress(int id, double latitude, double longitude, int isOrderLocation) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isOrderLocation = isOrderLocation;
    }

    public String getAddressText() {
        return addressText;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean getIsPinRequired() {
        return isPinRequired == 1;
    }

    /**
     * Encodes true as 1 and false as 0, matching the read in getIsPinRequired.
     */
    public void setIsPinRequired(boolean isPinRequired) {
        this.isPinRequired = isPinRequired ? 1 : 0;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public int getSubzoneId() {
        return subzoneId;
    }

    public void setSubzoneId(int subzoneId) {
        this.subzoneId = subzoneId;
    }

    public String getSubzoneName() {
        return subzoneName;
    }

    public void setSubzoneName(String subzoneName) {
        this.subzoneName = subzoneName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getDisplaySubtitle() {
        return displaySubtitle;
    }

    public IconData getIcon() {
        return icon;
    }

    public ButtonData getButtonData() {
        return buttonData;
    }

    public float getDistanceInMetres() {
        return distanceInMetres;
    }

    public void setDistanceInMetres(float distanceInMetres) {
        this.distanceInMetres = distanceInMetres;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getDeliverySubzoneId() {
        return deliverySubzoneId;
    }

    public void setDeliverySubzoneId(int deliverySubzoneId) {
        this.deliverySubzoneId = deliverySubzoneId;
    }

    /**
     * Returns deliverySubzoneId when it is non-zero. Only a zero triggers the fallback to place,
     * which must then be non-null and have a non-null type. Example: deliverySubzoneId 0, place
     * type DSZ and place id "1234" give 1234, while place id "12a" fails to parse and gives 0.
     */
    public int getDeliverySubzoneIdFromPlace() {
        int deliveryZoneId = deliverySubzoneId;
        if (deliveryZoneId == 0) {
            // A DSZ place carries the delivery subzone id as its place id
            if (place.getPlaceType().equals(PLACE_TYPE_DSZ)) {
                try {
                    deliveryZoneId = Integer.parseInt(place.getPlaceId());
                } catch (NumberFormatException e) {
                    // A place id that is not a plain integer yields 0, the same value as an unset
                    // subzone.
                    deliveryZoneId = 0;
                }
            }
            else {
                // For any other place type, the Place supplies its own delivery subzone id.
                deliveryZoneId = place.getDeliverySubzoneId();
            }
        }
        return deliveryZoneId;
    }

    public String getDeliverySubzoneName() {
        return deliverySubzoneName;
    }

    public void setDeliverySubzoneName(String deliverySubzoneName) {
        this.deliverySubzoneName = deliverySubzoneName;
    }

    public Place getPlace() {
        return place;
    }

    /**
     * Reads serviceability from the attached place; a null place gives false.
     */
    public boolean isRestaurantDelivers() {
        return (place != null) && place.isO2Serviceablity();
    }

    /**
     * Stores 1 or 0 in the serialized restaurantDelivers field.
     */
    public void setRestaurantDelivers(boolean restaurantDelivers) {
        if (restaurantDelivers) {
            this.restaurantDelivers = 1;
        } else {
            this.restaurantDelivers = 0;
        }
    }

    public int getIsOrderLocation() {
        return isOrderLocation;
    }

    public double getMinOrder() {
        return minOrder;
    }

    public void setMinOrder(double minOrder) {
        this.minOrder = minOrder;
    }

    public boolean acceptsBelowMinOrder() {
        return acceptBelowMinOrder == 1;
    }

    public void setAcceptBelowMinOrder(boolean acceptBelowMinOrder) {
        if (acceptBelowMinOrder) {
            this.acceptBelowMinOrder = 1;
        } else {
            this.acceptBelowMinOrder = 0;
        }
    }

    public double getExtraChargeMinOrder() {
        return extraChargeMinOrder;
    }

    public void setExtraChargeMinOrder(double extraChargeMinOrder) {
        this.extraChargeMinOrder = extraChargeMinOrder;
    }

    public double getMinDeliveryAmount() {
        return minDeliveryAmount;
    }

    public void setMinDeliveryAmount(double minDeliveryAmount) {
        this.minDeliveryAmount = minDeliveryAmount;
    }

    public double getExtraDeliveryChargeAmount() {
        return extraDeliveryChargeAmount;
    }

    public void setExtraDeliveryChargeAmount(double extraDeliveryChargeAmount) {
        this.extraDeliveryChargeAmount = extraDeliveryChargeAmount;
    }

    public boolean isAlwaysApplyDeliveryCharges() {
        return alwaysApplyDeliveryCharges == 1;
    }

    public void setAlwaysApplyDeliveryCharges(boolean apply) {
        if (apply) {
            alwaysApplyDeliveryCharges = 1;
        } else {
            alwaysApplyDeliveryCharges = 0;
        }
    }

    public ExtraDeliveryChargeBelowMinObject getExtraDeliveryChargeBelowMin() {
        return extraDeliveryChargeBelowMin;
    }

    public void setExtraDeliveryChargeBelowMin(ExtraDeliveryChargeBelowMinObject extraDeliveryChargeBelowMin) {
        this.extraDeliveryChargeBelowMin = extraDeliveryChargeBelowMin;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Object.clone copies field by field, so strings, place, icon and buttonData stay shared with
     * the original. Only extraDeliveryChargeBelowMin is replaced by its own clone, so each address
     * can change that object on its own.
     */
    @Override
    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();
            UserAddress activeOrderClone = (UserAddress) cloned;
            // A null extra-charge object, as left by the four-argument constructor, stays null in
            // the copy.
            if (activeOrderClone.getExtraDeliveryChargeBelowMin() != null) {
                activeOrderClone.setExtraDeliveryChargeBelowMin(
                        (ExtraDeliveryChargeBelowMinObject) activeOrderClone
                                .getExtraDeliveryChargeBelowMin().clone());

            }
        } catch (CloneNotSupportedException e) {
            // On failure, the result of CommonUtils.logCloneFailure is returned in place of a
            // copy.
            return CommonUtils.logCloneFailure(e);
        }
        return cloned;
    }

    /**
     * Wraps one address under the "address" key. Its constructor starts with an empty UserAddress,
     * so getUserAddress is non-null unless null is set in.
     */
    public static class Container implements Serializable {

        @Expose
        @SerializedName("address")
        public UserAddress userAddress;

        public Container() {
            this.userAddress = new UserAddress();
        }

        public UserAddress getUserAddress() {
            return this.userAddress;
        }

        @SuppressWarnings("unused")
        public void setUserAddress(UserAddress userAddress) {
            this.userAddress = userAddress;
        }
    }
}
