/*
 * Captures the views of a layout built from guidelines, ShimmerChildView, RatingSnippetItem and
 * ConstraintLayout children, and passes them to ShimmerListBinding; no data is bound. mapBindings
 * fills a 44-slot array, with the root ConstraintLayout in slot 0 and slots 1 to 43 taken from
 * views looked up by the ids in viewIdIndex. invalidateAll, hasPendingBindings and executeBindings
 * only move dirtyFlags between 1 and 0. A pass is therefore reported as pending once after
 * construction or invalidation, then cleared without touching any view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.shimmer.ShimmerChildView;
import com.zomato.ui.lib.snippets.RatingSnippetItem;

public class ShimmerReviewBinding extends ShimmerListBinding {
  /**
   * Each id maps to a fixed slot. The private constructor reads slots by number, so changing a
   * slot here means changing the matching array index there.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  
  /**
   * Starts at -1, then the constructor's invalidateAll sets it to 1. Only zero versus non-zero
   * matters here.
   */
  public long  dirtyFlags = -1L;
  
  public final ConstraintLayout  rootLayout2;
  
  static {
    viewIdIndex.put(com.application.zomato.R.id.guidelineExtremeLeft, 1);
    viewIdIndex.put(com.application.zomato.R.id.guidelineLeft, 2);
    viewIdIndex.put(com.application.zomato.R.id.guidelineRight, 3);
    viewIdIndex.put(com.application.zomato.R.id.guideline70, 4);
    viewIdIndex.put(com.application.zomato.R.id.guidelineExtremeRight, 5);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_1_item_1, 6);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_1_item_2, 7);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_2, 8);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_3, 9);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_4, 10);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_5, 11);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_6_item_1, 12);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_6_item_2, 13);
    viewIdIndex.put(com.application.zomato.R.id.review_shimmer_star_1, 14);
    viewIdIndex.put(com.application.zomato.R.id.review_shimmer_star_line_1, 15);
    viewIdIndex.put(com.application.zomato.R.id.review_shimmer_star_2, 16);
    viewIdIndex.put(com.application.zomato.R.id.review_container_1, 17);
    viewIdIndex.put(com.application.zomato.R.id.reviewGuidelineRight, 18);
    viewIdIndex.put(com.application.zomato.R.id.reviewGuideline70, 19);
    viewIdIndex.put(com.application.zomato.R.id.review_container_line_1_item_1, 20);
    viewIdIndex.put(com.application.zomato.R.id.revieew_container_line_1_title, 21);
    viewIdIndex.put(com.application.zomato.R.id.revieew_container_line_1_subtitle, 22);
    viewIdIndex.put(com.application.zomato.R.id.review_line_2_item_11, 23);
    viewIdIndex.put(com.application.zomato.R.id.review_line_2_item_22, 24);
    viewIdIndex.put(com.application.zomato.R.id.review_line_2_item_33, 25);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_34, 26);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_44, 27);
    viewIdIndex.put(com.application.zomato.R.id.review_container_2, 28);
    viewIdIndex.put(com.application.zomato.R.id.reviewGuidelineRightT, 29);
    viewIdIndex.put(com.application.zomato.R.id.reviewGuideline701, 30);
    viewIdIndex.put(com.application.zomato.R.id.review_container_line_1_item_14, 31);
    viewIdIndex.put(com.application.zomato.R.id.revieew_container_line_1_title_4, 32);
    viewIdIndex.put(com.application.zomato.R.id.revieew_container_line_1_subtitle_4, 33);
    viewIdIndex.put(com.application.zomato.R.id.review_line_2_item_1, 34);
    viewIdIndex.put(com.application.zomato.R.id.review_line_2_item_2, 35);
    viewIdIndex.put(com.application.zomato.R.id.review_line_2_item_3, 36);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_3_4, 37);
    viewIdIndex.put(com.application.zomato.R.id.res_shimmer_line_4_4, 38);
    viewIdIndex.put(com.application.zomato.R.id.shimmerChildView, 39);
    viewIdIndex.put(com.application.zomato.R.id.res_footer_line_2_item_1, 40);
    viewIdIndex.put(com.application.zomato.R.id.res_footer_line_2_item_2, 41);
    viewIdIndex.put(com.application.zomato.R.id.res_footer_line_2_item_3, 42);
    viewIdIndex.put(com.application.zomato.R.id.res_footer_line_2_item_4, 43);
  }
  
  public ShimmerReviewBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 44 is one more than the highest slot in viewIdIndex. Adding an id needs both a new entry and
    // a larger count, or mapBindings has no room for it.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 44, null, viewIdIndex));
  }
  
  private ShimmerReviewBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject) {
    // Slots are passed in the order the ShimmerListBinding constructor declares its parameters,
    // not in slot order; for example, slot 4 comes first and slots 40 to 43 come before slot 6.
    // Each cast must match the view type at that id, or construction fails with
    // ClassCastException. The 0 declares no observed local fields.
    super(paramDataBindingComponent, paramView, 0, (Guideline)arrayOfObject[4], (Guideline)arrayOfObject[1], (Guideline)arrayOfObject[5], (Guideline)arrayOfObject[2], (Guideline)arrayOfObject[3], (ShimmerChildView)arrayOfObject[40], (ShimmerChildView)arrayOfObject[41], (ShimmerChildView)arrayOfObject[42], (ShimmerChildView)arrayOfObject[43], (ShimmerChildView)arrayOfObject[6], (ShimmerChildView)arrayOfObject[7], (ShimmerChildView)arrayOfObject[8], (ShimmerChildView)arrayOfObject[9], (ShimmerChildView)arrayOfObject[26], (ShimmerChildView)arrayOfObject[37], (ShimmerChildView)arrayOfObject[10], (ShimmerChildView)arrayOfObject[27], (ShimmerChildView)arrayOfObject[38], (ShimmerChildView)arrayOfObject[11], (ShimmerChildView)arrayOfObject[12], (ShimmerChildView)arrayOfObject[13], (ShimmerChildView)arrayOfObject[22], (ShimmerChildView)arrayOfObject[33], (ShimmerChildView)arrayOfObject[21], (ShimmerChildView)arrayOfObject[32], (ConstraintLayout)arrayOfObject[17], (ConstraintLayout)arrayOfObject[28], (ShimmerChildView)arrayOfObject[20], (ShimmerChildView)arrayOfObject[31], (Guideline)arrayOfObject[19], (Guideline)arrayOfObject[30], (Guideline)arrayOfObject[18], (Guideline)arrayOfObject[29], (ShimmerChildView)arrayOfObject[34], (ShimmerChildView)arrayOfObject[23], (ShimmerChildView)arrayOfObject[35], (ShimmerChildView)arrayOfObject[24], (ShimmerChildView)arrayOfObject[36], (ShimmerChildView)arrayOfObject[25], (RatingSnippetItem)arrayOfObject[14], (RatingSnippetItem)arrayOfObject[16], (ShimmerChildView)arrayOfObject[15], (ShimmerChildView)arrayOfObject[39]);
    this.rootLayout2 = (ConstraintLayout)arrayOfObject[0];
    // Only the root's tag is cleared, since the other views are located by id through viewIdIndex.
    this.rootLayout2.setTag((Object)null);
    this.setRootTag(paramView);
    this.invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a pass only resets the flags to 0.
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Always requests a pass even though that pass changes no view; it only clears the flags.
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Nothing is registered, so no field change can mark this binding dirty.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Returns true for any variable id without keeping the value.
    return true;
  }
}
