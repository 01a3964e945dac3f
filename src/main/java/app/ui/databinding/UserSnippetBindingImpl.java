/*
 * Keeps the user snippet row's views in step with a UserSnippet through a dirty-flag cycle.
 * setViewModel, or a listed change the model reports, raises bit 1 and requests a rebind.
 * executeBindings later copies and clears the flags under the lock and writes the name, followers
 * text, image and follow button. mDirtyFlags is shared between the setters and that pass, so every
 * access is synchronized on this.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.buttons.ZUKToggleButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.lib.ui.kit.common.image.ImageUtils;
import app.ui.snippet.user.UserSnippet;

/**
 * Binds the tree's UserSnippet to nitro_user_snippet (NitroUserSnippet's own view): the name, the
 * followers line, the image and the follow button. Bit 0x1 is the model or one of its fields, 0x2
 * a full rebind.
 */
public class UserSnippetBindingImpl extends UserSnippetBinding {
    /**
     * Maps each id to the slot mapBindings fills with that view. Slot 0 stays free for the
     * container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings is true until the first pass. The constructor's
     * invalidateAll then sets 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.left_icon, 1);
        sViewsWithIds.put(R.id.right_icon, 2);
        sViewsWithIds.put(R.id.snippet_image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.review_text, 6);
        sViewsWithIds.put(R.id.overflow_icon, 7);
        sViewsWithIds.put(R.id.toggle_button, 8);
        sViewsWithIds.put(R.id.footer_layout, 9);
    }

    public UserSnippetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private UserSnippetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the container and slots 1 to 9 in id order. The 1 is the number of
        // observed fields, only the snippet as field 0.
        super(bindingComponent, root, 1, (IconFont) bindings[1], (IconFont) bindings[2], (RoundedImageView) bindings[3],
                (LinearLayout) bindings[0], (ZTextView) bindings[4], (ZTextView) bindings[5], (ZTextView) bindings[6],
                (ZIconFontTextView) bindings[7], (ZUKToggleButton) bindings[8], (LinearLayout) bindings[9]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(UserSnippet viewModel) {
        // Points observed field 0 at the new snippet so its notifications reach onFieldChange.
        // Null stops observing.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 151 is the same id setVariable accepts.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false. A value that is not a UserSnippet fails at the cast.
        if (151 == variableId) {
            setViewModel((UserSnippet) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. 0x2 alone passes the 0x3 mask in executeBindings.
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

    /** Any change of the model (a new item, or its followers line, 809) rebinds the row. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Other field ids return false and trigger no rebind. Example: a change with fieldId 809
        // sets 0x1, and the next pass rewrites every view.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 809)) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserSnippet snippet = this.viewModel;
        // A null snippet skips every write, so the views keep what they last showed. Example:
        // invalidateAll sets 0x2, and 0x2 & 0x3 passes only when a snippet is present.
        if ((dirtyFlags & 0x3L) != 0 && snippet != null) {
            this.titleText.setText(snippet.userName);
            this.subtitleText.setText(snippet.followersText);
            ImageUtils.loadImage(this.snippetImage, snippet.imageUrl);
            // The button is hidden when showFollowButton is false, but its selected state is still
            // written from followingBack.
            this.toggleButton.setVisibility(snippet.showFollowButton ? View.VISIBLE : View.GONE);
            this.toggleButton.setSelectedWithAnimation(snippet.followingBack, false);
        }
    }
}
