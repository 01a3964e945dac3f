/*
 * Keeps a header's title, subtitle and image in step with a PageHeaderViewModel through a
 * dirty-flag cycle. setViewModel, or a change the model reports, raises a bit and asks for a
 * rebind. executeBindings later takes and clears the bits and writes all three views in one pass.
 * Every read or write of dirtyFlags happens under synchronized(this), since setters and the rebind
 * pass share it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

import app.library.ui.android.utils.image.ImageBindings;
import app.pageheader.PageHeaderViewModel;

/**
 * Binding of page_header_layout: shows the view model's title, its subtitle (hidden when empty) and
 * its image. Dirty bits: 1 = view model replaced or changed, 2 = full rebind.
 */
public class PageHeaderLayoutBinding extends PageHeaderBinding2 {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.image, 1);
        VIEWS_WITH_IDS.put(R.id.page_header_subtitle, 2);
        VIEWS_WITH_IDS.put(R.id.page_header_title, 3);
    }

    /**
     * Starts at -1, so hasPendingBindings is true before the first pass. The constructor's
     * invalidateAll then replaces it with 2.
     */
    private long dirtyFlags = -1L;

    public PageHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0, which has no id entry, plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private PageHeaderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 hold the image, title and subtitle. The 1 is the number of observed
        // fields, only the view model as field 0.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ZTextView) bindings[3], (ZTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(PageHeaderViewModel pageHeaderViewModel) {
        // Moves observed field 0 to the new model, so its later changes reach onFieldChange. A
        // null argument drops the observation.
        updateRegistration(0, pageHeaderViewModel);
        this.item = pageHeaderViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false so the caller knows this layout has no such variable. A value of
        // another type throws at the cast.
        if (variableId != 252) {
            return false;
        }
        setViewModel((PageHeaderViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any fieldId of the model raises bit 1, so every property change rewrites all three
        // views.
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
        // Example: after setViewModel the flags are 1 and 1 & 3 passes. A repeat pass with nothing
        // new sees 0 and writes nothing.
        if ((flags & 3) == 0) {
            return;
        }
        PageHeaderViewModel viewModel = this.item;
        // A missing view model binds empty texts and no image.
        String title = viewModel == null ? null : viewModel.pageTitle;
        String subtitle = viewModel == null ? null : viewModel.pageSubtitle;
        String imageUrl = viewModel == null ? null : viewModel.imageUrl;
        TextViewBindingAdapter.setText(this.title, title);
        TextViewBindingAdapter.setText(this.subtitle, subtitle);
        this.subtitle.setVisibility(viewModel == null ? View.GONE : viewModel.getSubtitleVisibility());
        ImageBindings.loadImage(this.image, imageUrl);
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
            // Assigns rather than ORs. Bit 2 alone passes the 3 mask, so the next pass writes
            // every view even with no model.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
