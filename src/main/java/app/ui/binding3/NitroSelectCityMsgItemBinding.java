/*
 * Binds a SearchTextViewModel to a single NitroTextView that shows the model's query with the
 * model's text type and colour. setItem and observed changes set bits 1 and 2, and invalidateAll
 * sets bit 4. executeBindings rewrites type, text and colour together whenever any of these bits
 * is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.model.SearchTextItemData;
import app.search.viewmodel.SearchTextViewModel;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class NitroSelectCityMsgItemBinding extends CitySelectMsgBinding {

    /**
     * Bits: 1 means the model was replaced or changed, 2 stands for field id 151, 4 means a full
     * refresh.
     */
    public long dirtyFlags;
    public final NitroTextView textView;

    public NitroSelectCityMsgItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Only one view is mapped: the root is itself the text view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private NitroSelectCityMsgItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1);
        this.dirtyFlags = -1;
        NitroTextView nitroTextView = (NitroTextView) bindings[0];
        this.textView = nitroTextView;
        this.textView.setTag((Object) null);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeItem(i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // The same id 151 serves here as the variable id and in onChangeItem as the observed field
        // id.
        if (151 != i) {
            return false;
        }
        setItem((SearchTextViewModel) obj);
        return true;
    }

    public final boolean onChangeItem(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 151) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setItem(SearchTextViewModel searchTextViewModel) {
        // Registers the model in slot 0 so that its field changes reach onChangeItem.
        updateRegistration(0, searchTextViewModel);
        this.mItem = searchTextViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        // i2, i and str keep 0, 0 and null when the model or its data is missing, and those
        // defaults are still written to the view.
        int i2 = 0;
        String str = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchTextViewModel searchTextViewModel = this.mItem;
        // Mask 7 covers all three bits, so any change rereads query, colour and type together from
        // the same data object.
        if ((j & 7) != 0) {
            SearchTextItemData searchTextItemData = searchTextViewModel != null ? searchTextViewModel.data : null;
            if (searchTextItemData != null) {
                str = searchTextItemData.getQuery();
                i = searchTextItemData.getTextColor();
                i2 = searchTextItemData.getTextType();
            } else {
                i = 0;
            }
        } else {
            i = 0;
        }
        if ((j & 7) != 0) {
            this.textView.setNitroTextViewType(i2);
            TextViewBindingAdapter.setText(this.textView, str);
            ZListItemData.ztextview_color(this.textView, i);
        }
    }
}
