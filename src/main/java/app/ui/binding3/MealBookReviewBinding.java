/*
 * Binds a MealBookResVM's header section onto a review card. That covers the title, subtitle,
 * price info, four guideline offsets, two fixed strings, three click listeners and an included
 * rating layout fed by a rating view model built here. Dirty bits are 1 for the included binding,
 * 2 for the rating view model, 4 for the meal view model and 8 for a full rebind, each set under
 * this object's lock. executeBindings copies and clears them, rebuilds values for the masks they
 * fall in, and always finishes by running the included binding's own pass. Lifecycle owner,
 * invalidation and pending checks are passed on to the included binding.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.booking.listeners2.MealResFirstClickListener;
import app.booking.listeners2.MealResSecondClickListener;
import app.booking.listeners2.MealResThirdClickListener;
import app.resources3.ResourceUtils;
import infinity.booking.model.HeaderSection;
import infinity.booking.model.RatingData;

import com.application.zomato.R;
import com.application.zomato.infinity.booking.viewmodels.MealBookResVM;
import com.application.zomato.infinity.misc.viewmodels.InfinityReviewRatingVM;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.TextData;

import kotlin.jvm.internal.Intrinsics;

public class MealBookReviewBinding extends MealBookResBinding {
    /**
     * Twelve view slots; the frame layout in slot 6 contains the review-rating layout, whose
     * binding lands in slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ZTextView viewMenu;
    public long dirtyFlags;

    static {
        sIncludes.setIncludes(6, new String[]{"layout_review_rating"}, new int[]{11}, new int[]{R.layout.layout_review_rating});
        // With no id map, every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    public MealBookReviewBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private MealBookReviewBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // The 3 is the count of observed objects: the included binding, the rating view model and
        // the meal view model, at local ids 0 to 2.
        super(dataBindingComponent, view, 3, (FrameLayout) mapBindings[6], (Guideline) mapBindings[1], (Guideline) mapBindings[3], (Guideline) mapBindings[2],
                (Guideline) mapBindings[4], (LayoutReviewRatingBinding) mapBindings[11], (ZTextView) mapBindings[5], (ZTextView) mapBindings[7], (ZTextView) mapBindings[8],
                (ZTextView) mapBindings[9]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        this.guidelineBottom.setTag(null);
        this.guidelineEnd.setTag(null);
        this.guidelineStart.setTag(null);
        this.guidelineTop.setTag(null);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.viewMenu = (ZTextView) mapBindings[10];
        this.viewMenu.setTag(null);
        this.footerText.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setMealViewModel(MealBookResVM mealBookResVM) {
        // Observes the meal model at local id 2, dropping any earlier one, so its changes reach
        // onMealBookVmChanged.
        updateRegistration(2, mealBookResVM);
        this.mMealViewModel = mealBookResVM;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MealBookResVM mealBookResVM = this.mMealViewModel;
        int infoVisibility = 0;
        // Mask 14 is bits 2, 4 and 8, so a rating, meal or full change rebuilds the rating model;
        // bit 1 alone skips this block.
        long changedFlags = 14L & j;
        String howItWorksText;
        int guidelineBeginOffset;
        String subtitle;
        String title;
        MealResFirstClickListener mealResFirstClickListener;
        InfinityReviewRatingVM infinityReviewRatingVM;
        int visibility;
        int spacingExtra;
        String viewMenuText;
        String info;
        MealResThirdClickListener mealResThirdClickListener;
        MealResSecondClickListener mealResSecondClickListener;
        int spacingMacro;
        if (changedFlags != 0L) {
            // Mask 12 is bits 4 and 8 only, so a rating-model change (bit 2) leaves texts,
            // guidelines and listeners untouched.
            if ((j & 12L) != 0L && mealBookResVM != null) {
                mealResThirdClickListener = new MealResThirdClickListener(mealBookResVM);
                MealBookResVM.Companion.ItemData itemData = mealBookResVM.itemData;
                HeaderSection model;
                String infoForVisibility;
                // The price text is hidden with GONE (8) when info is null or empty, while info
                // "250" keeps it VISIBLE.
                if (itemData == null || (model = itemData.getModel()) == null || (infoForVisibility = model.info) == null
                        || !(infoForVisibility.length() > 0)) {
                    infoVisibility = 8;
                }
                spacingMacro = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro);
                howItWorksText = ResourceUtils.getString(R.string.how_does_this_work);
                // Throws NullPointerException if the string resource lookup returned null, before
                // any view is touched.
                Intrinsics.checkNotNullExpressionValue(howItWorksText, "ResourceUtils.getString(\u2026tring.how_does_this_work)");
                spacingExtra = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra);
                mealResSecondClickListener = new MealResSecondClickListener(mealBookResVM);
                // Same dimension as spacingExtra, read a second time for the top guideline.
                guidelineBeginOffset = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra);
                MealBookResVM.Companion.ItemData itemData2 = mealBookResVM.itemData;
                HeaderSection model2;
                // Unlike the visibility check above, only null is replaced here, so an empty info
                // still reaches the price text, which is hidden anyway.
                if (itemData2 == null || (model2 = itemData2.getModel()) == null || (info = model2.info) == null) {
                    info = "";
                }
                viewMenuText = ResourceUtils.getString(R.string.label_view_menu);
                Intrinsics.checkNotNullExpressionValue(viewMenuText, "ResourceUtils.getString(R.string.label_view_menu)");
                MealBookResVM.Companion.ItemData itemData3 = mealBookResVM.itemData;
                HeaderSection model3;
                TextData subTitle;
                if (itemData3 == null || (model3 = itemData3.getModel()) == null || (subTitle = model3.subTitle) == null
                        || (subtitle = subTitle.getText()) == null) {
                    subtitle = "";
                }
                MealBookResVM.Companion.ItemData itemData4 = mealBookResVM.itemData;
                HeaderSection model4;
                TextData titleData;
                if (itemData4 == null || (model4 = itemData4.getModel()) == null || (titleData = model4.title) == null
                        || (title = titleData.getText()) == null) {
                    title = "";
                }
                mealResFirstClickListener = new MealResFirstClickListener(mealBookResVM);
            } else {
                // Reached when the model is null or only bit 2 is set. In the null case these
                // nulls and zeros are still written to the views below, clearing texts and
                // listeners and zeroing the guidelines.
                info = null;
                viewMenuText = null;
                mealResThirdClickListener = null;
                spacingMacro = 0;
                subtitle = null;
                title = null;
                mealResSecondClickListener = null;
                mealResFirstClickListener = null;
                howItWorksText = null;
                guidelineBeginOffset = 0;
                spacingExtra = 0;
            }
            if (mealBookResVM != null) {
                // A fresh rating model is built on every pass through this block, wrapping the
                // header's rating, or null when the item data or model is missing.
                infinityReviewRatingVM = new InfinityReviewRatingVM();
                MealBookResVM.Companion.ItemData itemData5 = mealBookResVM.itemData;
                HeaderSection model5;
                RatingData rating;
                if (itemData5 != null && (model5 = itemData5.getModel()) != null) {
                    rating = model5.rating;
                } else {
                    rating = null;
                }
                infinityReviewRatingVM.setItemData(new InfinityReviewRatingVM.ReviewRatingData(rating));
                // notifyChange runs before updateRegistration below, so this binding is not yet
                // listening to the new object and does not mark bit 2 for its own call.
                infinityReviewRatingVM.notifyChange();
            } else {
                infinityReviewRatingVM = null;
            }
            // Moves the local id 1 listener to the new rating model, or drops it when there is no
            // meal model. A later change on that model sets bit 2 and makes the next pass replace
            // it.
            updateRegistration(1, infinityReviewRatingVM);
            visibility = infoVisibility;
        } else {
            spacingExtra = 0;
            visibility = 0;
            viewMenuText = null;
            mealResSecondClickListener = null;
            info = null;
            subtitle = null;
            title = null;
            mealResThirdClickListener = null;
            mealResFirstClickListener = null;
            howItWorksText = null;
            guidelineBeginOffset = 0;
            infinityReviewRatingVM = null;
            spacingMacro = 0;
        }
        if ((j & 12L) != 0L) {
            this.frameLayout.setOnClickListener(mealResThirdClickListener);
            // The bottom guideline sits the macro spacing from the bottom edge; the other three
            // use the extra spacing from their own edges.
            this.guidelineBottom.setGuidelineEnd(spacingMacro);
            this.guidelineEnd.setGuidelineEnd(spacingExtra);
            this.guidelineStart.setGuidelineBegin(spacingExtra);
            this.guidelineTop.setGuidelineBegin(guidelineBeginOffset);
            TextViewBindingAdapter.setText(this.viewMenu, viewMenuText);
            this.viewMenu.setOnClickListener(mealResSecondClickListener);
            // The footer text shows the how-it-works string and runs the first listener; the frame
            // layout and view-menu text run the third and second.
            this.footerText.setOnClickListener(mealResFirstClickListener);
            TextViewBindingAdapter.setText(this.footerText, howItWorksText);
            TextViewBindingAdapter.setText(this.priceText, info);
            this.priceText.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (changedFlags != 0L) {
            // Hands the rating model, possibly null, to the included layout under mask 14 only.
            this.headerBinding.setRatingViewModel(infinityReviewRatingVM);
        }
        // Runs on every pass, so the included binding's own pending changes are flushed even when
        // none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    /**
     * Property 0, a whole-object change on the meal model, sets bit 4; other ids return false.
     */
    public final boolean onMealBookVmChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Same pattern for the rating model at bit 2; the next method does it for the included binding
     * at bit 1.
     */
    public final boolean onRatingVmChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onIncludeChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, since the included binding keeps its own.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reports pending work in the included layout too, checked outside the lock.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so after a full invalidation only bit 8 is set, which
            // both masks in executeBindings include.
            this.dirtyFlags = 8L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the included binding, 1 the rating model and 2 the meal model, as cast
        // here.
        switch (i) {
            case 0: {
                LayoutReviewRatingBinding layoutReviewRatingBinding = (LayoutReviewRatingBinding) obj;
                return onIncludeChanged(i2);
            }
            case 1: {
                InfinityReviewRatingVM infinityReviewRatingVM = (InfinityReviewRatingVM) obj;
                return onRatingVmChanged(i2);
            }
            case 2: {
                MealBookResVM mealBookResVM = (MealBookResVM) obj;
                return onMealBookVmChanged(i2);
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable 832 is accepted, and it is routed through setMealViewModel.
        if (832 != i) {
            return false;
        }
        setMealViewModel((MealBookResVM) obj);
        return true;
    }
}
