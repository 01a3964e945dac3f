/*
 * Binds a UserSnippet model to a user row: avatar image, title and subtitle, status and review
 * texts, a verified icon, a follow toggle, an overflow icon, a container style, and top and bottom
 * separators. Each observed field id of the model maps to its own dirty bit, from 1 for the model
 * itself up to 4096, and invalidateAll sets 8192. executeBindings snapshots and clears the flags,
 * reads from the model only the values whose masks are touched, then applies each view group under
 * its own mask. As a result, a single field change updates only the views that depend on that
 * field.
 */
package app.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.util.CommonUtils;
import app.resources3.ResourceUtils;
import app.ui.kit.base.ColorIds;
import app.ui.kit.base.DrawableIds;
import app.ui.kit.base.StringIds;
import app.ui.kit.base.ViewIds;
import app.ui.binding.ViewBindings;
import app.ui.snippet.user.UserSnippet;
import app.snippet.misc.ViewStyler;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.buttons.ZUKToggleButton;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

public class NitroUserSnippetBinding extends UserSnippetBinding {
    /**
     * Maps the follow button layout's view id to slot 14, so mapBindings finds that view by id and
     * places it in the array beside the tag-mapped views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout container2;
    public final NitroZSeparator separatorTop;
    public final NitroZSeparator separatorBottom;
    public final LinearLayout followersContainer;
    public final ZTextView statusText;

    static {
        sViewsWithIds.put(ViewIds.review_follow_button_layout, 14);
    }

    public NitroUserSnippetBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are fifteen slots. Slots 0, 1, 2, 6 and 13 are kept in this class's own fields,
        // and the other ten go to the parent constructor, with slot 14 being the follow layout
        // found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views mapped from the layout's tags.
    private NitroUserSnippetBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (IconFont) bindings[8], (IconFont) bindings[5], (RoundedImageView) bindings[3], (LinearLayout) bindings[7], (ZTextView) bindings[9], (ZTextView) bindings[10], (ZTextView) bindings[4], (ZIconFontTextView) bindings[12], (ZUKToggleButton) bindings[11], (LinearLayout) bindings[14]);
        // Every tag-mapped view has its tag cleared here; the id-mapped view in slot 14 is left as
        // it is.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.snippetImage.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.container2 = linearLayout;
        linearLayout.setTag(null);
        NitroZSeparator topSeparator = (NitroZSeparator) bindings[1];
        this.separatorTop = topSeparator;
        topSeparator.setTag(null);
        NitroZSeparator bottomSeparator = (NitroZSeparator) bindings[13];
        this.separatorBottom = bottomSeparator;
        bottomSeparator.setTag(null);
        LinearLayout followersLayout = (LinearLayout) bindings[2];
        this.followersContainer = followersLayout;
        followersLayout.setTag(null);
        ZTextView zTextView = (ZTextView) bindings[6];
        this.statusText = zTextView;
        zTextView.setTag(null);
        this.reviewText.setTag(null);
        this.overflowIcon.setTag(null);
        this.toggleButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(UserSnippet userSnippet) {
        // Registering in slot 0 routes the model's change events into onFieldChange, which turns
        // field ids into dirty bits.
        updateRegistration(0, userSnippet);
        this.viewModel = userSnippet;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8192 (0x2000) is part of every mask in executeBindings, so a full invalidate
            // reapplies every view group.
            this.mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        UserSnippet userSnippet = (UserSnippet) object;
        return onChangeViewModel(fieldId);
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Field 0 sets bit 1, which, like 8192, is in every mask, so it refreshes the whole row
        // the same way setViewModel does.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 794) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 753) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 481) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 401) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 402) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 403) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 809) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 812) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 447) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 641) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (151 == variableId) {
            setViewModel((UserSnippet) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and clear happen under the lock, so notifications that land during the
            // view updates set new bits that are kept for the next pass rather than lost.
            this.mDirtyFlags = 0L;
        }
        UserSnippet userSnippet = this.viewModel;
        String verifiedIconText = null;
        boolean following;
        String status;
        String countText;
        int verifiedColor;
        int bottomSeparatorType;
        int statusVisibility;
        int topSeparatorVisibility;
        int verifiedVisibility;
        int bottomSeparatorVisibility;
        int bottomSeparatorOffset;
        String reviews;
        int textColor;
        int toggleVisibility;
        int overflowVisibility;
        int topSeparatorType;
        int countVisibility;
        String subtitle;
        int placeholder;
        int containerStyle;
        String imageUrl;
        // 0x3fff covers all fourteen bits. When none is set, every value keeps the defaults of the
        // else branch and no view group below runs.
        if ((0x3fffL & dirtyFlags) != 0L) {
            // Status is read under bit 1, 8192 or its own bit 128; a null model leaves it null.
            status = (dirtyFlags & 0x2081L) != 0L && userSnippet != null ? userSnippet.status : null;
            // The shared group runs under bit 1 or 8192. It reads text color, follow state,
            // reviews, subtitle, and the top separator and follow button flags together, because
            // they are applied together under the same mask.
            long snippetFlags = dirtyFlags & 0x2001L;
            if (snippetFlags != 0L) {
                boolean showTopSeparator;
                boolean showFollowButton;
                if (userSnippet != null) {
                    textColor = userSnippet.textColor;
                    following = userSnippet.following;
                    reviews = userSnippet.reviews;
                    subtitle = userSnippet.subtitle;
                    showTopSeparator = userSnippet.showTopSeparator;
                    // An empty or null status hides the status view (GONE, 8). This visibility is
                    // computed under 0x2001 and refreshed with the status text under 0x2081.
                    statusVisibility = TextUtils.isEmpty(userSnippet.status) ? 8 : 0;
                    showFollowButton = userSnippet.showFollowButton;
                } else {
                    textColor = 0;
                    following = false;
                    showTopSeparator = false;
                    statusVisibility = 0;
                    showFollowButton = false;
                    reviews = null;
                    subtitle = null;
                }
                if (snippetFlags != 0L) {
                    dirtyFlags |= showTopSeparator ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x2001L) != 0L) {
                    dirtyFlags |= showFollowButton ? 8388608L : 4194304L;
                }
                // The separator and the toggle follow their flags: true gives 0 (VISIBLE), and
                // false gives 8 (GONE), which removes the view from layout.
                topSeparatorVisibility = showTopSeparator ? 0 : 8;
                if (!showFollowButton) {
                    toggleVisibility = 8;
                } else {
                    toggleVisibility = 0;
                }
            } else {
                // When only per-field bits are set, these defaults are computed but never applied,
                // because the 0x2001 block below is skipped.
                textColor = 0;
                following = false;
                topSeparatorVisibility = 0;
                statusVisibility = 0;
                reviews = null;
                subtitle = null;
                toggleVisibility = 0;
            }
            long countFlags = dirtyFlags & 0x2101L;
            if (countFlags != 0L) {
                int count;
                if (userSnippet != null) {
                    count = userSnippet.count;
                } else {
                    count = 0;
                }
                boolean hasCount;
                // For a count of -1, container is set GONE (8). Any other count, including 0 for a
                // null model, leaves it visible (0), and titleText gets the text
                // CommonUtils.concatStringInt builds from "" and the count.
                if (count != -1) {
                    hasCount = true;
                } else {
                    hasCount = false;
                }
                countText = CommonUtils.concatStringInt("", count);
                if (countFlags != 0L) {
                    dirtyFlags |= hasCount ? 524288L : 262144L;
                }
                if (!hasCount) {
                    countVisibility = 8;
                } else {
                    countVisibility = 0;
                }
            } else {
                countText = null;
                countVisibility = 0;
            }
            // The bottom separator type is read under bit 1, 8192 or 4096, and is 0 for a null
            // model.
            bottomSeparatorType = (dirtyFlags & 0x3001L) != 0L && userSnippet != null ? userSnippet.bottomSeparatorType : 0;
            // The image URL and the zavatar placeholder are read under bit 1, 8192 or 8. A null
            // model passes a null URL with placeholder 0.
            if ((dirtyFlags & 0x2009L) != 0L && userSnippet != null) {
                imageUrl = userSnippet.imageUrl;
                placeholder = DrawableIds.zavatar;
            } else {
                placeholder = 0;
                imageUrl = null;
            }
            // The verified icon goes GONE (8) only when the model exists and is neither verified
            // nor goldVerified; a null model, or either flag set, leaves it at 0 (VISIBLE).
            // Example: verified false and goldVerified true gives 0.
            if ((dirtyFlags & 0x2041L) != 0L && userSnippet != null && (!userSnippet.goldVerified && !userSnippet.verified)) {
                verifiedVisibility = 8;
            } else {
                verifiedVisibility = 0;
            }
            long bottomSeparatorFlags = dirtyFlags & 0x2801L;
            // The bottom separator is shown (0) only when showBottomSeparator is true and is
            // otherwise GONE (8), which includes a null model.
            if (bottomSeparatorFlags != 0L) {
                boolean showBottomSeparator;
                if (userSnippet != null) {
                    showBottomSeparator = userSnippet.showBottomSeparator;
                } else {
                    showBottomSeparator = false;
                }
                if (bottomSeparatorFlags != 0L) {
                    dirtyFlags |= showBottomSeparator ? 131072L : 65536L;
                }
                if (!showBottomSeparator) {
                    bottomSeparatorVisibility = 8;
                } else {
                    bottomSeparatorVisibility = 0;
                }
            } else {
                bottomSeparatorVisibility = 0;
            }
            if ((dirtyFlags & 0x2011L) != 0L && userSnippet != null) {
                // The icon text is the same string resource for every model. It is looked up only
                // when the model is non-null; otherwise it stays null.
                verifiedIconText = ResourceUtils.getStringById(StringIds.iconfont_verified_star_circle);
            }
            // The top separator type is read under bit 1, 8192 or 2 (field 794), and is 0 for a
            // null model.
            if ((dirtyFlags & 0x2003L) != 0L && userSnippet != null) {
                topSeparatorType = userSnippet.topSeparatorType;
            } else {
                topSeparatorType = 0;
            }
            long overflowFlags = dirtyFlags & 0x2201L;
            // The overflow icon follows showOverflow: VISIBLE (0) if true, and GONE (8) if false
            // or when the model is null.
            if (overflowFlags != 0L) {
                boolean showOverflow;
                if (userSnippet != null) {
                    showOverflow = userSnippet.showOverflow;
                } else {
                    showOverflow = false;
                }
                if (overflowFlags != 0L) {
                    dirtyFlags |= showOverflow ? 2097152L : 1048576L;
                }
                if (!showOverflow) {
                    overflowVisibility = 8;
                } else {
                    overflowVisibility = 0;
                }
            } else {
                overflowVisibility = 0;
            }
            // The container style is read under bit 1, 8192 or 4 (field 753), and is 0 for a null
            // model.
            if ((dirtyFlags & 0x2005L) != 0L && userSnippet != null) {
                containerStyle = userSnippet.containerStyle;
            } else {
                containerStyle = 0;
            }
            if ((dirtyFlags & 0x2021L) != 0L && userSnippet != null) {
                // Gold-verified models get the light gold color and all others get the verified
                // blue, even when not verified; the icon's visibility is decided separately under
                // bit 64.
                verifiedColor = userSnippet.goldVerified ? ResourceUtils.getColorById(ColorIds.color_light_gold) : ResourceUtils.getColorById(ColorIds.color_zomato_verified_blue);
            } else {
                verifiedColor = 0;
            }
            // The bottom separator offset is read under bit 1, 8192 or 1024 (field 63), and is 0
            // for a null model.
            bottomSeparatorOffset = (dirtyFlags & 0x2401L) != 0L && userSnippet != null ? userSnippet.bottomSeparatorOffset : 0;
        } else {
            following = false;
            reviews = null;
            verifiedIconText = null;
            subtitle = null;
            imageUrl = null;
            countText = null;
            status = null;
            verifiedColor = 0;
            verifiedVisibility = 0;
            statusVisibility = 0;
            textColor = 0;
            placeholder = 0;
            topSeparatorVisibility = 0;
            toggleVisibility = 0;
            overflowVisibility = 0;
            containerStyle = 0;
            bottomSeparatorType = 0;
            bottomSeparatorVisibility = 0;
            bottomSeparatorOffset = 0;
            topSeparatorType = 0;
            countVisibility = 0;
        }
        // The shared group applies the text color to three views, sets the subtitle and review
        // texts, the top separator and status visibility, and the toggle's visibility together.
        if ((dirtyFlags & 0x2001L) != 0L) {
            this.leftIcon.setTextColor(textColor);
            this.titleText.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setTextColor(textColor);
            this.separatorTop.setVisibility(topSeparatorVisibility);
            this.statusText.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.reviewText, reviews);
            this.toggleButton.setVisibility(toggleVisibility);
            ZUKToggleButton zUKToggleButton = this.toggleButton;
            // The toggle is changed only when its state differs from following, so rebinding the
            // same value does not call setSelectedWithAnimation again.
            if (zUKToggleButton.getSelectedState() != following) {
                zUKToggleButton.setSelectedWithAnimation(following, false);
            }
        }
        if ((0x2011L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.rightIcon, verifiedIconText);
        }
        if ((0x2021L & dirtyFlags) != 0L) {
            this.rightIcon.setTextColor(verifiedColor);
        }
        if ((0x2041L & dirtyFlags) != 0L) {
            this.rightIcon.setVisibility(verifiedVisibility);
        }
        if ((0x2009L & dirtyFlags) != 0L) {
            // The image is loaded only when the model was set, fully invalidated, or field 481
            // changed, so other field changes do not reload it.
            ViewBindings.loadImage(this.snippetImage, imageUrl, placeholder);
        }
        if ((0x2101L & dirtyFlags) != 0L) {
            this.container.setVisibility(countVisibility);
            // Example: a notification for field 812 alone sets bit 256. Of all the masks only
            // 0x2101 matches it, so only container visibility and titleText are updated.
            TextViewBindingAdapter.setText(this.titleText, countText);
        }
        if ((0x2003L & dirtyFlags) != 0L) {
            this.separatorTop.setZSeparatorType(topSeparatorType);
        }
        if ((dirtyFlags & 0x2401L) != 0L) {
            ViewBindings.setSeparatorOffset(this.separatorBottom, bottomSeparatorOffset);
        }
        if ((dirtyFlags & 0x2801L) != 0L) {
            this.separatorBottom.setVisibility(bottomSeparatorVisibility);
        }
        if ((0x3001L & dirtyFlags) != 0L) {
            this.separatorBottom.setZSeparatorType(bottomSeparatorType);
        }
        if ((dirtyFlags & 0x2005L) != 0L) {
            ViewStyler.applyStyle(this.followersContainer, containerStyle);
        }
        // This is the only step that changes status visibility on a field-809 notification. With a
        // null model, the visibility set by the shared group stays.
        if ((0x2081L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, status);
            if (userSnippet != null) {
                this.statusText.setVisibility(TextUtils.isEmpty(status) ? 8 : 0);
            }
        }
        if ((dirtyFlags & 0x2201L) != 0L) {
            this.overflowIcon.setVisibility(overflowVisibility);
        }
    }
}
