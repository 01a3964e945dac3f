package app.ui.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import app.review.translation.ReviewTranslationViewModel;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binds the tree's ReviewTranslationViewModel to review_translation_view (the translate bar under a review's text):
 * the bar shows only while the model offers a translation, feedback buttons or a feedback reply, with the model's
 * label; the feedback buttons show with showFeedbackButtons. The layout's views carry no ids, so they are taken in
 * their order (icon, avatar, text, close, left and right buttons). Bit 0x1 is the model or one of its properties,
 * 0x2 a full rebind.
 */
public class ReviewTranslationViewBinding2 extends ReviewTranslationViewBinding {
    public long mDirtyFlags = -1L;

    public ReviewTranslationViewBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1, (ZIconFontTextView) ((ViewGroup) root).getChildAt(0), (ZButton) ((ViewGroup) root).getChildAt(4),
                (ZButton) ((ViewGroup) root).getChildAt(5), (ZRoundedImageView) ((ViewGroup) root).getChildAt(1),
                (ZButton) ((ViewGroup) root).getChildAt(3), (ZTextView) ((ViewGroup) root).getChildAt(2));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTranslation(ReviewTranslationViewModel translation) {
        updateRegistration(0, translation);
        this.mTranslation = translation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewTranslationViewModel translation = this.mTranslation;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean shown = translation != null && (translation.getShowTranslateButton() || translation.getShowFeedbackButtons()
                    || translation.getShowFeedbackResponse());
            getRoot().setVisibility(shown ? View.VISIBLE : View.GONE);
            this.textView.setText(translation == null ? null : translation.getTranslationLabel());
            int buttons = translation != null && translation.getShowFeedbackButtons() ? View.VISIBLE : View.GONE;
            this.leftButton.setVisibility(buttons);
            this.rightButton.setVisibility(buttons);
        }
    }
}
