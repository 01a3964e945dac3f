/*
 * Binds a ReviewSnippetData to a restaurant card, refreshing the views in executeBindings. Bit 0x1
 * marks new or changed data and bit 0x2 a full invalidation. Texts, image and visibility update on
 * either bit, while corner radii are applied only on a full invalidation. Whether the headline is
 * empty decides whether the tag and the whole card are shown.
 */
package garsario.writereview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.library.garsario.writereview.R;
import app.review.snippet.model.ReviewSnippetData;
import app.library.ui.android.utils.image.ImageBindings;
import app.snippet.misc.ViewStyler;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.lib.atom.ZTag;
import com.zomato.ui.lib.atom.ZTextView;

public class RestaurantCardBindingImpl extends RestaurantCardBinding {
    /**
     * Views found by id rather than by tag during mapping: name_container lands at binding index
     * 6, after the tagged views at 0 to 5.
     */
    public static final SparseIntArray viewsById;

    static {
        viewsById = new SparseIntArray();
        viewsById.put(R.id.name_container, 6);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public RestaurantCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 image, 2 title, 3 tag, 4 subtitle, 5 footer, and 6 the container
        // taken from viewsById.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsById));
    }

    private RestaurantCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ZTag) bindings[3], (RoundedImageView) bindings[1],
                (ZTextView) bindings[2], (LinearLayout) bindings[6], (ZTextView) bindings[4],
                (ZTextView) bindings[5]);
        // The container at index 6 is not cleared here, since it was located by id rather than by
        // a tag.
        this.tag.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Variable id 151 is the only one accepted. It registers the data in observer slot 0 and
        // sets bit 0x1; any other id returns false.
        if (151 == variableId) {
            ReviewSnippetData Data = (ReviewSnippetData) variable;
            updateRegistration(0, Data);
            this.mData = Data;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ReviewSnippetData data = (ReviewSnippetData) object;
                return onChangeData(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeData(int fieldId) {
        // Only field id 0 marks the card dirty; property-specific notifications are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dataVisibility = 0;
        java.lang.String dataHeadline = null;
        java.lang.String dataSubheadline = null;
        ReviewSnippetData data = mData;
        java.lang.String dataStatus = null;
        java.lang.String dataFootnote = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data every value keeps its default: visibility 0, which is View.VISIBLE,
            // and null for each text and the image source.
            if (data != null) {
                // the tag and card are hidden when the headline is empty
                dataVisibility = android.text.TextUtils.isEmpty(data.headline)
                        ? android.view.View.GONE : android.view.View.VISIBLE;
                // Mapping as coded: subheadline becomes the image source, footnote goes to title,
                // headline to subtitle and status to footer.
                dataSubheadline = data.subheadline;
                dataHeadline = data.headline;
                dataFootnote = data.footnote;
                dataStatus = data.status;
            }
        }
        // Example: data whose headline is empty sets both the tag and the root layout to GONE, and
        // the texts are still assigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tag.setVisibility(dataVisibility);
            ImageBindings.loadImage(this.image, dataSubheadline);
            this.rootLayout.setVisibility(dataVisibility);
            TextViewBindingAdapter.setText(this.title, dataFootnote);
            TextViewBindingAdapter.setText(this.subtitle, dataHeadline);
            TextViewBindingAdapter.setText(this.footer, dataStatus);
        }
        // Only invalidateAll sets 0x2, so corner radii are applied at construction and on later
        // full invalidations, never on data changes alone.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewStyler.applyCornerRadius(this.tag,
                tag.getResources().getDimension(R.dimen.corner_radius_small));
            ViewStyler.applyCornerRadius(this.rootLayout,
                rootLayout.getResources().getDimension(R.dimen.corner_radius_small));
        }
    }

}
