/*
 * Binds a restaurant contact row with a name text and a subtitle text, four guidelines set to one
 * fixed spacing, and two icons that report taps. The constructor builds two ClickForwarder
 * instances with ids 1 and 2, and each calls back into _internalCallbackOnClick with its id. On a
 * tap, that method stamps the item data with a type constant and posts it wrapped in an
 * InteractionModel to the model's resultLiveData. Text and spacing are rebound on any model
 * change, but the icon listeners are attached only on a full rebind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.confirmation.viewmodels.RestaurantContactVM;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.TextData;

import app.infinity.confirmation.models.RestaurantInfo;
import app.rating.interaction.InteractionModel;
import app.resources3.ResourceUtils;
import app.view.click.ClickForwarder;

public class ListItemResContactBinding extends ContactItemBinding implements ClickForwarder.Callback {
    // Bit 1: view model changed, bit 2: full rebind requested.
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;
    /**
     * Forwarder with id 2, attached to the mail icon.
     */
    public final View.OnClickListener mboundView2;
    /**
     * Forwarder with id 1, attached to the call icon.
     */
    public final View.OnClickListener mboundView1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ListItemResContactBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The layout is scanned into nine slots, with the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, null));
    }

    // bindings holds the views found in the layout, indexed by binding position.
    private ListItemResContactBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (Guideline) bindings[4], (Guideline) bindings[2], (Guideline) bindings[1], (Guideline) bindings[3], (ZIconFontTextView) bindings[7], (ZIconFontTextView) bindings[8], (ZTextView) bindings[6], (ZTextView) bindings[5]);
        // Replaced straight away by invalidateAll, which leaves only bit 2.
        this.dirtyFlags = -1L;
        this.leftGuideline.setTag(null);
        this.rightGuideline.setTag(null);
        this.topGuideline.setTag(null);
        this.bottomGuideline.setTag(null);
        this.callIcon.setTag(null);
        this.mailIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(view);
        // The forwarders are created before invalidateAll, so they already exist when the first
        // binding pass attaches them to the icons.
        this.mboundView2 = new ClickForwarder(this, 2);
        this.mboundView1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        String str;
        int i2 = 0;
        String str2 = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RestaurantContactVM restaurantContactVM = this.mViewModel;
        // With a bit set but no model, the guidelines are set to 0 and both texts to null.
        if ((j & 3) == 0 || restaurantContactVM == null) {
            i = 0;
            str = null;
        } else {
            RestaurantContactVM.Companion.ItemData itemData = restaurantContactVM.itemData;
            RestaurantInfo model;
            TextData textData;
            // Any null link in the chain from item data to the title text yields an empty string;
            // for example, a model whose title is null shows "".
            if (itemData == null || (model = itemData.getModel()) == null || (textData = model.title) == null
                    || (str2 = textData.getText()) == null) {
                str2 = "";
            }
            // Both values come from the same dimension resource, so all four guideline offsets are
            // equal even though i and i2 are assigned to different guidelines.
            i = ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_extra);
            i2 = ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_extra);
            RestaurantContactVM.Companion.ItemData itemData2 = restaurantContactVM.itemData;
            RestaurantInfo model2;
            TextData textData2;
            if (itemData2 == null || (model2 = itemData2.getModel()) == null || (textData2 = model2.getSubTitle()) == null
                    || (str = textData2.getText()) == null) {
                str = "";
            }
        }
        if ((j & 3) != 0) {
            this.leftGuideline.setGuidelineBegin(i2);
            this.rightGuideline.setGuidelineEnd(i);
            this.topGuideline.setGuidelineBegin(i);
            this.bottomGuideline.setGuidelineEnd(i2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, str);
        }
        // The listeners read mViewModel only when tapped, so a model change needs no reattachment,
        // and they are set once on the full rebind.
        if ((j & 2) != 0) {
            this.callIcon.setOnClickListener(this.mboundView1);
            this.mailIcon.setOnClickListener(this.mboundView2);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (832 != i) {
            return false;
        }
        setViewModel((RestaurantContactVM) obj);
        return true;
    }

    @Override
    public void setViewModel(RestaurantContactVM restaurantContactVM) {
        updateRegistration(0, restaurantContactVM);
        this.mViewModel = restaurantContactVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        RestaurantContactVM restaurantContactVM = (RestaurantContactVM) obj;
        return onChangeViewModel(i2);
    }

    public final boolean onChangeViewModel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean z;
        if (i != 1) {
            if (i == 2) {
                RestaurantContactVM restaurantContactVM = this.mViewModel;
                if (restaurantContactVM != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    RestaurantContactVM.Companion.ItemData itemData = restaurantContactVM.itemData;
                    if (itemData != null) {
                        // The shared item data is changed before posting, so observers of
                        // resultLiveData see the new type inside the posted model.
                        itemData.setId(RestaurantContactVM.navType);
                    }
                    androidx.lifecycle.MutableLiveData<InteractionModel> resultLiveData = restaurantContactVM.resultLiveData;
                    if (resultLiveData != null) {
                        // MutableLiveData.setValue must run on the main thread, which is where
                        // view click callbacks are delivered.
                        resultLiveData.setValue(new InteractionModel(restaurantContactVM.itemData, -1));
                    }
                }
            }
        } else {
            RestaurantContactVM restaurantContactVM2 = this.mViewModel;
            if (restaurantContactVM2 != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                RestaurantContactVM.Companion.ItemData itemData2 = restaurantContactVM2.itemData;
                if (itemData2 != null) {
                    itemData2.setId(RestaurantContactVM.callType);
                }
                androidx.lifecycle.MutableLiveData<InteractionModel> resultLiveData2 = restaurantContactVM2.resultLiveData;
                if (resultLiveData2 != null) {
                    resultLiveData2.setValue(new InteractionModel(restaurantContactVM2.itemData, -1));
                }
            }
        }
    }
}
