package base.kit.ui.android.photos.storage;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Saves one photo of a post (its url) to the device's Pictures folder through the system
 * download manager. Where storage access is needed and not yet granted, it is requested under
 * REQUEST_STORAGE and the host calls resume() once it is granted.
 */
public class PhotoSaver {
    public static final int REQUEST_STORAGE = 6;

    public final Activity activity;
    public final String url;
    public final int position;
    public Runnable onSaved;

    public PhotoSaver(Activity activity, String url, int position) {
        this.activity = activity;
        this.url = url;
        this.position = position;
    }

    /**
     * Starts the save; onSaved (may be null) runs once the download has been handed to the
     * system.
     */
    public void start(Runnable onSaved) {
        this.onSaved = onSaved;
        if (hasStorageAccess()) {
            save();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    /**
     * Continues a save that waited for storage access; nothing happens while it is still missing.
     */
    public void resume() {
        if (hasStorageAccess()) {
            save();
        }
    }

    public boolean hasStorageAccess() {
        // From Android 10 the download manager writes to the public Pictures folder without it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void save() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "photo_" + position + ".jpg";
        }
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, name);
        manager.enqueue(request);
        if (onSaved != null) {
            onSaved.run();
        }
    }
}
