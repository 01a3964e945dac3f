/*
 * Binds a drawer view model's eight LiveData values onto a card with a button, a circular image, a
 * title, a subtitle, an action container and a frame. setViewModel sets bit 256 of dirtyFlags and
 * invalidateAll sets bit 512, while each LiveData change sets one of bits 1 to 128 through
 * onFieldChange. For each value whose mask matches the snapshot, executeBindings re-registers that
 * LiveData in its slot, reads its current value and applies it. Slot numbers, flag bits and masks
 * must stay aligned across onFieldChange, the handlers and executeBindings. The button forwards
 * clicks to refresh and the action container forwards them to onRetry.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZCircularImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.button.ButtonData;
import com.zomato.ui.lib.data.config.LayoutConfigData;
import com.zomato.ui.lib.data.image.ImageData;
import com.zomato.ui.lib.data.text.TextData;

import app.ui.binding.ViewBindings;
import app.drawer.viewmodel.DrawerViewModel2;
import app.view.click.ClickForwarder;
import app.util.ViewUtils;
import com.zomato.ui.lib.data.text.ZTextData;

public class GoldGradientBinding extends CircularCardItemBinding implements ClickForwarder.Callback {
    /**
     * Only two views are found by id, and they fill slots 7 and 8 of the nine-entry bindings
     * array.
     */
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public final LinearLayout actionContainer;
    public final FrameLayout frameContainer;
    public final View.OnClickListener buttonClickListener;
    public final View.OnClickListener actionClickListener;
    /**
     * Bits 1 to 128 each mark one LiveData slot, 0 to 7, as changed; 256 marks a new view model
     * and 512 a full invalidate, and 1023 covers all ten bits.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.data_container, 7);
        viewsWithIds.put(R.id.gold_gradient_image, 8);
    }

    public GoldGradientBinding(DataBindingComponent bindingComponent, View view) {
        // Nine slots: the seven bound views at 0 to 6 plus the two id views at 7 and 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, viewsWithIds));
    }

    // The layout's views are mapped once and shared by the super call and the field setup.
    private GoldGradientBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 8 is the number of observed local fields, one per LiveData slot registered in
        // executeBindings. The casts fix which index feeds each super field; for example, index 4
        // is the button and 7 the data container.
        super(bindingComponent, view, 8, (ZButton) bindings[4], (LinearLayout) bindings[7], (ImageView) bindings[8], (ZCircularImageView) bindings[6], (ZTextView) bindings[3], (ZTextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((CircularCardItemBinding) this).button.setTag(null);
        ((CircularCardItemBinding) this).circularImageView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        LinearLayout actionLayout = (LinearLayout) bindings[1];
        this.actionContainer = actionLayout;
        actionLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[5];
        this.frameContainer = frameLayout;
        frameLayout.setTag(null);
        ((CircularCardItemBinding) this).titleText.setTag(null);
        ((CircularCardItemBinding) this).subtitleText.setTag(null);
        setRootTag(view);
        // In _internalCallbackOnClick, id 2 routes button clicks to refresh and id 1 routes action
        // container clicks to onRetry.
        this.buttonClickListener = new ClickForwarder(this, 2);
        this.actionClickListener = new ClickForwarder(this, 1);
        // Leaves dirtyFlags at 512, which alone matches every value mask, so the first pass reads
        // all eight LiveData values and attaches the listeners.
        invalidateAll();
    }

    /**
     * Each handler sets its bit only when fieldId is 0; any other id returns false and leaves the
     * flags alone.
     */
    public final boolean onActionVisibilityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onButtonDataChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onFrameVisibilityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onFullWidthChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onImageDataChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onLayoutConfigChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onPrimaryTextChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onSecondaryTextChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override // app.view.click.ClickForwarder.Callback
    public final void _internalCallbackOnClick(int i, View view) {
        DrawerViewModel2 drawerViewModel;
        // Clicks that arrive with no view model bound are dropped.
        if (i == 1) {
            DrawerViewModel2 currentViewModel = ((CircularCardItemBinding) this).viewModel;
            if (currentViewModel != null) {
                currentViewModel.onRetry();
            }
        } else if (i == 2 && (drawerViewModel = ((CircularCardItemBinding) this).viewModel) != null) {
            drawerViewModel.refresh();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int actionVisibility;
        ButtonData buttonData;
        ImageData imageData;
        int frameVisibility;
        TextData titleData;
        TextData subtitleData;
        LayoutConfigData layoutConfigData;
        boolean fullWidth;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrawerViewModel2 drawerViewModel = ((CircularCardItemBinding) this).viewModel;
        // Example: a title change in slot 6 sets bit 64, so 64 & 1023 is nonzero and the block
        // runs. Only mask 832 (512 | 256 | 64) matches, so only the title is re-read and applied;
        // the other values keep their defaults and are not applied.
        if ((j & 1023) != 0) {
            if ((j & 769) != 0) {
                LiveData<ImageData> image = drawerViewModel != null ? drawerViewModel.getImage() : null;
                // Re-registering on each matching pass moves the observer to whatever LiveData the
                // current view model returns; a null view model registers null and removes the old
                // observer.
                updateLiveDataRegistration(0, image);
                imageData = image != null ? image.getValue() : null;
            } else {
                imageData = null;
            }
            if ((j & 770) != 0) {
                LiveData<LayoutConfigData> layoutConfig = drawerViewModel != null ? drawerViewModel.getLayoutConfig() : null;
                updateLiveDataRegistration(1, layoutConfig);
                layoutConfigData = layoutConfig != null ? layoutConfig.getValue() : null;
            } else {
                layoutConfigData = null;
            }
            if ((j & 772) != 0) {
                LiveData<ButtonData> button = drawerViewModel != null ? drawerViewModel.getButton() : null;
                updateLiveDataRegistration(2, button);
                buttonData = button != null ? button.getValue() : null;
            } else {
                buttonData = null;
            }
            if ((j & 776) != 0) {
                LiveData<TextData> subtitle = drawerViewModel != null ? drawerViewModel.getSubtitle() : null;
                updateLiveDataRegistration(3, subtitle);
                subtitleData = subtitle != null ? subtitle.getValue() : null;
            } else {
                subtitleData = null;
            }
            if ((j & 784) != 0) {
                LiveData<Integer> badgeCount = drawerViewModel != null ? drawerViewModel.getBadgeCount() : null;
                updateLiveDataRegistration(4, badgeCount);
                // safeUnbox turns a missing value into 0, so an unset count shows the frame. The
                // value goes straight to setVisibility and must therefore be a View visibility
                // constant.
                frameVisibility = ViewDataBinding.safeUnbox(badgeCount != null ? badgeCount.getValue() : null);
            } else {
                frameVisibility = 0;
            }
            if ((j & 800) != 0) {
                LiveData<Boolean> goldGradientVisible = drawerViewModel != null ? drawerViewModel.getGoldGradientVisible() : null;
                updateLiveDataRegistration(5, goldGradientVisible);
                // A missing value unboxes to false, which gives a wrap-content button.
                fullWidth = ViewDataBinding.safeUnbox(goldGradientVisible != null ? goldGradientVisible.getValue() : null);
            } else {
                fullWidth = false;
            }
            if ((j & 832) != 0) {
                LiveData<TextData> title = drawerViewModel != null ? drawerViewModel.getTitle() : null;
                updateLiveDataRegistration(6, title);
                titleData = title != null ? title.getValue() : null;
            } else {
                titleData = null;
            }
            if ((j & 896) != 0) {
                LiveData<Integer> progressVisibility = drawerViewModel != null ? drawerViewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(7, progressVisibility);
                actionVisibility = ViewDataBinding.safeUnbox(progressVisibility != null ? progressVisibility.getValue() : null);
            } else {
                actionVisibility = 0;
            }
        } else {
            // No value bit is set here, so these defaults only satisfy definite assignment; every
            // apply step below checks a mask that this branch has already failed.
            fullWidth = false;
            layoutConfigData = null;
            actionVisibility = 0;
            frameVisibility = 0;
            buttonData = null;
            titleData = null;
            subtitleData = null;
            imageData = null;
        }
        if ((j & 800) != 0) {
            // Button either fills its parent (-1) or wraps its content (-2)
            View buttonView = ((CircularCardItemBinding) this).button;
            if (buttonView != null) {
                ViewGroup.LayoutParams layoutParams = buttonView.getLayoutParams();
                layoutParams.width = fullWidth ? -1 : -2;
                // setLayoutParams is called again after the width edit so that the view requests a
                // new layout.
                buttonView.setLayoutParams(layoutParams);
            }
        }
        if ((j & 770) != 0) {
            ViewBindings.applyLayoutConfig(((CircularCardItemBinding) this).button, layoutConfigData);
        }
        // Listeners are attached only on a full invalidate. They read the view model at click
        // time, so a later setViewModel does not need to reattach them.
        if ((j & 512) != 0) {
            ((CircularCardItemBinding) this).button.setOnClickListener(this.buttonClickListener);
            this.actionContainer.setOnClickListener(this.actionClickListener);
        }
        if ((j & 772) != 0) {
            ViewBindings.setButtonData(((CircularCardItemBinding) this).button, buttonData);
        }
        if ((j & 769) != 0) {
            ZCircularImageView imageView = ((CircularCardItemBinding) this).circularImageView;
            // A null image leaves the previous image in place instead of clearing it.
            if (imageData != null && imageView != null) {
                ViewUtils.setImageData(imageView, imageData);
            }
        }
        if ((j & 896) != 0) {
            this.actionContainer.setVisibility(actionVisibility);
        }
        if ((j & 784) != 0) {
            this.frameContainer.setVisibility(frameVisibility);
        }
        if ((j & 832) != 0) {
            ZTextView titleView = ((CircularCardItemBinding) this).titleText;
            // When the data is null the title is skipped and the old text stays; otherwise it is
            // wrapped with textColorPrimary as its color attribute.
            if (titleView != null && titleData != null) {
                ViewBindings.setTextData(titleView, ZTextData.Companion.create(Integer.MIN_VALUE, titleData, android.R.attr.textColorPrimary));
            }
        }
        if ((j & 776) != 0) {
            ZTextView subtitleView = ((CircularCardItemBinding) this).subtitleText;
            // The subtitle follows the same null rule and color attribute as the title.
            if (subtitleView != null && subtitleData != null) {
                ViewBindings.setTextData(subtitleView, ZTextData.Companion.create(Integer.MIN_VALUE, subtitleData, android.R.attr.textColorPrimary));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags count.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 512 discards any pending per-value bits, which loses nothing because 512
            // is in every value mask.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // What matters is the bit each handler sets, not its name: slot 3 (subtitle) sets bit 8,
        // matched by mask 776, and slot 6 (title) sets bit 64, matched by mask 832.
        switch (localFieldId) {
            case 0:
                return onImageDataChanged(fieldId);
            case 1:
                return onLayoutConfigChanged(fieldId);
            case 2:
                return onButtonDataChanged(fieldId);
            case 3:
                return onPrimaryTextChanged(fieldId);
            case 4:
                return onFrameVisibilityChanged(fieldId);
            case 5:
                return onFullWidthChanged(fieldId);
            case 6:
                return onSecondaryTextChanged(fieldId);
            case 7:
                return onActionVisibilityChanged(fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 832 is accepted, and an object of the wrong type throws
        // ClassCastException in the cast.
        if (832 != i) {
            return false;
        }
        setViewModel((DrawerViewModel2) obj);
        return true;
    }

    @Override // app.ui.binding3.CircularCardItemBinding
    public void setViewModel(DrawerViewModel2 drawerViewModel) {
        ((CircularCardItemBinding) this).viewModel = drawerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(832);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }
}
