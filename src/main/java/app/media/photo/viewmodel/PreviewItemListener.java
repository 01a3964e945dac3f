package app.media.photo.viewmodel;

import app.media.photo.adapter.MediaPreviewAdapter;

/**
 * Links preview adapter events back to the owning view model.
 */
public class PreviewItemListener implements MediaPreviewAdapter.PreviewListener {

    public final MediaPreviewViewModel viewModel;

    public PreviewItemListener(MediaPreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
