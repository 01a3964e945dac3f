/*
 * Retries a failed gallery load: the no-content view is hidden, the progress view is shown, and a
 * new GalleryLoadTask is started on the thread-pool executor with the same source, root view,
 * query and extra that the failed task held, so the retry repeats the original request.
 */
package app.gallery.listeners;

import android.os.AsyncTask;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;

import app.callbacks3.ClickListener;

public class GalleryRetryClickListener implements ClickListener {

    public final ZGallery.GalleryLoadTask loadState;

    public GalleryRetryClickListener(ZGallery.GalleryLoadTask loadState) {
        this.loadState = loadState;
    }

    @Override
    public void onClick(View v) {
        loadState.rootView.findViewById(R.id.no_content_view).setVisibility(View.GONE);
        loadState.rootView.findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
        loadState.owner.new GalleryLoadTask(null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, loadState.taskSource, loadState.rootView, loadState.taskQuery, loadState.taskExtra);
    }
}
