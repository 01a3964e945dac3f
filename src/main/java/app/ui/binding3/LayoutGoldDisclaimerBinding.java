/*
 * Binds a GoldDisclaimerViewModel's item to an icon font view, a disclaimer title and a subtitle,
 * and recomputes only the values whose inputs changed. mDirtyFlags holds one bit per input: 0x1
 * for a new model or whole-object change, 0x2 through 0x40 for property ids 278, 280, 770, 771,
 * 733 and 734 in that order, and 0x80 for invalidateAll. executeBindings copies and clears the
 * bits, then tests one mask per view property. Each mask joins 0x80, 0x1 and that property's own
 * bit, so a view property is written only when its input or the whole model changed.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gold.unlock.item.GoldIconItem;
import app.gold.unlock2.GoldDisclaimerViewModel;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class LayoutGoldDisclaimerBinding extends GoldDisclaimerBinding
{
    public final NitroTextView subtitleText;

    public final android.widget.RelativeLayout layoutRoot;

    public LayoutGoldDisclaimerBinding(DataBindingComponent bindingComponent, View root)
    {
        // Four slots: root layout at 0, icon font at 1, disclaimer text at 2 and subtitle at 3,
        // with no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutGoldDisclaimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 1, (IconFont) bindings[1], (NitroTextView) bindings[2]);

        this.iconFont.setTag(null);
        this.layoutRoot = ( android.widget.RelativeLayout )bindings[0];
        this.layoutRoot.setTag(null);
        this.subtitleText = (NitroTextView ) bindings[3];
        this.subtitleText.setTag(null);

        this.disclaimerText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x80 is part of every mask in executeBindings, so invalidateAll rewrites every view
            // property.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only id 832 is accepted and cast to GoldDisclaimerViewModel; other ids return false.
        if (832 == variableId)
        {
            setDisclaimerData((GoldDisclaimerViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisclaimerData(GoldDisclaimerViewModel DisclaimerData)
    {
        updateRegistration(0, DisclaimerData);
        this.viewModel = DisclaimerData;
        synchronized (this)
        {
            // Bit 0x1 is also in every mask, so replacing the model rebinds everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                GoldDisclaimerViewModel disclaimerViewModel = ( GoldDisclaimerViewModel ) object;
                return handleFieldChange(fieldId);
        }
        return false;
    }

    /**
     * Each known property id sets its own bit and returns true, and an unknown id returns false so
     * nothing is rebound. For example, id 733 sets 0x20, which only mask 0xa1 matches, for the
     * subtitle text and visibility.
     */
    public final boolean handleFieldChange(int fieldId)
    {
        switch (fieldId)
        {
            case 278:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 280:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

            case 770:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }

            case 771:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 733:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 734:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 0:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String goldIconItemIcon = null;
        int goldIconItemTextColor = 0;
        GoldDisclaimerViewModel viewModel = this.viewModel;
        int goldIconItemSubTitleColor = 0;
        String goldIconItemSubtitle = null;
        int iconColor = 0;
        String goldIconItemTitle = null;
        int iconItemTitleVisibility = 0;
        // 0xff covers all eight bits, so with no bits set nothing below is read.
        if ((dirtyFlags & 0xffL) != 0)
        {

            if (((dirtyFlags & 0x83L) != 0) && viewModel != null)
            {
                // read viewModel.item.icon
                GoldIconItem item = viewModel.item;
                // A null item or null icon yields "" rather than null, so an item without an icon
                // binds an empty icon text.
                goldIconItemIcon = item != null && item.icon != null ? item.icon : "";
            }
            if (((dirtyFlags & 0x91L) != 0) && viewModel != null)
            {
                // read viewModel.item.textColor
                goldIconItemTextColor = viewModel.item != null ? viewModel.item.textColor : 0;
            }
            if (((dirtyFlags & 0xa1L) != 0) && viewModel != null)
            {
                // read viewModel.item.subtitle
                GoldIconItem item = viewModel.item;
                goldIconItemSubtitle = item != null && item.getSubtitle() != null ? item.getSubtitle() : "";
            }
            if (((dirtyFlags & 0x85L) != 0) && viewModel != null)
            {
                // read viewModel.item.iconColor
                iconColor = viewModel.item != null ? viewModel.item.iconColor : 0;
            }
            if (((dirtyFlags & 0x89L) != 0) && viewModel != null)
            {
                // read viewModel.item.title
                GoldIconItem item = viewModel.item;
                // Title and subtitle likewise fall back to "" when the item or the text is null.
                goldIconItemTitle = item != null && item.getTitle() != null ? item.getTitle() : "";
            }
            // Visibility depends on bits 0x80, 0x20 and 0x1. A change reported for the subtitle
            // field alone (0x20) updates both the text and the visibility.
            if (((dirtyFlags & 0xa1L) != 0) && viewModel != null)
            {
                // subtitle is hidden when it is empty

                iconItemTitleVisibility = TextUtils.isEmpty(viewModel.item != null ? viewModel.item.getSubtitle() : null) ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // Mask 0xc1 ties the subtitle color to property 734, apart from the subtitle text's
            // 0x20.
            if (((dirtyFlags & 0xc1L) != 0) && viewModel != null)
            {
                // read viewModel.item.subTitleColor
                goldIconItemSubTitleColor = viewModel.item != null ? viewModel.item.subTitleColor : 0;
            }
        }


        // The write blocks test the flags alone, so with a null model a matching mask writes the
        // untouched null or 0 defaults.
        if ((dirtyFlags & 0x83L) != 0)
        {

            // iconItem
            TextViewBindingAdapter.setText(this.iconFont, goldIconItemIcon);
        }

        if ((dirtyFlags & 0x85L) != 0)
        {
            this.iconFont.setTextColor(iconColor);
        }
        if ((dirtyFlags & 0xa1L) != 0)
        {

            // subtitleItem
            TextViewBindingAdapter.setText(this.subtitleText, goldIconItemSubtitle);
        }
        if ((dirtyFlags & 0xc1L) != 0)
        {
            this.subtitleText.setTextColor(goldIconItemSubTitleColor);
        }
        // Written after the subtitle text under the same mask; with a null model the value stays
        // 0, View.VISIBLE.
        if ((dirtyFlags & 0xa1L) != 0)
        {

            // subtitleItem
            this.subtitleText.setVisibility(iconItemTitleVisibility);
        }
        // The item's title goes to disclaimerText; the subtitle goes to subtitleText.
        if ((dirtyFlags & 0x89L) != 0)
        {

            // titleItem
            TextViewBindingAdapter.setText(this.disclaimerText, goldIconItemTitle);
        }
        if ((dirtyFlags & 0x91L) != 0)
        {
            this.disclaimerText.setTextColor(goldIconItemTextColor);
        }
    }

}
