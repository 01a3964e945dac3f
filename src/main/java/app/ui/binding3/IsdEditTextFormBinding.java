/*
 * Abstract data-binding holder for a phone-verification form. It keeps twelve views handed in by
 * the constructor, among them a phone input, an email input, a country row, a submit button and a
 * checkbox. It also has a slot for a PhoneVerificationControls object, set through setFormVM. No
 * inflate or bind helper is defined, so callers obtain the binding elsewhere.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.phoneverification.contract.PhoneVerificationControls;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.editText.IsdEditText;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class IsdEditTextFormBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final IsdEditText phoneInput;

    @NonNull
    public final ZEditTextFinal emailInput;

    @NonNull
    public final LinearLayout countryLayout;

    @NonNull
    public final ZIconFontTextView iconView;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final ZTextView helperView;

    @NonNull
    public final ZUKButton submitButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ZTextView footerView;

    @NonNull
    public final LinearLayout bottomLayout;

    public PhoneVerificationControls mFormVM;

    /**
     * Parameters are assigned one to one to the fields of the same name. Several share a type
     * (three LinearLayouts and three ZTextViews), so a wrong argument order would still compile.
     */
    public IsdEditTextFormBinding(Object obj, View view, int i, FrameLayout frameLayout, IsdEditText phoneInput,
                                     ZEditTextFinal emailInput, LinearLayout countryLayout, ZIconFontTextView iconView,
                                     ZTextView titleView, LinearLayout optionsLayout, ZTextView helperView,

                                     ZUKButton submitButton, CheckBox checkBox, ZTextView footerView,
                                     LinearLayout bottomLayout) {
        super(obj, view, i);

        this.frameLayout = frameLayout;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.countryLayout = countryLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.optionsLayout = optionsLayout;
        this.helperView = helperView;

        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.footerView = footerView;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Takes the controls object for the form. The parameter has no nullability annotation, so
     * whether null is accepted is left to the implementation.
     */
    public abstract void setFormVM(PhoneVerificationControls phoneVerificationControls);


}
