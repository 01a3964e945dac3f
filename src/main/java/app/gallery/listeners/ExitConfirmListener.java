/*
 * Dialog callbacks for deleting the photo currently shown in the gallery pager. Confirming sends
 * the delete request, leaves the gallery through its back handling and dismisses the dialog.
 * Declining only dismisses the dialog.
 */
package app.gallery.listeners;

import com.application.zomato.gallery.ZGallery;
import app.ui.dialog.PermissionDialog;
import app.upload.UploadManager;

public class ExitConfirmListener implements PermissionDialog.DialogClickListener {
    public final ZGallery gallery;

    public ExitConfirmListener(ZGallery context) {
        this.gallery = context;
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        // The real restaurant id is sent only when the photo list, pager, current photo and its
        // restaurant all exist and the id is above 0; otherwise 0 is sent.
        if (gallery.photos != null && gallery.viewPager != null && gallery.photos.get(gallery.viewPager.getCurrentItem()) != null && gallery.photos.get(gallery.viewPager.getCurrentItem()).getRestaurant() != null && gallery.photos.get(gallery.viewPager.getCurrentItem()).getRestaurant().getId() > 0) {
            UploadManager.deletePhoto("" + gallery.viewPager.getCurrentItem(), gallery.photos.get(gallery.viewPager.getCurrentItem()).getId() + "", gallery.photos.get(gallery.viewPager.getCurrentItem()).getRestaurant().getId());
        } else {
            UploadManager.deletePhoto("" + gallery.viewPager.getCurrentItem(), gallery.photos.get(gallery.viewPager.getCurrentItem()).getId() + "", 0);
        }

        // finishOnBack is cleared before onBackPressed, so the gallery's back handling already
        // sees false when it runs.
        gallery.finishOnBack = false;
        gallery.onBackPressed();
        dialog.dismiss();
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        dialog.dismiss();
    }
}
