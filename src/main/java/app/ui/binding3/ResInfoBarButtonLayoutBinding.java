/*
 * Renders one action button of a restaurant info bar: an icon glyph and a title whose text,
 * colors, visibility and press animation come from the button data of a UserActionButtonViewModel.
 * setViewModel and model property changes set dirty bits 0x1, 0x2 or 0x4, and invalidateAll sets
 * 0x8. executeBindings turns those bits into work through three masks: 0x9 for text, glyph,
 * visibility and animator, 0xb for icon color, and 0xd for title color. Root clicks go through a
 * ClickForwarder built with this binding as its callback.
 */
package app.ui.binding3;

import android.animation.AnimatorInflater;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.models.data.v14.BaseUserActionButtonData;
import com.application.zomato.newRestaurant.models.data.v14.BookmarkUserActionButtonData;
import com.application.zomato.newRestaurant.models.data.v14.ReviewUserActionButtonData;
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.TextData;

import app.restaurant.header.UserActionButtonViewModel;
import app.resources3.ResourceUtils;
import app.view.click.ClickForwarder;
import kotlin.jvm.internal.Intrinsics;

public class ResInfoBarButtonLayoutBinding extends TagItemBinding implements ClickForwarder.Callback {

    /**
     * Maps the ids of two views to slots 3 and 4 of the array that mapBindings fills; slots 0 to 2
     * hold the root, the icon and the title, whose tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.tip1, 4);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallbackForwarder;

    public ResInfoBarButtonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root, the two tagged views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ResInfoBarButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the model a single observer slot, which setViewModel uses
        // as field 0.
        super(bindingComponent, root, 1
            , (Guideline) bindings[3]
            , (ZIconFontTextView) bindings[1]
            , (ZTag) bindings[4]
            , (ZTextView) bindings[2]
            );
        // The tags on the captured bound views are cleared so they no longer carry binding
        // markers.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Source id 1 labels this root click listener; _internalCallbackOnClick ignores the id
        // because only one listener exists.
        mCallbackForwarder = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and it lies inside every mask in executeBindings, so this one
                // bit recomputes everything and also installs the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 835 is accepted and cast to the model type; any other id returns false.
        if (835 == variableId) {
            setViewModel((UserActionButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserActionButtonViewModel actionButton) {
        // Observing the model at local field 0 routes its property changes to onFieldChange; the
        // field is assigned next, and the rebind is requested last so the pass sees the new model.
        updateRegistration(0, actionButton);
        this.viewModel = actionButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case (0) :
                return onActionButtonChanged(fieldId);
        }
        return false;
    }
    public final boolean onActionButtonChanged(int fieldId) {
        // Field id 0 means the whole model changed and dirties everything derived from it. Id 284
        // dirties only the icon color (0x2) and 752 only the title color (0x4), so such a change
        // repaints one text color without resetting text, visibility or animator. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 752) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass set new bits
            // and lead to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserActionButtonViewModel actionButton = this.viewModel;
        Integer actionButtonTitleColor = null;
        int actionButtonIconFontColor;
        String actionButtonTitleString;
        String actionButtonIcon;
        int animatorResId;
        int actionButtonTitleTextColor;
        int actionButtonVisibility;
        // When no bit is set, the final else zeroes every output, and none is applied because each
        // later mask check also fails.
        if ((dirtyFlags & 0xfL) != 0) {
            // Icon color is black only when isEnabled is exactly 1, and grey 400 for 0, any other
            // value or null; with no model or no button it stays null and safeUnbox turns it into
            // 0.
            if ((dirtyFlags & 0xbL) != 0) {
                UserActionButton actionButtonButton;
                Integer iconFontColor;
                if (actionButton != null && (actionButtonButton = actionButton.button) != null) {
                    BaseUserActionButtonData actionButtonButtonData = actionButtonButton.getData();
                    Integer isEnabled;
                    if (actionButtonButtonData != null) {
                        isEnabled = actionButtonButtonData.isEnabled();
                    } else {
                        isEnabled = null;
                    }
                    iconFontColor = isEnabled == null || isEnabled.intValue() != 1
                            ? Integer.valueOf(ResourceUtils.getColorById(R.color.sushi_grey_400))
                            : Integer.valueOf(ResourceUtils.getColorById(R.color.sushi_black));
                } else {
                    iconFontColor = null;
                }
                actionButtonIconFontColor = ViewDataBinding.safeUnbox(iconFontColor);
            } else {
                actionButtonIconFontColor = 0;
            }
            // Text, glyph, visibility and animator share mask 0x9, so they are recomputed together
            // on a model change or a full invalidation.
            if ((dirtyFlags & 0x9L) != 0 && actionButton != null) {
                UserActionButton actionButtonButton = actionButton.button;
                BaseUserActionButtonData actionButtonButtonData;
                TextData actionButtonTitle;
                if (actionButtonButton != null && (actionButtonButtonData = actionButtonButton.getData()) != null
                        && (actionButtonTitle = actionButtonButtonData.getTitle()) != null) {
                    actionButtonTitleString = actionButtonTitle.getText();
                } else {
                    actionButtonTitleString = null;
                }
                // A model without a button hides the row with GONE (8), and one with a button
                // shows it with VISIBLE (0); without a model, visibility stays 0.
                actionButtonVisibility = actionButton.button != null ? 0 : 8;
                // icon font glyph depends on the button type
                UserActionButton typedButton = actionButton.button;
                // Types are compared with Intrinsics.areEqual, which tolerates null. A type that
                // matches none of the known ones falls back to the thick bookmark glyph, and a
                // null type leaves the glyph null.
                if ((typedButton != null ? typedButton.getType() : null) != null) {
                    String actionButtonButtonType = actionButton.button.getType();
                    if (Intrinsics.areEqual(actionButtonButtonType, UserActionButton.Companion.getBOOKMARK_TYPE())) {
                        // The cast relies on bookmark-typed buttons carrying
                        // BookmarkUserActionButtonData; missing data or a null bookmarked flag
                        // counts as not bookmarked, which selects the add glyph.
                        BookmarkUserActionButtonData bookmarkData = (BookmarkUserActionButtonData) actionButton.button.getData();
                        Boolean bookmarked;
                        boolean isBookmarked;
                        if (bookmarkData != null && (bookmarked = bookmarkData.getBookmarked()) != null) {
                            isBookmarked = bookmarked;
                        } else {
                            isBookmarked = false;
                        }
                        actionButtonIcon = isBookmarked ? ResourceUtils.getString(R.string.icon_font_bookmark_fill)
                                : ResourceUtils.getString(R.string.icon_font_bookmark_add);
                    } else if (Intrinsics.areEqual(actionButtonButtonType, UserActionButton.Companion.getREVIEW_TYPE())) {
                        // In the same way, review-typed buttons must carry
                        // ReviewUserActionButtonData, and a null reviewed flag selects the
                        // add-star glyph.
                        ReviewUserActionButtonData reviewData = (ReviewUserActionButtonData) actionButton.button.getData();
                        Boolean reviewed;
                        boolean isReviewed;
                        if (reviewData != null && (reviewed = reviewData.getReviewed()) != null) {
                            isReviewed = reviewed;
                        } else {
                            isReviewed = false;
                        }
                        actionButtonIcon = isReviewed ? ResourceUtils.getString(R.string.icon_font_star_fill)
                                : ResourceUtils.getString(R.string.icon_font_star_add);
                    } else if (Intrinsics.areEqual(actionButtonButtonType, UserActionButton.Companion.getPHOTO_TYPE())) {
                        actionButtonIcon = ResourceUtils.getString(R.string.icon_font_camera_add);
                    } else if (Intrinsics.areEqual(actionButtonButtonType, UserActionButton.Companion.getSHARE_TYPE())) {
                        actionButtonIcon = ResourceUtils.getString(R.string.icon_font_share);
                    } else if (Intrinsics.areEqual(actionButtonButtonType, UserActionButton.Companion.getDIRECTION_TYPE())) {
                        actionButtonIcon = ResourceUtils.getString(R.string.icon_font_direction_line);
                    } else {
                        actionButtonIcon = Intrinsics.areEqual(actionButtonButtonType, UserActionButton.Companion.getREPORT_TYPE())
                                ? ResourceUtils.getString(R.string.icon_font_report_flag)
                                : ResourceUtils.getString(R.string.iconfont_navbar_bookmark_thick);
                    }
                } else {
                    actionButtonIcon = null;
                }
                // enabled non-bookmark buttons get the scale animator, Integer.MIN_VALUE means none
                UserActionButton animatedButton = actionButton.button;
                if ((animatedButton != null ? animatedButton.getType() : null) != null) {
                    BaseUserActionButtonData enabledData = actionButton.button.getData();
                    Integer isEnabled;
                    if (enabledData != null) {
                        isEnabled = enabledData.isEnabled();
                    } else {
                        isEnabled = null;
                    }
                    // Here a null isEnabled counts as enabled, unlike in the color rules. For
                    // example, a share button with isEnabled null gets the scale animator while
                    // its icon is grey 400. Only isEnabled 0, a bookmark type or a null type keep
                    // the Integer.MIN_VALUE sentinel.
                    if (isEnabled == null || isEnabled.intValue() != 0) {
                        String actionButtonButtonType = actionButton.button.getType();
                        if (!Intrinsics.areEqual(actionButtonButtonType, UserActionButton.Companion.getBOOKMARK_TYPE())) {
                            animatorResId = R.animator.scale_animator;
                        } else {
                            animatorResId = Integer.MIN_VALUE;
                        }
                    } else {
                        animatorResId = Integer.MIN_VALUE;
                    }
                } else {
                    animatorResId = Integer.MIN_VALUE;
                }
            } else {
                actionButtonTitleString = null;
                actionButtonIcon = null;
                actionButtonVisibility = 0;
                animatorResId = Integer.MIN_VALUE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Title color is grey 600 when isEnabled is exactly 1, and grey 400 otherwise,
                // including when the button data is null; with no model or no button it stays null
                // and unboxes to 0.
                if (actionButton != null) {
                    UserActionButton actionButtonButton = actionButton.button;
                    if (actionButtonButton != null) {
                        BaseUserActionButtonData actionButtonButtonData = actionButtonButton.getData();
                        if (actionButtonButtonData != null) {
                            actionButtonTitleColor = actionButtonButtonData.isEnabled();
                        }
                        actionButtonTitleColor = actionButtonTitleColor == null || actionButtonTitleColor.intValue() != 1
                                ? Integer.valueOf(ResourceUtils.getColorById(R.color.sushi_grey_400))
                                : Integer.valueOf(ResourceUtils.getColorById(R.color.sushi_grey_600));
                    }
                }
                actionButtonTitleTextColor = ViewDataBinding.safeUnbox(actionButtonTitleColor);
            } else {
                actionButtonTitleTextColor = 0;
            }
        } else {
            actionButtonTitleString = null;
            actionButtonIcon = null;
            actionButtonTitleTextColor = 0;
            actionButtonIconFontColor = 0;
            // This 0 is never read, because the 0x9 check below fails whenever this branch runs.
            animatorResId = 0;
            actionButtonVisibility = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.icon, actionButtonIcon);
            // Visibility and the title text are written together with the glyph because they share
            // mask 0x9.
            this.mboundView0.setVisibility(actionButtonVisibility);
            View animatedView = this.mboundView0;
            // The sentinel skips loading, so whatever state list animator the root already has
            // stays in place.
            if (animatedView != null && animatorResId != Integer.MIN_VALUE) {
                animatedView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(animatedView.getContext(), animatorResId));
            }
            TextViewBindingAdapter.setText(this.text, actionButtonTitleString);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // This write runs for 0x1, 0x2 or 0x8, so a change reported with field id 284 repaints
            // only the icon color.
            this.icon.setTextColor(actionButtonIconFontColor);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only under 0x8; a new model does not need a new listener,
            // because the click handler reads viewModel when the click happens.
            this.mboundView0.setOnClickListener(mCallbackForwarder);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This write runs for 0x1, 0x4 or 0x8, and a change with field id 752 reaches only
            // this write.
            this.text.setTextColor(actionButtonTitleTextColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UserActionButtonViewModel actionButton = this.viewModel;
        // With no model set, the click is dropped without any effect.
        boolean hasActionButton = (actionButton) != (null);
        if (hasActionButton) {
            actionButton.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionButton
        flag 1 (0x2L): actionButton icon font color
        flag 2 (0x4L): actionButton title color
        flag 3 (0x8L): null
    flag mapping end*/
}
