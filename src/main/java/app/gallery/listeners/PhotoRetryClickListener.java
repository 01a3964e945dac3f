/*
 * Retry handler for one gallery page that failed to load. Both paths swap the no-content view for
 * the progress view before reloading. In single-fetch mode it starts a PhotoFetchTask itself;
 * otherwise it asks the pager's adapter to reload the page.
 */
package app.gallery.listeners;

import android.os.AsyncTask;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;
import app.callbacks3.ClickListener;

public class PhotoRetryClickListener implements ClickListener {
    public final ZGallery gallery;
    public final View view;
    public final int photoIndex;

    public PhotoRetryClickListener(ZGallery context, View v, int i) {
        this.gallery = context;
        this.view = v;
        this.photoIndex = i;
    }

    @Override
    public void onClick(View v) {
        if (gallery.singleFetch) {
            view.findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
            view.findViewById(R.id.no_content_view).setVisibility(View.GONE);
            // With a fixed id every page refetches the same photo; otherwise photoIndex selects
            // the id, e.g. index 2 uses photoIds.get(2).
            String photoId = gallery.hasFixedId ? gallery.fixedId : gallery.photoIds.get(photoIndex);
            // The task receives the index, the id and the page view, so its result can update this
            // same page.
            gallery.new PhotoFetchTask(null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, photoIndex, photoId, view);
        } else {
            ZGallery.PhotoAdapter adapter = (ZGallery.PhotoAdapter) gallery.viewPager.getAdapter();

            // When the pager has no adapter, the click changes nothing and the no-content view
            // stays visible.
            if (adapter != null) {
                view.findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
                view.findViewById(R.id.no_content_view).setVisibility(View.GONE);

                adapter.reloadPhoto(gallery.viewPager, photoIndex);
            }
        }
    }
}
