/*
 * Binds an InfinityReviewRatingVM onto a card that holds a rating tag and two text views. Setting
 * the view model, or a change the model reports, sets a dirty flag and requests a rebind.
 * executeBindings then takes and clears the flags under the object's lock, builds the tag and text
 * data from the model's item data, and writes them to the views together with the card elevation.
 * The flag field is shared by these calls and guarded by synchronizing on the binding, so flags
 * set while a pass runs are kept for the next pass.
 */
package app.ui.binding3;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityReviewRatingVM;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.TagData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.text.ZTagData;
import com.zomato.ui.lib.data.text.ZTextData;

import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import infinity.booking.model.RatingData;

public class LayoutReviewRatingBinding extends InfinityReviewRatingBinding {

    // bit 1: view model changed, bit 2: full rebind requested
    public long mDirtyFlags = -1;
    public final CardView cardView;
    public final ZTextView ratingText2;

    public LayoutReviewRatingBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the four tagged views of the layout into an array: index 0 is the
        // card, 1 the title text, 2 the second text and 3 the tag, matching the casts in the
        // private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private LayoutReviewRatingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass receives the tag and the first text view, which it exposes as ratingTag
        // and ratingText. The 1 is the number of observed local fields, matching the single
        // registration in slot 0.
        super(dataBindingComponent, view, 1, (ZTag) objArr[3], (ZTextView) objArr[1]);
        cardView = (CardView) objArr[0];
        cardView.setTag(null);
        ratingText2 = (ZTextView) objArr[2];
        ratingText2.setTag(null);
        ratingTag.setTag(null);
        ratingText.setTag(null);
        setRootTag(view);
        // invalidateAll sets the full-rebind flag and requests a pass, so the views are filled
        // once even before a view model is set. With no model they get null data and zero
        // elevation.
        invalidateAll();
    }

    @Override
    public void setRatingViewModel(InfinityReviewRatingVM ratingViewModel) {
        // Registering in slot 0 first means later property changes of this model reach
        // onFieldChange with localFieldId 0. Passing a different model replaces the earlier
        // registration.
        updateRegistration(0, ratingViewModel);
        super.mRatingViewModel = ratingViewModel;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 1;
        }
        notifyPropertyChanged(832);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls made before the next pass fold into one update.
        super.requestRebind();
    }

    /**
     * Field id 0 is the data binding library's id for a change of all properties. Only that id
     * marks the binding dirty, and the return value tells the caller whether it did.
     */
    public final boolean markDirtyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a flag another thread sets
            // after this point survives into the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfinityReviewRatingVM ratingViewModel = super.mRatingViewModel;
        int elevation = 0;
        TextData subtitle = null;
        ZTextData titleTextData2 = null;
        ZTagData ratingTagData;
        ZTextData titleTextData1;
        // Mask 3 covers both the model-changed bit and the full-rebind bit. Example: after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so everything is recomputed; a model
        // change sets 1 and takes the same path.
        if ((dirtyFlags & 3L) != 0 && ratingViewModel != null) {
            ZTagData.Companion tagCompanion = ZTagData.Companion;
            InfinityReviewRatingVM.ReviewRatingData tagRatingData = ratingViewModel.getItemData();
            RatingData tagModel;
            TextData tagText;
            // Tag text, tag colour, title and subtitle each fall back to null on their own when
            // itemData or its model is missing.
            if (tagRatingData != null && (tagModel = tagRatingData.getModel()) != null) {
                tagText = tagModel.getTitle();
            } else {
                tagText = null;
            }
            InfinityReviewRatingVM.ReviewRatingData colorRatingData = ratingViewModel.getItemData();
            RatingData colorModel;
            ColorData tagColor;
            if (colorRatingData != null && (colorModel = colorRatingData.getModel()) != null) {
                tagColor = colorModel.getBgColor();
            } else {
                tagColor = null;
            }
            ratingTagData = tagCompanion.fromTagData(new TagData(tagText,
                    null, tagColor, null, null, null,
                    null));
            ZTextData.Companion titleCompanion = ZTextData.Companion;
            InfinityReviewRatingVM.ReviewRatingData titleRatingData = ratingViewModel.getItemData();
            RatingData titleModel;
            TextData title;
            if (titleRatingData != null && (titleModel = titleRatingData.getModel()) != null) {
                title = titleModel.getSubTitleOne();
            } else {
                title = null;
            }
            titleTextData1 = titleCompanion.create(22, title, Integer.MIN_VALUE);
            ZTextData.Companion subtitleCompanion = ZTextData.Companion;
            InfinityReviewRatingVM.ReviewRatingData subtitleRatingData = ratingViewModel.getItemData();
            if (subtitleRatingData != null) {
                RatingData subtitleModel = subtitleRatingData.getModel();
                if (subtitleModel != null) {
                    subtitle = subtitleModel.getSubTitleTwo();
                }
            }
            titleTextData2 = subtitleCompanion.create(11, subtitle, Integer.MIN_VALUE);
            // Elevation comes from itemData when it carries one. Otherwise, including when
            // itemData itself is null, the dpi_1 dimension in pixels is used. Only a null view
            // model leaves it at 0.
            InfinityReviewRatingVM.ReviewRatingData elevationRatingData = ratingViewModel.getItemData();
            if (elevationRatingData != null) {
                Integer customElevation = elevationRatingData.getElevation();
                if (customElevation != null) {
                    elevation = customElevation;
                } else {
                    elevation = ResourceUtils.getDimensionPixelSize(R.dimen.dpi_1);
                }
            } else {
                elevation = ResourceUtils.getDimensionPixelSize(R.dimen.dpi_1);
            }
        } else {
            ratingTagData = null;
            titleTextData1 = null;
        }

        // All views are written together, so a null view model clears the tag and both texts and
        // sets elevation 0, rather than leaving the previous values.
        if ((dirtyFlags & 3L) != 0) {
            this.cardView.setCardElevation(elevation);
            ViewBindings.setTextData(this.ratingText2, titleTextData2);
            this.ratingTag.setZTagData(ratingTagData);
            ViewBindings.setTextData(this.ratingText, titleTextData1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction on, because the field starts at -1, until a pass
            // clears it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                InfinityReviewRatingVM viewModel = (InfinityReviewRatingVM) object;
                return markDirtyFlag(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 832 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the variable was not applied.
        if (832 == variableId) {
            setRatingViewModel((InfinityReviewRatingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
