/*
 * Lets SelectMediaAdapter report photo actions through a listener that keeps a reference to its
 * SelectMediaViewModel.
 */
package app.media.photo.viewmodel;

import app.media.photo.adapter.SelectMediaAdapter;

public class SelectMediaCallback implements SelectMediaAdapter.PhotoActionListener {
    public final SelectMediaViewModel viewModel;

    public SelectMediaCallback(SelectMediaViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
