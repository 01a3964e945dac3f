/*
 * Retry click handler for the gallery. It hides the no-content view, shows the progress view and
 * reloads the content on the thread pool with the holder's photo id, photo data and root view.
 */
package app.gallery.listeners;

import android.os.AsyncTask;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;

import app.callbacks3.ClickListener;

public class GalleryReloadListener implements ClickListener {

    public final ZGallery.GalleryLayoutHolder holder;

    public GalleryReloadListener(ZGallery.GalleryLayoutHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.rootView.findViewById(R.id.no_content_view).setVisibility(View.GONE);
        holder.rootView.findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
        // A fresh GalleryLayoutHolder task is created on each click, because an AsyncTask instance
        // can be executed only once.
        holder.gallery.new GalleryLayoutHolder(null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, holder.photoId, holder.photoData, holder.rootView);
     }
}
