/*
 * Binds a LeftRightTextViewModel to two text views inside a root LinearLayout. The model is set
 * through setSnippetData or setVariable with id 151 and is observed as local field 0. Changes set
 * bit 0x1, and invalidateAll sets 0x2. executeBindings derives text, gravity, letter spacing,
 * padding and background from the model's data, falling back to defaults. The click listeners are
 * attached only on a full invalidate. Clicks come back through _internalCallbackOnClick, where the
 * source id selects the left or the right interaction callback.
 */
package app.databinding.layouts;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.DimenResources;
import app.leftright.LeftRightTextViewModel;
import snippet.twotext.render.PaddingData;
import app.ui.zalvorix.ViewHelper;

import com.library.tonguestun.faworderingsdk.viewrender.singletextleftright.SnippetLeftRightTextData;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.text.ZTextData;

public class SnippetSingleLeftRightTextBinding extends SnippetSingleLeftRightTextBaseBinding implements app.ui.listeners.ClickListener.ItemClickCallback {

    // views
    public final LinearLayout rootLayout;
    /**
     * Built with source ids 1 and 2. mCallback10 goes on the left text and mCallback11 on the
     * right, which matches cases 1 and 2 in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;

    // values
    public long mDirtyFlags = -1;

    public SnippetSingleLeftRightTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SnippetSingleLeftRightTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes leftText and slot 2 becomes rightText in the base class. Both are located
        // by tag, as no ids are mapped.
        super(bindingComponent, root, 1, (ZTextView) bindings[1], (ZTextView) bindings[2]);
        this.leftText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightText.setTag(null);

        setRootTag(root);

        // The listeners are created before invalidateAll so that the first executeBindings, which
        // sees bit 0x2, has non-null listeners to attach.
        mCallback10 = new app.ui.listeners.ClickListener(this, 1);
        mCallback11 = new app.ui.listeners.ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void setSnippetData(@Nullable LeftRightTextViewModel data) {
        updateRegistration(0, data);
        this.viewModel = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataChanged(fieldId);
        }
        return false;
    }

    public final boolean onDataChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final LeftRightTextViewModel viewModel = this.viewModel;

        ZTextData rightText = null;
        ZTextData leftText = null;
        int rightTextGravity = 0;
        int leftTextGravity = 0;
        float letterSpacingLeftText = 0.0f;
        ColorData background = null;
        PaddingData padding = null;

        // Values are computed only when the model is non-null. If cardData is null, the gravities
        // default to Gravity.RIGHT for the right text and Gravity.LEFT for the left text, the
        // spacing defaults to 0, the background to a white "900" ColorData, and texts and padding
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves both gravities at 0, spacing at 0 and background and padding
            // null, so those are what the views receive, not the cardData defaults.
            if (viewModel != null) {
                final SnippetLeftRightTextData cardData = viewModel.data;

                // Set LeftText
                leftText = cardData != null ? cardData.getLeftText() : null;

                // Set RightText
                rightText = cardData != null ? cardData.getRightText() : null;

                // Set RightTextGravity
                rightTextGravity = cardData != null ? cardData.getRightTextGravity() : Gravity.RIGHT;

                // Set LeftTextGravity
                leftTextGravity = cardData != null ? cardData.getLeftTextGravity() : Gravity.LEFT;

                // Set LetterSpacingLeftText
                letterSpacingLeftText = cardData != null && cardData.getLeftTextLetterSpacing() != null ? cardData.getLeftTextLetterSpacing() : 0.0f;

                // Set Background
                background = cardData != null && cardData.getBackground() != null ? cardData.getBackground() : new ColorData("white", "900", null, null, null);

                // Set Padding
                padding = cardData != null ? cardData.getPadding() : null;
            }
        }
        // Only a full invalidate (bit 0x2) attaches the listeners, which happens at construction.
        // A data change alone (0x1) leaves them in place, and this is safe because the callbacks
        // read this.viewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftText.setOnClickListener(mCallback10);
            this.rightText.setOnClickListener(mCallback11);
        }
        // The same femto spacing dimension is passed twice and the background ColorData twice to
        // applyCardStyle. The letter spacing is applied before the left text is bound.
        if ((dirtyFlags & 0x3L) != 0) {
            // Set LetterSpacing
            ViewHelper.setTextLetterSpacing(this.leftText, letterSpacingLeftText);

            // Set LeftText
            ViewHelper.bindTextData(this.leftText, leftText);

            // Set LeftTextView Gravity
            this.leftText.setGravity(leftTextGravity);

            // Set Padding
            ViewHelper.applyPadding(rootLayout, padding);

            // Set Background
            ViewHelper.applyCardStyle(rootLayout, background, background, rootLayout.getResources().getDimension(DimenResources.sushi_spacing_femto), rootLayout.getResources().getDimension(DimenResources.sushi_spacing_femto));

            // Set RightTextView Gravity
            this.rightText.setGravity(rightTextGravity);

            // Set RightText
            ViewHelper.bindTextData(this.rightText, rightText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the bit that re-attaches the click listeners, as well as refreshing all view
            // values.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            setSnippetData((LeftRightTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model is read at click time, so a click after setSnippetData uses the new model. A
     * null model, a null interaction or an unhandled source id does nothing. A null data object
     * passes a null key.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                final LeftRightTextViewModel viewModel = this.viewModel;

                // Source id 1 comes from mCallback10 on the left text and forwards the data key to
                // onLeftTextClick.
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // LeftRightTextViewModel.interaction != null
                    boolean viewModelInteractionJavaLangObjectNull = (viewModel.interaction) != (null);
                    if (viewModelInteractionJavaLangObjectNull) {
                        // viewModel.interaction.onLeftTextClick(viewModel.data.key)
                        viewModel.interaction.onLeftTextClick(viewModel.data == null ? null : viewModel.data.getKey());
                    }
                }
                break;
            }
            // Source id 2 comes from mCallback11 on the right text and forwards the same key to
            // onRightTextClick instead.
            case 2: {
                // localize variables for thread safety
                // viewModel
                final LeftRightTextViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // LeftRightTextViewModel.interaction != null
                    boolean viewModelInteractionJavaLangObjectNull = (viewModel.interaction) != (null);
                    if (viewModelInteractionJavaLangObjectNull) {
                        // viewModel.interaction.onRightTextClick(viewModel.data.key)
                        viewModel.interaction.onRightTextClick(viewModel.data == null ? null : viewModel.data.getKey());
                    }
                }
                break;
            }
        }
    }
}
