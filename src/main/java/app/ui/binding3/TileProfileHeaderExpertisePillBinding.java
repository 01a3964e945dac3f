/*
 * Concrete binding that puts an expertise subzone label into a ZTag root view: the text is the
 * subzone's name, or the model's altText when there is no subzone or no name. setVariable
 * registers the model for change callbacks, and markDirty turns its property changes into bits of
 * pendingFlags. executeBindings takes and clears those bits under the lock before writing the
 * text.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.feed.items.ExpertSubzoneViewModel;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.zdatakit.userModals.ExpertSubzone;

public class TileProfileHeaderExpertisePillBinding extends PlainDataBinding
{
    /**
     * Bit 1 marks a new model or all-change, bit 2 property id 742, and bit 4 a full refresh from
     * invalidateAll.
     */
    public long pendingFlags = -1L;

    public final ZTag tagView;

    public TileProfileHeaderExpertisePillBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 1, null, null));
    }

    /**
     * The only mapped slot is the root ZTag, whose tag is cleared before the first full bind is
     * scheduled.
     */
    private TileProfileHeaderExpertisePillBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] mapBindings) {
        super(paramDataBindingComponent, paramView, 1);
        this.tagView = ((ZTag)mapBindings[0]);
        this.tagView.setTag(null);
        setRootTag(paramView);
        invalidateAll();
    }

    public final boolean markDirty(int paramInt)
    {
        boolean bool;
        // Ids other than 0 and 742 return false.
        if (paramInt == 0)
            synchronized (this)
            {
                this.pendingFlags |= 1L;
                bool = true;
            }
        else if (paramInt == 742)
            synchronized (this)
            {
                this.pendingFlags |= 2L;
                bool = true;
            }
        else
        {
            bool = false;
        }
        return bool;
    }

    @Override
    public void executeBindings()
    {
        long l;
        String str = null;
        synchronized (this)
        {
            l = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        ExpertSubzoneViewModel localExpertSubzone = this.data;
        // Any set bit recomputes the label. A subzone present with a null name falls back to
        // altText, and with no model the text is set to null.
        if ((l & 0x7) != 0 && localExpertSubzone != null)
        {
            ExpertSubzone localExpertSubzone1 = localExpertSubzone.subzone;
            if (localExpertSubzone1 == null || (str = localExpertSubzone1.getSubzoneName()) == null)
                str = localExpertSubzone.altText;
        }

        if ((l & 0x7) != 0) {
            TextViewBindingAdapter.setText(this.tagView, str);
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
        ExpertSubzoneViewModel d = (ExpertSubzoneViewModel) paramObject;
        return markDirty(paramInt2);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject)
    {
        boolean bool;
        // Variable id 151, not the 832 used by the other bindings here, is the only one accepted;
        // it registers the model at slot 0 and notifies id 151.
        if (151 == paramInt)
        {
            bool = true;
            ExpertSubzoneViewModel d = (ExpertSubzoneViewModel)paramObject;
            updateRegistration(0, d);
            this.data = d;
            synchronized (this)
            {
                this.pendingFlags |= 1;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        }
        else
        {
            bool = false;
        }
        return bool;
    }
}
