/*
 * Abstract binding for the editorial_button layout, carrying an EditorialButtonViewModel in mItem
 * that a subclass sets through setItem.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.editorial.review.ui.EditorialButtonViewModel;
import com.application.zomato.R;

public abstract class EditorialButtonBinding2 extends ViewDataBinding {

    public EditorialButtonViewModel mItem;

    public EditorialButtonBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Attaches to a view already inflated from editorial_button using the default binding
     * component; the cast relies on that layout resolving to this type.
     */
    public static EditorialButtonBinding2 bind(@NonNull View view) {
        return (EditorialButtonBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.editorial_button);
    }

    public abstract void setItem(@Nullable EditorialButtonViewModel editorialButtonViewModel);
}
