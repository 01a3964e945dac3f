/*
 * Binds an InfinityTextVM to a ConstraintLayout that places one ZTextView between four Guidelines.
 * executeBindings reads the model's item data and turns each layout margin, used as a dimension
 * resource id, into pixels that position the guidelines, so the margins inset the text within the
 * root. It also applies the background colour, gravity, all-caps state and text, and sets a click
 * listener on the root. Missing item data or missing fields fall back to fixed defaults. Dirty bit
 * 0x1 marks a new or wholly changed model and 0x2 marks invalidateAll.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.infinity.widgets.InfinityTextClickListener;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityTextVM;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.config.LayoutConfigData;
import com.zomato.ui.lib.data.text.ZTextData;

public class ListItemTextBinding2 extends ListItemTextBinding {

    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ZTextView mboundView5;

    public ListItemTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ListItemTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Guidelines come from binding indices 4, 2, 1 and 3; index 0 is the root layout and index
        // 5 is the text view.
        super(bindingComponent, root, 1,
                (Guideline) bindings[4],
                (Guideline) bindings[2],
                (Guideline) bindings[1],
                (Guideline) bindings[3]);
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        this.guidelineTop.setTag(null);
        this.guidelineBottom.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ZTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (832 == variableId) {
            setViewModel((InfinityTextVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfinityTextVM viewModel) {
        // Registering under local field id 0 routes the model's change events into onFieldChange
        // case 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                InfinityTextVM changedViewModel = (InfinityTextVM) object;
                return handleFieldChange(fieldId);
        }
        return false;
    }

    public final boolean handleFieldChange(int fieldId) {
        // Only field id 0 marks the binding dirty; a change reported for any other property id
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfinityTextVM viewModel = this.mViewModel;
        ZTextData viewModelTextData = null;
        ColorData viewModelBgColor = null;
        int viewModelLayoutMargins1MarginBottom = 0;
        long maskedFlags = dirtyFlags & 0x3L;
        int viewModelLayoutMargins1MarginStart;
        int viewModelGravity;
        int viewModelLayoutMargins1MarginEnd;
        int viewModelLayoutMargins1MarginTop;
        View.OnClickListener viewModelClickListener;
        boolean viewModelIsCapsOn;

        // Each getItemData call is null-checked separately, and each derived value has its own
        // fallback, so a partly filled item still binds.
        if (maskedFlags != 0 && viewModel != null) {
            InfinityTextVM.Companion.ItemData viewModelItem = viewModel.getItemData();
            if (viewModelItem != null) {
                viewModelTextData = viewModelItem.getTextData();
            }

            InfinityTextVM.Companion.ItemData viewModelItem1 = viewModel.getItemData();
            // marginTop starts at the default and is overwritten only when layoutMargins exists,
            // giving the same fallback as the other three margins.
            int marginTop = R.dimen.sushi_spacing_extra;
            LayoutConfigData viewModelItemLayoutMargins;
            int marginBottom;
            // The getMarginBottom result is passed to getDimensionPixelSize, so it has to be a
            // dimension resource id, not a pixel count. With no item or no layoutMargins,
            // sushi_spacing_extra is used. Example: an item whose layoutMargins is null gets the
            // pixel size of sushi_spacing_extra on all four guidelines.
            if (viewModelItem1 != null && (viewModelItemLayoutMargins = viewModelItem1.getLayoutMargins()) != null) {
                marginBottom = viewModelItemLayoutMargins.getMarginBottom();
            } else {
                marginBottom = R.dimen.sushi_spacing_extra;
            }
            viewModelLayoutMargins1MarginBottom = ResourceUtils.getDimensionPixelSize(marginBottom);

            InfinityTextVM.Companion.ItemData viewModelItem5 = viewModel.getItemData();
            viewModelIsCapsOn = viewModelItem5 != null && viewModelItem5.isCapsOn();

            InfinityTextVM.Companion.ItemData viewModelItem25 = viewModel.getItemData();
            // An absent item or bgColor falls back to a ColorData built from "white" and "100", so
            // the root does not receive a null colour while a model is set.
            if (viewModelItem25 == null || (viewModelBgColor = viewModelItem25.getBgColor()) == null) {
                viewModelBgColor = new ColorData("white", "100", null, null, null);
            }

            InfinityTextVM.Companion.ItemData viewModelItem30 = viewModel.getItemData();
            LayoutConfigData viewModelItemLayoutMargins2;
            int marginStart;
            if (viewModelItem30 != null && (viewModelItemLayoutMargins2 = viewModelItem30.getLayoutMargins()) != null) {
                marginStart = viewModelItemLayoutMargins2.getMarginStart();
            } else {
                marginStart = R.dimen.sushi_spacing_extra;
            }
            viewModelLayoutMargins1MarginStart = ResourceUtils.getDimensionPixelSize(marginStart);

            InfinityTextVM.Companion.ItemData viewModelItem10 = viewModel.getItemData();
            Integer gravity;
            if (viewModelItem10 != null && (gravity = viewModelItem10.getGravity()) != null) {
                viewModelGravity = gravity;
            } else {
                // Gravity.START
                viewModelGravity = 8388611;
            }

            InfinityTextVM.Companion.ItemData viewModelItem35 = viewModel.getItemData();
            LayoutConfigData viewModelItemLayoutMargins3;
            int marginEnd;
            if (viewModelItem35 != null && (viewModelItemLayoutMargins3 = viewModelItem35.getLayoutMargins()) != null) {
                marginEnd = viewModelItemLayoutMargins3.getMarginEnd();
            } else {
                marginEnd = R.dimen.sushi_spacing_extra;
            }
            viewModelLayoutMargins1MarginEnd = ResourceUtils.getDimensionPixelSize(marginEnd);

            InfinityTextVM.Companion.ItemData viewModelItem27 = viewModel.getItemData();
            if (viewModelItem27 != null) {
                LayoutConfigData viewModelItemLayoutMargins1 = viewModelItem27.getLayoutMargins();
                if (viewModelItemLayoutMargins1 != null) {
                    marginTop = viewModelItemLayoutMargins1.getMarginTop();
                }
            }
            viewModelLayoutMargins1MarginTop = ResourceUtils.getDimensionPixelSize(marginTop);

            // A new InfinityTextClickListener around the model is created on each pass and
            // attached to the root, so taps anywhere on the row reach it.
            viewModelClickListener = new InfinityTextClickListener(viewModel);
        } else {
            // With a null model, margins, gravity and caps drop to 0 or false, and text, colour
            // and listener become null, so each guideline sits at 0 px from its edge.
            viewModelTextData = null;
            viewModelClickListener = null;
            viewModelIsCapsOn = false;
            viewModelLayoutMargins1MarginTop = 0;
            viewModelLayoutMargins1MarginStart = 0;
            viewModelGravity = 0;
            viewModelLayoutMargins1MarginEnd = 0;
        }
        if (maskedFlags != 0) {
            // The start and top guidelines are measured from the beginning edge, and the end and
            // bottom guidelines from the far edge, so each margin insets the text from its own
            // side. Example: a marginEnd resolving to 16 px places guidelineEnd 16 px in from the
            // end edge.
            this.guidelineStart.setGuidelineBegin(viewModelLayoutMargins1MarginStart);
            this.guidelineEnd.setGuidelineEnd(viewModelLayoutMargins1MarginEnd);
            this.guidelineTop.setGuidelineBegin(viewModelLayoutMargins1MarginTop);
            this.guidelineBottom.setGuidelineEnd(viewModelLayoutMargins1MarginBottom);
            ViewBindings.setBackgroundColorData(this.mboundView0, viewModelBgColor);
            this.mboundView0.setOnClickListener(viewModelClickListener);
            this.mboundView5.setGravity(viewModelGravity);
            ViewBindings.setTextData(this.mboundView5, viewModelTextData);

            // TextView.setAllCaps exists only from API 14; older builds keep the text view's
            // existing caps setting.
            if (getBuildSdkInt() >= 14) {
                this.mboundView5.setAllCaps(viewModelIsCapsOn);
            }
        }
    }
}
