/*
 * Binds a GoldTextDataHolder to one ZTextView inside a FrameLayout, setting its text, color, text
 * view type and top margin. The holder is stored but not registered for observation, so only
 * setGoldTextModel or invalidateAll cause a rebind, and changes inside the holder show up only on
 * the next such call.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gold.viewholder.GoldTextDataHolder;
import app.gold.viewholder.GoldTextRVData;
import app.resources3.ResourceUtils;
import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;
import app.ui.binding.ViewBindings;

public class LayoutGoldTextViewBinding2 extends LayoutGoldTextViewBinding {
    public final FrameLayout rootLayout;
    /**
     * Bit 1 marks a new model and bit 2 a full refresh; executeBindings tests both at once with
     * mask 3.
     */
    public long dirtyFlags;

    public LayoutGoldTextViewBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private LayoutGoldTextViewBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is the text view handed to the superclass; slot 0 is the root layout kept here.
        super(dataBindingComponent, view, 0, (ZTextView) bindings[1]);
        this.dirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        this.goldTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.ui.binding3.LayoutGoldTextViewBinding
    public void setGoldTextModel(GoldTextDataHolder goldTextDataHolder) {
        // Storing the holder, setting bit 1 and requesting a rebind is all that happens here; the
        // view is written later in executeBindings.
        this.mGoldTextModel = goldTextDataHolder;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (832 != i) {
            return false;
        }
        setGoldTextModel((GoldTextDataHolder) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = null;
        GoldTextDataHolder goldTextDataHolder = this.mGoldTextModel;
        int textColor = 0;
        long changed = flags & 3;
        int textViewType;
        int topMargin;
        // Missing data falls back to an empty text, the sushi_black color, type 11 and no margin.
        // A null text alone also becomes empty, so data with a null text but a set textColor keeps
        // that color and shows nothing.
        if (changed != 0 && goldTextDataHolder != null) {
            GoldTextRVData textData = goldTextDataHolder.data;
            if (textData == null || (text = textData.text) == null) {
                text = "";
            }
            GoldTextRVData colorData = goldTextDataHolder.data;
            int color = colorData != null ? colorData.textColor : ResourceUtils.getColorById(R.color.sushi_black);
            GoldTextRVData typeData = goldTextDataHolder.data;
            textViewType = typeData != null ? typeData.textViewType : 11;
            GoldTextRVData marginData = goldTextDataHolder.data;
            topMargin = 0;
            if (marginData != null) {
                topMargin = marginData.topMargin;
            }
            textColor = color;
        } else {
            // With no holder, the color, type and margin stay 0 and the text stays null, and these
            // values are still written below, since that write depends only on the flags.
            topMargin = 0;
            textViewType = 0;
        }
        // All four properties are written together whenever bit 1 or bit 2 is set.
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.goldTextView, text);
            this.goldTextView.setTextColor(textColor);
            this.goldTextView.setTextViewType(textViewType);
            ViewBindings.setTopMargin(this.goldTextView, topMargin);
        }
    }
}
