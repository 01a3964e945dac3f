/*
 * Holds four NonNull views assigned once in the protected constructor and a protected viewModel.
 * Only an implementation of the abstract setViewModel can set viewModel, and getViewModel returns
 * it. inflate and bind let the data binding library choose the concrete class registered for
 * item_enter_code_snippet. Both rely on the library's generic inferred return type, so no cast is
 * written.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.ZTextInputField;

import app.editorial.review.ui.TitleInputViewModel;

/**
 * Binding of item_enter_code_snippet: a code input field, its apply button, a progress bar shown
 * while the code is applied, and an error text, fed by a TitleInputViewModel
 * (ItemEnterCodeSnippetBinding2 binds them).
 */
public abstract class ItemEnterCodeSnippetBinding extends ViewDataBinding {

    @NonNull
    public final ZTextView applyButton;

    @NonNull
    public final ZTextView errorText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ZTextInputField inputField;

    protected TitleInputViewModel viewModel;

    protected ItemEnterCodeSnippetBinding(Object bindingComponent, View root, int localFieldCount, ZTextView applyButton, ZTextView errorText, ProgressBar progressBar, ZTextInputField inputField) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.inputField = inputField;
    }

    /**
     * null is accepted here. What getViewModel returns afterwards depends on what the
     * implementation stores.
     */
    public abstract void setViewModel(@Nullable TitleInputViewModel viewModel);

    @Nullable
    public TitleInputViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemEnterCodeSnippetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent, if given, only provides layout params and the
        // new view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_enter_code_snippet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The view must have been inflated from item_enter_code_snippet. */
    public static ItemEnterCodeSnippetBinding bind(@NonNull View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_enter_code_snippet);
    }
}
