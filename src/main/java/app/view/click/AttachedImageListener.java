/*
 * Listener for one item position. When a view is attached to a window, it gives an
 * AppCompatImageView a ColoredDrawable in the sushi_grey_200 color, passing 3 as the drawable's
 * second argument.
 */
package app.view.click;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.restaurant.feed.RatingStreakViewModel;
import app.resources3.ResourceUtils;
import app.ui.binding3.ItemResRatingStreakBinding;
import app.ui.databinding2.ColorIds;
import app.ui.drawable.ColoredDrawable;

import b3.l.q.d_2;

public final class AttachedImageListener implements d_2.b {

  public interface Host {

  }

  public final Host host;
  public final int position;

  public AttachedImageListener(final Host host, final int position) {
    this.host = host;
    this.position = position;
  }

  @Override
  public void onViewAttachedToWindow(final View view) {
    // The host must be a RatingStreakViewModel, or this cast throws ClassCastException; a null
    // binding or a view that isn't an image view leaves the view unchanged.
    ItemResRatingStreakBinding binding = ((RatingStreakViewModel) host).binding;
    if (binding != null) {
      if (view instanceof AppCompatImageView) {
        ((AppCompatImageView) view)
            .setImageDrawable(new ColoredDrawable(ResourceUtils.getColorById(ColorIds.sushi_grey_200), 3));
      }
    }
  }
}
