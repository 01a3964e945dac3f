/*
 * A data binding for one caption card. The constructor maps the three views and sets a click
 * listener that reads the current view model at tap time. A single dirty flag drives rebinding:
 * setViewModel, invalidateAll and onFieldChange set it, and executeBindings clears it and then
 * pushes the image URL and caption into the views. The view model is observed as local field 0, so
 * a change on it marks the binding dirty.
 */
package app.base.ui.kit.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lib.ui.kit.common.image.ImageUtils;
import app.resources2.LayoutRes;

import com.zomato.ui.android.nitro.CaptionImageView;

/**
 * Binding of layout caption_image_view (CaptionImageView's card): the border frame, the image and the
 * caption. It shows the view model's image URL and caption, and hands a click on the card to the view
 * model's click listener with the photo. A notifyChange of the view model rebinds.
 */
public class CaptionImageViewBinding extends ViewDataBinding {
    public final FrameLayout imageBorder;
    public final ImageView image;
    public final TextView caption;

    public CaptionImageView.CaptionImageViewModel viewModel;

    private boolean dirty = true;

    public CaptionImageViewBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads slots 1 to 3 of the mapped views as the border, the image
        // and the caption.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CaptionImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the view model, registered under id 0 by setViewModel.
        super(bindingComponent, root, 1);
        this.imageBorder = (FrameLayout) bindings[1];
        this.image = (ImageView) bindings[2];
        this.caption = (TextView) bindings[3];
        // Clears the tags the mapping used to find these views.
        this.imageBorder.setTag(null);
        this.image.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // The listener reads viewModel when tapped, so a model set later is used without setting a
        // new listener; with no model, listener or data, a tap does nothing.
        root.setOnClickListener(v -> {
            CaptionImageView.CaptionImageViewModel model = viewModel;
            if (model != null && model.clickListener != null && model.data != null) {
                model.clickListener.onCaptionImageClick(model.data.photo);
            }
        });
        // Marks the binding dirty so the first pass binds whatever model is set by then.
        invalidateAll();
    }

    public static CaptionImageViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Bound here rather than through a layout mapper: no first-commit mapper names this layout.
        View view = inflater.inflate(LayoutRes.caption_image_view, root, false);
        // With a null root, nothing is attached even when attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CaptionImageViewBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setViewModel(CaptionImageView.CaptionImageViewModel viewModel) {
        // Observes the new model as field 0 and stops observing the old one, so notifyChange on
        // the new model reaches onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked: any null or CaptionImageViewModel value is taken, and
        // null binds the card with no data.
        if (variable == null || variable instanceof CaptionImageView.CaptionImageViewModel) {
            setViewModel((CaptionImageView.CaptionImageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the view model, is observed; returning true lets the framework schedule
        // the rebind.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a change during binding sets the flag again and
            // another pass follows.
            dirty = false;
        }
        CaptionImageView.CaptionImageData data = viewModel != null ? viewModel.data : null;
        ImageUtils.loadImage(image, data != null ? data.imageUrl : null);
        String text = data != null ? data.caption : null;
        caption.setText(text);
        // A null or empty caption hides the text view; any other text, even a single space, shows
        // it.
        caption.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
