/*
 * Binding for a predicted-location row that holds a nullable location model. A static helper
 * attaches this binding to a view that has already been inflated.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.place.search.location.PredictedLocationViewModel;

import com.application.zomato.R;

public abstract class PredictedLocationBinding extends ViewDataBinding {

    @Nullable
    public PredictedLocationViewModel locationModel;

    public PredictedLocationBinding(@NonNull Object dataBindingComponent, @NonNull View view, final int n) {
        super(dataBindingComponent, view, n);
    }

    @NonNull
    public static PredictedLocationBinding bind(@NonNull View view) {
        // Uses the default binding component and the item_predicted_location layout id. The cast
        // succeeds only if the binding produced for that layout is a PredictedLocationBinding.
        return (PredictedLocationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_predicted_location);
    }

    /**
     * Null is accepted, so a row can be cleared through the same setter.
     */
    public abstract void setLocationModel(@Nullable final PredictedLocationViewModel p0);
}
