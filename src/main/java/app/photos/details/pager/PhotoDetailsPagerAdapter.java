/*
 * Backs the photo-detail pager with one page per url, plus an optional trailing placeholder page
 * that loads nothing. Each page is a LinearLayout that is inflated once and tagged with its
 * position. instantiateItem reuses a tagged layout while the pager still holds it, then starts an
 * image load that switches the page between its progress container and its image. A failed load
 * hides the host's pager and header and shows the no-data container with a retry listener. The
 * presenter appends urls to the public list and then calls notifyDataSetChanged.
 */
package app.photos.details.pager;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zomato.library.garsario.photos.photodetails.PhotoDetailsActivity;
import com.zomato.ui.android.imageViews.ZPhotoImageView;
import com.zomato.zimageloader.ZImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.binding.reviews.AppLayoutIds;
import app.binding.reviews.IdResources;

public class PhotoDetailsPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    /**
     * Public and changed by the presenter; the last entry may be "dummy_url" as the placeholder.
     */
    public List<String> urls;
    /**
     * Cast to PhotoDetailsActivity when an image load fails, so it must be that activity.
     */
    public PhotoDetailsHost host;

    public PhotoDetailsPagerAdapter(List<String> urls, boolean isMoreDataPresent, PhotoDetailsHost host) {
        // Copies the caller's list into a new one, so later additions don't reach the caller.
        // Example: 24 urls with more data present give 25 pages.
        this.urls = new ArrayList<>();
        this.urls.addAll(urls);
        // Trailing placeholder page marks that more photos can be loaded
        if (isMoreDataPresent) {
            this.urls.add("dummy_url");
        }
        this.host = host;
    }

    @Override
    public int getCount() {
        return urls != null ? urls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so each notifyDataSetChanged makes the pager destroy
        // and re-create its current pages; this lets the placeholder page become a real photo.
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup parent, int position, Object object) {
        // Clears the bitmap before removal so the detached page does not keep holding its image.
        ZPhotoImageView imageView = ((View) object).findViewById(IdResources.photo_details_image_view);
        if (imageView != null) {
            imageView.setImageBitmap(null);
        }
        parent.removeView((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int position) {
        LinearLayout parentLayout;
        // Tags are boxed Integers compared with equals, so position 3 only matches a layout tagged
        // 3.
        if (viewGroup.findViewWithTag(position) == null) {
            parentLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(AppLayoutIds.photo_details_view_pager_layout, viewGroup, false);
            parentLayout.setTag(position);
        } else {
            parentLayout = (LinearLayout) viewGroup.findViewWithTag(position);
        }

        final View progressContainer = parentLayout.findViewById(IdResources.photo_details_progress_bar_container);
        final ZPhotoImageView imageView = (ZPhotoImageView) parentLayout.findViewById(IdResources.photo_details_image_view);
        final ProgressBar progressBar = (ProgressBar) parentLayout.findViewById(IdResources.photo_details_progress_bar);

        // The placeholder page starts no image load.
        if (!urls.get(position).equals("dummy_url")) {
            ZImageLoader.loadUrlWithListener(imageView, progressBar, urls.get(position), 4, new ZImageLoader.ImageLoadingListener() {
                @Override
                public void onLoadingStarted(View view) {
                    progressContainer.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);

                }

                @Override
                public void onLoadingFailed(View view) {
                    // A single failed photo swaps the whole screen to the no-data view and wires
                    // retry to the activity.
                    PhotoDetailsActivity activity = (PhotoDetailsActivity) host;
                    activity.binding.noDataContainer.setVisibility(View.VISIBLE);
                    activity.binding.pager.setVisibility(View.GONE);
                    activity.binding.header.setVisibility(View.GONE);
                    activity.binding.noInternetRetry.setOnClickListener(new RetryClickListener(activity));
                }

                @Override
                public void onLoadingComplete(View view, Bitmap bm) {
                    progressContainer.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }
            });
        }
        // A freshly inflated layout is not a child yet, so it is found null and added; a reused
        // layout is already attached and is not added twice.
        if (viewGroup.findViewWithTag(position) == null) {
            viewGroup.addView(parentLayout);
        }
        return parentLayout;
    }

    public String getUrl(int index) {
        // Returns null for an index at or past the end; a negative index still throws.
        return index < urls.size() ? urls.get(index) : null;
    }
}
