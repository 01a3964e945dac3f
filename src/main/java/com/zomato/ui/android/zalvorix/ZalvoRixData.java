/*
 * Mutable holder for one bar: the constructor fixes the type code, and the remaining fields are
 * filled in afterwards through setters and read through getters. Two reads add logic: isPersistent
 * treats only a stored 1 as persistent, and rightIconTalkBackText starts from the dismiss string
 * resource rather than null. persistantState can be set from either the raw int or a boolean.
 */
package com.zomato.ui.android.zalvorix;

import app.resources3.ResourceUtils;
import app.resources2.StringRes;
import app.zalvorix.ZalvoRixDataListener;

import java.io.Serializable;

/**
 * View model for one bar in the zalvorix stack. The type codes below say what kind of bar it is,
 * and a single instance is filled in through its setters.
 */
public class ZalvoRixData implements Serializable {

    /**
     * Codes stored in type; the constants cover 1 to 6, and the field's initial 0 matches none of
     * them.
     */
    public static final int TYPE_API_DATA = 4;
    public static final int TYPE_NPS_REVIEW_UPLOAD = 6;
    public static final int TYPE_ORDER_SAVED_CART = 3;
    public static final int TYPE_PHOTO_UPLOAD = 2;
    public static final int TYPE_REVIEW_UPLOAD = 1;
    public static final int TYPE_STATIC_DATA = 5;
    public String action;
    public ZalvoRixDataListener zalvoRixClickListener;
    /**
     * Untyped, so anyone reading it has to cast it.
     */
    public Object data;
    public String deeplink;
    public int imageBackgroundColor;
    public int imageResourceId;
    public int itemPositionInStack;
    public String leftActionText;
    public String leftDeeplink;
    public String lottieUrl;
    /**
     * Stored as an int; isPersistent counts only 1, so a value such as 2 counts as not persistent.
     */
    public int persistantState;
    public int photosCount;
    public String rightActionTackbackText;
    public String rightActionText;
    public String rightDeeplink;
    /**
     * Set for each new instance from the dismiss string resource; setRightIconTalkBackText
     * replaces it.
     */
    public String rightIconTalkBackText = ResourceUtils.getString(StringRes.dismiss);
    /**
     * Read through shouldShowFailureContainer rather than a get method.
     */
    public boolean showFailureContainer;
    public boolean showLeftIconAction;
    public boolean showRightIconAction;
    public String title;
    /**
     * The constructor always overwrites this 0, and there is no setter, so the type is fixed once
     * the object exists.
     */
    public int type = 0;
    public String imageUrl;
    public String subtitle;
    public boolean showIconAction = false;
    public String id;

    public boolean isEventCaptured = false;
    public boolean showProgress = false;

    public boolean canShowLeftIconAction() {
        return showLeftIconAction;
    }

    public boolean canShowRightIconAction() {
        return showRightIconAction;
    }

    public ZalvoRixDataListener getZalvoRixClickListener() {
        return zalvoRixClickListener;
    }

    public Object getData() {
        return data;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getId() {
        return id;
    }

    public int getImageBackgroundColor() {
        return imageBackgroundColor;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getItemPositionInStack() {
        return itemPositionInStack;
    }

    public String getLeftActionText() {
        return leftActionText;
    }

    public String getLeftDeeplink() {
        return leftDeeplink;
    }

    public String getLottieUrl() {
        return lottieUrl;
    }

    public int getPhotosCount() {
        return photosCount;
    }

    public String getRightActionTackbackText() {
        return rightActionTackbackText;
    }

    public String getRightActionText() {
        return rightActionText;
    }

    public String getRightDeeplink() {
        return rightDeeplink;
    }

    public String getRightIconTalkBackText() {
        return rightIconTalkBackText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Example: after setPersistantState(true) the field holds 1 and this returns true; after
     * setPersistantState(2) it returns false.
     */
    public boolean isPersistent() {
        return persistantState == 1;
    }

    public boolean isShowIconAction() {
        return showIconAction;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    /**
     * The only constructor, so every instance gets its type code here.
     */
    public ZalvoRixData(int type) {
        this.type = type;
    }

    public void setZalvoRixClickListener(ZalvoRixDataListener zalvoRixClickListener) {
        this.zalvoRixClickListener = zalvoRixClickListener;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageBackgroundColor(int imageBackgroundColor) {
        this.imageBackgroundColor = imageBackgroundColor;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemPositionInStack(int itemPositionInStack) {
        this.itemPositionInStack = itemPositionInStack;
    }

    public void setLeftActionText(String leftActionText) {
        this.leftActionText = leftActionText;
    }

    public void setLeftDeeplink(String leftDeeplink) {
        this.leftDeeplink = leftDeeplink;
    }

    public void setLottieUrl(String lottieUrl) {
        this.lottieUrl = lottieUrl;
    }

    /**
     * Stores the raw value unchanged, for example the persistence flag parsed from
     * ZalvoRixApiData.
     */
    public void setPersistantState(int persistantState) {
        this.persistantState = persistantState;
    }

    /**
     * Maps true to 1 and false to 0, the two values isPersistent tells apart.
     */
    public void setPersistantState(boolean persistantState) {
        this.persistantState = persistantState ? 1 : 0;
    }

    public void setPhotosCount(int photosCount) {
        this.photosCount = photosCount;
    }

    public void setRightActionTackbackText(String rightActionTackbackText) {
        this.rightActionTackbackText = rightActionTackbackText;
    }

    public void setRightActionText(String rightActionText) {
        this.rightActionText = rightActionText;
    }

    public void setRightDeeplink(String rightDeeplink) {
        this.rightDeeplink = rightDeeplink;
    }

    public void setRightIconTalkBackText(String rightIconTalkBackText) {
        this.rightIconTalkBackText = rightIconTalkBackText;
    }

    public void setShowFailureContainer(boolean showFailureContainer) {
        this.showFailureContainer = showFailureContainer;
    }

    public void setShowIconAction(boolean showIconAction) {
        this.showIconAction = showIconAction;
    }

    public void setShowLeftIconAction(boolean showLeftIconAction) {
        this.showLeftIconAction = showLeftIconAction;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setShowRightIconAction(boolean showRightIconAction) {
        this.showRightIconAction = showRightIconAction;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Boolean read for showFailureContainer, named in should form rather than is or get.
     */
    public boolean shouldShowFailureContainer() {
        return showFailureContainer;
    }
}
