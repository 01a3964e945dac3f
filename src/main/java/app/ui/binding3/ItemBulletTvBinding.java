/*
 * Binds a two-text bullet row to a ResTextViewModel: padding, color, text style and the possibly
 * truncated second text come from its ResTextData, and gravity is applied to both texts. Bit 1 of
 * dirtyFlags marks a new model or field id 0 on it, bit 2 field id 242 and bit 4 a full
 * invalidation. executeBindings takes and clears them, rebinding text and layout on bit 1 or 4 and
 * gravity on any bit.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.restaurant.feed.ExpandClickListener;
import app.restaurant.feed.ResTextViewModel;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class ItemBulletTvBinding extends ContainerBinding {
    public final LinearLayout container;
    public long dirtyFlags;
    public final NitroTextView firstText;
    public final NitroTextView secondText;

    public ItemBulletTvBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemBulletTvBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 1 is the single observed local field, slot 0, holding the model set through
        // setVariable.
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1L;
        (this.container = (LinearLayout)array[0]).setTag((Object)null);
        (this.firstText = (NitroTextView)array[1]).setTag((Object)null);
        (this.secondText = (NitroTextView)array[2]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Field id 0 sets bit 1 and field id 242 sets bit 2; other ids return false.
     */
    private boolean onTextChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 242) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock so changes made during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ResTextViewModel dataModel = this.dataModel;
        ExpandClickListener clickListener = null;
        int topPadding = 0;
        CharSequence displayText = null;
        int bottomPadding = 0;
        int sidePadding = 0;
        int textColor = 0;
        int textViewType = 0;
        int gravity = 0;
        String joiningText = null;
        final long changedFlags = 7L & dirtyFlags;
        CharSequence truncationActionText = null;
        int truncatedLength = 0;
        boolean expanded = false;
        if (changedFlags != 0L) {
            // For example a field-242 change leaves dirtyFlags at 0x2, which misses mask 0x5, so
            // padding, color and text keep their values and only gravity below is refreshed.
            if ((dirtyFlags & 0x5L) != 0x0L && dataModel != null) {
                bottomPadding = dataModel.getResTextData().getBottomPadding();
                topPadding = dataModel.getResTextData().getTopPadding();
                displayText = dataModel.getDisplayText();
                textColor = dataModel.getResTextData().getTextColor();
                textViewType = dataModel.getResTextData().getTextViewType();
                sidePadding = dataModel.getResTextData().getSidePadding();
                joiningText = dataModel.getResTextData().getJoiningText();
                expanded = dataModel.getResTextData().getExpanded();
                truncationActionText = dataModel.getResTextData().getTruncationActionText();
                // A clickable expand action is built only when there is truncation action text;
                // otherwise clickListener stays null and is passed as null below.
                if (!TextUtils.isEmpty(dataModel.getResTextData().getTruncationActionText())) {
                    clickListener = new ExpandClickListener(dataModel);
                }
                truncatedLength = dataModel.getTruncatedLength();
            }
            if (dataModel != null) {
                gravity = dataModel.getResTextData().getGravity();
            }
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            ViewBindingAdapter.setPaddingBottom(this.container, bottomPadding);
            ViewBindingAdapter.setPaddingTop(this.container, topPadding);
            // The same side padding is used for both start and end.
            ViewBindingAdapter.setPaddingEnd(this.container, (float)sidePadding);
            ViewBindingAdapter.setPaddingStart(this.container, (float)sidePadding);
            // A color of -2147483647 skips setTextColor, leaving each view's current color.
            if (textColor != -2147483647) {
                this.firstText.setTextColor(textColor);
            }
            this.firstText.setNitroTextViewType(textViewType);
            if (textColor != -2147483647) {
                this.secondText.setTextColor(textColor);
            }
            this.secondText.setNitroTextViewType(textViewType);
            final NitroTextView secondText = this.secondText;
            // Expanded text is set as plain text; collapsed text goes through setClickableText
            // with the truncation values and listener read above.
            if (expanded) {
                secondText.setText(displayText);
            }
            else {
                secondText.setClickableText(displayText, truncationActionText, truncatedLength, joiningText, clickListener);
            }
        }
        if (changedFlags != 0L) {
            // Gravity is read whenever any bit is set and a model exists, else 0 is applied.
            this.firstText.setGravity(gravity);
            this.secondText.setGravity(gravity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies in both masks 0x5 and 7, so a full invalidation rebinds every view.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        final ResTextViewModel changedModel = (ResTextViewModel) object;
        return this.onTextChanged(fieldId);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // 832 is the only accepted id; the model is registered in slot 0 so its changes come back
        // through onTextChanged, and bit 1 triggers a full text and layout rebind.
        if (832 == variableId) {
            final ResTextViewModel model = (ResTextViewModel) variable;
            this.updateRegistration(0, model);
            this.dataModel = model;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(832);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
