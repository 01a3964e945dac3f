/*
 * Concrete intro binding. Its three slots are the root (0), the included header (1) and the
 * benefits list (2). Setting either variable sets its dirty bit and requests a rebind. The view
 * model is stored but drives no view; headerItem is handed to the header's item variable. After
 * that, executeBindings runs the header's pending bindings in the same pass. hasPendingBindings
 * and invalidateAll also cover the header, so parent and child stay in step.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutResources;
import app.garvonor.ui.header.SnippetReferHeaderObservable;
import app.garvonor.viewmodel.GarvoNorBenefitViewModel;

/** The binding of fragment_refer_company_intro: hands headerItem on to the included header. */
public class FragmentGarvoNorIntroBinding2 extends FragmentGarvoNorIntroBinding {

    /**
     * Three slots in all, only one of which is filled by an include.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        // Index 0 places the include under the root view; the header's binding lands in slot 1
        // with the snippet_refer_header layout.
        sIncludes.setIncludes(0, new String[] {"snippet_refer_header"}, new int[] {1},
                new int[] {LayoutResources.snippet_refer_header});
    }

    // 0x1: viewModel, 0x2: headerItem, 0x4: initial bind
    private long mDirtyFlags = -1L;

    public FragmentGarvoNorIntroBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentGarvoNorIntroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SnippetReferHeaderBinding) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This starts from the initial-bind bit so the first pass pushes headerItem, even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable GarvoNorBenefitViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setHeaderItem(@Nullable SnippetReferHeaderObservable headerItem) {
        this.mHeaderItem = headerItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This dispatches on runtime type and ignores variableId. A null variable matches neither
        // branch and returns false, so clearing has to go through the typed setters.
        if (variable instanceof GarvoNorBenefitViewModel) {
            setViewModel((GarvoNorBenefitViewModel) variable);
            return true;
        }
        if (variable instanceof SnippetReferHeaderObservable) {
            setHeaderItem((SnippetReferHeaderObservable) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x6 is headerItem (0x2) or the initial bind (0x4). After only setViewModel the
        // flags are 0x1 and 0x1 & 0x6 is 0, so the header's item stays as it was.
        if ((dirtyFlags & 0x6L) != 0 && header != null) {
            header.setItem(mHeaderItem);
        }
        if (header != null) {
            // This runs whenever this binding executes, so the header's own pending changes are
            // flushed in the same pass even when nothing here was dirty.
            executeBindingsOn(header);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also reports pending work when only the header has some. The header is
        // checked outside this binding's lock.
        return header != null && header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces the 0x1 and 0x2 bits; 0x4 alone still passes the 0x6 mask, so
            // headerItem is pushed again.
            mDirtyFlags = 0x4L;
        }
        if (header != null) {
            // The header is invalidated too, so a full rebind reaches its views as well.
            header.invalidateAll();
        }
        requestRebind();
    }
}
