/*
 * Abstract binding base for a feedback form: a scroll view with a text input, title and subtitle
 * texts, a submit button, and a header container that holds an included page header binding.
 * Subclasses supply the views and implement setViewModel, which feeds a PageHeaderViewModel into
 * that header.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.pageheader.PageHeaderViewModel;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.molecules.ZTextInputField;

public abstract class FeedbackFormBinding extends ViewDataBinding {
    public final ZTextInputField inputField;
    public final View divider;
    public final NitroTextView titleText;
    public final ZButton submitButton;
    public final RelativeLayout headerContainer;
    public final PageHeaderBinding includedHeader;
    public final ScrollView scrollView;
    public final NitroTextView subtitleText;
    public PageHeaderViewModel viewModel;
    public final LinearLayout container;

    /**
     * Arguments are taken by position, not by name: the first NitroTextView becomes titleText, the
     * second becomes subtitleText, and the plain View after the header binding becomes the
     * divider.
     */
    public FeedbackFormBinding(Object object, View view, int n, ScrollView scrollView, LinearLayout linearLayout, ZTextInputField zTextInputField, NitroTextView nitroTextView, NitroTextView nitroTextView2, RelativeLayout relativeLayout, PageHeaderBinding pageHeaderBinding, View view2, ZButton zButton) {
        super(object, view, n);
        this.container = linearLayout;
        this.inputField = zTextInputField;
        this.divider = view2;
        this.scrollView = scrollView;
        this.subtitleText = nitroTextView2;
        this.titleText = nitroTextView;
        this.headerContainer = relativeLayout;
        this.submitButton = zButton;
        this.includedHeader = pageHeaderBinding;
        // Links the included header binding to this one as its containing binding.
        this.setContainedBinding(this.includedHeader);
    }

    public abstract void setViewModel(PageHeaderViewModel var1);
}
