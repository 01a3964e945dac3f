/*
 * Binds one history list row to an InfinityHistoryVM. setHistoryVM and invalidateAll raise bits in
 * dirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock, pulls each displayed value out of the view model's item and pushes it into the
 * views. The view model is registered as observable local field 0, so onFieldChange routes its
 * change notices back into dirtyFlags. A missing link anywhere in the model chain falls back to an
 * empty string, null, zero or the rate-your-experience label instead of failing.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.application.zomato.infinity.history.viewmodels.InfinityHistoryVM;
import com.zomato.sushilib.organisms.ratings.SushiRatingBar;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.text.TextData;
import com.zomato.ui.lib.data.text.ZTextData;

import app.infinity.confirmation.models.RatingData;
import infinity.history.clicks.HistoryButtonClickListener;
import app.infinity.booking.models.BookingDetailModel;
import app.infinity.booking.models.BookingInfoModel;
import app.infinity.booking.models.BookingModel;
import app.infinity.booking.models.RestaurantInfoModel;
import app.resources3.ResourceUtils;
import app.resources2.DrawableRes;
import app.ui.binding.ViewBindings;
import app.ui.view.ViewUtils2;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class HistoryItemBinding extends InfinityHistoryItemBinding {
  /**
   * Maps layout ids of views that carry no binding expression to their slots in the array built by
   * mapBindings. Slots 11 to 16 come from here, slot 0 is the root, and slots 1 to 10 are found
   * through binding tags.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  
  // bit 0: view model changed, bit 1: full rebind requested
  public long  dirtyFlags = -1L;
  
  public final ConstraintLayout  rootLayout;
  
  public final SushiRatingBar  ratingBar;
  
  public final ZTextView  ratingView;
  
  public final ZTextView  seperator1View10;
  
  static {
    viewIdIndex.put(R.id.view_one, 11);
    viewIdIndex.put(R.id.gl_center, 12);
    viewIdIndex.put(R.id.tv_book_label, 13);
    viewIdIndex.put(R.id.tv_book_by_label, 14);
    viewIdIndex.put(R.id.tv_guests_label, 15);
    viewIdIndex.put(R.id.view_two, 16);
  }
  
  public HistoryItemBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 17 is the total slot count, one more than the highest slot in viewIdIndex; adding a view
    // means raising it.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 17, null, viewIdIndex));
  }
  
  private HistoryItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 1 tells ViewDataBinding there is one observable local field, the view model at id 0.
    // Slots are handed over in the order the superclass constructor declares them, not in slot
    // order, so each cast must match the view type at that slot.
    super(paramDataBindingComponent, paramView, 1, (Guideline)paramArrayOfObject[12], (AppCompatImageView)paramArrayOfObject[1], (ZTextView)paramArrayOfObject[5], (ZTextView)paramArrayOfObject[14], (ZTextView)paramArrayOfObject[7], (ZTextView)paramArrayOfObject[13], (ZTextView)paramArrayOfObject[6], (ZTextView)paramArrayOfObject[15], (ZTextView)paramArrayOfObject[9], (ZTextView)paramArrayOfObject[2], (ZTextView)paramArrayOfObject[4], (View)paramArrayOfObject[11], (View)paramArrayOfObject[16]);
    // Binding tags are cleared on each view this class writes to once it has been captured, and
    // setRootTag then ties the root view to this binding.
    this.iconView.setTag((Object)null);
    this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
    this.rootLayout.setTag((Object)null);
    this.ratingBar = (SushiRatingBar)paramArrayOfObject[10];
    this.ratingBar.setTag((Object)null);
    this.ratingView = (ZTextView)paramArrayOfObject[3];
    this.ratingView.setTag((Object)null);
    this.seperator1View10 = (ZTextView)paramArrayOfObject[8];
    this.seperator1View10.setTag((Object)null);
    this.textView9.setTag((Object)null);
    this.textView1.setTag((Object)null);
    this.textView8.setTag((Object)null);
    this.textView5.setTag((Object)null);
    this.textView7.setTag((Object)null);
    this.textView3.setTag((Object)null);
    setRootTag(paramView);
    // invalidateAll sets bit 1, so the first executeBindings pass also applies the rounded
    // corners.
    invalidateAll();
  }
  
  @Override
  public void setHistoryVM(InfinityHistoryVM historyVM) {
    // Moves the change listener for local field 0 to the new view model, so later notices come
    // from this view model through onFieldChange.
    updateRegistration(0, historyVM);
    this.mHistoryVM = historyVM;
    synchronized (this) {
      // Set under the same lock that executeBindings uses to read and clear the flags, so this bit
      // lands either before the snapshot or after the clear, never in between.
      this.dirtyFlags |= 0x1L;
    }
    // 832 is the same variable id that setVariable accepts for this view model.
    notifyPropertyChanged(832);
    super.requestRebind();
  }
  
  /**
   * Only property id 0 marks the binding dirty and returns true; any other id returns false and
   * triggers no rebind.
   */
  public final boolean onVmFieldChanged(int paramInt) {
    if (paramInt != 0) {
      boolean bool = false;
      return bool;
    } 
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public void executeBindings() {
    long l1;
    // Snapshot and clear happen together under the lock, so flags raised after this point wait for
    // the next pass instead of being wiped by this one.
    synchronized (this) {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    InfinityHistoryVM historyVM = this.mHistoryVM;
    int visibility = 0;
    // l is non-zero when either bit is set, so a new view model and a full invalidation both
    // rebuild every text, image and visibility below.
    long l = l1 & 0x3L;
    ColorData stateColor;
    String subtitle;
    HistoryButtonClickListener clickListener;
    int hiddenVisibility;
    String imageUrl;
    String thirdDetail;
    int rating;
    String ratingLabel;
    String firstDetail;
    String secondDetail;
    ZTextData bookingTitle;
    String resTitle;
    // With no view model the else branch nulls every value. The views are still written further
    // down whenever l is non-zero, which blanks the row.
    if (l != 0L && historyVM != null) {
      InfinityHistoryVM.Companion.ItemData item = historyVM.item;
      BookingModel bookingModel;
      BookingInfoModel bookingInfo;
      List<BookingDetailModel> detailList;
      BookingDetailModel detail;
      RestaurantInfoModel restaurantInfo;
      TextData textData;
      RatingData ratingData;
      Integer givenRating;
      // Walks item, model, bookingInfo, entry 1 of detailList, then its subtitle text. Any null
      // along the chain gives an empty string, and the result feeds textView1.
      if (item == null || (bookingModel = item.getModel()) == null || (bookingInfo = bookingModel.bookingInfo) == null
          || (detailList = bookingInfo.detailList) == null || (detail = ViewUtils.getOrNull(detailList, 1)) == null
          || (textData = detail.getSubtitle()) == null || (secondDetail = textData.getText()) == null) {
        secondDetail = "";
      }
      // historyVM.item is re-read before each lookup, so each value is derived on its own from the
      // start of the chain.
      item = historyVM.item;
      if (item != null && (bookingModel = item.getModel()) != null && (bookingInfo = bookingModel.bookingInfo) != null) {
        stateColor = bookingInfo.stateColor;
      } else {
        stateColor = null;
      }
      item = historyVM.item;
      if (item == null || (bookingModel = item.getModel()) == null || (bookingInfo = bookingModel.bookingInfo) == null
          || (detailList = bookingInfo.detailList) == null || (detail = ViewUtils.getOrNull(detailList, 0)) == null
          || (textData = detail.getSubtitle()) == null || (firstDetail = textData.getText()) == null) {
        firstDetail = "";
      }
      item = historyVM.item;
      if (item == null || (bookingModel = item.getModel()) == null || (restaurantInfo = bookingModel.restaurantInfo) == null
          || (textData = restaurantInfo.resTitle) == null || (resTitle = textData.getText()) == null) {
        resTitle = "";
      }
      item = historyVM.item;
      Boolean shouldShowRatingSection;
      if (item != null && (bookingModel = item.getModel()) != null) {
        shouldShowRatingSection = bookingModel.shouldShowRatingSection;
      } else {
        shouldShowRatingSection = null;
      }
      // Example: shouldShowRatingSection TRUE gives 0 (VISIBLE), while FALSE or null gives 8
      // (GONE). The same value later drives both the rating bar and textView5.
      int ratingVisibility = Intrinsics.areEqual(shouldShowRatingSection, Boolean.TRUE) ? 0 : 8;
      // Stays 0 when any link from item to the given rating is null, so the bar then shows no
      // stars.
      int ratingValue = 0;
      item = historyVM.item;
      if (item != null) {
        bookingModel = item.getModel();
        if (bookingModel != null) {
          ratingData = bookingModel.ratingData;
          if (ratingData != null) {
            givenRating = ratingData.getRating();
            if (givenRating != null) {
              ratingValue = givenRating;
            }
          }
        }
      }
      item = historyVM.item;
      // Example: a rating of 4 picks the rated string. A rating of 0, a negative rating or no
      // rating at all picks the rate-your-experience string.
      if (item != null && (bookingModel = item.getModel()) != null && (ratingData = bookingModel.ratingData) != null
          && (givenRating = ratingData.getRating()) != null) {
        if (givenRating.intValue() > 0) {
          ratingLabel = ResourceUtils.getString(R.string.rated);
        } else {
          ratingLabel = ResourceUtils.getString(R.string.book_rate_your_experience);
        }
      } else {
        ratingLabel = ResourceUtils.getString(R.string.book_rate_your_experience);
      }
      item = historyVM.item;
      if (item == null || (bookingModel = item.getModel()) == null || (restaurantInfo = bookingModel.restaurantInfo) == null
          || (textData = restaurantInfo.resSubtitle) == null || (subtitle = textData.getText()) == null) {
        subtitle = "";
      }
      // A new listener wrapping the current view model is built on every pass and set on the whole
      // row.
      clickListener = new HistoryButtonClickListener(historyVM);
      item = historyVM.item;
      TextData bookingTitleData;
      if (item != null && (bookingModel = item.getModel()) != null && (bookingInfo = bookingModel.bookingInfo) != null) {
        bookingTitleData = bookingInfo.getBookingState();
      } else {
        bookingTitleData = null;
      }
      // Type 25 with the state text; the colour is left unset (the state colour is applied below).
      bookingTitle = ZTextData.Companion.create(25, bookingTitleData, Integer.MIN_VALUE);
      item = historyVM.item;
      if (item == null || (bookingModel = item.getModel()) == null || (restaurantInfo = bookingModel.restaurantInfo) == null
          || (imageUrl = restaurantInfo.getResImageUrl()) == null) {
        imageUrl = "";
      }
      item = historyVM.item;
      // Entry 2 of the detail list goes to seperator1View10. It becomes an empty string when
      // getOrNull returns null for index 2 or any later link is null.
      if (item == null || (bookingModel = item.getModel()) == null || (bookingInfo = bookingModel.bookingInfo) == null
          || (detailList = bookingInfo.detailList) == null || (detail = ViewUtils.getOrNull(detailList, 2)) == null
          || (textData = detail.getSubtitle()) == null || (thirdDetail = textData.getText()) == null) {
        thirdDetail = "";
      }
      // textView3 is GONE whenever a view model is bound and VISIBLE only when none is.
      hiddenVisibility = 8;
      rating = ratingValue;
      visibility = ratingVisibility;
    } else {
      rating = 0;
      clickListener = null;
      thirdDetail = null;
      bookingTitle = null;
      stateColor = null;
      resTitle = null;
      imageUrl = null;
      secondDetail = null;
      firstDetail = null;
      ratingLabel = null;
      subtitle = null;
      hiddenVisibility = 0;
    }
    // invalidateAll is what sets bit 1, so the corner radius is applied on the first bind and
    // after each full invalidation, but not on plain view-model changes.
    if ((l1 & 0x2L) != 0L) {
      ImageView iconView = this.iconView;
      ViewUtils2.setRoundedCorners(iconView, iconView.getResources().getDimension(R.dimen.corner_radius));
      ViewGroup rootLayout = this.rootLayout;
      ViewUtils2.setRoundedCorners(rootLayout, rootLayout.getResources().getDimension(R.dimen.corner_radius));
    }
    if (l != 0L) {
      // An empty imageUrl from the fallbacks still goes through loadImage together with the
      // placeholder drawable.
      ViewBindings.loadImage(this.iconView, imageUrl, DrawableRes.icon_ads_place_holder);
      this.rootLayout.setOnClickListener(clickListener);
      // visibility holds the rating-section value when a view model is bound and 0 otherwise.
      this.ratingBar.setVisibility(visibility);
      this.ratingBar.setRating(rating);
      TextViewBindingAdapter.setText(this.ratingView, subtitle);
      TextViewBindingAdapter.setText(this.seperator1View10, thirdDetail);
      ViewBindings.setTextData(this.textView9, bookingTitle);
      ViewBindings.setTextColor(this.textView9, stateColor);
      TextViewBindingAdapter.setText(this.textView1, secondDetail);
      TextViewBindingAdapter.setText(this.textView8, firstDetail);
      TextViewBindingAdapter.setText(this.textView5, ratingLabel);
      this.textView5.setVisibility(visibility);
      TextViewBindingAdapter.setText(this.textView7, resTitle);
      this.textView3.setVisibility(hiddenVisibility);
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts, so this stays true from invalidateAll or setHistoryVM until
      // executeBindings clears the flags.
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, which drops a pending bit 0. This is harmless because
      // executeBindings tests both bits together and bit 1 does strictly more.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Local field 0 is the view model registered in setHistoryVM; this class observes no other
    // field.
    if (paramInt1 != 0)
      return false; 
    InfinityHistoryVM vm = (InfinityHistoryVM)paramObject;
    return onVmFieldChanged(paramInt2);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Any other variable id returns false, signalling that this layout has no such variable.
    if (832 == paramInt) {
      setHistoryVM((InfinityHistoryVM)paramObject);
      return true;
    } 
    return false;
  }
}
