/*
 * Shows one bar of a rating histogram: a rating label, a value label and a progress bar whose
 * progress and tint come from the Histogram held by a HistogramItemViewModel. The model is watched
 * as local field 0. Each of its property changes sets a dirty bit in onChangeHistogramField, and
 * executeBindings rebuilds only the affected views. The bar's tint is chosen from the model's
 * ratingColors by integer rating and applied to the progress layer of a mutated copy of the
 * rounded progress drawable.
 */
package app.ui.binding3;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.restaurantkit.newRestaurant.data.Histogram;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;

import app.resources2.DrawableRes;
import app.resources3.ResourceUtils;
import app.ui.databinding2.ColorIds;
import app.restaurant.feed.HistogramItemViewModel;

public class ItemResHistogramBarBinding extends RatingHistogramBindingBase {
    /**
     * Bit 1 is the model; bits 2, 4, 8, 16 and 32 are fields 696, 587, 386, 385 and 463; bit 64 is
     * a full invalidation.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public ItemResHistogramBarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemResHistogramBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ProgressBar) bindings[2], (ZTextView) bindings[3], (ZTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.valueTextView.setTag(null);
        this.ratingTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HistogramItemViewModel histogramItemViewModel = this.viewModel;
        int defaultValue = 0;
        String valueText = null;
        ColorData colorData;
        int color;
        String ratingText;
        int progress;
        // Mask 89 (bits 1, 8, 16, 64) drives the tint, 67 (1, 2, 64) the rating text, 97 (1, 32,
        // 64) the value text and 69 (1, 4, 64) the progress; 127 covers them all.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 89) != 0) {
                Integer colorValue;
                if (histogramItemViewModel != null) {
                    Histogram histogram = histogramItemViewModel.histogram;
                    colorData = histogram != null ? histogram.getColorData() : null;
                    Histogram currentHistogram = histogramItemViewModel.histogram;
                    int rating;
                    if (currentHistogram != null) {
                        // The cast drops the fraction, so a rating of 4.7 becomes 4 and selects
                        // ratingColors[3].
                        rating = (int) currentHistogram.getRating();
                    } else {
                        rating = 0;
                    }
                    // Ratings outside 1..5 fall back to the darkest grey.
                    colorValue = ResourceUtils.getColorById((1 > rating || 5 < rating) ? ColorIds.color_darkest_grey : histogramItemViewModel.ratingColors[rating - 1]);
                } else {
                    colorData = null;
                    colorValue = null;
                }
                // A null color, as when there is no model, unboxes to 0.
                color = ViewDataBinding.safeUnbox(colorValue);
            } else {
                colorData = null;
                color = 0;
            }
            if ((dirtyFlags & 67) != 0 && histogramItemViewModel != null) {
                Histogram histogram = histogramItemViewModel.histogram;
                if (histogram != null) {
                    ratingText = histogram.getRatingText();
                    if (ratingText == null) {
                        ratingText = "";
                    }
                } else {
                    ratingText = "";
                }
            } else {
                ratingText = null;
            }
            if ((dirtyFlags & 97) != 0 && histogramItemViewModel != null) {
                Histogram histogram = histogramItemViewModel.histogram;
                // valueText stays null when this mask does not match; otherwise it is the
                // histogram's value text or an empty string.
                if (histogram == null || (valueText = histogram.getValueText()) == null) {
                    valueText = "";
                }
            }
            if ((dirtyFlags & 69) != 0 && histogramItemViewModel != null) {
                Histogram histogram = histogramItemViewModel.histogram;
                // Progress is the histogram's value, or 0 when there is no histogram.
                progress = histogram != null ? histogram.getValue() : defaultValue;
            } else {
                progress = 0;
            }
        } else {
            colorData = null;
            valueText = null;
            ratingText = null;
            progress = 0;
            color = 0;
        }
        if ((69 & dirtyFlags) != 0) {
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 89) != 0) {
            ProgressBar progressBar = this.progressBar;
            // mutate() gives this bar its own drawable state, so the color filter does not tint
            // other views that use the same resource.
            Drawable drawable = ResourceUtils.getDrawable(DrawableRes.bg_progress_bar_rounded).mutate();
            // Only a layered drawable has a progress layer to tint, and the tint color is worked
            // out from both colorData and the rating color; any other drawable is set untinted.
            if (drawable instanceof LayerDrawable) {
                ((LayerDrawable) drawable).findDrawableByLayerId(android.R.id.progress)
                        .setColorFilter(ViewUtils.getColor(progressBar.getContext(), colorData, color), PorterDuff.Mode.SRC_IN);
                progressBar.setProgressDrawable(drawable);
            } else {
                progressBar.setProgressDrawable(ResourceUtils.getDrawable(DrawableRes.bg_progress_bar_rounded));
            }
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.valueTextView, valueText);
        }
        if ((dirtyFlags & 67) != 0) {
            TextViewBindingAdapter.setText(this.ratingTextView, ratingText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 64, which every mask contains.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Maps each histogram model field id to one dirty bit; unknown ids return false.
     */
    public final boolean onChangeHistogramField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 696) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 587) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 386) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 385) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 463) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHistogramField(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 151; the model is registered, stored and marked with bit 1,
        // then a rebind is requested.
        if (151 != variableId) {
            return false;
        }
        HistogramItemViewModel histogramItemViewModel = (HistogramItemViewModel) variable;
        updateRegistration(0, histogramItemViewModel);
        this.viewModel = histogramItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
        return true;
    }
}
