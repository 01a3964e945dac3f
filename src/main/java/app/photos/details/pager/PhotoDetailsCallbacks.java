/*
 * Marker type for the photo loader's listeners; it adds nothing to BaseRequest.Listener.
 */
package app.photos.details.pager;

import app.lib.ui.kit.common.request.BaseRequest;

public interface PhotoDetailsCallbacks extends BaseRequest.Listener {

}
