/*
 * Gives access to an expandable text block's widgets: two resizable texts, an icon, a divider, a
 * title and their container. The section item model is held in a public field, and a subclass
 * implements the setter that receives it.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.nitro.textViewNew.ResizableTextView;

import plan.viewmodel.PlanSectionItemViewModel;

public abstract class ExpandableTextBinding extends ViewDataBinding {

    @NonNull
    public final ResizableTextView primaryText;
    @NonNull
    public final IconFont iconView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final NitroTextView titleView;
    @NonNull
    public final ResizableTextView descriptionText;
    @NonNull
    public final RelativeLayout containerLayout;
    /**
     * The field is public and non-final, so code can read or replace it directly. A direct
     * assignment bypasses setTextModel and whatever its subclass implementation does with the
     * model.
     */
    @Nullable
    public PlanSectionItemViewModel textModel;

    /**
     * Arguments are stored in the order given, and the two ResizableTextView parameters share a
     * type. Swapping primaryText and descriptionText still compiles but wires each field to the
     * other view.
     */
    public ExpandableTextBinding(@NonNull Object dataBindingComponent, @NonNull View view, final int n, @NonNull ResizableTextView primaryText, @NonNull IconFont iconView, @NonNull View dividerView, @NonNull NitroTextView titleView, @NonNull ResizableTextView descriptionText, @NonNull RelativeLayout containerLayout) {
        super(dataBindingComponent, view, n);
        this.primaryText = primaryText;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.descriptionText = descriptionText;
        this.containerLayout = containerLayout;
    }

    public abstract void setTextModel(@Nullable final PlanSectionItemViewModel p0);
}
