/*
 * Routes callbacks about one photo-upload ZalvoRix entry into UploadManager, always using the
 * wrapper given at construction. An added callback opens the delete confirmation in the current
 * activity. A removed callback restarts the upload. A changed callback does nothing.
 */
package app.upload;

import android.app.Activity;

import com.application.zomato.data.UploadObjectWrapper;
import com.zomato.ui.android.zalvorix.ZalvoRixData;

import app.zalvorix.ZalvoRixDataListener;
import app.zalvorix.ZalvoRixManager;

public final class PhotoActionHandler implements ZalvoRixDataListener {

    public final UploadObjectWrapper wrapper;

    public PhotoActionHandler(UploadObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onZalvoRixDataAdded(ZalvoRixData data) {
        Activity currentActivity = ZalvoRixManager.INSTANCE.getCurrentActivity();
        UploadManager.confirmDeletePhoto(wrapper, currentActivity, null);
    }

    @Override
    public void onZalvoRixDataRemoved(ZalvoRixData data) {
        UploadManager.retryPhotoUpload(wrapper);
    }

    @Override
    public void onZalvoRixDataChanged(ZalvoRixData data) {
    }

}
