/*
 * Binds one InfinityCardVM onto an ad card: image, heading, locality, description, a coloured
 * rating tag and a click listener. setVm or setVariable stores the model and sets bit 1, and
 * invalidateAll sets bit 2. A whole-object change on the registered model sets bit 1 again through
 * onFieldChange and onVmChanged. executeBindings copies and clears the bits under the lock, reads
 * every value from the model's itemData when either bit is set, and writes them all to the views
 * in one block; the model's currentState picks which of two layouts shows.
 */
package app.ui.binding3;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.infinity.widgets.InfinityCardClickListener;
import app.resources3.ResourceUtils;
import app.lib.ui.kit.common.image.ImageUtils;

import com.application.zomato.data.ZAdsObject;
import com.application.zomato.infinity.misc.viewmodels.InfinityCardVM;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.zdatakit.userModals.UserRating;

public class InfinityCardItemBinding extends BaseInfinityCardItemBinding {
    public final CardView card;
    public final AppCompatImageView image;
    public final ZTag ratingTag;
    public final LinearLayout alternateContainer;
    public final ZTextView alternateHeading;
    /**
     * Bit 1 means the view model was set or changed, and bit 2 means a full rebind. Every setter
     * writes it under this object's lock, and executeBindings reads and clears both bits together.
     */
    public long dirtyFlags;

    public InfinityCardItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, null));
    }

    private InfinityCardItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slots 3 to 6 go to the parent class's info container and three text views; the rest are
        // stored below.
        super(dataBindingComponent, view, 1, (LinearLayout) mapBindings[3], (NitroTextView) mapBindings[6], (NitroTextView) mapBindings[5], (NitroTextView) mapBindings[4]);
        this.dirtyFlags = -1L;
        this.infoContainer.setTag(null);
        this.card = (CardView) mapBindings[0];
        this.card.setTag(null);
        this.image = (AppCompatImageView) mapBindings[1];
        this.image.setTag(null);
        this.ratingTag = (ZTag) mapBindings[2];
        this.ratingTag.setTag(null);
        this.alternateContainer = (LinearLayout) mapBindings[7];
        this.alternateContainer.setTag(null);
        this.alternateHeading = (ZTextView) mapBindings[8];
        this.alternateHeading.setTag(null);
        this.descriptionView.setTag(null);
        this.localityView.setTag(null);
        this.headingView.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with bit 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setVm(InfinityCardVM infinityCardVM) {
        // Observes the new model at local id 0 and stops observing any previous one.
        updateRegistration(0, infinityCardVM);
        this.vm = infinityCardVM;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InfinityCardVM infinityCardVM = this.vm;
        InfinityCardClickListener infinityCardClickListener = null;
        // Starts visible and is set to GONE (8) below unless currentState is 100.
        int infoVisibility = 0;
        long changedFlags = j & 3L;
        String locality;
        String headingText;
        int ratingVisibility;
        String aggregateRating;
        String imageUrl;
        int ratingColor;
        String descriptionText;
        int alternateVisibility;
        // With no model, the else branch leaves every text null, every visibility 0 (VISIBLE), the
        // listener null and the colour 0, and those values are still written to the views.
        if (changedFlags != 0L && infinityCardVM != null) {
            // The try covers only the rating colour. A null at any link in itemData, model, rating
            // or colour gives -1, which as an ARGB int is opaque white.
            try {
                InfinityCardVM.Companion.ItemData itemData = infinityCardVM.itemData;
                if (itemData != null) {
                    ZAdsObject model = itemData.getModel();
                    if (model != null) {
                        UserRating rating = model.getRating();
                        if (rating != null) {
                            String ratingColorHex = rating.getRatingColor();
                            if (ratingColorHex != null) {
                                // The colour text gets a leading hash before parsing, so "3F7E00"
                                // becomes "#3F7E00"; parseColor throws IllegalArgumentException on
                                // text it cannot read, which lands in the catch below.
                                ratingColor = Color.parseColor("#" + ratingColorHex);
                            } else {
                                ratingColor = -1;
                            }
                        } else {
                            ratingColor = -1;
                        }
                    } else {
                        ratingColor = -1;
                    }
                } else {
                    ratingColor = -1;
                }
            } catch (IllegalArgumentException unused) {
                // malformed color strings fall back to grey
                ratingColor = ResourceUtils.getColorFromName("grey");
            }
            InfinityCardVM.Companion.ItemData itemData2 = infinityCardVM.itemData;
            ZAdsObject model2;
            // Each text field walks itemData, model and the field, and falls back to an empty
            // string at the first null, so the views never get null text while a model is set.
            if (itemData2 == null || (model2 = itemData2.getModel()) == null || (descriptionText = model2.getDescriptionText()) == null) {
                descriptionText = "";
            }
            Integer num = infinityCardVM.currentState;
            // State 200 is the only value that shows the alternate container; null or any other
            // state hides it with GONE (8).
            alternateVisibility = (num == null || num.intValue() != 200) ? 8 : 0;
            // A new listener wrapping the model is built on every pass through this branch.
            infinityCardClickListener = new InfinityCardClickListener(infinityCardVM);
            InfinityCardVM.Companion.ItemData itemData3 = infinityCardVM.itemData;
            ZAdsObject model3;
            if (itemData3 == null || (model3 = itemData3.getModel()) == null || (locality = model3.getLocality()) == null) {
                locality = "";
            }
            InfinityCardVM.Companion.ItemData itemData4 = infinityCardVM.itemData;
            ZAdsObject model4;
            if (itemData4 == null || (model4 = itemData4.getModel()) == null || (headingText = model4.getHeadingText()) == null) {
                headingText = "";
            }
            Integer num2 = infinityCardVM.currentState;
            // State 100 shows both the rating tag and the info container, so states 100 and 200
            // show opposite layouts and any other state shows neither.
            ratingVisibility = (num2 == null || num2.intValue() != 100) ? 8 : 0;
            Integer num3 = infinityCardVM.currentState;
            if (num3 == null || num3.intValue() != 100) {
                infoVisibility = 8;
            }
            InfinityCardVM.Companion.ItemData itemData5 = infinityCardVM.itemData;
            ZAdsObject model5;
            UserRating rating5;
            if (itemData5 == null || (model5 = itemData5.getModel()) == null || (rating5 = model5.getRating()) == null
                    || (aggregateRating = rating5.aggregateRating) == null) {
                // A missing rating shows a dash in the tag rather than empty text.
                aggregateRating = "-";
            }
            InfinityCardVM.Companion.ItemData itemData6 = infinityCardVM.itemData;
            ZAdsObject model6;
            if (itemData6 == null || (model6 = itemData6.getModel()) == null || (imageUrl = model6.getImageUrl()) == null) {
                imageUrl = "";
            }
        } else {
            descriptionText = null;
            aggregateRating = null;
            imageUrl = null;
            locality = null;
            headingText = null;
            ratingColor = 0;
            alternateVisibility = 0;
            ratingVisibility = 0;
        }
        // Mask 3 covers both bits, so a model change and a full rebind rewrite the same set of
        // views.
        if (changedFlags != 0L) {
            this.infoContainer.setVisibility(infoVisibility);
            this.card.setOnClickListener(infinityCardClickListener);
            ImageUtils.loadImageOrHide(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.ratingTag, aggregateRating);
            this.ratingTag.setTagColor(ratingColor);
            this.ratingTag.setVisibility(ratingVisibility);
            this.alternateContainer.setVisibility(alternateVisibility);
            // The heading text fills both the alternate heading and the main heading view.
            TextViewBindingAdapter.setText(this.alternateHeading, headingText);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
            TextViewBindingAdapter.setText(this.localityView, locality);
            TextViewBindingAdapter.setText(this.headingView, headingText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only property id 0, a whole-object change, marks the card dirty; a notification for any
     * single property returns false and schedules nothing.
     */
    public final boolean onVmChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        InfinityCardVM infinityCardVM = (InfinityCardVM) obj;
        return onVmChanged(i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Variable id 832 is the only one accepted, and it routes through setVm so both paths
        // register the model the same way.
        if (832 != i) {
            return false;
        }
        setVm((InfinityCardVM) obj);
        return true;
    }
}
