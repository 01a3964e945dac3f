/*
 * Binds a ReviewSummarySnippet.IViewModel to a summary layout: the title text, the rating view's
 * visibility and rating, and the summary text. setSummary and property changes on the observed
 * model set bits in dirtyFlags. executeBindings clears them and rewrites only the views whose mask
 * includes a set bit. Bits 0x1 (new or wholly changed model) and 0x20 (invalidateAll) are in every
 * mask, while four property ids each own one bit.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.nitro.snippets.ReviewSummarySnippet;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.rating.RatedView;

public class ReviewSummaryBindingImpl
  extends ReviewSummaryBinding
{
  public final LinearLayout container;
  public final NitroTextView titleText;
  public long dirtyFlags;
  
  public ReviewSummaryBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  
  // The views are mapped first because the rating and summary views are handed to the superclass.
  private ReviewSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Local field count 1: the summary model is the only observed object.
    super(bindingComponent, root, 1, (RatedView)bindings[1], (NitroTextView)bindings[2]);
    dirtyFlags = -1L;
    container = ((LinearLayout)bindings[0]);
    container.setTag(null);
    titleText = ((NitroTextView)bindings[3]);
    titleText.setTag(null);
    ratingView.setTag(null);
    summaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void setSummary(ReviewSummarySnippet.IViewModel viewModel)
  {
    // Observes the new model as local field 0, so its property changes come back through
    // onFieldChange into markSummaryDirty.
    updateRegistration(0, viewModel);
    mSummary = viewModel;
    synchronized (this)
    {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(832);
    super.requestRebind();
  }
  
  /**
   * Example: id 508 sets 0x4. Only the rating mask 0x25 contains it, so the next pass calls
   * setRating and leaves the texts and visibility as they are. Unknown ids return false.
   */
  public final boolean markSummaryDirty(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x1;
        return true;
      }
    }
    if (fieldId == 523)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x2;
        return true;
      }
    }
    if (fieldId == 508)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x4;
        return true;
      }
    }
    if (fieldId == 767)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x8;
        return true;
      }
    }
    if (fieldId == 571)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    int visibility = 0;
    float rating = 0.0F;
    ReviewSummarySnippet.IViewModel viewModel = mSummary;
    CharSequence subtitle;
    CharSequence title;
    // 0x3F spans all six bits. visibility and rating start at 0 and change only when their mask
    // matches and a model exists, so a null model writes null texts, rating 0 and visibility 0.
    if ((flags & 0x3F) != 0L)
    {
      if (((flags & 0x23) != 0L) && (viewModel != null)) {
        visibility = viewModel.getReviewsCount();
      }
      subtitle = (flags & 0x29) != 0L && viewModel != null ? viewModel.getSubtitle() : null;
      if (((flags & 0x25) != 0L) && (viewModel != null)) {
        rating = viewModel.getRating();
      }
      title = (flags & 0x31) != 0L && viewModel != null ? viewModel.getTitle() : null;
    }
    else
    {
      title = null;
      subtitle = null;
    }
    if ((flags & 0x31) != 0L) {
      TextViewBindingAdapter.setText(titleText, title);
    }
    if ((flags & 0x23) != 0L) {
      ratingView.setVisibility(visibility);
    }
    if ((flags & 0x25) != 0L) {
      ratingView.setRating(rating);
    }
    if ((flags & 0x29) != 0L) {
      TextViewBindingAdapter.setText(summaryText, subtitle);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 32 is 0x20, which every view mask contains, so every view is rewritten.
      dirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Only local field 0, the summary model, is observed.
    if (localFieldId != 0) {
      return false;
    }
    return markSummaryDirty(fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled;
    if (832 == variableId)
    {
      setSummary((ReviewSummarySnippet.IViewModel)variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
