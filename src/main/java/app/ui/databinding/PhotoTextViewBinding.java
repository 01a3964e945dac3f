/*
 * Shows a TextSnippet's title and image and sets the root's visibility from the snippet.
 * setViewModel, or a change reported by the registered snippet, raises bit 1 and requests a
 * rebind. executeBindings later copies and clears the bits under the lock and writes the title,
 * the image and the root visibility together. dirtyFlags is shared by the setters and that pass,
 * so all access to it is synchronized on this.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.library.ui.android.utils.image.ImageBindings;
import app.ui.pageheader.data.TextSnippet;
import app.ui.pageheader.data.TextSnippetData;

/**
 * Binding of photo_text_view: shows the view model's title and image; the root takes the view
 * model's page type, which is a visibility (gone while the snippet has no title).
 * Dirty bits: 1 = view model replaced or changed, 2 = full rebind.
 */
public class PhotoTextViewBinding extends app.ui.kit.common.databinding.PhotoTextViewBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.image, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
    }

    /**
     * Slot 0 from mapBindings, kept because executeBindings changes its visibility.
     */
    private final View root;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass. The constructor's
     * invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public PhotoTextViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 and the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private PhotoTextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image and slot 2 the title. The 1 is the count of observed fields, only
        // the snippet as field 0.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (NitroTextView) bindings[2]);
        this.root = (View) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(TextSnippet<TextSnippetData> viewModel) {
        // Switches observed field 0 to the new snippet, so its changes call onFieldChange. A null
        // argument ends the observation.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id. The unchecked cast cannot check the type argument, so
        // only a value that is not a TextSnippet fails here.
        if (variableId != 252) {
            return false;
        }
        setViewModel((TextSnippet<TextSnippetData>) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any fieldId from the snippet raises bit 1, so one changed property rewrites the title,
        // image and visibility.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setViewModel the flags are 1 and 1 & 3 passes. With no bits set the pass
        // leaves every view alone.
        if ((flags & 3) == 0) {
            return;
        }
        TextSnippet<TextSnippetData> viewModel = this.viewModel;
        // A missing view model binds no text, no image and hides the root.
        TextViewBindingAdapter.setText(this.title, viewModel == null ? null : viewModel.getTitle());
        ImageBindings.loadImage(this.image, viewModel == null ? null : viewModel.getImageUrl());
        // getPageType's int goes straight to setVisibility. A null snippet hides the whole root.
        this.root.setVisibility(viewModel == null ? View.GONE : viewModel.getPageType());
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
            // Overwrites the flags with bit 2, which alone passes the 3 mask, so the next pass
            // writes every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
