/*
 * Base binding for a tag section that fixes a flow layout and a linear tags container at
 * construction and keeps a replaceable view-model field for subclasses to set and read.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.review.snippet.model.ReviewTagLayoutViewModel;

import com.zomato.ui.lib.molecules.FlowLayout;

public abstract class FlowTagsBindingBase extends ViewDataBinding {
    public final FlowLayout flowLayout;
    public final LinearLayout tagsContainer;
    public ReviewTagLayoutViewModel viewModel;

    public FlowTagsBindingBase(Object obj, View view, int i, FlowLayout flowLayout, LinearLayout linearLayout) {
        super(obj, view, i);
        this.flowLayout = flowLayout;
        this.tagsContainer = linearLayout;
    }
}
