/*
 * Binds an UnlockItemHolder to a RatingSnippetItem view by handing the view the holder's list of
 * rating snippet data. The holder is stored without observer registration, so onFieldChange never
 * marks anything. Only setItem (bit 1) and invalidateAll (bit 2) lead executeBindings to push the
 * list again.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gold.unlock.item.RatingSnippetRvData;
import app.gold.unlock2.UnlockItemHolder;
import app.ui.binding.ViewBindings;

import com.zomato.ui.lib.snippets.RatingSnippetItem;
import com.zomato.ui.lib.snippets.RatingSnippetItemData;

import java.util.List;

public class LayoutRatingSnippetItemBinding2 extends LayoutRatingSnippetItemBinding {

    public long dirtyFlags;
    public final FrameLayout container;

    public LayoutRatingSnippetItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private LayoutRatingSnippetItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A field count of 0 means this binding registers no observables.
        super(dataBindingComponent, view, 0, (RatingSnippetItem) bindings[1]);
        this.dirtyFlags = -1;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.imageView.setTag((Object) null);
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
    public boolean setVariable(int i, Object obj) {
        if (832 != i) {
            return false;
        }
        setItem((UnlockItemHolder) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered, so no field change is ever reported as relevant.
        return false;
    }

    @Override
    public void setItem(UnlockItemHolder unlockItemHolder) {
        this.mItem = unlockItemHolder;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        List<RatingSnippetItemData> list;
        RatingSnippetRvData ratingSnippetRvData;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UnlockItemHolder unlockItemHolder = this.mItem;
        // A null holder or a null item passes a null list to setRatingItems.
        if ((j & 3) == 0 || unlockItemHolder == null || (ratingSnippetRvData = unlockItemHolder.item) == null) {
            list = null;
        } else {
            list = ratingSnippetRvData.ratingSnippetItemData;
        }
        // Mask 3 = bit 1 | bit 2, so both setItem and invalidateAll push the list.
        if ((j & 3) != 0) {
            ViewBindings.setRatingItems(this.imageView, list);
        }
    }
}
