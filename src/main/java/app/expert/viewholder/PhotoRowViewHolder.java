/*
 * Builds the view holder for a photo row. It makes a view model, inflates the photo row binding
 * against the parent without attaching it, sets the model into the layout, and hands both the
 * binding and the model to the holder.
 */
package app.expert.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.user.expertDetail.model.ZPhotoRowData;

import app.expert.viewmodel.PhotoRowViewModel;
import app.restaurant.feed.cards.CardActions;
import app.recyclerview.core.LegacyItemContract;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding3.PhotoRowBinding;

public class PhotoRowViewHolder extends BindingViewHolder {
  public PhotoRowViewHolder(ViewDataBinding viewDataBinding, PhotoRowViewModel photoRowViewModel) {
    super(viewDataBinding, photoRowViewModel);
  }

  public static final PhotoRowViewHolder create(ViewGroup viewGroup, LegacyItemContract legacyItemContract) {
    PhotoRowViewModel photoRowViewModel;
    // Only a contract that also implements CardActions gets click callbacks. Any other contract,
    // or null, yields a model with no listener, so photo taps do nothing.
    if (legacyItemContract instanceof CardActions) {
      photoRowViewModel = new PhotoRowViewModel((CardActions) legacyItemContract);
    } else {
      photoRowViewModel = new PhotoRowViewModel(null);
    }
    // attachToParent is false because the RecyclerView attaches item views itself.
    PhotoRowBinding inflatePhotoRow = PhotoRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    inflatePhotoRow.setPhotoData(photoRowViewModel);
    return new PhotoRowViewHolder(inflatePhotoRow, photoRowViewModel);
  }
}
