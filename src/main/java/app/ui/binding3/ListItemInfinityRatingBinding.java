/*
 * Concrete binding for a rating list item. From the bound view model's item data it sets a rating
 * bar's value, change listener and clickability, a styled title, and a grey subtitle that is
 * hidden when empty. setViewModel registers the model at field slot 0, so its property changes
 * reach onFieldChange and markDirty; these, setViewModel and invalidateAll set bits in
 * pendingFlags. executeBindings takes and clears the flags under the lock, then applies all views
 * together whenever either bit is set, with each value falling back to a default when the view
 * model, item data or rating data is null.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.infinity.confirmation.models.RatingData;
import app.infinity.widgets.RatingChangeListener;
import app.ui.binding.ViewBindings;
import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityRatingVM;
import com.zomato.sushilib.organisms.ratings.SushiRatingBar;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.text.ZTextData;

public class ListItemInfinityRatingBinding extends InfinityRatingBinding
{
    
    /**
     * Views found by id instead of by a binding tag; tv_write_review lands in mapBindings slot 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    /**
     * Bit 1 marks a new view model or a property change on it, and bit 2 a full refresh from
     * invalidateAll.
     */
    public long pendingFlags = -1L;
    
    public final ConstraintLayout rootLayout;

    static
    {
        viewIdMap.put(R.id.tv_write_review, 4);
    }

    
    public ListItemInfinityRatingBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, viewIdMap));
    }

    /**
     * Slots 3, 2, 1 and 4 go to the base constructor in that order, and slot 0 is the root. Tags
     * are cleared on the root and three of the base's views, but the slot 4 view, found through
     * viewIdMap, keeps its tag.
     */
    private ListItemInfinityRatingBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] mapBindings) {
        super(paramDataBindingComponent, paramView, 1, (SushiRatingBar) mapBindings[3], (ZTextView) mapBindings[2], (ZTextView) mapBindings[1], (ZTextView) mapBindings[4]);
        this.rootLayout = ((ConstraintLayout)mapBindings[0]);
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    
    /**
     * Only property id 0 sets a bit; other ids return false, so property-specific notifications
     * from the model do not trigger a rebind.
     */
    public final boolean markDirty(int paramInt)
    {
        boolean bool = false;
        if (paramInt == 0)
        {
            synchronized (this)
            {
                this.pendingFlags |= 1L;
                bool = true;
            }
        }
        return bool;
    }

    @Override
    public void executeBindings()
    {
        ZTextData titleZTextData;
        ZTextData subZTextData;
        long l;
        boolean bool;
        int visibility;
        synchronized (this)
        {
            l = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        InfinityRatingVM localInfinityRatingVM = this.viewModel;
        String str2 = null;
        RatingChangeListener localRatingChangeListener = null;
        int i = 0;
        // Bits 1 and 2 are treated alike: any pending change recomputes and reapplies every view.
        long dirtyFlags = l & 3L;
        if (dirtyFlags != 0L && localInfinityRatingVM != null)
        {
            // A fresh RatingChangeListener wrapping the view model is built on each bind.
            localRatingChangeListener = new RatingChangeListener(localInfinityRatingVM);
            InfinityRatingVM.Companion.InfinityRatingData localInfinityRatingData = localInfinityRatingVM.itemData;
            RatingData localRatingData2;
            Integer localInteger;
            int rating;
            // The rating falls back to 0 when the item data, rating data or rating itself is null.
            if (localInfinityRatingData != null && (localRatingData2 = localInfinityRatingData.getRatingData()) != null
                    && (localInteger = localRatingData2.getRating()) != null)
                rating = localInteger;
            else
                rating = 0;
            InfinityRatingVM.Companion.InfinityRatingData localInfinityRatingData2 = localInfinityRatingVM.itemData;
            // The bar is clickable only when item data exists and its current state equals 100.
            bool = localInfinityRatingData2 != null && localInfinityRatingData2.getCurrentState() == 100;
            ZTextData.Companion localCompanion = ZTextData.Companion;
            InfinityRatingVM.Companion.InfinityRatingData localInfinityRatingData3 = localInfinityRatingVM.itemData;
            RatingData localRatingData3;
            String str1;
            if (localInfinityRatingData3 != null && (localRatingData3 = localInfinityRatingData3.getRatingData()) != null)
                str1 = localRatingData3.getTitle();
            else
                str1 = null;
            // A null title is still wrapped in a TextData and passed to ZTextData.create rather
            // than skipped.
            titleZTextData = localCompanion.create(24, new TextData(str1), Integer.MIN_VALUE);
            ZTextData.Companion localCompanion2 = ZTextData.Companion;
            InfinityRatingVM.Companion.InfinityRatingData localInfinityRatingData4 = localInfinityRatingVM.itemData;
            if (localInfinityRatingData4 != null)
            {
                RatingData localRatingData4 = localInfinityRatingData4.getRatingData();
                if (localRatingData4 != null)
                    str2 = localRatingData4.getSubTitle();
            }
            // The subtitle text is colored grey 500 before being wrapped in ZTextData.
            ColorData color500 = new ColorData("grey", "500", null, null, null);
            TextData subTextData = new TextData(str2);
            subTextData.setColor(color500);
            subZTextData = localCompanion2.create(13, subTextData, Integer.MIN_VALUE);
            InfinityRatingVM.Companion.InfinityRatingData localInfinityRatingData5 = localInfinityRatingVM.itemData;
            RatingData localRatingData5;
            String str3;
            // i is 0 (View.VISIBLE) unless the subtitle is missing or has length 0, in which case
            // it becomes View.GONE; for example, an empty subtitle hides the view.
            if (localInfinityRatingData5 == null || (localRatingData5 = localInfinityRatingData5.getRatingData()) == null
                    || (str3 = localRatingData5.getSubTitle()) == null || str3.length() <= 0)
                i = View.GONE;
            visibility = i;
            // i is reused: once the visibility is saved, it holds the rating for setRating.
            i = rating;
        }
        else
        {
            // With no view model, the rating is 0, the listener and texts are null, the bar is not
            // clickable and the subtitle stays visible.
            subZTextData = null;
            titleZTextData = null;
            visibility = 0;
            bool = false;
        }
        if (dirtyFlags != 0L)
        {
            // Views are written only when a flag was pending; the subtitle's visibility is applied
            // before its text data.
            this.ratingBar.setRating(i);
            SushiRatingBar localSushiRatingBar = this.ratingBar;
            if (localSushiRatingBar != null)
            {
                localSushiRatingBar.setOnRatingChangeListener(localRatingChangeListener);
            }
            this.ratingBar.setClickable(bool);
            ViewBindings.setTextData(this.titleText, titleZTextData);
            this.subtitleText.setVisibility(visibility);
            ViewBindings.setTextData(this.subtitleText, subZTextData);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            boolean bool = false;
            if (this.pendingFlags != 0L)
                bool = true;
            return bool;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        boolean bool = false;
        if (paramInt1 != 0)
            return bool;
        InfinityRatingVM vm = (InfinityRatingVM) paramObject;
        return markDirty(paramInt2);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject)
    {
        boolean bool = true;
        // Only variable id 832 is accepted, and it is routed through setViewModel.
        if (832 != paramInt)
            bool = false;
        else
            setViewModel((InfinityRatingVM) paramObject);

        return bool;
    }

    @Override
    public void setViewModel(InfinityRatingVM vm)
    {
        // Registering at slot 0 connects the model to onFieldChange, and bit 1 makes the next
        // executeBindings reapply every view.
        updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this)
        {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }
}
