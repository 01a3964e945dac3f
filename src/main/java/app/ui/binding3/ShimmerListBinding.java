/*
 * Abstract data-binding holder for a long shimmer placeholder screen. It keeps nine guidelines,
 * thirty ShimmerChildView placeholders, two RatingSnippetItem views and two ConstraintLayouts as
 * public final fields. It declares no view-model field, setter, inflate or bind helper, so it only
 * gives typed access to these views. The constructor is the single place where they are assigned.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.shimmer.ShimmerChildView;
import com.zomato.ui.lib.snippets.RatingSnippetItem;

public abstract class ShimmerListBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    /**
     * Placeholder numbering follows each view's position in the constructor's parameter list.
     */
    @NonNull
    public final ShimmerChildView shimmerView1;

    @NonNull
    public final ShimmerChildView shimmerView2;

    @NonNull
    public final ShimmerChildView shimmerView3;

    @NonNull
    public final ShimmerChildView shimmerView4;

    @NonNull
    public final ShimmerChildView shimmerView5;

    @NonNull
    public final ShimmerChildView shimmerView6;

    @NonNull
    public final ShimmerChildView shimmerView7;

    @NonNull
    public final ShimmerChildView shimmerView8;

    @NonNull
    public final ShimmerChildView shimmerView9;

    @NonNull
    public final ShimmerChildView shimmerView10;

    @NonNull
    public final ShimmerChildView shimmerView11;

    @NonNull
    public final ShimmerChildView shimmerView12;

    @NonNull
    public final ShimmerChildView shimmerView13;

    @NonNull
    public final ShimmerChildView shimmerView14;

    @NonNull
    public final ShimmerChildView shimmerView15;

    @NonNull
    public final ShimmerChildView shimmerView16;

    @NonNull
    public final ShimmerChildView shimmerView17;

    @NonNull
    public final ShimmerChildView shimmerView18;

    @NonNull
    public final ShimmerChildView shimmerView19;

    @NonNull
    public final ShimmerChildView shimmerView20;

    @NonNull
    public final ShimmerChildView shimmerView21;

    @NonNull
    public final ShimmerChildView shimmerView22;

    /**
     * guideline6 to guideline9 are declared after shimmerView22, and in the constructor they also
     * arrive right after shimmerView22.
     */
    @NonNull 
    public final Guideline guideline6;

    @NonNull 
    public final Guideline guideline7;

    @NonNull 
    public final Guideline guideline8;

    @NonNull 
    public final Guideline guideline9;

    @NonNull
    public final ShimmerChildView shimmerView23;

    @NonNull
    public final ShimmerChildView shimmerView24;

    @NonNull
    public final ShimmerChildView shimmerView25;

    @NonNull
    public final ShimmerChildView shimmerView26;

    @NonNull
    public final ShimmerChildView shimmerView27;

    @NonNull
    public final ShimmerChildView shimmerView28;

    /**
     * The only non-shimmer views besides the layouts and guidelines. They sit between
     * shimmerView28 and shimmerView29, both in declaration order and in constructor order.
     */
    @NonNull
    public final RatingSnippetItem ratingLeft;

    @NonNull
    public final RatingSnippetItem ratingRight;

    @NonNull
    public final ShimmerChildView shimmerView29;

    @NonNull
    public final ShimmerChildView shimmerView30;

    /**
     * rootLayout and contentLayout are both ConstraintLayouts. They arrive in the middle of the
     * constructor's parameter list, right after shimmerView20, not at its end.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Parameter order differs from field declaration order. After shimmerView20 come rootLayout
     * and contentLayout, then shimmerView21 and shimmerView22, guideline6 to guideline9,
     * shimmerView23 to shimmerView28, the two rating items, and last shimmerView29 and
     * shimmerView30. Most parameters share the ShimmerChildView type, so a misplaced argument
     * compiles but puts a placeholder in the wrong field.
     */
    public ShimmerListBinding(Object obj, View view, int i, Guideline guideline1, Guideline guideline2, Guideline guideline3,
                              Guideline guideline4, Guideline guideline5, ShimmerChildView shimmerView1,
                              ShimmerChildView shimmerView2, ShimmerChildView shimmerView3, ShimmerChildView shimmerView4,
                              ShimmerChildView shimmerView5, ShimmerChildView shimmerView6, ShimmerChildView shimmerView7,
                              ShimmerChildView shimmerView8, ShimmerChildView shimmerView9, ShimmerChildView shimmerView10,
                              ShimmerChildView shimmerView11, ShimmerChildView shimmerView12, ShimmerChildView shimmerView13,
                              ShimmerChildView shimmerView14, ShimmerChildView shimmerView15, ShimmerChildView shimmerView16,
                              ShimmerChildView shimmerView17, ShimmerChildView shimmerView18, ShimmerChildView shimmerView19,
                              ShimmerChildView shimmerView20, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                              ShimmerChildView shimmerView21, ShimmerChildView shimmerView22, Guideline guideline6, Guideline guideline7,
                              Guideline guideline8, Guideline guideline9, ShimmerChildView shimmerView23, ShimmerChildView shimmerView24,
                              ShimmerChildView shimmerView25, ShimmerChildView shimmerView26, ShimmerChildView shimmerView27,
                              ShimmerChildView shimmerView28, RatingSnippetItem ratingLeft, RatingSnippetItem ratingRight,
                              ShimmerChildView shimmerView29, ShimmerChildView shimmerView30) {
        // The int goes to ViewDataBinding as its local field count, which sizes the table it keeps
        // for observed fields.
        super(obj, view, i);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        // shimmerView1 to shimmerView20 are assigned in parameter order, which here matches their
        // numbering.
        this.shimmerView1 = shimmerView1;
        this.shimmerView2 = shimmerView2;
        this.shimmerView3 = shimmerView3;
        this.shimmerView4 = shimmerView4;
        this.shimmerView5 = shimmerView5;
        this.shimmerView6 = shimmerView6;
        this.shimmerView7 = shimmerView7;
        this.shimmerView8 = shimmerView8;
        this.shimmerView9 = shimmerView9;
        this.shimmerView10 = shimmerView10;
        this.shimmerView11 = shimmerView11;
        this.shimmerView12 = shimmerView12;
        this.shimmerView13 = shimmerView13;
        this.shimmerView14 = shimmerView14;
        this.shimmerView15 = shimmerView15;
        this.shimmerView16 = shimmerView16;
        this.shimmerView17 = shimmerView17;
        this.shimmerView18 = shimmerView18;
        this.shimmerView19 = shimmerView19;
        this.shimmerView20 = shimmerView20;
        // The two layouts are assigned between shimmerView20 and shimmerView21, matching their
        // position in the parameter list.
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.shimmerView21 = shimmerView21;
        this.shimmerView22 = shimmerView22;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.shimmerView23 = shimmerView23;
        this.shimmerView24 = shimmerView24;
        this.shimmerView25 = shimmerView25;
        this.shimmerView26 = shimmerView26;
        this.shimmerView27 = shimmerView27;
        this.shimmerView28 = shimmerView28;
        // Both are RatingSnippetItem, so their order alone tells them apart.
        this.ratingLeft = ratingLeft;
        this.ratingRight = ratingRight;
        // These two come last in the parameter list, after the rating items rather than after
        // shimmerView28.
        this.shimmerView29 = shimmerView29;
        this.shimmerView30 = shimmerView30;
    }

  }
