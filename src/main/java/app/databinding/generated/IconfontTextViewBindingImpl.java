/*
 * Binds a TextViewModel to one icon-font text view that is also the layout's root. setItem and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears the
 * flags under the object lock and, if either bit was set, pushes the model's view type, color and
 * spanned text into the view. The flags start at -1L, so the binding counts as pending from
 * construction until its first executeBindings.
 */
package app.databinding.generated;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView;

import app.ui.binding.ViewBindings;
import galvotro.viewmodel.TextViewModel;

public class IconfontTextViewBindingImpl extends IconfontTextViewBinding {

    /**
     * This is the root view itself: mapBindings was asked for one slot, so bindings[0] is the
     * root.
     */
    public final NitroIconFontTextView mboundView0;

    // 0x1L: item changed, 0x2L: set by invalidateAll
    public long mDirtyFlags = -1L;

    public IconfontTextViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private IconfontTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the model is not watched as an observable, so only setItem or
        // invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (NitroIconFontTextView) bindings[0];
        // Clears the tag once the view has been mapped; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced. executeBindings tests
            // the mask 0x3, so the full rebind still runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 832 is this layout's binding variable id
        if (832 == variableId) {
            setItem((TextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(TextViewModel Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        TextViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getTextSizes()
        float[] itemGetTextSizes = null;
        // item.getSpanTexts()
        String[] itemGetSpanTexts = null;
        // item.getTextColors()
        int[] itemGetTextColors = null;
        // item.getTextViewType()
        int itemGetTextViewType = 0;
        // item.getText()
        CharSequence itemGetText = null;
        // item.getTextColor()
        int itemGetTextColor = 0;


        itemJavaLangObjectNull = (item) != (null);
        // With a null item the locals keep their defaults, so the view is still updated with type
        // 0, color 0 and null text. Example: setItem(null) sets flag 0x1, 0x1 & 0x3 is nonzero,
        // the getters are skipped and the view is cleared.
        if ((dirtyFlags & 0x3L) != 0 && itemJavaLangObjectNull) {


            itemGetText = item.getText();
            itemGetTextColors = item.getTextColors();
            itemGetTextSizes = item.getTextSizes();
            itemGetTextColor = item.getTextColor();
            itemGetSpanTexts = item.getSpanTexts();
            itemGetTextViewType = item.getTextViewType();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setNitroTextViewType(itemGetTextViewType);
            ZListItemData.ztextview_color(this.mboundView0, itemGetTextColor);
            ViewBindings.setTextWithSpans(this.mboundView0, itemGetText, itemGetSpanTexts, itemGetTextColors, itemGetTextSizes, false);
        }
    }
}
