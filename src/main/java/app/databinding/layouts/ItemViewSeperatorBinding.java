/*
 * Binds a separator row. The view model is observed as local field 0, and setViewModel or
 * setVariable with id 151 sets 0x1 and requests a rebind. Each pass reads ViewSeperatorData and
 * applies the root's visibility and top and bottom padding, then the separator line's margins,
 * height and background. When the view model or its data is null, the views are left as they were.
 */
package app.databinding.layouts;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData;

import app.resources2.DimenRes;
import app.separator.SeparatorViewModel;
import app.ui.zalvorix.ViewHelper;
import snippet.twotext.render.MarginData;

/**
 * Binds ViewSeperatorData onto item_view_seperator: the row's visibility, the top and bottom
 * spacing each flag enables, and the line's margins, height and background where the data gives them.
 * Dirty bits: 1 the view model (set or changed), 2 a full rebind.
 */
public class ItemViewSeperatorBinding extends ViewSeperatorBinding {

    private long mDirtyFlags = -1L;

    public ItemViewSeperatorBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and the separator line, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemViewSeperatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which holds the view model; the separator view sits in slot 1.
        super(bindingComponent, root, 1, (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SeparatorViewModel viewModel) {
        // Registering before storing moves the listener from the old view model to the new one; a
        // null drops it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners on this binding that variable 151 changed; it is the id that
        // setVariable accepts.
        notifyPropertyChanged(151);
        super.requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        if (151 == variableId) {
            setViewModel((SeparatorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on the view model counts; changes to specific properties are
        // ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every setter and invalidateAll set a bit inside 0x3, so this returns only when nothing
        // is pending.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        SeparatorViewModel viewModel = this.mViewModel;
        ViewSeperatorData data = viewModel != null ? viewModel.getData() : null;
        if (data == null) {
            return;
        }
        View root = getRoot();
        // The data's visibility value is passed straight to View.setVisibility.
        root.setVisibility(data.getVisiblity());
        // The base spacing is resolved to pixels on every pass.
        int spacing = root.getResources().getDimensionPixelSize(DimenRes.sushi_spacing_base);
        // Left and right padding are kept. Top and bottom are each the base spacing or 0: if
        // spacing is 16 px with top enabled and bottom disabled, the padding becomes (left, 16,
        // right, 0).
        root.setPadding(root.getPaddingLeft(), data.getTopPaddingEnabled() ? spacing : 0,
                root.getPaddingRight(), data.getBottomPaddingEnabled() ? spacing : 0);
        MarginData margin = data.getMarginData();
        ViewHelper.applyMargins(this.separator, margin);
        Integer height = data.getSeparatorHeight();
        if (height != null) {
            // The value goes straight into LayoutParams.height, which is in pixels; with no height
            // given, the layout's own height stays.
            ViewGroup.LayoutParams params = this.separator.getLayoutParams();
            params.height = height;
            this.separator.setLayoutParams(params);
        }
        Drawable background = data.getSeparatorBackground();
        // A null background leaves the separator's current background in place.
        if (background != null) {
            this.separator.setBackground(background);
        }
    }
}
