/*
 * Binds a caption image layout to a CaptionImageView.CaptionImageViewModel. It loads a resized
 * thumbnail into the image, shows the photo caption on a semi-transparent background, and forwards
 * image clicks to the model's click listener. Each observed property of the model sets its own
 * dirty bit, and executeBindings tests combined masks so that only views depending on that
 * property are touched. The full-refresh bit 32 is part of every mask.
 */
package app.ui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DrawableRes;
import app.resources2.ResourceIds;
import app.lib.ui.kit.common.image.ImageUtils;
import app.ui.color.SpannableTextUtils;
import ui.click2.ClickCallback;

import com.zomato.ui.android.nitro.CaptionImageView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class LayoutCaptionImageviewBinding extends CaptionImageBinding implements ClickCallback.ClickHandler {
    /**
     * Only the container comes from an id, in slot 3; slots 0 to 2 hold the root FrameLayout, the
     * ImageView and the caption text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit mask of the bindings that still have to be applied
    public long mDirtyFlags = -1L;
    public final NitroTextView textView;
    public final View.OnClickListener clickCallback;

    static {
        sViewsWithIds.put(ResourceIds.container, 3);
    }

    public LayoutCaptionImageviewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private LayoutCaptionImageviewBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (RelativeLayout) bindings[3], (FrameLayout) bindings[0], (ImageView) bindings[1]);
        this.imageContainer.setTag(null);
        this.captionImage.setTag(null);
        this.textView = (NitroTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(view);
        // Created once with id 1 and attached to the image only on a full refresh, so the listener
        // stays in place across item changes.
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        // Reads captionItem at click time, so a model swapped in after the listener was attached
        // is still used. With no model or no listener, the click is dropped.
        CaptionImageView.CaptionImageViewModel captionImageViewModel = this.captionItem;
        if (captionImageViewModel != null) {
            CaptionImageView.CaptionClickListener captionClickListener = captionImageViewModel.clickListener;
            if (captionClickListener != null) {
                captionClickListener.onCaptionImageClick(captionImageViewModel.data.photoDetails);
            }
        }
    }

    @Override
    public void setCaptionItem(CaptionImageView.CaptionImageViewModel captionImageViewModel) {
        // Registers the model in slot 0 so its property changes arrive through onFieldChange and
        // onItemChange.
        updateRegistration(0, captionImageViewModel);
        this.captionItem = captionImageViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Maps property ids to bits: 0 (the whole object) to 1, 297 to 2, 291 to 4, 104 to 8 and 103
     * to 16. Unknown ids return false and trigger no rebind.
     */
    public final boolean onItemChange(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        if (n == 297) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        if (n == 291) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        if (n == 104) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        if (n == 103) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CaptionImageView.CaptionImageViewModel captionImageViewModel = this.captionItem;
        int placeholder;
        int backgroundColor;
        int captionVisibility;
        String caption;
        String thumbUrl;
        int textColor;
        // Mask 63 covers every bit; when none is set, nothing below is applied.
        if ((63L & l2) != 0L) {
            // Mask 35 is 32, 2 and 1, so the thumbnail reloads on a full refresh, a new item, or a
            // change to property 297. The placeholder is used only when a model exists.
            if ((35L & l2) != 0L && captionImageViewModel != null) {
                thumbUrl = captionImageViewModel.data.photoDetails.getThumbUrl();
                placeholder = DrawableRes.ic_bg;
            } else {
                thumbUrl = null;
                placeholder = 0;
            }
            if ((49L & l2) != 0L && captionImageViewModel != null) {
                // Mask 49 is 32, 16 and 1 and drives the background, parsed with the color_white
                // resource as the default. For example, an opaque color with alpha 255 becomes
                // alpha round(229.5) = 230 with the same red, green and blue.
                int parsedColor = SpannableTextUtils.parseColorOrDefault(captionImageViewModel.data.backgroundColor, ResourceUtils.getColorById(ColorRes.color_white));
                // Caption background keeps 90% of the parsed color's alpha
                backgroundColor = Color.argb(Math.round(Color.alpha(parsedColor) * 0.9F), Color.red(parsedColor), Color.green(parsedColor), Color.blue(parsedColor));
            } else {
                backgroundColor = 0;
            }
            // Mask 37 is 32, 4 and 1 and covers the caption. An empty or null caption hides the
            // text with GONE (8); otherwise it is VISIBLE (0). With no model, the text stays
            // visible.
            captionVisibility = (37L & l2) != 0L && captionImageViewModel != null && TextUtils.isEmpty(captionImageViewModel.data.photoDetails.getCaption()) ? 8 : 0;
            // Mask 41 is 32, 8 and 1 and covers the text color taken from data.textColor.
            textColor = (41L & l2) != 0L && captionImageViewModel != null ? SpannableTextUtils.parseColorOrZero(captionImageViewModel.data.textColor) : 0;
            caption = (37L & l2) != 0L && captionImageViewModel != null ? captionImageViewModel.data.photoDetails.getCaption() : null;
        } else {
            caption = null;
            textColor = 0;
            placeholder = 0;
            backgroundColor = 0;
            captionVisibility = 0;
            thumbUrl = null;
        }
        if ((32L & l2) != 0L) {
            // Uses bit 32 alone, so the click listener is attached only on a full refresh, which
            // the constructor triggers.
            this.captionImage.setOnClickListener(this.clickCallback);
        }
        if ((35L & l2) != 0L) {
            ImageUtils.loadResizedImage(this.captionImage, thumbUrl, placeholder);
        }
        if ((37L & l2) != 0L) {
            TextViewBindingAdapter.setText(this.textView, caption);
        }
        if ((41L & l2) != 0L) {
            this.textView.setTextColor(textColor);
        }
        if ((37L & l2) != 0L) {
            this.textView.setVisibility(captionVisibility);
        }
        if ((l2 & 49L) != 0L) {
            this.textView.setBackgroundColor(backgroundColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32. Every mask includes 32, so the next pass applies all bindings: 32
            // & 35 and 32 & 49, for example, are both non-zero.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        switch (n) {
            case 0: {
                return this.onItemChange(n2);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean bl = false;
        switch (n) {
            // 832 is the variable id that setCaptionItem announces; any other id returns false.
            case 832: {
                this.setCaptionItem((CaptionImageView.CaptionImageViewModel) object);
                bl = true;
            }
        }
        return bl;
    }
}
