/*
 * Fills a cart recommendation card from a RecommendationItemViewModel: item image, tag icon,
 * title, prices, a quantity stepper and an overlay shown once the item is added. setData and the
 * model's change events set dirty bits. executeBindings swaps those bits out under the lock and
 * uses masks to decide which views to touch. Bit 0x1 stands for the model, 0x2 and 0x4 for two
 * observed fields, and 0x8 for settings that do not depend on the model. The card and image sizes
 * come from the companion's item width rather than from the model. A click on the root card is
 * passed through ItemClickListener to the model's onAddClicked.
 */
package com.library.zomato.ordering.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.library.zomato.ordering.data.ZMenuItem;
import com.library.zomato.ordering.nitro.cart.recommendations.models.CartRecommendationItem;
import com.library.zomato.ordering.nitro.menu.orderingmenu.recyclerview.viewmodel.MenuPageMenuItemRvData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.molecules.ZStepper;

import app.lib.ui.kit.common.image.ImageUtils;
import app.view.ids.DimenRes;
import app.view.ids.ViewIds;
import app.address.listeners.ItemClickListener;
import app.cart.recommendation.model.RecommendationItemViewModel;
import app.ui.view.ViewUtils2;

public class ItemCartRecommendationBindingImpl extends ItemCartRecommendationBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions go to slots 10 to 15 of the sixteen-slot
        // array, after the bound slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconfont, 10);
        sViewsWithIds.put(ViewIds.item_added, 11);
        sViewsWithIds.put(ViewIds.start_guideline, 12);
        sViewsWithIds.put(ViewIds.end_guideline, 13);
        sViewsWithIds.put(ViewIds.barrier, 14);
        sViewsWithIds.put(ViewIds.barrier5, 15);
    }
    
    // views
    public final LinearLayout mboundView0;
    /**
     * mboundView1 is the card body whose width is set from the item width, and mboundView2 is the
     * overlay shown after adding; both, along with the root mboundView0, get rounded corners.
     */
    public final ConstraintLayout mboundView1;
    public final ConstraintLayout mboundView2;
    /**
     * Root click handler, attached on any pass that touches bits 0x1, 0x2 or 0x8.
     */
    public final View.OnClickListener mCallback17;
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data field 120
        flag 2 (0x4L): data field 14
        flag 3 (0x8L): null
    flag mapping end*/

    public ItemCartRecommendationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemCartRecommendationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Barrier) bindings[14]
            , (Barrier) bindings[15]
            , (Guideline) bindings[13]
            , (IconFont) bindings[10]
            , (RoundedImageView) bindings[3]
            , (NitroTextView) bindings[11]
            , (Guideline) bindings[12]
            , (ZStepper) bindings[9]
            , (NitroTextView) bindings[8]
            , (NitroTextView) bindings[7]
            , (NitroTextView) bindings[5]
            , (NitroTextView) bindings[6]
            , (ImageView) bindings[4]
            );
        // Clears the view tags that mapBindings used to find these bound views.
        this.imageview.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.stepperMenuItem.setTag(null);
        this.tvMenuItemCost.setTag(null);
        this.tvMenuItemCostWithoutDiscount.setTag(null);
        this.tvMenuItemTitle.setTag(null);
        this.tvMenuItemTitleDummy.setTag(null);
        this.vegNonVegIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, but every mask in executeBindings includes 0x8, so a full
                // invalidation re-applies every view.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 151 is accepted, the same id that setData announces; any other id returns false.
        if (151 == variableId) {
            setData((RecommendationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(RecommendationItemViewModel Data) {
        // Registers the new model in slot 0 so its events reach onFieldChange, replacing the
        // earlier model's registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((RecommendationItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(RecommendationItemViewModel Data, int fieldId) {
        // Field id 0 marks the whole model dirty, while ids 120 and 14 set their own bits so that
        // only the clickable state or only the overlay visibility is redone; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; a change during this pass sets new bits
            // and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendationItemViewModel Data = mData;
        int addedViewVisibility;
        int imageSize;
        java.lang.String itemImageUrl;
        java.lang.String itemTagImageUrl;
        int itemQuantity;
        java.lang.String itemTitle;
        java.lang.String itemMaxLineText;
        java.lang.String cost;
        int costWithoutDiscountVisibility;
        java.lang.String costWithoutDiscount;
        int costWithoutDiscountPaintFlags;
        ZStepper.StepperListener stepperListener;
        int rootWidth;
        boolean itemClickable;

        // Values are computed only when some bit is set; otherwise they keep defaults that no
        // later block applies.
        if ((dirtyFlags & 0xfL) != 0) {
            // Starts hidden and is shown only when Data.getClicked() is true.
            addedViewVisibility = View.GONE;
            // Model values are read only for bit 0x1 or 0x8 with a non-null model; each getItem
            // result is checked for null, and missing strings become empty.
            if ((dirtyFlags & 0x9L) != 0 && Data != null) {
                // The item width is rounded, scaled and rounded again; for example, a width of 100
                // gives 100 * 0.53571427 = 53.57, which becomes 54.
                imageSize = Math.round(Math.round(RecommendationItemViewModel.Companion.getItemWidth()) * 0.53571427f);
                // The struck-through old price is hidden when getPriceText is null or empty.
                costWithoutDiscountVisibility = TextUtils.isEmpty(Data.getPriceText()) ? View.GONE : View.VISIBLE;
                rootWidth = Math.round(RecommendationItemViewModel.Companion.getItemWidth());
                costWithoutDiscount = Data.getPriceText();
                stepperListener = Data.getStepperListener();
                MenuPageMenuItemRvData imageItem = Data.getItem();
                if (imageItem == null || (itemImageUrl = imageItem.getItemImageUrl()) == null) {
                    itemImageUrl = "";
                }
                MenuPageMenuItemRvData tagItem = Data.getItem();
                if (tagItem == null || (itemTagImageUrl = tagItem.getTagImageUrl()) == null) {
                    itemTagImageUrl = "";
                }
                MenuPageMenuItemRvData quantityItem = Data.getItem();
                ZMenuItem menuItem;
                // Quantity falls back to 0 when the item or its menu data is missing, which sets
                // the stepper to zero.
                if (quantityItem != null && (menuItem = quantityItem.getData()) != null) {
                    itemQuantity = menuItem.getQuantity();
                } else {
                    itemQuantity = 0;
                }
                MenuPageMenuItemRvData titleItem = Data.getItem();
                if (titleItem == null || (itemTitle = titleItem.getTitle()) == null) {
                    itemTitle = "";
                }
                CartRecommendationItem maxLineItem = Data.getItem();
                if (maxLineItem == null || (itemMaxLineText = maxLineItem.getMaxLineText()) == null) {
                    itemMaxLineText = "";
                }
                MenuPageMenuItemRvData discountItem = Data.getItem();
                // Shows the discount price when it is non-empty and the unit price otherwise; for
                // example, discount "90" shows "90", while an empty discount with unit price "120"
                // shows "120". Only the unit-price branch can leave cost null.
                if (TextUtils.isEmpty(discountItem != null ? discountItem.getDiscountPrice() : null)) {
                    MenuPageMenuItemRvData priceItem = Data.getItem();
                    if (priceItem != null) {
                        cost = priceItem.getUnitPrice();
                    } else {
                        cost = null;
                    }
                } else {
                    MenuPageMenuItemRvData priceItem = Data.getItem();
                    if (priceItem != null) {
                        cost = priceItem.getDiscountPrice();
                        if (cost == null) {
                            cost = "";
                        }
                    } else {
                        cost = "";
                    }
                }
                // strike-through
                costWithoutDiscountPaintFlags = 16;
            } else {
                // These defaults reach the views only when bit 0x1 or 0x8 is set with a null
                // model, which clears the card's text, image and stepper.
                cost = null;
                costWithoutDiscountPaintFlags = 0;
                imageSize = 0;
                costWithoutDiscountVisibility = 0;
                itemTitle = null;
                itemMaxLineText = null;
                itemTagImageUrl = null;
                itemQuantity = 0;
                itemImageUrl = null;
                stepperListener = null;
                rootWidth = 0;
                costWithoutDiscount = null;
            }
            // If the 0xd bits are set but Data is null, the else branch keeps the added view
            // GONE.
            if ((dirtyFlags & 0xdL) != 0 && Data != null) {
                // The overlay is shown once the model reports it was clicked.
                if (Data.getClicked()) {
                    addedViewVisibility = View.VISIBLE;
                }
            } else {
                addedViewVisibility = View.GONE;
            }
            // The card stays clickable only until the model reports a click, the same flag that
            // shows the overlay.
            itemClickable = (dirtyFlags & 0xbL) != 0 && Data != null ? !Data.getClicked() : false;
        } else {
            rootWidth = 0;
            cost = null;
            stepperListener = null;
            imageSize = 0;
            costWithoutDiscountPaintFlags = 0;
            itemTitle = null;
            itemMaxLineText = null;
            itemTagImageUrl = null;
            itemQuantity = 0;
            costWithoutDiscountVisibility = 0;
            costWithoutDiscount = null;
            itemImageUrl = null;
            itemClickable = false;
            addedViewVisibility = View.VISIBLE;
        }
        // Model-dependent content is redone for the model bit 0x1 or for a full invalidation with
        // 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewUtils.setViewSize(this.imageview, imageSize);
            ViewUtils2.loadResizedImage(this.imageview, itemImageUrl, null, 0.0F);
            ViewUtils.setViewWidth(this.mboundView1, rootWidth);
            this.stepperMenuItem.setStepperInterface(stepperListener);
            this.stepperMenuItem.setCount(itemQuantity);
            TextViewBindingAdapter.setText(this.tvMenuItemCost, cost);
            TextViewBindingAdapter.setText(this.tvMenuItemCostWithoutDiscount, costWithoutDiscount);
            this.tvMenuItemCostWithoutDiscount.setAdditionalPaintFlags(costWithoutDiscountPaintFlags);
            this.tvMenuItemCostWithoutDiscount.setVisibility(costWithoutDiscountVisibility);
            TextViewBindingAdapter.setText(this.tvMenuItemTitle, itemTitle);
            TextViewBindingAdapter.setText(this.tvMenuItemTitleDummy, itemMaxLineText);
            ImageUtils.loadImageOrHide(this.vegNonVegIcon, itemTagImageUrl);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Corner radii come from a dimension resource and never depend on the model, so they
            // are set only on a full invalidation.
            ViewUtils2.setRoundedCorners(this.mboundView0, this.mboundView0.getResources().getDimension(DimenRes.corner_radius_small));
            ViewUtils2.setRoundedCorners(this.mboundView1, this.mboundView1.getResources().getDimension(DimenRes.corner_radius_small));
            ViewUtils2.setRoundedCorners(this.mboundView2, this.mboundView2.getResources().getDimension(DimenRes.corner_radius_small));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // View.setOnClickListener makes a view clickable, so setClickable must come after it;
            // otherwise an added item would accept clicks again.
            this.mboundView0.setOnClickListener(mCallback17);
            this.mboundView0.setClickable(itemClickable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for the model bit, for bit 0x4 set by observed field 14, or for a full
            // invalidation.
            this.mboundView2.setVisibility(addedViewVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        RecommendationItemViewModel Data = mData;



        dataJavaLangObjectNull = (Data) != (null);
        if (dataJavaLangObjectNull) {


            // The click reaches onAddClicked only when a model is bound; sourceId is unused
            // because only callback id 1 exists.
            Data.onAddClicked();
        }
    }
}
