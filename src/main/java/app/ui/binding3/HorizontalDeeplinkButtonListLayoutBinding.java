/*
 * Binds a HorizontalDeepLinkListButtonListVM to a title text and a FlowLayout of deeplink buttons.
 * The view model is observed as field 0: a new model sets bit 0x1, its property changes set 0x2 or
 * 0x4, and invalidateAll sets 0x8. executeBindings takes and clears these bits and recomputes only
 * the values whose masks they hit. The title is hidden when its text is empty, and the button list
 * is read again only when the model itself changes or everything is invalidated.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.viewmodel.HorizontalDeepLinkListButtonListVM;
import com.application.zomato.newRestaurant.viewmodel.HorizontalDeeplinkButtonListData;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.molecules.FlowLayout;

import java.util.ArrayList;

import app.restaurant.header.DeepLinkButtonVM;
import app.ui.binding.ViewBindings;

public class HorizontalDeeplinkButtonListLayoutBinding extends DeeplinkButtonListLayoutBinding {

    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public HorizontalDeeplinkButtonListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title text and 2 the FlowLayout; no view
        // is found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private HorizontalDeeplinkButtonListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the view model.
        super(bindingComponent, root, 1
                , (FlowLayout) bindings[2]
                , (ZTextView) bindings[1]
        );
        this.flowLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 appears in every mask (0xf, 0xd, 0xb, 0x9), so invalidation rebinds every view.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 835 is the generated id of the viewModel variable; any other id returns false.
        if (835 == variableId) {
            setViewModel((HorizontalDeepLinkListButtonListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HorizontalDeepLinkListButtonListVM viewModel) {
        // Observes the new model as field 0 and stops observing the old one.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model rebinds everything, including the button
            // list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                HorizontalDeepLinkListButtonListVM changedViewModel = (HorizontalDeepLinkListButtonListVM) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    // Maps a changed property id of the view model to its dirty bit.
    public final boolean onChangeViewModel(int fieldId) {
        // fieldId 0 means all properties changed and shares bit 0x1 with a new model; 770 maps to
        // 0x2 and 785 to 0x4, and any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 770) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 785) {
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
        // Takes and clears the pending bits under the lock, so changes arriving during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HorizontalDeepLinkListButtonListVM viewModel = mViewModel;
        int viewModelListDataTitleVisibility = 0;
        ArrayList<DeepLinkButtonVM> viewModelCuisineVMList2 = null;
        String viewModelListDataTitleText;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0x1, 0x4 and 0x8; title visibility is recomputed only for a new model,
            // property 0x4 or invalidation.
            long visibilityFlags = dirtyFlags & 0xdL;
            if (visibilityFlags != 0) {
                boolean hasTitle;
                if (viewModel != null) {
                    HorizontalDeeplinkButtonListData viewModelListData = viewModel.getListData();
                    TextData viewModelListDataTitle;
                    String titleText;
                    if (viewModelListData != null && (viewModelListDataTitle = viewModelListData.getTitle()) != null) {
                        titleText = viewModelListDataTitle.getText();
                    } else {
                        titleText = null;
                    }
                    // TextUtils.isEmpty treats null and "" alike, so a missing list data, title or
                    // text all hide the title view.
                    hasTitle = !TextUtils.isEmpty(titleText);
                } else {
                    hasTitle = false;
                }
                if (visibilityFlags != 0) {
                    dirtyFlags |= hasTitle ? 0x20L : 0x10L;
                }
                // 8 is View.GONE; otherwise the initial 0 (View.VISIBLE) stands.
                if (!hasTitle) {
                    viewModelListDataTitleVisibility = 8;
                }
            }
            HorizontalDeeplinkButtonListData viewModelListData;
            TextData viewModelListDataTitle;
            // Under mask 0xb (bits 0x1, 0x2, 0x8), the title text is read through the same
            // null-checked chain; any null link yields null text.
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null && (viewModelListData = viewModel.getListData()) != null
                    && (viewModelListDataTitle = viewModelListData.getTitle()) != null) {
                viewModelListDataTitleText = viewModelListDataTitle.getText();
            } else {
                viewModelListDataTitleText = null;
            }
            // The button list is read only under mask 0x9, so property changes 0x2 and 0x4 never
            // rebuild it.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                viewModelCuisineVMList2 = viewModel.getCuisineVMList();
            }
        } else {
            // No bit in 0xf is set, so none of the setters below run; this null only satisfies
            // definite assignment.
            viewModelListDataTitleText = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The list is null when the model is null; it is passed with the
            // horizontal_deeplink_button_layout layout id for the items.
            ViewBindings.bindItemViews(this.flowLayout, viewModelCuisineVMList2, R.layout.horizontal_deeplink_button_layout);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Text is written under mask 0xb and visibility under 0xd, so each one follows its own
            // dirty bits.
            TextViewBindingAdapter.setText(this.titleText, viewModelListDataTitleText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleText.setVisibility(viewModelListDataTitleVisibility);
        }
    }
}
