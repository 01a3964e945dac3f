/*
 * Concrete binding for a location row: it observes the LocationViewModel as local field 0 and
 * records what changed in mDirtyFlags. executeBindings then reads the model's locationItem and
 * clickListener and writes text, colours, visibility, margin and the click listener to the views.
 * Setters and change callbacks only set bits and request a rebind; executeBindings takes and
 * clears the bits, derives every view value from the item, and applies each group only when its
 * mask is dirty. Visibility values use 0 for View.VISIBLE and 8 for View.GONE.
 */
package com.library.zomato.ordering.databinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.view.ids.ColorRes;
import app.view.ids.DimenRes;
import app.view.ids.StringRes;
import app.view.ids.ViewIds;
import com.library.zomato.ordering.location.search.recyclerview.data.LocationItemData;
import app.location.items.LocationViewModel;
import app.ui.binding.ViewBindings;
import app.feed.RestaurantSnippet2;
import app.resources3.ResourceUtils;
import ui.theme.ThemeUtils;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.IconData;

public class LocationItemLocationBindingImpl extends LocationItemLocationBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry ids but no expressions to slots 11 to 13 of the mapBindings array; the
     * second constructor reads those slots as the two barriers and the spacer view.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Bit 1 means the model was replaced or field 0 changed, bit 2 property 434 (click listener),
     * bit 4 property 151 (item data), and bit 8 a full invalidation; executeBindings ORs higher
     * bits into its local copy for its own branching.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.start_barrier, 11);
        sViewsWithIds.put(ViewIds.end_barrier, 12);
        sViewsWithIds.put(ViewIds.dummy_view, 13);
    }

    public LocationItemLocationBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 14 slots: the root at 0, bound views at 1 to 10, and the id-only views at 11 to 13.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls under every mask in executeBindings (0xb, 0xd), so everything
            // rebinds.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 835 is the variable id of viewmodel; other ids return false.
        if (835 != i) {
            return false;
        }
        setViewmodel((LocationViewModel) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeViewmodel((LocationViewModel) obj, fieldId);
    }

    /**
     * Each recognised change returns true after setting its bit; 434 refreshes only the click
     * listener and 151 only the item-derived values, since those bits fall under masks 0xb and 0xd
     * respectively.
     */
    private boolean onChangeViewmodel(LocationViewModel locationViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 434) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 151) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    // com.library.zomato.ordering.databinding.LocationItemLocationBinding
    public void setViewmodel(LocationViewModel locationViewModel) {
        // Moves the change listener from the old model to the new one before storing it.
        updateRegistration(0, locationViewModel);
        this.mViewmodel = locationViewModel;
        // Bit 1 lies in both 0xb and 0xd, so a new model rebinds every view.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear the bits under the lock, so changes arriving mid-pass schedule
            // another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LocationViewModel locationViewModel = this.mViewmodel;
        boolean showIconCode = false;
        IconData iconData = null;
        String deliversIconText = null;
        String deliversText = null;
        boolean hasIcon = false;
        int deliversVisibility = 0;
        String subTitle = null;
        int progressVisibility = 0;
        View.OnClickListener onClickListener = null;
        int titleColor = 0;
        int distanceVisibility = 0;
        int iconLayoutVisibility = 0;
        String distance = null;
        float titleSpacing = 0.0f;
        int separatorVisibility = 0;
        String title = null;
        int editVisibility = 0;
        int deliversColor = 0;
        // Masks: 0xb = click listener (field 434), 0xd = item data and delivers colour (field 151)
        if ((dirtyFlags & 0xfL) != 0L) {
            // Blue when the item delivers and red otherwise; the same colour goes to the delivers
            // text and its icon.
            if ((dirtyFlags & 0xdL) != 0L && locationViewModel != null) {
                deliversColor = ResourceUtils.getColorById(locationViewModel.locationItem.getDelivers()
                        ? ColorRes.sushi_blue_500 : ColorRes.sushi_red_500);
            }
            if ((dirtyFlags & 0xbL) != 0L && locationViewModel != null) {
                onClickListener = locationViewModel.clickListener;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                // With no model or item, every flag stays false and every string null, so the row
                // shows the does-not-deliver text in the secondary colour and shows the icon
                // layout with the fallback location glyph. It hides the progress, separator,
                // delivers views, distance and edit icon.
                LocationItemData locationItem = locationViewModel != null ? locationViewModel.locationItem : null;
                boolean delivers = false;
                boolean loading = false;
                boolean showBottomSeparator = false;
                boolean shouldShowDelivers = false;
                boolean showEditOptions = false;
                if (locationItem != null) {
                    subTitle = locationItem.getSubTitle();
                    delivers = locationItem.getDelivers();
                    distance = locationItem.getDistance();
                    loading = locationItem.getLoading();
                    showBottomSeparator = locationItem.getShowBottomSeparator();
                    iconData = locationItem.getIcon();
                    shouldShowDelivers = locationItem.getShouldShowDelivers();
                    showEditOptions = locationItem.getShowEditOptions();
                    title = locationItem.getTitle();
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= delivers ? (0x80L | 0x2000L | 2097152L) : (0x40L | 0x1000L | 1048576L);
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= loading ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= showBottomSeparator ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= shouldShowDelivers ? (0x200L | 0x800L | 134217728L) : (0x100L | 0x400L | 67108864L);
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= showEditOptions ? 32768L : 16384L;
                }
                Context context = getRoot().getContext();
                titleColor = ThemeUtils.resolveColor(context,
                        delivers ? android.R.attr.textColorPrimary : android.R.attr.textColorSecondary);
                deliversIconText = this.deliversIcon.getResources()
                        .getString(delivers ? StringRes.icon_font_check_circle : StringRes.icon_font_cross_circle);
                deliversText = this.delivers.getResources()
                        .getString(delivers ? StringRes.delivers_to : StringRes.does_not_deliver_to);
                // Distance is shown only when non-empty; a null distance counts as empty.
                boolean distanceEmpty = TextUtils.isEmpty(distance);
                progressVisibility = loading ? 0 : 8;
                separatorVisibility = showBottomSeparator ? 0 : 8;
                hasIcon = iconData != null;
                // The title gets the larger top spacing when the delivers line is shown, and
                // page-side spacing otherwise.
                titleSpacing = this.locationTitle.getResources().getDimension(shouldShowDelivers
                        ? DimenRes.sushi_spacing_between_large : DimenRes.sushi_spacing_page_side);
                deliversVisibility = shouldShowDelivers ? 0 : 8;
                // The icon layout and the delivers pair are never visible together.
                iconLayoutVisibility = shouldShowDelivers ? 8 : 0;
                editVisibility = showEditOptions ? 0 : 8;
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= distanceEmpty ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xdL) != 0L) {
                    dirtyFlags |= hasIcon ? 0x20L : 0x10L;
                }
                distanceVisibility = !distanceEmpty ? 0 : 8;
            }
        }
        String code = null;
        boolean codeNotEmpty = false;
        // Bit 0x20 marks that the item has an icon, so the code is read only in that case.
        if ((dirtyFlags & 0x20L) != 0L) {
            if (iconData != null) {
                code = iconData.getCode();
            }
            codeNotEmpty = !TextUtils.isEmpty(code);
        }
        // showIconCode is true only for an icon with a non-empty code; for example, an icon whose
        // code is an empty string falls back to the location glyph below.
        if ((dirtyFlags & 0xdL) != 0L) {
            if (hasIcon) {
                showIconCode = codeNotEmpty;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= showIconCode ? 0x80000L : 0x40000L;
            }
        }
        if ((dirtyFlags & 0x80000L) != 0L && iconData != null) {
            code = iconData.getCode();
        }
        // Either the icon's own code or the icon_font_location string reaches the icon view;
        // outside mask 0xd the value is left null, and it is not applied.
        if ((dirtyFlags & 0xdL) != 0L) {
            if (!showIconCode) {
                code = this.icon.getResources().getString(StringRes.icon_font_location);
            }
        } else {
            code = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.bottomSeparator.setVisibility(separatorVisibility);
            TextViewBindingAdapter.setText(this.delivers, deliversText);
            this.delivers.setVisibility(deliversVisibility);
            TextViewBindingAdapter.setText(this.deliversIcon, deliversIconText);
            this.deliversIcon.setVisibility(deliversVisibility);
            TextViewBindingAdapter.setText(this.distance, distance);
            this.distance.setVisibility(distanceVisibility);
            this.edit.setVisibility(editVisibility);
            TextViewBindingAdapter.setText(this.icon, code);
            this.iconLayout.setVisibility(iconLayoutVisibility);
            ViewBindings.setTextOrHide(this.locationSubtitle, subTitle, null);
            TextViewBindingAdapter.setText(this.locationTitle, title);
            this.locationTitle.setTextColor(titleColor);
            // The computed spacing is applied as the title's top margin.
            RestaurantSnippet2.setTopMargin(this.locationTitle, titleSpacing);
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.delivers.setTextColor(deliversColor);
            this.deliversIcon.setTextColor(deliversColor);
        }
        // Only bits 1, 2 or 8 reach here, so a property 151 change leaves the listener as it is.
        if ((dirtyFlags & 0xbL) != 0L) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
    }

    public LocationItemLocationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot positions map to views: 1 delivers, 2 its icon, 3 icon layout, 4 icon, 5 distance,
        // 6 title, 7 subtitle, 8 progress, 9 edit, 10 separator.
        super(dataBindingComponent, view, 1, (NitroZSeparator) objArr[10], (ZTextView) objArr[1], (ZIconFontTextView) objArr[2], (ZTextView) objArr[5], (View) objArr[13], (IconFont) objArr[9], (Barrier) objArr[12], (ZIconFontTextView) objArr[4], (LinearLayout) objArr[3], (ZTextView) objArr[7], (ZTextView) objArr[6], (ZProgressView) objArr[8], (Barrier) objArr[11]);
        // All bits are set until invalidateAll below narrows them to 8.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.bottomSeparator.setTag(null);
        this.delivers.setTag(null);
        this.deliversIcon.setTag(null);
        this.distance.setTag(null);
        this.edit.setTag(null);
        this.icon.setTag(null);
        this.iconLayout.setTag(null);
        this.locationSubtitle.setTag(null);
        this.locationTitle.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
