package garsario.writereview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.review.post.WriteReviewViewModel;

import com.application.zomato.R;
import com.zomato.library.garsario.reviews.writereview.tag.NitroTagEditText;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

/**
 * Binds the tree's WriteReviewViewModel to fragment_write_review (the write-review page): the chosen rating, the
 * review text field's hint and listeners (tag search and character count) and the publish button, enabled when the
 * view model's canPost allows it, and the session's draft put into the review text when it changes (which also
 * starts the text's tag map). The layout's views stand for the binding's rating bar, tag container, review text
 * (tagInput), photo frame (containerFrame), selections (chipLayout), publish button and the two toasts; the binding's
 * other views are not in this layout. Bit 0x1 is a new model, 0x2 a full rebind, 0x4 the draft (610), 0x8 another
 * property.
 */
public class FragmentWriteReviewBindingImpl extends WriteReviewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ratingBar, 1);
        sViewsWithIds.put(R.id.tagContainer, 2);
        sViewsWithIds.put(R.id.tagEditText, 3);
        sViewsWithIds.put(R.id.photoFrame, 4);
        sViewsWithIds.put(R.id.selectionList, 5);
        sViewsWithIds.put(R.id.publishButton, 6);
        sViewsWithIds.put(R.id.photo_toast_snippet, 7);
        sViewsWithIds.put(R.id.review_toast_snippet, 8);
    }

    public FragmentWriteReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentWriteReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], null, (LinearLayout) bindings[2], null, null, null, null,
                null, (NitroTagEditText) bindings[3], (LinearLayout) bindings[5], null, null, null, null,
                (ZV2ImageTextSnippetType10) bindings[7], (ZStarRatingBar) bindings[1], null, null, null, null,
                (ZV2ImageTextSnippetType10) bindings[8], null, null, null, null, null, (ZButton) bindings[6], null, null, null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(WriteReviewViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (835 == variableId) {
            setViewModel((WriteReviewViewModel) variable);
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
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= fieldId == 610 ? 0x4L : 0x8L;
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
        WriteReviewViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null && viewModel.getSession() != null) {
            this.tagInput.setReviewText(viewModel.getSession().draft);
        }
        if (dirtyFlags != 0 && viewModel != null) {
            this.ratingBar.setRating(viewModel.getSelectedRating());
            this.tagInput.setHint(viewModel.getReviewTextHint());
            this.tagInput.setOnQueryChangeListener(viewModel.getTagTextListener());
            this.tagInput.setOnCharacterCountChangeListener(viewModel.getRatingListener());
            this.submitButton.setText(viewModel.getSubmitText());
            this.submitButton.setEnabled(viewModel.getCanPost());
        }
    }
}
