/*
 * An abstract base with three views in final fields set once, and the view model in a protected
 * field. setViewModel forwards to the abstract setCardData, so both names bind the same model and
 * a subclass implements the logic only once. bind wraps a view that was inflated from
 * layout_section_header_centre_aligned.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.editorial.review.ui.EditorialTagViewModel;

/**
 * Base binding of layout_section_header_centre_aligned (image, title and subtitle centred in a
 * container): holds the header's view model, which setCardData registers in
 * LayoutSectionHeaderCentreAlignedBinding2.
 */
public abstract class LayoutSectionHeaderCentreAlignedBinding extends ViewDataBinding {

    public final ZRoundedImageView image;
    public final LinearLayout container;
    public final ZTextView titleView;

    protected EditorialTagViewModel viewModel;

    protected LayoutSectionHeaderCentreAlignedBinding(Object bindingComponent, View root, int localFieldCount,
            ZRoundedImageView image, LinearLayout container, ZTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.titleView = titleView;
    }

    public abstract void setCardData(EditorialTagViewModel cardData);

    public EditorialTagViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Delegating, instead of assigning viewModel here, means that whatever setCardData does
     * (storing, registering, rebinding) also happens on this path.
     */
    public void setViewModel(EditorialTagViewModel viewModel) {
        setCardData(viewModel);
    }

    public static LayoutSectionHeaderCentreAlignedBinding bind(View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.layout_section_header_centre_aligned);
    }
}
