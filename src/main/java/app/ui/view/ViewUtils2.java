/*
 * Static view helpers: clipping a view to a rounded rectangle, changing only its bottom margin,
 * and loading images through AnalyticsTracker.loadImage. One loader can first add a URL query
 * sized to the ImageView.
 */
package app.ui.view;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import app.layouts.binding.DrawableResources;
import app.resources6.images.AnalyticsTracker;
import app.ui.util.CommonUtils;

public class ViewUtils2 {
  public static void setRoundedCorners(final View view, final float radius) {
    view.setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        // Width and height are read each time the outline is queried, not captured at setup.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
      }
    });
    view.setClipToOutline(true);
  }

  public static void loadImage(ImageView imageView, String imageAny, int placeHolderId) {
    AnalyticsTracker.loadImage(imageView, null, imageAny, 0, null, -Integer.MAX_VALUE, placeHolderId);
  }

  public static void setBottomMargin(View view, float bottomMargin) {
    // Requires MarginLayoutParams; any other layout params make this cast throw.
    ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
    // Fractional pixels round to the nearest int, so 7.5f becomes 8.
    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, Math.round(bottomMargin));
    // Setting the params again requests a new layout with the changed margin.
    view.setLayoutParams(layoutParams);
  }

  public static void loadResizedImage(ImageView imageView, String imageUrl, String queryTemplate, float imageResizeFactor) {
    if(!TextUtils.isEmpty(queryTemplate)) {
      // Uses the view's current measured size, so a view not yet laid out gives 0. With width 200,
      // height 100 and factor 1.5, w={image_width}&h={image_height} becomes w=300.0&h=100. A
      // factor of 0 counts as 1.
      imageUrl = CommonUtils.concat3(imageUrl, "?"
          , queryTemplate.replaceAll("\\{image_width\\}", String.valueOf(imageView.getWidth() * (imageResizeFactor == 0 ? 1 : imageResizeFactor)))
          .replaceAll("\\{image_height\\}", String.valueOf(imageView.getHeight())));
    }
    int renamedicon_ads_place_holder = DrawableResources.icon_ads_place_holder;
    AnalyticsTracker.loadImage(imageView, null, imageUrl, 0, null,
        renamedicon_ads_place_holder, renamedicon_ads_place_holder);
  }
}
