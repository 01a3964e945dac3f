/*
 * Binds a CollectionItemViewModel to a card made of a frame, a column, an image, two text views
 * and an icon-font button text. setData registers the model as observed slot 0, marks bit 0x1 and
 * requests a rebind; onFieldChange marks the same bit when the model reports a whole-object
 * change. executeBindings reads the flags once, derives every view value from the model and the
 * screen-size helpers, and applies them when either bit is set. The rounded corners depend only on
 * bit 0x2 from invalidateAll.
 */
package app.databinding.generated;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.galvotro.rvdata.CollectionRvData;
import com.zomato.ui.android.nitro.textViewNew.NitroIconFontTextView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.databinding2.R_Color;
import app.databinding2.R_Dimen;
import app.databinding2.R_String;
import app.ui.binding.ViewBindings;
import app.ui.color.ScreenSizeUtils;
import app.ui.util.CommonUtils;
import app.ui.view.ViewUtils2;
import ui.click.DelayedClickView;
import galvotro.viewmodel.CollectionClickHandler;
import galvotro.viewmodel.CollectionItemViewModel;

public class ItemOtherFoodZoneBindingImpl extends ItemOtherFoodZoneBinding {

    /**
     * These are the views at slots 0 to 4 of the mapped array; slot 5 is passed up as textView.
     */
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public final ImageView mboundView2;
    public final NitroTextView mboundView3;
    public final NitroTextView mboundView4;

    public long mDirtyFlags = -1L;

    public ItemOtherFoodZoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, all located by tag, since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemOtherFoodZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the observer slot 0 used by setData and onFieldChange.
        super(bindingComponent, root, 1
            , (NitroIconFontTextView) bindings[5]
        );
        this.textView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NitroTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (NitroTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings also applies the rounded corners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 832 is this layout's binding variable id
        if (832 == variableId) {
            setData((CollectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(CollectionItemViewModel Data) {
        // Moves the observer at slot 0 to the new model, so later change notifications from it
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id needs no rebind.
        if (localFieldId != 0) {
            return false;
        }
        // the cast rejects an observable of another type
        CollectionItemViewModel data = (CollectionItemViewModel) object;
        return updateDirtyFlags(fieldId);
    }

    public final boolean updateDirtyFlags(int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // A nonzero field id, meaning a single property, marks nothing. The views keep their
        // values until a whole-object change or a new setData.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.collectionData.getImgUrl()
        String dataCollectionDataGetImgUrl = null;
        // data.collectionData.getSubtitle()
        String dataCollectionDataGetSubtitle = null;
        // data
        CollectionItemViewModel data = mData;
        // ScreenSizeUtils.getMediumWidth()
        int screenSizeUtilsGetMediumWidth = 0;
        // data.collectionData.getButtonTitle() + " $"
        String dataCollectionDataGetButtonTitlePStringPDollar = null;
        // data.resourceManager.b(R.color.sushi_color_blue), boxed
        Integer BoxingJavaLangIntegerResourceManagerBColorSushiColorBlue = null;
        // data.collectionData
        CollectionRvData dataCollectionData = null;
        // data.collectionData.getTitle()
        String dataCollectionDataGetTitle = null;
        // new int[]{data.resourceManager.b(R.color.sushi_color_blue)}
        int[] newDataResourceManagerBColorSushiColorBlue = null;
        // ScreenSizeUtils.getHalfWidth()
        int screenSizeUtilsGetHalfWidth = 0;
        // data.resourceManager.b(R.color.sushi_color_blue), unboxed
        int dataResourceManagerBColorSushiColorBlue = 0;
        // click listener for data
        DelayedClickView dataClickListener = null;
        // new String[]{data.resourceManager.getString(R.string.iconfont_forward_arrow_round)}
        String[] dataResourceManagerStringIconfontForwardArrowRound = null;


        if ((dirtyFlags & 0x3L) != 0) {
            // When data is null every local keeps its default: the click listener is removed, both
            // sizes become 0, and the image and the texts receive null.
            if (data != null) {
                dataCollectionData = data.collectionData;
                // The button title gets " $" appended; the span text passed below is the
                // forward-arrow icon string, drawn in the blue color.
                dataCollectionDataGetButtonTitlePStringPDollar = CommonUtils.appendAndBuild(new StringBuilder(),
                        dataCollectionData != null ? dataCollectionData.getButtonTitle() : null, " $");
                // The blue color is read twice: once boxed for the plain text color, and once into
                // a one-element array for the span colors.
                BoxingJavaLangIntegerResourceManagerBColorSushiColorBlue = data.resourceManager.getInteger(R_Color.sushi_color_blue);
                dataCollectionDataGetImgUrl = dataCollectionData != null ? dataCollectionData.getImgUrl() : null;
                newDataResourceManagerBColorSushiColorBlue = new int[]{data.resourceManager.getInteger(R_Color.sushi_color_blue)};
                dataCollectionDataGetSubtitle = dataCollectionData != null ? dataCollectionData.getSubtitle() : null;
                // A new click wrapper around a handler for this model is built on every rebind.
                dataClickListener = new DelayedClickView(new CollectionClickHandler(data));
                dataCollectionDataGetTitle = dataCollectionData != null ? dataCollectionData.getTitle() : null;
                dataResourceManagerStringIconfontForwardArrowRound = new String[]{data.resourceManager.getString(R_String.iconfont_forward_arrow_round)};
                screenSizeUtilsGetHalfWidth = ScreenSizeUtils.getHalfWidth();
                screenSizeUtilsGetMediumWidth = ScreenSizeUtils.getMediumWidth();
            }
            // safeUnbox turns a null Integer into 0, so a null model yields text color 0.
            dataResourceManagerBColorSushiColorBlue = ViewDataBinding.safeUnbox(BoxingJavaLangIntegerResourceManagerBColorSushiColorBlue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setTextColor(dataResourceManagerBColorSushiColorBlue);
            ViewBindings.setTextWithSpans(this.textView, dataCollectionDataGetButtonTitlePStringPDollar, dataResourceManagerStringIconfontForwardArrowRound, newDataResourceManagerBColorSushiColorBlue, null, true);
            this.mboundView0.setOnClickListener(dataClickListener);
            // The column is set to the helper's half width, and the image is made as tall as the
            // helper's medium width.
            ViewBindings.setWidth(this.mboundView1, screenSizeUtilsGetHalfWidth);
            ViewBindings.setHeight(this.mboundView2, screenSizeUtilsGetMediumWidth);
            ViewUtils2.loadResizedImage(this.mboundView2, dataCollectionDataGetImgUrl, null, 0f);
            TextViewBindingAdapter.setText(this.mboundView3, dataCollectionDataGetTitle);
            TextViewBindingAdapter.setText(this.mboundView4, dataCollectionDataGetSubtitle);
        }
        // Only invalidateAll sets this bit, including the call in the constructor. The radius
        // comes from resources rather than the model, so setData alone does not reapply it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils2.setRoundedCorners(this.mboundView2, this.mboundView2.getResources().getDimension(R_Dimen.corner_radius_small));
        }
    }
    // flag mapping
        // flag 0 (0x1L): data
        // flag 1 (0x2L): set by invalidateAll
    // flag mapping end
}
