/*
 * Abstract data-binding holder for the item_res_recommended_by_card layout. It keeps a name view,
 * a rating view, three rounded images, two guidelines and a ConstraintLayout as final fields. A
 * view model arrives through setRecommendVM, and bindView wraps an existing view of that layout
 * instead of inflating a new one.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.header.ItemRecommendedByViewModel;
import com.application.zomato.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public abstract class RecommendedByCardBinding extends ViewDataBinding {

    @NonNull
    public final NitroTextView nameView;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final RoundedImageView imageView1;

    @NonNull
    public final RoundedImageView imageView2;

    @NonNull
    public final RoundedImageView imageView3;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final NitroTextView ratingView;

    @NonNull
    public final ConstraintLayout containerLayout;

    public ItemRecommendedByViewModel mRecommendVM;

    /**
     * Three RoundedImageView parameters and two Guideline parameters share types. Their order
     * alone maps each one to imageView1 to imageView3, or to topGuideline and bottomGuideline.
     */
    public RecommendedByCardBinding(Object obj, View view, int i, NitroTextView nameView, Guideline topGuideline,
                                       RoundedImageView imageView1, RoundedImageView imageView2, RoundedImageView imageView3,
                                       Guideline bottomGuideline, NitroTextView ratingView, ConstraintLayout containerLayout) {
        super(obj, view, i);
        this.nameView = nameView;
        this.topGuideline = topGuideline;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.bottomGuideline = bottomGuideline;
        this.ratingView = ratingView;
        this.containerLayout = containerLayout;
    }

    public abstract void setRecommendVM(ItemRecommendedByViewModel itemRecommendedByViewModel);


    public static RecommendedByCardBinding bindView(@NonNull View view) {
        // The view passed in is expected to be the root of an inflated
        // item_res_recommended_by_card layout. The cast holds only if the binding produced for
        // that layout is a subclass of this type.
        return (RecommendedByCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_recommended_by_card);
    }

}
