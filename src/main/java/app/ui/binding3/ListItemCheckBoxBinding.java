/*
 * Binds an InfinityCheckBoxVM to a checkbox row: the title text, the checked state, four
 * guidelines placed from the item's layout margins, and a click listener on the whole row.
 * setViewModel registers the model and sets bit 1, any observed whole-model change also sets bit
 * 1, and invalidateAll sets bit 2. executeBindings recomputes and writes every view when either
 * bit is present. Each margin is a dimension resource id from the item's LayoutConfigData,
 * converted to pixels, with sushi_spacing_extra as the fallback when the item or its margins are
 * absent.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.rating.checkbox.InfinityCheckBoxClickListener;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;

import com.application.zomato.R;
import com.application.zomato.infinity.rating.viewmodels.InfinityCheckBoxVM;
import com.zomato.ui.lib.atom.ZCheckBox;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.config.LayoutConfigData;
import com.zomato.ui.lib.data.text.ZTextData;

public class ListItemCheckBoxBinding extends ListItemCheckBoxBinding2 {

    public long dirtyFlags;
    public final ConstraintLayout container;
    public final ZTextView titleView;

    public ListItemCheckBoxBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven views: the root container, four guidelines, the checkbox and the title.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private ListItemCheckBoxBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ZCheckBox) bindings[5], (Guideline) bindings[4], (Guideline) bindings[2], (Guideline) bindings[1], (Guideline) bindings[3]);
        this.dirtyFlags = -1;
        this.list_item_check_box.setTag((Object) null);
        this.checkBoxStart.setTag((Object) null);
        this.checkBoxTop.setTag((Object) null);
        this.checkBoxEnd.setTag((Object) null);
        this.checkBoxBottom.setTag((Object) null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleView = (ZTextView) bindings[6];
        this.titleView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel(i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (832 != i) {
            return false;
        }
        setViewModel((InfinityCheckBoxVM) obj);
        return true;
    }

    public final boolean onChangeViewModel(int i) {
        // Only field id 0 (the whole model changed) marks the binding dirty; specific property ids
        // are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(InfinityCheckBoxVM infinityCheckBoxVM) {
        updateRegistration(0, infinityCheckBoxVM);
        this.mViewModel = infinityCheckBoxVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfinityCheckBoxVM infinityCheckBoxVM = this.mViewModel;
        // These defaults survive when the model is null: no title data, unchecked, no click
        // listener and zero-pixel guidelines.
        ZTextData zTextData = null;
        InfinityCheckBoxClickListener infinityCheckBoxClickListener = null;
        boolean z = false;
        int startMargin;
        int endMargin;
        int bottomMargin;
        int topMargin;
        if ((j & 3) != 0 && infinityCheckBoxVM != null) {
            InfinityCheckBoxVM.Companion.CheckBoxData checkBoxData = infinityCheckBoxVM.item;
            if (checkBoxData != null) {
                zTextData = checkBoxData.getTextData();
            }
            InfinityCheckBoxVM.Companion.CheckBoxData checkBoxData2 = infinityCheckBoxVM.item;
            // i7 starts as the fallback resource id and is overwritten only when margins exist;
            // the other three margins follow the same pattern with their own variables.
            int i7 = R.dimen.sushi_spacing_extra;
            LayoutConfigData layoutMargins;
            int marginBottom;
            if (checkBoxData2 != null && (layoutMargins = checkBoxData2.getLayoutMargins()) != null) {
                // The getters return resource ids, not pixels; getDimensionPixelSize resolves them
                // below.
                marginBottom = layoutMargins.getMarginBottom();
            } else {
                marginBottom = R.dimen.sushi_spacing_extra;
            }
            bottomMargin = ResourceUtils.getDimensionPixelSize(marginBottom);
            // A fresh listener wrapping the current model is built on each pass and replaces the
            // previous one on the container.
            infinityCheckBoxClickListener = new InfinityCheckBoxClickListener(infinityCheckBoxVM);
            InfinityCheckBoxVM.Companion.CheckBoxData checkBoxData3 = infinityCheckBoxVM.item;
            LayoutConfigData layoutMargins2;
            int marginStart;
            if (checkBoxData3 != null && (layoutMargins2 = checkBoxData3.getLayoutMargins()) != null) {
                marginStart = layoutMargins2.getMarginStart();
            } else {
                marginStart = R.dimen.sushi_spacing_extra;
            }
            startMargin = ResourceUtils.getDimensionPixelSize(marginStart);
            InfinityCheckBoxVM.Companion.CheckBoxData checkBoxData4 = infinityCheckBoxVM.item;
            LayoutConfigData layoutMargins3;
            int marginEnd;
            if (checkBoxData4 != null && (layoutMargins3 = checkBoxData4.getLayoutMargins()) != null) {
                marginEnd = layoutMargins3.getMarginEnd();
            } else {
                marginEnd = R.dimen.sushi_spacing_extra;
            }
            endMargin = ResourceUtils.getDimensionPixelSize(marginEnd);
            InfinityCheckBoxVM.Companion.CheckBoxData checkBoxData5 = infinityCheckBoxVM.item;
            // The box is checked only when the item's current state equals 200; any other state,
            // or no item, leaves it unchecked.
            if (checkBoxData5 != null && checkBoxData5.getCurrentState() == 200) {
                z = true;
            }
            InfinityCheckBoxVM.Companion.CheckBoxData checkBoxData6 = infinityCheckBoxVM.item;
            if (checkBoxData6 != null) {
                LayoutConfigData layoutMargins4 = checkBoxData6.getLayoutMargins();
                if (layoutMargins4 != null) {
                    i7 = layoutMargins4.getMarginTop();
                }
            }
            topMargin = ResourceUtils.getDimensionPixelSize(i7);
        } else {
            zTextData = null;
            bottomMargin = 0;
            topMargin = 0;
            startMargin = 0;
            endMargin = 0;
        }
        // Mask 3 = bit 1 | bit 2. Every view is written together, including a null listener and
        // null text when no model is bound.
        if ((j & 3) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.list_item_check_box, z);
            this.checkBoxStart.setGuidelineEnd(bottomMargin);
            this.checkBoxTop.setGuidelineEnd(endMargin);
            this.checkBoxEnd.setGuidelineBegin(startMargin);
            this.checkBoxBottom.setGuidelineBegin(topMargin);
            this.container.setOnClickListener(infinityCheckBoxClickListener);
            ViewBindings.setTextData(this.titleView, zTextData);
        }
    }
}
