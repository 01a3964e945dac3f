/*
 * Binds a UserTagViewModel to a tagged-user row: the thumbnail, the name text and a click on the
 * tag container. setTagUser and the change callback set bits in dirtyFlags and request a rebind.
 * executeBindings then reads the model's UserTag and applies all three values together. A single
 * TagUserClickListener is created lazily and reused, pointed at the current model on each pass.
 */
package garsario.writereview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.reviews.IdResources;
import app.reviews.usertag.UserTagViewModel;

import com.zomato.library.garsario.model.UserTag;
import com.zomato.ui.lib.atom.ZTextView;
import app.lib.ui.kit.common.image.ImageUtils;

public class ItemTagUserBindingImpl extends UserTagItemBinding  {

    /**
     * Index 4 of the mapped views is found by the proceed id rather than by a binding tag, and the
     * superclass stores it as nameText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdResources.proceed, 4);
    }
    // views
    public final LinearLayout container;
    public final LinearLayout tagContainer;
    public final ZTextView nameView;

    public TagUserClickListener clickListener;

    /**
     * Bits are 0x1 for the model being set or changed and 0x2 for full invalidation; the
     * constructor replaces -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemTagUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemTagUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, id 0, which holds the view model.
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[4]
        );
        userImage.setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        tagContainer = (LinearLayout) bindings[1];
        tagContainer.setTag(null);
        nameView = (ZTextView) bindings[3];
        nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 835 is accepted; any other id returns false.
        if (835 == variableId) {
            setTagUser((UserTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagUser(UserTagViewModel tagUser) {
        // Observation moves to the new model before it is stored.
        updateRegistration(0, tagUser);
        this.tagUser = tagUser;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                UserTagViewModel changedTagUser = (UserTagViewModel) object;
                return onTagUserChanged(fieldId);
        }
        return false;
    }

    public final boolean onTagUserChanged(int fieldId) {
        // Only field id 0 marks the model dirty, and returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String thumbUrl = null;
        UserTagViewModel UserTagViewModel = this.tagUser;
        TagUserClickListener tagUserOnClickCont = null;
        UserTag tagUserUserTag = null;
        String userTagName = null;

        // Either bit rebinds everything, because all three views depend on the model.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the listener, name and thumbnail URL all stay null, so the
            // container click is removed and null text and a null URL are applied.
            if (UserTagViewModel != null) {
                tagUserUserTag = UserTagViewModel.userTag;

                if (this.clickListener == null) {
                    this.clickListener = new TagUserClickListener();
                }
                tagUserOnClickCont = this.clickListener;
                // The reused listener is pointed at the current model before it is attached, so
                // taps reach the model from the latest pass.
                tagUserOnClickCont.value = UserTagViewModel;
            }

            if (tagUserUserTag != null) {
                userTagName = tagUserUserTag.getName();
                thumbUrl = tagUserUserTag.getThumbUrl();
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtils.loadImageOrHide(userImage, thumbUrl);
            this.tagContainer.setOnClickListener(tagUserOnClickCont);
            TextViewBindingAdapter.setText(nameView, userTagName);

        }
    }

    /**
     * Forwards a tap to the model's onClick; value is set in executeBindings before the listener
     * is attached.
     */
    public static class TagUserClickListener implements View.OnClickListener {
        public UserTagViewModel value;

        @Override
        public void onClick(View view) {
            this.value.onClick();
        }
    }
}
