/*
 * Click listener that opens the fragment's deeplink through ActivityUtils when the attached view
 * is clicked.
 */
package app.restaurant.map;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.application.zomato.restaurant.map.MapFragment;

import app.utils.ActivityUtils;

public class LinkClickListener implements View.OnClickListener {
  public final @NonNull MapFragment fragment;

  public LinkClickListener(@NonNull MapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The click does nothing unless a deeplink is set and the fragment is still added with a
    // non-null context, because the context is needed to launch the link.
    if(!TextUtils.isEmpty(fragment.deeplink) && fragment.isAdded() && (fragment.getContext() != null)) {
      ActivityUtils.openDeeplink(fragment.getContext(), fragment.deeplink, null);
    }
  }
}
