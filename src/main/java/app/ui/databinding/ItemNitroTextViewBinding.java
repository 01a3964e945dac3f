/*
 * Binds a single NitroTextView, the root of the item layout, to a NitroTextViewItemViewModel.
 * Text, line spacing, colors, background, text type and clickable deeplink spans all come from the
 * model's data. setItem and the change callbacks set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, resolves every value once, and applies
 * the whole set together whenever any bit is set.
 */
package app.ui.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.ui.models.nitrotext.NitroTextViewItemViewModel;

import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import java.util.HashMap;

public class ItemNitroTextViewBinding extends NitroTextViewItemBinding {
    // Bit mask of the bindings that still have to be applied
    public long mDirtyFlags = -1L;
    public final NitroTextView textView;

    public ItemNitroTextViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // There is one observed field: slot 0 holds the item view model that setItem registers.
        super(dataBindingComponent, view, 1);
        // With no includes and no id map, slot 0 is the root view itself, which is the text view.
        Object[] objectArray = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        this.textView = (NitroTextView) objectArray[0];
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NitroTextViewItemViewModel nitroTextViewItemViewModel = this.viewModel;
        String string2 = null;
        int backgroundColor = 0;
        // Bit 1 means the item was set or changed and bit 2 means a full refresh; mask 3 treats
        // both the same.
        long l = l2 & 3L;
        int lineSpacing;
        HashMap hashMap;
        int textColor;
        int textViewType;
        NitroTextView.DeeplinkListener deeplinkListener;
        int textViewColor;
        if (l != 0L && nitroTextViewItemViewModel != null) {
            deeplinkListener = nitroTextViewItemViewModel.deeplinkListener;
            NitroTextViewRvData nitroTextViewRvData = nitroTextViewItemViewModel.data;
            // A model with null data falls back to defaults: type 4, no extra spacing, an empty
            // link map, empty text, the color for type 0, text view color 0 and the transparent
            // color resource.
            textViewType = nitroTextViewRvData != null ? nitroTextViewRvData.getNitroTextViewType() : 4;
            lineSpacing = nitroTextViewRvData != null ? nitroTextViewRvData.getLineSpacing() : 0;
            hashMap = nitroTextViewRvData != null ? nitroTextViewRvData.getTextToDeeplinkMap() : new HashMap<>(0);
            string2 = nitroTextViewRvData != null ? nitroTextViewRvData.getText() : "";
            textColor = nitroTextViewRvData != null ? nitroTextViewRvData.getTextColorValue() : NitroTextView.colorForType(0);
            textViewColor = nitroTextViewRvData != null ? nitroTextViewRvData.getTextViewColor() : 0;
            backgroundColor = ResourceUtils.getColorById(nitroTextViewRvData != null ? nitroTextViewRvData.getItemBackgroundColor() : ColorRes.color_transparent);
        } else {
            // With no model, or with nothing dirty, values stay zero or null. Unlike the null-data
            // case, the type here is 0 and the text is null, and the background is color 0, which
            // is also fully transparent.
            deeplinkListener = null;
            hashMap = null;
            lineSpacing = 0;
            textViewType = 0;
            textViewColor = 0;
            textColor = 0;
        }
        if (l != 0L) {
            // All setters run together, so a change to any one model field reapplies all eight
            // values.
            this.textView.setBackground(new ColorDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.textView, string2);
            TextViewBindingAdapter.setLineSpacingExtra(this.textView, lineSpacing);
            this.textView.setTextColor(textColor);
            this.textView.setNitroTextViewType(textViewType);
            ZListItemData.ztextview_color(this.textView, textViewColor);
            this.textView.setClickableSpans(hashMap);
            this.textView.setClickableSpanClickListener(deeplinkListener);
        }
    }

    @Override
    public void setItem(NitroTextViewItemViewModel nitroTextViewItemViewModel) {
        // Registers the new model in slot 0 so its change notifications reach onItemChange.
        updateRegistration(0, nitroTextViewItemViewModel);
        this.viewModel = nitroTextViewItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next executeBindings apply everything, even if no item was ever set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            case 0: {
                return this.onItemChange(n2);
            }
        }
        return false;
    }

    public final boolean onItemChange(int n) {
        // Only the whole-object change id 0 marks the item dirty; any other property id returns
        // false and triggers no rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = false;
        switch (n) {
            // Id 151 is the one setItem announces; any other id is rejected.
            case 151: {
                this.setItem((NitroTextViewItemViewModel) object);
                bl = true;
            }
        }
        return bl;
    }
}
