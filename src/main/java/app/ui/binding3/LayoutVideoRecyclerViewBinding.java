/*
 * Binds a layout whose only mapped view is a Container, which is handed to the superclass as
 * videoContainer. No observable is registered and onFieldChange always returns false.
 * executeBindings only clears the dirty flags and writes nothing to the views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.video.SectionVideo;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

public class LayoutVideoRecyclerViewBinding extends ContainerBinding2 {

    public long mDirtyFlags = -1;

    public LayoutVideoRecyclerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (Container) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.videoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only makes hasPendingBindings return true until executeBindings resets the
            // flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (832 == variableId) {
            SectionVideo vm = (SectionVideo) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
