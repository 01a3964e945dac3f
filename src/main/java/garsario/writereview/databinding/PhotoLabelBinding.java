/*
 * Renders a tag pill from a ReviewTagPillViewModel into a container frame and a message text view,
 * and routes taps on the container to the model's tag listener. setVariable registers the model as
 * observed local field 0, so its property changes arrive in onFieldChange and updateFlagBits turns
 * them into dirty bits. executeBindings takes and clears those bits under the lock, then writes
 * only the view properties whose mask overlaps them.
 */
package garsario.writereview.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.util.CommonUtils;
import app.resources3.ResourceUtils;
import app.binding.reviews.AppDimens;
import app.binding.reviews.ColorRes;
import app.library.garsario.writereview.listeners.click.ClickListenerImpl;
import app.review.tags.model.ReviewTagPillViewModel;
import app.lib.ui.android.drawable.DrawableSpec;
import app.ui.spannable.MarkupParser;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;

public class PhotoLabelBinding extends MediaFooterBinding implements ClickListenerImpl.OnClickCallbackListener {
    /**
     * Each bit marks a pending update: 0x1 a new or wholly changed model, 0x2 to 0x10 single model
     * properties, and 0x20 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback33;

    public PhotoLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PhotoLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[0], (ZTextView) bindings[1]);
        this.container.setTag(null);
        this.message.setTag(null);
        this.setRootTag(root);
        // Source id 1 identifies this callback when it reaches _internalCallbackOnClick; the
        // listener is attached to the container only in executeBindings.
        this.mCallback33 = new ClickListenerImpl(this, 1);
        // Leaves only bit 0x20 set, which every mask in executeBindings includes, so the first
        // pass writes every view property.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // The model is read into a local so the null checks and the call all see the same
        // instance; a missing model or listener makes the tap do nothing.
        ReviewTagPillViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            ReviewTagPillViewModel.TagClickListener listener = viewModel.listener;
            if (listener != null) {
                listener.onTagClicked(viewModel.tag);
            }
        }
    }

    /**
     * Maps a property id from the observed model to its dirty bit, and returns false for any other
     * id so the base class schedules no rebind. Id 0 means the whole object changed and sets the
     * same bit as setVariable.
     */
    public final boolean updateFlagBits(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 184) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 750) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 746) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen together under the lock, so a change notified during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReviewTagPillViewModel viewModel = this.mViewModel;
        Drawable background = null;
        int elevation = 0;
        CharSequence text = null;
        int textColor = 0;
        if ((0x3fL & dirtyFlags) != 0L) {
            // A clickable tag gets 1dp converted to pixels and truncated to int; any other case,
            // including no model, gets 0.
            if ((dirtyFlags & 0x25L) != 0L && viewModel != null && viewModel.isTagClickable()) {
                elevation = (int) ViewUtils.dpToPx(1.0F);
            } else {
                elevation = 0;
            }

            if ((dirtyFlags & 0x29L) != 0L && viewModel != null) {
                // A null tag text is swapped for an empty string, so the parser always receives a
                // string.
                String tagText = viewModel.tag.getText();
                text = MarkupParser.INSTANCE.parseMarkup(tagText == null ? "" : tagText);
            }

            if ((dirtyFlags & 0x23L) != 0L && viewModel != null) {
                // Clickable tags get a white rounded shape with a grey outline wrapped in a grey
                // ripple; other tags get a flat rounded grey fill with the same corner radius.
                if (viewModel.isTagClickable()) {
                    DrawableSpec spec = new DrawableSpec();
                    spec.backgroundColor = ResourceUtils.getColorById(ColorRes.color_white);
                    spec.cornerRadius = ResourceUtils.getDimension2(AppDimens.sushi_spacing_extra);
                    spec.strokeColor = ResourceUtils.getColorById(ColorRes.sushi_grey_200);
                    spec.strokeWidth = (int) ResourceUtils.getDimension2(AppDimens.half_dp);
                    spec.rippleColor = ResourceUtils.getColorById(ColorRes.sushi_grey_200);
                    GradientDrawable shape = CommonUtils.createShapeDrawable(0);
                    shape.setColor(spec.backgroundColor);
                    float cornerRadius = spec.cornerRadius;
                    // Radius and stroke are applied only when positive, and the ripple wraps the
                    // shape only for a non-zero colour, so a zero in the spec leaves that part
                    // out.
                    if (cornerRadius > 0) {
                        shape.setCornerRadius(cornerRadius);
                    }

                    int strokeWidth = spec.strokeWidth;
                    if (strokeWidth > 0) {
                        shape.setStroke(strokeWidth, spec.strokeColor);
                    }

                    int rippleColor = spec.rippleColor;
                    if (rippleColor != 0) {
                        ColorStateList rippleColors = ColorStateList.valueOf(rippleColor);
                        background = new RippleDrawable(rippleColors, shape, null);
                    } else {
                        background = shape;
                    }
                } else {
                    background = ViewUtils.createRoundedDrawable(ResourceUtils.getColorById(ColorRes.sushi_grey_100),
                            ResourceUtils.getDimension2(AppDimens.sushi_spacing_extra));
                }
            }

            if ((0x31L & dirtyFlags) != 0L && viewModel != null) {
                textColor = ResourceUtils.getColorById(viewModel.isTagClickable() ? ColorRes.sushi_grey_900 : ColorRes.sushi_grey_500);
            }
        }

        // With no model the background local stays null, so the container's background is cleared.
        if ((dirtyFlags & 0x23L) != 0L) {
            this.container.setBackground(background);
        }

        if ((0x25L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.container.setElevation(elevation);
        }

        // Attached only on a full invalidation, since the callback reads the current model at tap
        // time and never needs rebinding.
        if ((0x20L & dirtyFlags) != 0L) {
            this.container.setOnClickListener(this.mCallback33);
        }

        // Example: a change to property id 750 sets bit 0x8, which only the text mask 0x29
        // contains, so only the message text is rewritten.
        if ((0x29L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, text);
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            this.message.setTextColor(textColor);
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
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ReviewTagPillViewModel changedItem = (ReviewTagPillViewModel) object;
        return this.updateFlagBits(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (151 == variableId) {
            ReviewTagPillViewModel item = (ReviewTagPillViewModel) variable;
            // Registering under local field 0 moves observation to the new item. Bit 0x1 is in
            // every mask except the click listener's, so all model-driven values are recomputed.
            this.updateRegistration(0, item);
            this.mViewModel = item;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(151);
            super.requestRebind();
            variableSet = true;
        }

        return variableSet;
    }
}
