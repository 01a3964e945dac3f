/*
 * Binds one FAQ section row to a FaqSectionViewModel, showing an up or down chevron and showing or
 * hiding the title and three images depending on whether the model's sectionData is selected.
 * setViewModel registers the model as observed field 0, and onFieldChange with onChangeViewModel
 * turns each property change into one bit of mDirtyFlags. executeBindings takes and clears those
 * bits, then recomputes only the view properties whose masks they hit. Bit 0x1 stands for the
 * whole model and 0x800 for invalidateAll, and every mask contains both, so a new model or a full
 * invalidation refreshes every view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.application.zomato.red.data.FaqPlanSectionItem;
import com.application.zomato.red.screens.search.recyclerview.ItemFaqSectionData;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import plan.viewmodel.FaqSectionClickHandler;
import plan.viewmodel.FaqSectionViewModel;
import ui.click.DelayedClickView;
import app.lib.ui.kit.common.image.ImageUtils;

public class FaqSectionItemBinding extends FaqSectionItemBinding2 {

    /**
     * Starts as -1L (all bits set) until the constructor's invalidateAll replaces it with 0x800;
     * bits 0x1 to 0x400 mark individual model properties.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The separator has an id but no binding tag, so it is found by id and placed in slot 7 of
        // the eight-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 7);
    }

    public FaqSectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 6 come from the views' binding tags and 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FaqSectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the view model; each cast fixes which slot feeds
        // which parameter, so reordering them rewires the views.
        super(bindingComponent, root, 1
                , (ZIconFontTextView) bindings[2]
                , (ZTextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ZTextView) bindings[1]
                , (ImageView) bindings[4]
                , (NitroZSeparator) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
        );
        // Clears each tagged view's binding tag; the separator is skipped because it was located
        // by id.
        this.iconFontText.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.imageView.setTag(null);
        this.thumbnailImage.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is part of every mask tested in executeBindings, so this single bit forces a
            // full refresh.
            mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // 832 is the generated id of the viewModel variable; any other id returns false.
        if (832 == variableId) {
            setViewModel((FaqSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FaqSectionViewModel viewModel) {
        // Observes the new model as field 0 and stops observing the previous one, so later
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the model rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed; returning true tells the framework to request a rebind.
        switch (localFieldId) {
            case 0 :
                FaqSectionViewModel changedViewModel = (FaqSectionViewModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    // Maps a changed property id of the view model to its dirty bit.
    public final boolean onChangeViewModel(int fieldId) {
        // fieldId 0 means all properties changed and shares bit 0x1 with a new model; each listed
        // id gets its own bit. For example, id 45 sets 0x4, so only the chevron (mask 0x805) is
        // recomputed and written. Unknown ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 770) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 733) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 602) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 601) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once; every later null check refers to this local copy.
        FaqSectionViewModel viewModel = this.viewModel;
        String viewModelGetBannerImage = null;
        String chevronText;
        int viewModelThumbnailImageVisibility;
        DelayedClickView viewModelContainerOnClickListener;
        int viewModelImageViewVisibility;
        String viewModelGetFirstTag;
        int viewModelTitleTextVisibility;
        String viewModelSectionDataDataSubtitle;
        String viewModelSectionDataDataTitle;
        int viewModelBadgeImageVisibility;
        int chevronColor;
        String viewModelGetSecondTag;

        // All masks below lie within 0xfff, so if none of these bits is set, no value is computed
        // and no view is written.
        if ((dirtyFlags & 0xfffL) != 0) {
            // 0x805 covers invalidation, a new model or property bit 0x4; the chevron depends only
            // on whether sectionData is selected.
            long chevronFlags = dirtyFlags & 0x805L;
            if (chevronFlags != 0) {
                ItemFaqSectionData viewModelSectionData;
                // A null model or null sectionData counts as not selected, so it gets the grey
                // down chevron.
                boolean viewModelIsSelected = viewModel != null
                        && (viewModelSectionData = viewModel.sectionData) != null
                        && viewModelSectionData.isSelected();
                if (chevronFlags != 0) {
                    if (viewModelIsSelected) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                // Colour and glyph both follow selection: a red up chevron when selected, a grey
                // down chevron otherwise.
                chevronColor = getColorFromResource(iconFontText,
                        viewModelIsSelected ? R.color.sushi_red_400 : R.color.sushi_grey_500);
                chevronText = viewModelIsSelected
                        ? iconFontText.getResources().getString(R.string.icon_font_chevron_up)
                        : iconFontText.getResources().getString(R.string.icon_font_chevron_down);
            } else {
                chevronText = null;
                chevronColor = 0;
            }
            // 8 is View.GONE and 0 is View.VISIBLE in the visibility values below.
            int goneVisibility = 8;
            // The thumbnail (mask 0x881) is GONE unless the section is selected and getFirstTag()
            // is not an empty string; with a null model it keeps 0 and stays visible.
            if ((dirtyFlags & 0x881L) != 0 && viewModel != null) {
                ItemFaqSectionData viewModelSectionData = viewModel.sectionData;
                if (viewModelSectionData == null || !viewModelSectionData.isSelected()
                        || kotlin.text.StringsKt.equals(viewModel.getFirstTag(), "", false)) {
                    viewModelThumbnailImageVisibility = 8;
                } else {
                    viewModelThumbnailImageVisibility = 0;
                }
            } else {
                viewModelThumbnailImageVisibility = 0;
            }
            // A new click listener wrapping the model is built on each pass under mask 0x801; a
            // null model gives the container a null listener.
            viewModelContainerOnClickListener = (dirtyFlags & 0x801L) != 0 && viewModel != null
                    ? new DelayedClickView(new FaqSectionClickHandler(viewModel)) : null;
            // The banner image view (mask 0x821) is shown only when the section is selected and
            // getBannerImage() is not empty.
            if ((dirtyFlags & 0x821L) != 0 && viewModel != null) {
                ItemFaqSectionData viewModelSectionData = viewModel.sectionData;
                if (viewModelSectionData == null || !viewModelSectionData.isSelected()
                        || viewModel.getBannerImage().equals("")) {
                    viewModelImageViewVisibility = 8;
                } else {
                    viewModelImageViewVisibility = 0;
                }
            } else {
                viewModelImageViewVisibility = 0;
            }
            // The first tag is later passed to ImageUtils.loadImage for the thumbnail.
            viewModelGetFirstTag = (dirtyFlags & 0x901L) != 0 && viewModel != null ? viewModel.getFirstTag() : null;
            // A null sectionData, null data or null title each becomes an empty string; only a
            // null model leaves the value null.
            if ((dirtyFlags & 0x803L) != 0 && viewModel != null) {
                ItemFaqSectionData viewModelSectionData = viewModel.sectionData;
                if (viewModelSectionData != null) {
                    FaqPlanSectionItem viewModelSectionDataData = viewModelSectionData.getData();
                    if (viewModelSectionDataData != null) {
                        viewModelSectionDataDataTitle = viewModelSectionDataData.getTitle();
                        if (viewModelSectionDataDataTitle == null) {
                            viewModelSectionDataDataTitle = "";
                        }
                    } else {
                        viewModelSectionDataDataTitle = "";
                    }
                } else {
                    viewModelSectionDataDataTitle = "";
                }
            } else {
                viewModelSectionDataDataTitle = null;
            }
            // titleText is GONE unless the section is selected; with a null model it keeps 0 and
            // stays visible.
            if ((dirtyFlags & 0x811L) != 0 && viewModel != null) {
                ItemFaqSectionData viewModelSectionData = viewModel.sectionData;
                if (viewModelSectionData == null || !viewModelSectionData.isSelected()) {
                    viewModelTitleTextVisibility = 8;
                } else {
                    viewModelTitleTextVisibility = 0;
                }
            } else {
                viewModelTitleTextVisibility = 0;
            }
            // The subtitle uses the same null-to-empty fallback as the title, under mask 0x809.
            if ((dirtyFlags & 0x809L) != 0 && viewModel != null) {
                ItemFaqSectionData viewModelSectionData = viewModel.sectionData;
                if (viewModelSectionData != null) {
                    FaqPlanSectionItem viewModelSectionDataData = viewModelSectionData.getData();
                    if (viewModelSectionDataData != null) {
                        viewModelSectionDataDataSubtitle = viewModelSectionDataData.getSubtitle();
                        if (viewModelSectionDataDataSubtitle == null) {
                            viewModelSectionDataDataSubtitle = "";
                        }
                    } else {
                        viewModelSectionDataDataSubtitle = "";
                    }
                } else {
                    viewModelSectionDataDataSubtitle = "";
                }
            } else {
                viewModelSectionDataDataSubtitle = null;
            }
            // The second tag feeds the badge image and is re-read under mask 0xc01, which includes
            // property bit 0x400.
            viewModelGetSecondTag = (dirtyFlags & 0xc01L) != 0 && viewModel != null ? viewModel.getSecondTag() : null;
            if ((dirtyFlags & 0x841L) != 0 && viewModel != null) {
                viewModelGetBannerImage = viewModel.getBannerImage();
            }
            // The badge (mask 0xa01) is visible only when the section is selected and the second
            // tag is not empty; otherwise it is GONE.
            if ((dirtyFlags & 0xa01L) != 0 && viewModel != null) {
                ItemFaqSectionData viewModelSectionData = viewModel.sectionData;
                viewModelBadgeImageVisibility = viewModelSectionData != null && viewModelSectionData.isSelected()
                        && !viewModel.getSecondTag().equals("") ? 0 : goneVisibility;
            } else {
                viewModelBadgeImageVisibility = 0;
            }
        } else {
            // These defaults only satisfy Java's definite-assignment rule; no setter below runs on
            // this path.
            viewModelSectionDataDataTitle = null;
            viewModelGetBannerImage = null;
            chevronText = null;
            viewModelGetSecondTag = null;
            viewModelContainerOnClickListener = null;
            viewModelGetFirstTag = null;
            viewModelSectionDataDataSubtitle = null;
            viewModelBadgeImageVisibility = 0;
            chevronColor = 0;
            viewModelThumbnailImageVisibility = 0;
            viewModelImageViewVisibility = 0;
            viewModelTitleTextVisibility = 0;
        }

        // Each view property is written only when its own mask hits the snapshot.
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.iconFontText, chevronText);
            this.iconFontText.setTextColor(chevronColor);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // titleText is filled from getSubtitle(), while subtitleText below is filled from
            // getTitle().
            TextViewBindingAdapter.setText(this.titleText, viewModelSectionDataDataSubtitle);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.titleText.setVisibility(viewModelTitleTextVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.container.setOnClickListener(viewModelContainerOnClickListener);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSectionDataDataTitle);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.imageView.setVisibility(viewModelImageViewVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // ImageUtils.loadImage receives a null URL when the model is null.
            ImageUtils.loadImage(this.imageView, viewModelGetBannerImage);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.thumbnailImage.setVisibility(viewModelThumbnailImageVisibility);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            ImageUtils.loadImage(this.thumbnailImage, viewModelGetFirstTag);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.badgeImage.setVisibility(viewModelBadgeImageVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ImageUtils.loadImage(this.badgeImage, viewModelGetSecondTag);
        }
    }
}
