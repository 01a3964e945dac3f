/*
 * Concrete binding for a card layout whose single mapped view is the root CardView. It keeps the
 * usual pendingFlags bookkeeping, but executeBindings only clears the flags and writes nothing to
 * any view.
 */
package app.ui.binding3;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.infinity.cart.viewmodels.DummyVM;

public class ListItemDummyBinding extends DummyListItemBinding
{
    
    /**
     * Bit 1 comes from markDirty(0) and bit 2 from invalidateAll; the constructor replaces the
     * initial -1 with 2.
     */
    public long pendingFlags = -1L;
    
    public final CardView cardView;

    
    public ListItemDummyBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null));
    }

    /**
     * mapBindings returns one slot, the root CardView, whose tag is cleared before invalidateAll
     * schedules the first bind.
     */
    private ListItemDummyBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] mapBindings) {
        super(paramDataBindingComponent, paramView, 1);
        this.cardView = ((CardView)mapBindings[0]);
        this.cardView.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    
    /**
     * Only property id 0 is recognised; any other id returns false.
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
        synchronized (this)
        {
            this.pendingFlags = 0L;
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
        DummyVM vm = (DummyVM) paramObject;
        return markDirty(paramInt2);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject)
    {
        boolean bool = true;
        // Returns true only for variable id 832; for a value of another type the cast throws
        // ClassCastException.
        if (832 != paramInt)
            bool = false;
        else
        {
            DummyVM vm = (DummyVM) paramObject;
        }

        return bool;
    }
}
