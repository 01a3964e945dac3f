/*
 * Binds a story card, made of an icon, a title, a subtitle and an anchor view, to an observable
 * view model that wraps image-caption data. Setting the model or changing a watched property sets
 * dirty bits. executeBindings then reads only the changed values from the caption data and
 * replaces null strings with empty ones before pushing them to the views. The image is loaded
 * through ImageUtils.loadImage, and the texts go through the standard TextView binding adapter.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import plan.viewmodel.ImageCaptionViewModel;
import app.lib.ui.kit.common.image.ImageUtils;

public class ItemPlanStoryBinding extends PlanStoryBinding {

    /**
     * Bit 0x1 is a new model, 0x2 to 0x10 one property each and 0x20 a full refresh; -1 marks all
     * dirty until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemPlanStoryBinding(DataBindingComponent dataBindingComponent, View root) {
        // No includes and no id-only views: all five slots hold views this binding updates.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private ItemPlanStoryBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container; one observable slot is used, for the model.
        super(dataBindingComponent, root, 1,
             (View) bindings[4],
             (NitroTextView) bindings[2],
             (ImageView) bindings[1],
             (RelativeLayout) bindings[0],
             (NitroTextView) bindings[3]
             );
        this.anchor.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is bit 0x20, the full-refresh bit present in every mask in executeBindings.
            mDirtyFlags = 32;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if(mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
                    boolean variableSet = false;
                // 832 is the only accepted variable id; other ids return false.
                if (832 == variableId) {
                        setData((ImageCaptionViewModel) variable);
                        variableSet= true;
                    }
                    return variableSet;
                }
    
                    @Override
                    public void setData(ImageCaptionViewModel Data) {
                        // Slot 0 routes the model's later property changes to onChangeTextData.
                        updateRegistration(0, Data);
                        this.data = Data;
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                        notifyPropertyChanged(832);
                        super.requestRebind();
                    }
                
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: 
            return onChangeTextData(fieldId);
        }
        return false;
    }
    /**
     * Property ids map to bits: 258 to 0x2 for the image URL, 270 to 0x4 for the title, 707 to 0x8
     * for the subtitle and 177 to 0x10 for the anchor; fieldId 0 marks the whole model, and other
     * ids return false.
     */
    public final boolean onChangeTextData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                if (fieldId == 258) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                if (fieldId == 270) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                if (fieldId == 707) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                if (fieldId == 177) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            ImageCaptionViewModel dataVal = this.data;
            String dataImageCaptionDataSubtitle = null;
            String dataImageCaptionDataImageUrl = null;
            String dataImageCaptionDataTitle = null;
            int dataImageCaptionDataVisibility = 0;
            String dataImageCaptionData = null;

            // 0x3f covers every input bit; with a null model every string stays null rather than
            // empty and the visibility stays 0.
            if ((dirtyFlags & 0x3fL) != 0) {

                    if ((dirtyFlags & 0x31L) != 0) {
                            // Mask 0x31 means field 177 changed. The anchor is GONE only when data
                            // exists and isVisible is false. Otherwise it keeps 0, which is
                            // View.VISIBLE, including when data is null.
                            if (dataVal != null && !dataVal.imageCaptionData.isVisible()) {
                                dataImageCaptionDataVisibility = android.view.View.GONE;
                            }
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                            if (dataVal != null) {
                                dataImageCaptionDataImageUrl = dataVal.imageCaptionData.getImageUrl();
                                // A null URL from a present model becomes "", so loadImage
                                // receives null only when there is no model.
                                dataImageCaptionDataImageUrl = dataImageCaptionDataImageUrl == null ? "" : dataImageCaptionDataImageUrl;
                            }
                    }
                    if ((dirtyFlags & 0x29L) != 0) {
                            if (dataVal != null) {
                                dataImageCaptionDataSubtitle = dataVal.imageCaptionData.getDesc();
                                // Example: getDesc returning null shows an empty subtitle.
                                dataImageCaptionDataSubtitle = dataImageCaptionDataSubtitle == null ? "" : dataImageCaptionDataSubtitle;
                            }
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                            if (dataVal != null) {
                                dataImageCaptionData = dataVal.imageCaptionData.getTitle();
                                // The raw title is kept in its own local, and only the
                                // null-checked copy reaches the view.
                                dataImageCaptionDataTitle = dataImageCaptionData == null ? "" : dataImageCaptionData;
                            }
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    this.anchor.setVisibility(dataImageCaptionDataVisibility);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataImageCaptionDataTitle);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    // Only bits 0x2, 0x1 or 0x20 reload the image, so a title or subtitle change
                    // alone never triggers a new load.
                    ImageUtils.loadImage(this.icon, dataImageCaptionDataImageUrl);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, dataImageCaptionDataSubtitle);
            }
    }
}
