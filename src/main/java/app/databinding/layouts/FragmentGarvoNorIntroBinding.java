/*
 * Abstract base of the referral intro binding. It holds the included header binding, the benefits
 * RecyclerView and the two variables that a subclass stores before marking them dirty. The getters
 * return the last values set. The setters are abstract so the concrete binding can set its own
 * dirty bits and schedule its own rebind.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.garvonor.ui.header.SnippetReferHeaderObservable;
import app.garvonor.viewmodel.GarvoNorBenefitViewModel;

/**
 * Binding of the company referral intro screen (fragment_refer_company_intro): the refer header
 * (included) fed by headerItem, and the benefits list.
 */
public abstract class FragmentGarvoNorIntroBinding extends ViewDataBinding {

    public final SnippetReferHeaderBinding header;
    public final RecyclerView recyclerView;

    @Nullable
    protected GarvoNorBenefitViewModel mViewModel;
    @Nullable
    protected SnippetReferHeaderObservable mHeaderItem;

    protected FragmentGarvoNorIntroBinding(Object bindingComponent, View root, int localFieldCount,
            SnippetReferHeaderBinding header, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Registering the header as contained routes the header's own rebind requests through this
        // binding, so both are bound in one pass.
        setContainedBinding(header);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable GarvoNorBenefitViewModel viewModel);

    @Nullable
    public GarvoNorBenefitViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHeaderItem(@Nullable SnippetReferHeaderObservable headerItem);

    @Nullable
    public SnippetReferHeaderObservable getHeaderItem() {
        return mHeaderItem;
    }
}
