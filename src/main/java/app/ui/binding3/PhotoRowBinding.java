/*
 * Binding for the photo row layout that carries only a PhotoRowViewModel and no view references.
 * inflate creates it, and setPhotoData, implemented by a subclass, supplies the model.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.expert.viewmodel.PhotoRowViewModel;
import com.application.zomato.R;

public abstract class PhotoRowBinding extends ViewDataBinding {

    public PhotoRowViewModel photoData;

    public PhotoRowBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Attaches the inflated row to viewGroup only when z is true.
     */
    public static PhotoRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (PhotoRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_photo_row, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPhotoData(PhotoRowViewModel photoRowViewModel);
}
