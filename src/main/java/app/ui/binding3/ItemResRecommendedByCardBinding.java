/*
 * Fills a recommended-by card from an ItemRecommendedByViewModel. It loads up to three round
 * images from the entries at index 0, 1 and 2, shows the description parsed as markdown in the
 * name view, and hides the container when all three entries are empty. Each dirty bit from 2 to 32
 * is tied to one model field, so a field change reloads only the image or text that depends on it.
 * Bit 1 (new model or whole-model change) and bit 64 (full pass) reload everything. onFieldDirty
 * turns field ids into bits; executeBindings takes the mask and runs only the matching reads and
 * setters.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.akamai.android.sdk.R;
import com.application.zomato.newRestaurant.viewmodel.ItemRecommendedByData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.lib.ui.kit.common.image.ImageUtils;
import app.restaurant.header.ItemRecommendedByViewModel;
import app.ui.spannable.MarkdownParser;

public class ItemResRecommendedByCardBinding extends RecommendedByCardBinding {

    /**
     * The title and the two guidelines have no binding tag and are found by id, landing in slots
     * 6, 7 and 8.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    // Views
    @NonNull
    public final ConstraintLayout rootLayout;
    // Dirty flags
    public long mDirtyFlags = -1L;

    public ItemResRecommendedByCardBinding(DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Nine slots: 0 to 5 come from tagged views and 6 to 8 from viewIdMap.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, null, viewIdMap));
    }

    // the views are mapped first so that the parent constructor can receive them
    private ItemResRecommendedByCardBinding(DataBindingComponent bindingComponent, View rootView, Object[] data) {
        // The superclass stores the text views, guidelines, three images and the container, which
        // the code below uses as inherited fields.
        super(bindingComponent, rootView, 1, (NitroTextView) data[5], (Guideline) data[7], (RoundedImageView) data[2],
                (RoundedImageView) data[3], (RoundedImageView) data[4], (Guideline) data[8], (NitroTextView) data[6],
                (ConstraintLayout) data[1]);
        nameView.setTag(null);
        imageView1.setTag(null);
        imageView2.setTag(null);
        imageView3.setTag(null);
        rootLayout = (ConstraintLayout) data[0];
        rootLayout.setTag(null);
        containerLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    // ViewDataBinding methods
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-rebind bit, above the six change bits 1 to 32, so mask 127 covers
            // every bit.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // View and data bindings
        CharSequence spannableString = null;
        String strImage3Url = null;
        String strImage1Url = null;
        String strImage2Url = null;
        // Stays 0 (VISIBLE) when the model is null, so the container is shown with empty images.
        int tabLayoutVISIBLEGONE = 0;
        ItemRecommendedByViewModel recommendVM = this.mRecommendVM;
        // 127 = 64|32|16|8|4|2|1; the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 127L) != 0) {
            // Mask 69 = 64|4|1, so the first image follows field 221.
            if ((dirtyFlags & 69L) != 0) {
                if (recommendVM != null) {
                    strImage1Url = recommendVM.getRecommendedByAt(0);
                }
            }
            // Mask 81 = 64|16|1, so the third image follows field 757.
            if ((dirtyFlags & 81L) != 0) {
                if (recommendVM != null) {
                    strImage3Url = recommendVM.getRecommendedByAt(2);
                }
            }
            // Mask 67 = 64|2|1, so container visibility follows field 295. It reads all three
            // entries again rather than using the URL variables, which are left null when their
            // own bits are clear. Example: with flags 2 only, the check still sees the real
            // entries.
            if ((dirtyFlags & 67L) != 0) {
                if (recommendVM != null) {
                    boolean androidTextTextUtilsIsEmptyStrImage1UrlAndroidTextTextUtilsIsEmptyStrImage2UrlAndroidTextTextUtilsIsEmptyStrImage3Url = TextUtils.isEmpty(recommendVM.getRecommendedByAt(0))
                                && TextUtils.isEmpty(recommendVM.getRecommendedByAt(1))
                                && TextUtils.isEmpty(recommendVM.getRecommendedByAt(2));
                    // 8 (GONE) only when entries 0, 1 and 2 are all null or empty; one non-empty
                    // entry keeps the value at 0.
                    tabLayoutVISIBLEGONE = ((androidTextTextUtilsIsEmptyStrImage1UrlAndroidTextTextUtilsIsEmptyStrImage2UrlAndroidTextTextUtilsIsEmptyStrImage3Url) ? (8) : (0));
                }
            }
            // Mask 97 = 64|32|1, so the description follows field 159. A missing item or
            // description is parsed as the empty string, so MarkdownParser.parse is never handed
            // null.
            if ((dirtyFlags & 97L) != 0) {
                if (recommendVM != null) {
                    // read ItemRecommendedByViewModel.item.description
                    ItemRecommendedByData recommendVMData = recommendVM.getItem();
                    String dataDescription = recommendVMData != null ? recommendVMData.getDescription() : null;
                    spannableString = MarkdownParser.parse(dataDescription == null ? "" : dataDescription);
                }
            }
            // Mask 73 = 64|8|1, so the second image follows field 599.
            if ((dirtyFlags & 73L) != 0) {
                if (recommendVM != null) {
                    strImage2Url = recommendVM.getRecommendedByAt(1);
                }
            }
        }
        // Setters
        if ((dirtyFlags & 97L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, spannableString);
        }
        if ((dirtyFlags & 69L) != 0) {
            // Each image is loaded under its own mask, so a change to one entry's field reloads
            // only that image; with a null model the URL passed is null.
            ImageUtils.loadImage(this.imageView1, strImage1Url);
        }
        if ((dirtyFlags & 73L) != 0) {
            ImageUtils.loadImage(this.imageView2, strImage2Url);
        }
        if ((dirtyFlags & 81L) != 0) {
            ImageUtils.loadImage(this.imageView3, strImage3Url);
        }
        if ((dirtyFlags & 67L) != 0) {
            this.containerLayout.setVisibility(tabLayoutVISIBLEGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ItemRecommendedByViewModel changedRecommendVM = (ItemRecommendedByViewModel) object;
                return onFieldDirty(fieldId);
        }
        return false;
    }

    /**
     * Fields 295, 221, 599, 757 and 159 map to bits 2, 4, 8, 16 and 32, and the whole-model
     * notification maps to bit 1. Any other id returns false.
     */
    public final boolean onFieldDirty(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            case 295 :
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            case 221 :
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            case 599 :
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            case 757 :
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
            case 159 :
                synchronized (this) {
                    mDirtyFlags |= 32L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 832 is the only one handled; any other id returns false.
        if (832 == variableId) {
            setRecommendVM((ItemRecommendedByViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendVM(@Nullable ItemRecommendedByViewModel recommendVM) {
        // Moves the change listener on local field 0 to the new model, so its field notifications
        // reach onFieldChange.
        updateRegistration(0, recommendVM);
        this.mRecommendVM = recommendVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 6);
        viewIdMap.put(com.application.zomato.R.id.firstGuideline, 7);
        viewIdMap.put(com.application.zomato.R.id.secondGuideline, 8);
    }
}
