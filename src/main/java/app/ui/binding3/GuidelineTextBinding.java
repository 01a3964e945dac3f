/*
 * Holds the title text view and a constraint guideline of one layout, with the view model whose
 * values a subclass binds into them; it declares no inflate or setter of its own, so instances are
 * created elsewhere.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.infinity.widgets.BelveVioOutItemVM;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class GuidelineTextBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final ZTextView titleText;

    public BelveVioOutItemVM viewModel;

    public GuidelineTextBinding(Object obj, View view, int i, ZTextView zTextView, Guideline guideline) {
        super(obj, view, i);
        this.titleText = zTextView;
        this.guideline = guideline;
    }
}
