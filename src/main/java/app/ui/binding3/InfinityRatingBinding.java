package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityRatingVM;
import com.zomato.sushilib.organisms.ratings.SushiRatingBar;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Data binding for the infinity rating list item. It holds a rating bar and three text views for
 * the title, subtitle and count. Unlike most bindings here, its bindable field is named viewModel
 * rather than data, so its setter is setViewModel.
 */
public abstract class InfinityRatingBinding extends ViewDataBinding {
  @NonNull public static InfinityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates list_item_infinity_rating with the default binding component. With a null parent,
    // nothing is attached.
    return (InfinityRatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_infinity_rating, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Bindable public InfinityRatingVM viewModel;
  public final SushiRatingBar ratingBar;
  public final ZTextView titleText;
  public final ZTextView subtitleText;
  public final ZTextView countText;

  /**
   * The rating bar and the three text views come from the layout and are held in final fields.
   */
  public InfinityRatingBinding(Object bindingComponent, View root, int localFieldCount,
      SushiRatingBar ratingBar, ZTextView titleText, ZTextView subtitleText, ZTextView countText) {
    super(bindingComponent, root, localFieldCount);
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  /**
   * Abstract and null-accepting; the concrete subclass supplies the body.
   */
  public abstract void setViewModel(@Nullable InfinityRatingVM viewModel);
}
