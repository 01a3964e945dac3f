/*
 * Keeps typed references to the v2 review translation layout's views and the view model they show.
 * A subclass supplies the views to the constructor and implements setViewModel. inflate builds the
 * layout, and getViewModel reads back what was stored.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.review.translation.ReviewTranslationViewModel2;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Base of the v2 review translation binding (ReviewTranslationFeedbackBinding): the translation
 * toggle, the provider image, the two feedback buttons, the "translated by" label and its icon,
 * in the order the binding passes them, and the bound view model.
 */
public abstract class ReviewTranslationFeedbackBindingBase extends ViewDataBinding {

    public final ZIconFontTextView iconfont;
    public final ZButton negativeButton;
    public final ZButton positiveButton;
    public final ZRoundedImageView translationImage;
    public final ZButton toggleButton;
    public final ZTextView translationByLabel;
    /**
     * Protected, so only subclasses set it. getViewModel returns null until one does.
     */
    protected ReviewTranslationViewModel2 viewModel;

    /**
     * Each view is stored in the final field of the same name. localFieldCount is how many
     * observable objects the subclass tracks.
     */
    protected ReviewTranslationFeedbackBindingBase(Object bindingComponent, View root, int localFieldCount,
            ZIconFontTextView iconfont, ZButton negativeButton, ZButton positiveButton,
            ZRoundedImageView translationImage, ZButton toggleButton, ZTextView translationByLabel) {
        super(bindingComponent, root, localFieldCount);
        this.iconfont = iconfont;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.translationImage = translationImage;
        this.toggleButton = toggleButton;
        this.translationByLabel = translationByLabel;
    }

    /**
     * inflateInternal is generic, so its result is returned as this type without a cast.
     * attachToParent decides whether the root is added to parent.
     */
    public static ReviewTranslationFeedbackBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.v2_review_translation_view, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base never writes viewModel itself, so storing it is left to this implementation.
     */
    public abstract void setViewModel(ReviewTranslationViewModel2 viewModel);

    public ReviewTranslationViewModel2 getViewModel() {
        return viewModel;
    }
}
