/*
 * Base for two-button layout bindings. It holds the two button views passed in at construction and
 * the current button model, and leaves setModel to subclasses, which write the model to those
 * views.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.button.ButtonViewModel;
import com.zomato.ui.android.buttons.ZUKButton;

public abstract class DualButtonBinding extends ViewDataBinding {
    public ButtonViewModel model;
    public final ZUKButton firstButton;
    public final ZUKButton secondButton;

    public abstract void setModel(ButtonViewModel buttonViewModel);

    public DualButtonBinding(Object obj, View view, int i, ZUKButton firstButton, ZUKButton secondButton) {
        super(obj, view, i);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
