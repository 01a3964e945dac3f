/*
 * Switches a ConstraintLayout between loading, error-image, no-content and blank states from a
 * LoaderErrorVM's loader error model. The view model is registered as observable local field 0.
 * setViewModel or any notified change marks bit 0x1 and requests a rebind. executeBindings then
 * reads every value of the model and applies size, margin, drawable, text and visibility to the
 * image, text, no-content view and progress bar in one pass, rereading the whole model each time.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.feed.RestaurantSnippet2;
import app.infinity.widgets.LoaderErrorVM;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.text.ZTextData;

/**
 * Shows one of four states from viewModel.getLoaderErrorModel().getErrorCode(): progress bar, image with text,
 * no-content view, or nothing.
 */
public class LayoutLoaderErrorBinding extends EmptyStateProgressBinding {

    public final ConstraintLayout mboundView0;
    public final ZTextView mboundView3;

    public LayoutLoaderErrorBinding(DataBindingComponent bindingComponent, View root) {
        // The public constructor maps the five bound views once and passes the array on, so the
        // superclass can receive the image, no-content and progress views as constructor
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutLoaderErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are 0 for the root, 1 for the image, 2 for the progress bar, 3 for the text
        // and 4 for the no-content view.
        super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (NoContentView) bindings[4]
        , (ProgressBar) bindings[2]);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ZTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.noContentView.setTag(null);
        this.progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (832 == variableId) {
            setViewModel((LoaderErrorVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoaderErrorVM ViewModel) {
        // Registering under local field id 0 makes any change notified by the view model reach
        // onChangeViewModelEmptyStateData.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateData(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyStateData(int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1; any other field id returns false and causes no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoaderErrorVM viewModel = this.viewModel;
        Drawable viewModelErrorModelImageDrawable = null;
        int viewModelErrorModelImageWidth = 0;
        // The mask combines the view model bit 0x1 and the invalidateAll bit 0x2, and either one
        // updates all views.
        long flags = dirtyFlags & 0x3L;
        int textVisibility;
        int viewModelErrorModelNoContentImage;
        int progressVisibility;
        int viewModelErrorModelImageTopMargin;
        String viewModelErrorModelMessage;
        int viewModelErrorModelImageHeight;
        int noContentVisibility;
        ZTextData viewModelErrorModelText;
        int imageVisibility;

        if (flags != 0 && viewModel != null) {
            // 400 shows the empty state, 300 the text and image, 100 the progress bar
            noContentVisibility = viewModel.getLoaderErrorModel().getErrorCode() == 400 ? View.VISIBLE : View.GONE;
            // Example: code 300 makes the image and text VISIBLE and the no-content view and
            // progress bar GONE; a code such as 200 matches none of the checks and leaves all four
            // GONE.
            textVisibility = viewModel.getLoaderErrorModel().getErrorCode() == 300 ? View.VISIBLE : View.GONE;
            viewModelErrorModelText = ZTextData.Companion.create(24, new TextData(viewModel.getLoaderErrorModel().getMessage()), Integer.MIN_VALUE);
            // Width and height both come from errorWidth, so the image is square: an errorWidth of
            // 120 gives a 120 by 120 image.
            int imageWidth = viewModel.getLoaderErrorModel().getErrorWidth();
            viewModelErrorModelNoContentImage = viewModel.getLoaderErrorModel().getErrorTextColor();
            progressVisibility = viewModel.getLoaderErrorModel().getErrorCode() == 100 ? View.VISIBLE : View.GONE;
            viewModelErrorModelImageTopMargin = viewModel.getLoaderErrorModel().getErrorPadding();
            viewModelErrorModelImageDrawable = ResourceUtils.getDrawable(viewModel.getLoaderErrorModel().getErrorIcon());
            // Kotlin's check throws a NullPointerException when ResourceUtils returns no drawable,
            // so a missing icon fails the bind instead of clearing the image.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelErrorModelImageDrawable, "ResourceUtils.getDrawabl\u2026ErrorModel.imageResource)");
            viewModelErrorModelMessage = viewModel.getLoaderErrorModel().getMessage();
            viewModelErrorModelImageHeight = viewModel.getLoaderErrorModel().getErrorWidth();
            imageVisibility = viewModel.getLoaderErrorModel().getErrorCode() == 300 ? View.VISIBLE : View.GONE;
            viewModelErrorModelImageWidth = imageWidth;
        } else {
            viewModelErrorModelText = null;
            viewModelErrorModelMessage = null;
            imageVisibility = 0;
            textVisibility = 0;
            noContentVisibility = 0;
            progressVisibility = 0;
            viewModelErrorModelNoContentImage = 0;
            viewModelErrorModelImageTopMargin = 0;
            viewModelErrorModelImageHeight = 0;
        }
        // Every view is written on each dirty pass, so a change of error code hides the previous
        // state's views in the same pass that shows the new ones.
        if (flags != 0) {
            ViewUtils.setViewWidth(this.imageView, viewModelErrorModelImageWidth);
            ViewUtils.setViewHeight(this.imageView, viewModelErrorModelImageHeight);
            // The model's error padding is applied as the image's top margin.
            RestaurantSnippet2.setTopMargin(this.imageView, viewModelErrorModelImageTopMargin);
            this.imageView.setImageDrawable(viewModelErrorModelImageDrawable);
            this.imageView.setVisibility(imageVisibility);
            // The message is given both to the text view, wrapped in ZTextData, and to the
            // no-content view; which one shows it depends on the error code.
            ViewBindings.setTextData(this.mboundView3, viewModelErrorModelText);
            this.mboundView3.setVisibility(textVisibility);
            this.noContentView.setImageDrawable(viewModelErrorModelNoContentImage);
            this.noContentView.setMessage(viewModelErrorModelMessage);
            this.noContentView.setVisibility(noContentVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }
    /**
     * The field starts with every bit set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: viewModel
        0x2L: everything (invalidateAll)
    */
}
