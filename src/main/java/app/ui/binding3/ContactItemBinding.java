/*
 * Binds a restaurant contact row: name and phone texts, call and mail icons, and four guidelines
 * that frame the content. The base class only stores the view references its constructor receives.
 * A caller inflates it with the static factory and then hands a RestaurantContactVM to the
 * subclass's setViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.confirmation.viewmodels.RestaurantContactVM;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ContactItemBinding extends ViewDataBinding {
    public final ZIconFontTextView callIcon;
    public final Guideline leftGuideline;
    public final ZIconFontTextView mailIcon;
    public final ZTextView nameText;
    public final ZTextView phoneText;
    public final Guideline rightGuideline;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public RestaurantContactVM mViewModel;

    /**
     * The argument order differs from the field order: the four guidelines come first, then the
     * two icons, then the two texts. The icon pair and the text pair each share a type, so
     * swapping them would still compile and would leave the fields holding the wrong views.
     */
    public ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline, Guideline bottomGuideline, ZIconFontTextView callIcon, ZIconFontTextView mailIcon, ZTextView nameText, ZTextView phoneText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.callIcon = callIcon;
        this.mailIcon = mailIcon;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    /**
     * If root is non-null and attachToRoot is false, the row gets layout params from the parent
     * but is not added to it. The caller must then add the view itself.
     */
    public static ContactItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ContactItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_res_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(RestaurantContactVM restaurantContactVM);
}
