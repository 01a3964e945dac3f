/*
 * Wrapper type built from photo details, a source type, an ordering and a page index.
 */
package app.network.request;

import com.zomato.ui.android.snippets.network.observable.ObservableSourceType;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

public class PhotoDetailsHolder {

    public PhotoDetailsHolder(ZPhotoDetails zPhotoDetails, ObservableSourceType ost, int ordering, int pageIndex) {

    }

}
