/*
 * setMembershipData, or setVariable with the single accepted id, registers the model at local
 * field 0, sets 0x1 and requests a rebind. invalidateAll sets 0x2, and a whole-object change of
 * the model sets 0x1. executeBindings copies and clears the flags under the lock, then rebinds if
 * either bit is set. It reads the item once and passes null onward whenever the model or the item
 * is missing.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.gold.benefit.item.ImageTextItem;
import app.lib.ui.kit.common.image.ImageUtils;

import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ZImageTextSnippetType15;

import plan.viewmodel.ImageTextViewModel;

/**
 * Binds the tree's ImageTextViewModel to membership_header: the item's snippet data and the
 * model's listener go to the image-text snippet (hidden without data), its title to the title text
 * and its image to the icon. Bit 0x1 is the model or a change of it, 0x2 a full rebind.
 */
public class MembershipHeaderBindingImpl extends MembershipHeaderBinding {
    /**
     * The value -1 keeps every bit set until invalidateAll narrows it to 0x2 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public MembershipHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the eight slots hold the root at 0 and the seven bound views at
        // 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private MembershipHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ZImageTextSnippetType15) bindings[1], (ZTextView) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[4], (RelativeLayout) bindings[5], (ZTextView) bindings[6], (ZTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMembershipData(ImageTextViewModel membershipData) {
        updateRegistration(0, membershipData);
        this.mMembershipData = membershipData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (832 == variableId) {
            setMembershipData((ImageTextViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying the flags lets the bind run outside the lock. A change that arrives
            // meanwhile sets a flag again and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageTextViewModel model = this.mMembershipData;
        // The mask 0x3 covers both bits, so a model change and a full rebind take the same path.
        // When the flags are 0, nothing is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageTextItem item = model != null ? model.getTitleSubtitleData() : null;
            this.imageTextSnippet.setInteraction(model != null ? model.getListener() : null);
            // Example: a model whose item has no data hides the snippet and passes it null data,
            // but still sets the title and loads the image url. With no model, the snippet also
            // loses its listener.
            this.imageTextSnippet.setVisibility(item != null && item.getData() != null ? View.VISIBLE : View.GONE);
            this.imageTextSnippet.setData(item != null ? item.getData() : null);
            this.titleText.setText(item != null ? item.getTitleText() : null);
            ImageUtils.loadImage(this.iconImage, item != null ? item.getImageUrl() : null);
        }
    }
}
