/*
 * Holds one photo row's data for binding and forwards the index of a tapped photo, together with
 * the row, to an optional CardActions listener.
 */
package app.expert.viewmodel;

import android.view.View;

import com.application.zomato.user.expertDetail.model.ZPhotoRowData;

import app.callbacks3.ItemClickListener;
import app.restaurant.feed.cards.CardActions;
import app.ui.adapter.AdapterItemViewModel;

public class PhotoRowViewModel extends AdapterItemViewModel {
  public CardActions expertListener;
  public ZPhotoRowData photoRowData;
  /**
   * Reads both fields at click time, so it uses whichever row was set most recently. A null
   * listener makes taps no-ops.
   */
  public ItemClickListener clickListener = new ItemClickListener() {
    @Override
    public void onItemClick(int i, View view) {
      CardActions cardActions = PhotoRowViewModel.this.expertListener;
      if (cardActions != null) {
        cardActions.onPhotoClicked(i, PhotoRowViewModel.this.photoRowData);
      }
    }
  };

  @Override
  public void setItem(Object obj) {
    // The cast throws for anything other than a ZPhotoRowData. notifyChange makes the bound views
    // refresh with the new row.
    this.photoRowData = (ZPhotoRowData) obj;
    notifyChange();
  }

  public PhotoRowViewModel(CardActions cardActions) {
    this.expertListener = cardActions;
  }
}
