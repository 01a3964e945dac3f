/*
 * Routes an AlbumAdapter's select events to the SelectAlbumViewModel it holds.
 */
package app.media.photo.viewmodel;

import app.media.photo.adapter.AlbumAdapter;

public class AlbumListener implements AlbumAdapter.AlbumSelectListener {

    public final SelectAlbumViewModel viewModel;

    public AlbumListener(SelectAlbumViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
