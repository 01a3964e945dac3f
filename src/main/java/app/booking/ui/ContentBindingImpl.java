/*
 * Binds a RateBookingViewModel to an inflated screen made of a header, an image, three included
 * item bindings, mboundView8, mboundView9, a submit button, and a footer holding an empty state
 * and a progress view. Changes are tracked as bits in mDirtyFlags: setViewModel and onFieldChange
 * set bits. executeBindings takes and clears those bits under the lock, computes each view value
 * only when its bits are set, applies the values, and then runs the four included bindings. Every
 * setter mask includes both the view-model bit 0x20 and the full-refresh bit 0x200000, so setting
 * a model or calling invalidateAll refreshes every view.
 */
package app.booking.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.book.rating.RateBookingViewModel;
import app.button.ButtonViewModel;
import app.pageheader.PageHeaderViewModel;
import app.rating2.RatingReviewViewModel;
import app.checkbox.CheckboxGroupViewModel;
import app.library.ui.android.utils.image.ImageBindings;
import app.ui.databinding.ButtonBinding;
import app.ui.databinding.DualButtonBinding;
import app.ui.databinding.PageHeaderBinding2;
import app.ui.databinding.ResponseItemBinding;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;

public class ContentBindingImpl extends ContentBinding {

  /**
   * Thirteen binding slots; the view at index 2 includes four layouts whose bindings land in slots
   * 9 to 12.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * No view is looked up by id, so every view comes from a tag mapped to a slot.
   */
  public static final SparseIntArray sViewsWithIds;

  public final FrameLayout mboundView0;

  public final ZImageView mboundView1;

  public final DualButtonBinding mboundView21;

  public final ButtonBinding mboundView211;

  public final ResponseItemBinding mboundView22;

  public final LinearLayout mboundView3;

  public final ZTextButton mboundView8;

  public final NitroZSeparator mboundView9;

  public final ZUKButton submitButton;

  public final FrameLayout footerContainer;


  /**
   * Bits 0x1 to 0x10 follow the observed child objects, 0x20 the view model, 0x40 to 0x80000
   * single view-model properties, and 0x200000 a full refresh; the constructor's invalidateAll
   * replaces the starting -1.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(2, new String[] {"page_header_layout", "item_qa_binary", "item_rating", "item_response"},
        new int[] {9, 10, 11, 12},
        new int[] {app.resources2.R.layout.page_header_layout, app.resources2.R.layout.item_qa_binary, app.resources2.R.layout.item_rating, app.resources2.R.layout.item_response});
    sViewsWithIds = null;
  }

  public ContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the views under root and fills a 13-slot array from their tags and the
    // include table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observer slots, numbered 0 to 5 as in onFieldChange; slot 9 is the included header, and
    // slots 7 and 8 are the empty-state and progress views.
    super(bindingComponent, root, 6
      , (app.ui.databinding.PageHeaderBinding2) bindings[9]
      , (com.zomato.ui.android.emptyStates.NoContentView) bindings[7]
      , (com.zomato.ui.android.progressView.ZProgressView) bindings[8]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing each tag drops the marker mapBindings used to find that view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ZImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Slot 2 is the container that hosts the included layouts.
    this.mboundView3 = (LinearLayout) bindings[2];
    this.mboundView3.setTag(null);
    this.mboundView21 = (DualButtonBinding) bindings[10];
    // Registering each included binding lets this binding invalidate it, rebind it and pass it the
    // lifecycle owner.
    setContainedBinding(this.mboundView21);
    this.mboundView211 = (ButtonBinding) bindings[11];
    setContainedBinding(this.mboundView211);
    this.mboundView22 = (ResponseItemBinding) bindings[12];
    setContainedBinding(this.mboundView22);
    this.mboundView8 = (ZTextButton) bindings[3];
    this.mboundView8.setTag(null);
    this.mboundView9 = (NitroZSeparator) bindings[4];
    this.mboundView9.setTag(null);
    this.submitButton = (ZUKButton) bindings[5];
    this.submitButton.setTag(null);
    this.footerContainer = (FrameLayout) bindings[6];
    this.footerContainer.setTag(null);
    this.noContentView.setTag(null);
    this.progressView.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned, not OR-ed, so any bits set earlier are replaced by the
        // full-refresh bit.
        mDirtyFlags = 2097152L;
    }
    this.header.invalidateAll();
    this.mboundView21.invalidateAll();
    this.mboundView211.invalidateAll();
    this.mboundView22.invalidateAll();
    // The children are invalidated first so the scheduled pass refreshes them as well.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work exists if any own bit is set or if any of the four included bindings has
        // pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (mboundView211.hasPendingBindings()) {
        return true;
    }
    if (mboundView22.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 835 is the only variable id handled here and the one reported by setViewModel; any other id
    // returns false, so the caller knows it was not applied.
    if (835 == variableId) {
      setViewModel((RateBookingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(RateBookingViewModel ViewState) {
    // Observer slot 5 moves to the new model, so its property changes reach onChangeViewState.
    updateRegistration(5, ViewState);
    this.mViewState = ViewState;
    synchronized(this) {
      // Bit 0x20 is in every setter mask, so a new model recomputes every view.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(835);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each included binding gets the same owner as this one.
    this.header.setLifecycleOwner(lifecycleOwner);
    this.mboundView21.setLifecycleOwner(lifecycleOwner);
    this.mboundView211.setLifecycleOwner(lifecycleOwner);
    this.mboundView22.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the observer slot given to updateRegistration; an unknown slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader(fieldId);
      case 1 :
        return onChangeActionState(fieldId);
      case 2 :
        return onChangeRatingState(fieldId);
      case 3 :
        return onChangeResponseState(fieldId);
      case 4 :
        return onChangeFooterState(fieldId);
      case 5 :
        return onChangeViewState(fieldId);
    }
    return false;
  }
  public final boolean onChangeHeader(int fieldId) {
    // Only fieldId 0 counts here, and returning true asks the base class for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeActionState(int fieldId) {
    // Slot 1 holds the object registered as ratingState; bit 0x2 reloads it into mboundView211.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds buttonState; bit 0x4 reloads it into mboundView21.
   */
  public final boolean onChangeRatingState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds responseState; bit 0x8 reloads it into mboundView22.
   */
  public final boolean onChangeResponseState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 holds headerState; bit 0x10 reloads it into the header.
   */
  public final boolean onChangeFooterState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Maps each view-model property id to the bits of the views that read it; any id not listed
   * returns false and schedules nothing.
   */
  public final boolean onChangeViewState(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 799) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 793) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 834) {
      synchronized(this) {
          // One id sets five bits, 0x80, 0x400, 0x800, 0x1000 and 0x4000, which refresh the
          // header, image, button-group, rating, response and submit visibilities together.
          mDirtyFlags |= 0x5c80L;
      }
      return true;
    }
    else if (fieldId == 454) {
      synchronized(this) {
          // Reuses bit 0x10, so the page header is read again and re-registered in slot 4.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 2) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 316) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 501) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 507) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 512) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 421) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == 544) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 727) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == 216) {
      synchronized(this) {
          // 0x20000 refreshes the progress view and the footer, and 0x4000 refreshes the submit
          // visibility.
          mDirtyFlags |= 0x24000L;
      }
      return true;
    }
    else if (fieldId == 730) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == 657) {
      synchronized(this) {
          // 0x10000 refreshes the empty state and the footer, and 0x4000 refreshes the submit
          // visibility.
          mDirtyFlags |= 0x14000L;
      }
      return true;
    }
    else if (fieldId == 728) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    else if (fieldId == 417) {
      synchronized(this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    else if (fieldId == 407) {
      synchronized(this) {
          mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags under the lock means changes arriving during this pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RateBookingViewModel viewState = this.mViewState;
    int noContentViewType;
    android.view.View.OnClickListener submitClickListener;
    int progressVisibility;
    int responseVisibility;
    int headerVisibility;
    int imageVisibility;
    android.view.View.OnClickListener backClickListener;
    int submitVisibility;
    CheckboxGroupViewModel responseState;
    RatingReviewViewModel ratingState;
    int ratingVisibility;
    android.view.View.OnClickListener retryClickListener;
    ButtonViewModel buttonState;
    int buttonStateVisibility;
    boolean sendEnabled;
    String buttonText;
    PageHeaderViewModel headerState;
    boolean showLoader;
    boolean showNoContentView;

    // 0x3ffffe covers every tracked bit except 0x1; with none of them set, the else branch keeps
    // defaults and no view setter below fires.
    if ((dirtyFlags & 0x3ffffeL) != 0) {
        if ((dirtyFlags & 0x200120L) != 0 && viewState != null) {
            backClickListener = viewState.backClickListener;
        }
        else {
            backClickListener = null;
        }
        // The enabled state follows showSubmit; with no model the button is disabled.
        sendEnabled = (dirtyFlags & 0x208020L) != 0 && viewState != null ? viewState.showSubmit : false;
        retryClickListener = (dirtyFlags & 0x280020L) != 0 && viewState != null ? viewState.retryClickListener : null;
        long loaderFlags = dirtyFlags & 0x220020L;
        if (loaderFlags != 0) {
            if (viewState != null) {
                showLoader = viewState.showVisitedSection;
            }
            else {
                showLoader = false;
            }
            if (loaderFlags != 0) {
                if (showLoader) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // The progress view shows exactly when showVisitedSection is true.
            progressVisibility = !showLoader ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            showLoader = false;
            progressVisibility = 0;
        }
        // These visibilities read selectedOption. The image and button group show only for option
        // 0, the rating only for option 1, and the response only for option 2, while the header,
        // mboundView8 and mboundView9 hide only for option 1. With no model all stay visible.
        imageVisibility = (dirtyFlags & 0x200420L) != 0 && viewState != null && viewState.selectedOption != 0 ? android.view.View.GONE : android.view.View.VISIBLE;
        headerVisibility = (dirtyFlags & 0x2000a0L) != 0 && viewState != null && viewState.selectedOption == 1 ? android.view.View.GONE : android.view.View.VISIBLE;
        // selectedRating picks the empty-state type; it is 0 without a model.
        noContentViewType = (dirtyFlags & 0x240020L) != 0 && viewState != null ? viewState.selectedRating : 0;
        submitClickListener = (dirtyFlags & 0x202020L) != 0 && viewState != null ? viewState.submitListener : null;
        responseVisibility = (dirtyFlags & 0x201020L) != 0 && viewState != null && viewState.selectedOption != 2 ? android.view.View.GONE : android.view.View.VISIBLE;
        long noContentFlags = dirtyFlags & 0x230020L;
        if (noContentFlags != 0) {
            if (viewState != null) {
                showNoContentView = viewState.showNotVisitedSection;
            }
            else {
                showNoContentView = false;
            }
            if (noContentFlags != 0) {
                if (showNoContentView) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            showNoContentView = false;
        }
        if ((dirtyFlags & 0x200022L) != 0) {
            if (viewState != null) {
                ratingState = viewState.visitedRating;
            }
            else {
                ratingState = null;
            }
            // Re-points observer slot 1 at the current rating object so its later changes reach
            // onChangeActionState.
            updateRegistration(1, ratingState);
        }
        else {
            ratingState = null;
        }
        if ((dirtyFlags & 0x200024L) != 0) {
            if (viewState != null) {
                buttonState = viewState.feedbackPopup;
            }
            else {
                buttonState = null;
            }
            updateRegistration(2, buttonState);
        }
        else {
            buttonState = null;
        }
        // For example, option 1 with both sections hidden gives VISIBLE, while option 1 with
        // showVisitedSection true, or option 0, gives GONE.
        if ((dirtyFlags & 0x204020L) != 0 && viewState != null) {
            int state = viewState.selectedOption;
            // the submit button shows only in states 1 and 2 while nothing else covers the screen
            if (state != 1 && state != 2 || viewState.showVisitedSection || viewState.showNotVisitedSection) {
                submitVisibility = android.view.View.GONE;
            }
            else {
                submitVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            // 0 equals View.VISIBLE; the setter uses the same mask, so this default is applied
            // only when that mask is set and the model is null.
            submitVisibility = 0;
        }
        ratingVisibility = (dirtyFlags & 0x200820L) != 0 && viewState != null && viewState.selectedOption != 1 ? android.view.View.GONE : android.view.View.VISIBLE;
        if ((dirtyFlags & 0x200028L) != 0) {
            if (viewState != null) {
                responseState = viewState.notVisitedRating;
            }
            else {
                responseState = null;
            }
            updateRegistration(3, responseState);
        }
        else {
            responseState = null;
        }
        if ((dirtyFlags & 0x200220L) != 0 && viewState != null) {
            buttonText = viewState.title;
        }
        else {
            buttonText = null;
        }
        // This uses the same test as the image, so the button group and the image always share a
        // visibility.
        if ((dirtyFlags & 0x200420L) != 0 && viewState != null && viewState.selectedOption != 0) {
            buttonStateVisibility = android.view.View.GONE;
        }
        else {
            buttonStateVisibility = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x200030L) != 0) {
            if (viewState != null) {
                headerState = viewState.pageHeader;
            }
            else {
                headerState = null;
            }
            updateRegistration(4, headerState);
        }
        else {
            headerState = null;
        }
    }
    else {
        headerState = null;
        buttonStateVisibility = 0;
        ratingState = null;
        buttonText = null;
        imageVisibility = 0;
        buttonState = null;
        ratingVisibility = 0;
        responseState = null;
        backClickListener = null;
        headerVisibility = 0;
        showNoContentView = false;
        responseVisibility = 0;
        showLoader = false;
        retryClickListener = null;
        sendEnabled = false;
        submitVisibility = 0;
        noContentViewType = 0;
        submitClickListener = null;
        progressVisibility = 0;
    }
    // This bit is set above only when showNoContentView came out false, and showLoader is read
    // again from the model.
    if ((dirtyFlags & 0x1000000L) != 0) {
        if (viewState != null) {
            showLoader = viewState.showVisitedSection;
        }
        if ((dirtyFlags & 0x220020L) != 0) {
            dirtyFlags |= showLoader ? 0x800000L : 0x400000L;
        }
    }
    // The footer is visible when either the empty state or the loader is on. For example,
    // showVisitedSection false and showNotVisitedSection true give progress GONE, the empty state
    // shown and the footer VISIBLE. progressVisibility was computed earlier, so forcing showLoader
    // here changes only the footer.
    long footerFlags = dirtyFlags & 0x230020L;
    int footerVisibility;
    if (footerFlags != 0) {
        // the footer holds the empty state and the loader
        if (showNoContentView) {
            showLoader = true;
        }
        if (footerFlags != 0) {
            dirtyFlags |= showLoader ? 0x8000000L : 0x4000000L;
        }
        footerVisibility = showLoader ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    else {
        footerVisibility = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x2000a0L) != 0) {
        // One value drives the header root, mboundView8 and mboundView9 together.
        this.header.getRoot().setVisibility(headerVisibility);
        this.mboundView8.setVisibility(headerVisibility);
        this.mboundView9.setVisibility(headerVisibility);
    }
    if ((dirtyFlags & 0x200030L) != 0) {
        this.header.setViewModel(headerState);
    }
    if ((dirtyFlags & 0x200420L) != 0) {
        this.mboundView1.setVisibility(imageVisibility);
    }
    if ((dirtyFlags & 0x200060L) != 0) {
        ImageBindings.loadImage(this.mboundView1, null);
    }
    if ((dirtyFlags & 0x200420L) != 0) {
        this.mboundView21.getRoot().setVisibility(buttonStateVisibility);
    }
    if ((dirtyFlags & 0x200024L) != 0) {
        this.mboundView21.setModel(buttonState);
    }
    if ((dirtyFlags & 0x200820L) != 0) {
        this.mboundView211.getRoot().setVisibility(ratingVisibility);
    }
    if ((dirtyFlags & 0x200022L) != 0) {
        this.mboundView211.setModel(ratingState);
    }
    if ((dirtyFlags & 0x201020L) != 0) {
        this.mboundView22.getRoot().setVisibility(responseVisibility);
    }
    if ((dirtyFlags & 0x200028L) != 0) {
        this.mboundView22.setViewModel(responseState);
    }
    if ((dirtyFlags & 0x200120L) != 0) {
        this.mboundView8.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x200220L) != 0) {
        // The button text comes from the model's title.
        this.mboundView8.setButtonText(buttonText);
    }
    if ((dirtyFlags & 0x202020L) != 0) {
        this.submitButton.setOnClickListener(submitClickListener);
    }
    if ((dirtyFlags & 0x204020L) != 0) {
        this.submitButton.setVisibility(submitVisibility);
    }
    if ((dirtyFlags & 0x208020L) != 0) {
        this.submitButton.setEnabled(sendEnabled);
    }
    if ((dirtyFlags & 0x230020L) != 0) {
        this.footerContainer.setVisibility(footerVisibility);
    }
    if ((dirtyFlags & 0x210020L) != 0) {
        // The empty state's visibility follows showNotVisitedSection.
        com.zomato.ui.android.emptyStates.NoContentView.applyVisibility(this.noContentView, showNoContentView);
    }
    if ((dirtyFlags & 0x240020L) != 0) {
        this.noContentView.setNoContentViewType(noContentViewType);
    }
    if ((dirtyFlags & 0x280020L) != 0) {
        this.noContentView.setOnRefreshListener(retryClickListener);
    }
    if ((dirtyFlags & 0x220020L) != 0) {
        this.progressView.setVisibility(progressVisibility);
    }
    // Included bindings run last, so the models and visibilities set above reach their views in
    // this same pass.
    executeBindingsOn(header);
    executeBindingsOn(mboundView21);
    executeBindingsOn(mboundView211);
    executeBindingsOn(mboundView22);
  }

}
