/*
 * Binds a footer card for an infinity search result: the root's background colour and click
 * listener, plus three text views filled from the card model's spacing string, title and
 * description. The model is set through setVariable, which registers it in listener slot 0 and
 * marks 0x1. 0x2 is the full refresh, and executeBindings applies all five values when either bit
 * is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.infinity.widgets.InfinityCardItem;
import app.ui.binding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.ZTextData;

public class LayoutInfinitySearchFooterBinding extends SeparatorItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ZTextView mboundView1;

    public long mDirtyFlags = -1L;

    static {
        // Six views are mapped: the root at 0, bound text views at 1 to 3, and two ID-only views
        // at 4 and 5.
        sViewsWithIds.put(R.id.if_price, 4);
        sViewsWithIds.put(R.id.infinity_seperator, 5);
    }

    public LayoutInfinitySearchFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutInfinitySearchFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (IconFont) bindings[4]
                , (NitroZSeparator) bindings[5]
                , (NitroTextView) bindings[3]
                , (ZTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 2 is held here as mboundView1; indices 1 and 3 are handed to the parent
        // constructor above.
        this.mboundView1 = (ZTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough to reapply every value, since it falls inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, pending work is just a non-zero mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ID 832 is handled. The model is registered in slot 0 so its changes reach
        // onChangeModel, then it is marked 0x1 and rebound; other IDs return false without
        // touching state.
        boolean variableSet = false;
        if (832 == variableId) {
            InfinityCardItem model = (InfinityCardItem) variable;
            updateRegistration(0, model);
            this.mModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(832);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InfinityCardItem itemModel = this.mModel;
        int itemModelBackgroundColor = 0;
        View.OnClickListener itemModelClickListener = null;
        // 0x3 means a model change or a full refresh. Every value here depends on the model, so
        // one mask drives all updates.
        long modelFlags = dirtyFlags & 0x3L;
        ZTextData itemModelTitle;
        ZTextData itemModelDescription;
        String itemModelSpacing;
        // With a null model the defaults clear the views: background colour 0, no click listener
        // and null text data.
        if (modelFlags != 0 && itemModel != null) {
            itemModelSpacing = itemModel.getSpacing();
            itemModelClickListener = itemModel.getClickListener();
            itemModelTitle = itemModel.getTitle();
            itemModelDescription = itemModel.getDescription();
            itemModelBackgroundColor = itemModel.getBackgroundColor();
        } else {
            itemModelSpacing = null;
            itemModelTitle = null;
            itemModelDescription = null;
        }
        if (modelFlags != 0) {
            this.mboundView0.setBackgroundColor(itemModelBackgroundColor);
            this.mboundView0.setOnClickListener(itemModelClickListener);
            ViewBindings.setTextData(this.mboundView1, itemModelDescription);
            TextViewBindingAdapter.setText(this.title, itemModelSpacing);
            ViewBindings.setTextData(this.subtitle, itemModelTitle);
        }
    }

}
