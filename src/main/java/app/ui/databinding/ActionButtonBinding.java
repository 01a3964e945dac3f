/*
 * Binds an action-button view model to an icon glyph, a container, an image, a title and a
 * subtitle, and forwards container clicks to the model's listener. Changes are tracked in a long
 * bitmask. setViewModel and onChangeViewModel set the low bits, and invalidateAll sets bit 32.
 * executeBindings takes and clears the mask under the object lock, then updates only the views
 * whose mask overlaps it. Clicks arrive through a ClickCallback built in the constructor and end
 * in _internalCallbackOnClick.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.StringRes;
import ui.click2.ClickCallback;
import cart.rv.models.ActionButtonViewModel;
import app.lib.ui.kit.common.image.ImageUtils;

public class ActionButtonBinding extends ActionButtonSnippetBinding implements ClickCallback.ClickHandler {
    /**
     * Pending-change bits: 1 is a new view model or its field 0, 2/4/8/16 are fields
     * 258/778/143/144, and 32 is a full rebind. Every read and write of this field happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Single click listener with id 1, attached to the container only on a bit-32 pass; its clicks
     * come back to _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback19;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // views[0] is the root layout, kept by the base class as containerLayout; the other four
        // indexes feed the child views.
        super(bindingComponent, view, 1, (ZIconFontTextView) views[4], (RelativeLayout) views[0], (ImageView) views[1], (ZTextView) views[3], (ZTextView) views[2]);
        // Starts with every bit set; invalidateAll then narrows this to 32, which alone matches
        // every mask in executeBindings, so the first bind writes all views.
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object)null);
        this.containerLayout.setTag((Object)null);
        this.actionImage.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        setRootTag(view);
        // Must exist before any bind runs, since the bit-32 pass hands it to the container.
        this.mCallback19 = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Ignores the callback id and view. It does nothing when no view model is bound or the model
     * has no listener; otherwise it passes the data's deeplink, its tracking data run through O2,
     * its title and its click action.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        ActionButtonViewModel actionButtonViewModel = this.viewModel;
        boolean z = true;
        if (actionButtonViewModel == null) {
            z = false;
        }
        if (z) {
            ActionButtonData actionButtonData = actionButtonViewModel.getData();
            ActionButtonViewModel.ActionButtonListener clickListener = actionButtonViewModel.getListener();
            if (clickListener != null) {
                clickListener.onActionButtonClicked(actionButtonData.getDeeplink(), d.k.d.j.e.k.r0.O2(actionButtonData.getTrackingData()), actionButtonData.getTitle(), actionButtonData.getClickAction());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActionButtonViewModel actionButtonViewModel = this.viewModel;
        int iconTextColor = 0;
        int imageVisibility;
        int iconVisibility;
        String subtitleText;
        String titleText;
        String imageUrl;
        String glyphText;
        int subtitleVisibility;
        // Mask 63 is bits 1 through 32; when none is set, every value keeps its empty default and
        // nothing below is written.
        if ((63L & dirtyFlags) != 0L) {
            // Mask 33 = 1|32, so visibilities and subtitle are recomputed only for a new view
            // model or a full rebind, not for single-field changes. Example: an image of "  " is
            // blank and gives imageVisibility 8 (GONE); shouldShowCtaIcon false also gives 8.
            if ((dirtyFlags & 33L) != 0L && actionButtonViewModel != null) {
                String image = actionButtonViewModel.getData().getImage();
                // the image is hidden when its url is null or blank
                boolean imageMissing = image == null || kotlin.text.StringsKt.isBlank(image);
                // GONE unless the subtitle proves non-blank: "Offer" gives 0, while null or "   "
                // gives 8.
                subtitleVisibility = 8;
                imageVisibility = imageMissing ? 8 : 0;
                iconVisibility = actionButtonViewModel.getData().getShouldShowCtaIcon() ? 0 : 8;
                subtitleText = d.k.d.j.e.k.r0.O2(actionButtonViewModel.getData().getSubtitle());
                String subtitle = actionButtonViewModel.getData().getSubtitle();
                if (subtitle != null && !kotlin.text.StringsKt.isBlank(subtitle)) {
                    subtitleVisibility = 0;
                }
            } else {
                // With no view model, the subtitle text is cleared and the icon, image and
                // subtitle are left VISIBLE (0).
                subtitleText = null;
                imageVisibility = 0;
                iconVisibility = 0;
                subtitleVisibility = 0;
            }
            titleText = (dirtyFlags & 37L) != 0L && actionButtonViewModel != null ? d.k.d.j.e.k.r0.O2(actionButtonViewModel.getData().getTitle()) : null;
            imageUrl = (dirtyFlags & 35L) != 0L && actionButtonViewModel != null ? d.k.d.j.e.k.r0.O2(actionButtonViewModel.getData().getImage()) : null;
            // Color and glyph come from fixed resources, not from the data; each needs only a
            // non-null view model plus bit 16 or bit 8 respectively.
            if ((dirtyFlags & 49L) != 0L && actionButtonViewModel != null) {
                iconTextColor = ResourceUtils.getColor(ColorRes.sushi_grey_400);
            }
            if ((dirtyFlags & 41L) != 0L && actionButtonViewModel != null) {
                glyphText = ResourceUtils.getString(StringRes.icon_font_left_triangle_small);
            } else {
                glyphText = null;
            }
        } else {
            glyphText = null;
            imageUrl = null;
            subtitleText = null;
            titleText = null;
            imageVisibility = 0;
            iconVisibility = 0;
            iconTextColor = 0;
            subtitleVisibility = 0;
        }
        if ((dirtyFlags & 33L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
            this.actionImage.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((41L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.iconView, glyphText);
        }
        if ((dirtyFlags & 49L) != 0L) {
            this.iconView.setTextColor(iconTextColor);
        }
        // Only bit 32 attaches the click listener, so setting a new view model keeps the listener
        // set by invalidateAll.
        if ((32L & dirtyFlags) != 0L) {
            this.containerLayout.setOnClickListener(this.mCallback19);
        }
        // With no view model, imageUrl is null and ImageUtils.loadImage is still called for the
        // image view.
        if ((35L & dirtyFlags) != 0L) {
            ImageUtils.loadImage(this.actionImage, imageUrl);
        }
        if ((dirtyFlags & 37L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = this.mDirtyFlags != 0L;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 already matches every mask, so earlier bits add
            // nothing.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        // Only registration slot 0, the view model from setViewModel, is observed; any other slot
        // returns false.
        if (i != 0) return false;
        ActionButtonViewModel actionButtonViewModel = (ActionButtonViewModel)object;
        return this.onChangeViewModel(fieldId);
    }

    /**
     * Maps a changed property id to its dirty bit and returns true so the base binding schedules a
     * rebind; unknown ids return false and change nothing.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 258) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 778) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 143) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 144) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // 832 is the only variable id this binding accepts; other ids return false so the caller
        // knows they were not consumed.
        if (832 == variableId) {
            this.setViewModel((ActionButtonViewModel)object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ActionButtonViewModel object) {
        // Registers the model in slot 0 so its property changes reach onFieldChange, then marks
        // bit 1, notifies variable 832 and schedules executeBindings.
        this.updateRegistration(0, object);
        this.viewModel = object;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(832);
        super.requestRebind();
    }
}
