/*
 * Abstract data-binding base for a review summary layout. It holds the rating view and summary
 * text view passed in by the subclass constructor, and the summary view model in mSummary, which
 * the implementation sets in setSummary.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.snippets.ReviewSummarySnippet;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.rating.RatedView;

import app.resources2.LayoutRes;

public abstract class ReviewSummaryBinding
  extends ViewDataBinding
{
  public final RatedView ratingView;
  public final NitroTextView summaryText;
  protected ReviewSummarySnippet.IViewModel mSummary;
  
  public ReviewSummaryBinding(Object bindingComponent, View root, int localFieldCount, RatedView ratingView, NitroTextView summaryText)
  {
    super(bindingComponent, root, localFieldCount);
    this.ratingView = ratingView;
    this.summaryText = summaryText;
  }
  
  /**
   * Inflates layout_review_summary with the default binding component and casts the result to this
   * type.
   */
  public static ReviewSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    return (ReviewSummaryBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.layout_review_summary, parent, attachToParent, bindingComponent);
  }
  
  public abstract void setSummary(ReviewSummarySnippet.IViewModel summary);

    /**
     * Returns the model last stored by setSummary, or null before any call.
     */
    public ReviewSummarySnippet.IViewModel getSummary() {
        return mSummary;
    }
}
