/*
 * Concrete binding for a scrolling page with an items container and a single button: it enables
 * the button from the bound model's buttonEnabled value and forwards button clicks to the model's
 * buttonClickEvent. Changes are tracked in pendingFlags, which setData, the model's property
 * notifications (through onFieldChange and markDirty) and invalidateAll all set. executeBindings
 * snapshots and clears the flags under the lock and applies only the affected parts.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.nps.review.NpsReviewPageViewModel;
import app.view.click.ClickForwarder;
import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZButton;

public class NpsReviewPageItemsFragmentBinding extends ScrollButtonBinding implements ClickForwarder.Callback
{
    /**
     * scrollView and items_container are located by id into mapBindings slots 2 and 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new model or all-change, bit 2 property id 231, and bit 4 a full refresh.
     */
    public long pendingFlags = -1L;
    public final LinearLayout rootLayout;

    static
    {
        viewIdMap.put(R.id.scrollView, 2);
        viewIdMap.put(R.id.items_container, 3);
    }

    public NpsReviewPageItemsFragmentBinding(DataBindingComponent paramDataBindingComponent, View paramView)
    {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, viewIdMap));
    }

    private NpsReviewPageItemsFragmentBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] mapBindings)
    {
        // Slot 1 is the button, slot 3 the items container and slot 2 the scroll view; only the
        // button and root tags are cleared, since the other two were found by id.
        super(paramDataBindingComponent, paramView, 1, (ZButton) mapBindings[1], (LinearLayout) mapBindings[3], (ScrollView) mapBindings[2]);
        this.button.setTag(null);
        this.rootLayout = (LinearLayout)mapBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(paramView);
        this.clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int paramInt, View paramView)
    {
        // A click with no bound model returns without effect; otherwise the event is dispatched
        // with a null payload.
        NpsReviewPageViewModel vm = this.data;
        boolean bool = vm != null;
        if (!(bool))
            return;

        vm.buttonClickEvent.dispatch(null);
    }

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
            return bool;
        }
        // Property id 231 sets bit 2; unrecognised ids return false.
        if (paramInt == 231)
            synchronized (this)
            {
                this.pendingFlags |= 2L;
                bool = true;
            }
        return bool;
    }

    @Override
    public void executeBindings()
    {
        boolean enabled = false;
        long l;
        synchronized (this)
        {
            l = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        NpsReviewPageViewModel buttonData = this.data;
        // Any of bits 1, 2 or 4 recomputes the enabled state; with no model it stays false, so the
        // button is disabled.
        if (((l & 0x7) != 0L) && (buttonData != null)) {
            enabled = buttonData.buttonEnabled;
        }
        if ((l & 0x7) != 0L) {
            this.button.setEnabled(enabled);
        }
        // Bit 4 comes only from invalidateAll, so the click listener is attached on full refreshes
        // such as the first bind.
        if ((l & 0x4) != 0L)
            this.button.setOnClickListener(this.clickListener);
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
            this.pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
    {
        boolean bool = false;
        if (paramInt1 != 0)
            return bool;
        NpsReviewPageViewModel vm = (NpsReviewPageViewModel) paramObject;
        return markDirty(paramInt2);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject)
    {
        boolean bool = true;
        // Only variable id 832 is accepted, and it is handled through setData.
        if (832 != paramInt)
            bool = false;
        else
            setData((NpsReviewPageViewModel) paramObject);

        return bool;
    }

    @Override
    public void setData(NpsReviewPageViewModel vm)
    {
        // Registering at slot 0 routes the model's changes to onFieldChange, and bit 1 forces the
        // enabled state to be recomputed.
        updateRegistration(0, vm);
        this.data = vm;
        synchronized (this)
        {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }
}
