/*
 * Holds the views of the membership header layout (title, icon, image-text snippet, and a footer
 * with primary and secondary text) and the ImageTextViewModel bound to them. Unlike the
 * inflate-based bindings, bind attaches to a view that is already inflated. A subclass's
 * setMembershipData supplies the model, and getMembershipData returns it.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ZImageTextSnippetType15;
import plan.viewmodel.ImageTextViewModel;

public abstract class MembershipHeaderBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RelativeLayout footerLayout;
    public final ImageView iconImage;
    public final ZImageTextSnippetType15 imageTextSnippet;
    public final ZTextView primaryText;
    public final ZTextView secondaryText;
    public final ZTextView titleText;

    protected ImageTextViewModel mMembershipData;

    /**
     * The parameter order (snippet, title, icon, container, footer, primary text, secondary text)
     * decides which view lands in each field, so callers must match it.
     */
    public MembershipHeaderBinding(Object obj, View view, int i, ZImageTextSnippetType15 zImageTextSnippetType15, ZTextView zTextView, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, ZTextView primaryText, ZTextView secondaryText) {
        super(obj, view, i);
        this.imageTextSnippet = zImageTextSnippetType15;
        this.titleText = zTextView;
        this.iconImage = imageView;
        this.container = linearLayout;
        this.footerLayout = relativeLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Wraps a view already inflated from R.layout.membership_header, using the default component;
     * the view must come from that layout for the binding to match.
     */
    public static MembershipHeaderBinding bind(View view) {
        return (MembershipHeaderBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.membership_header);
    }

    public abstract void setMembershipData(ImageTextViewModel imageTextViewModel);

    public ImageTextViewModel getMembershipData() {
        return mMembershipData;
    }
}
