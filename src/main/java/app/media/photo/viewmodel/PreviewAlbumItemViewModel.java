/*
 * Item view model for one album row; setItem stores the AlbumItem and notifies bound views, and
 * albumHolder holds the adapter's select listener.
 */
package app.media.photo.viewmodel;

import app.media.photo.adapter.AlbumAdapter;
import app.media.photo.model.AlbumItem;
import app.ui.adapter.AdapterItemViewModel;

public class PreviewAlbumItemViewModel extends AdapterItemViewModel {

    public AlbumItem item;
    public AlbumAdapter.AlbumSelectListener albumHolder;

    @Override
    public void setItem(Object item) {
        this.item = (AlbumItem) item;
        notifyChange();
    }
}
