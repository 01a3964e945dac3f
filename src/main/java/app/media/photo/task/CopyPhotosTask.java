/*
 * Moves each photo in paths into a CapturedPhotos folder under the public Pictures directory on a
 * background thread, then hands the new locations to the camera activity. copyPhotos does the
 * per-file work: a byte copy into the folder, then deletion of the source. doInBackground runs it,
 * and onPostExecute passes the resulting list, on the main thread, to finishWithImagePaths along
 * with the activity held by the callback.
 */
package app.media.photo.task;

import android.os.AsyncTask;
import android.os.Environment;

import com.zomato.library.garsario.photos.photos.view.CameraActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class CopyPhotosTask extends AsyncTask<Void, Void, ArrayList> {

    public ArrayList<String> paths;
    public CameraActivity.UploadListener callback;

    public CopyPhotosTask(ArrayList<String> paths, CameraActivity.UploadListener callback){
        this.paths = paths;
        this.callback = callback;
    }

    public ArrayList copyPhotos(){
        int pathsSize = paths.size();
        ArrayList<String> copiedPaths = new ArrayList<>(pathsSize);

        for (int i=0; i<pathsSize;i++) {
            String path = paths.get(i);

            InputStream is = null;
            OutputStream os = null;
            String psrc = null;

            try {
                // The destination folder is checked on every pass and created if missing, so it
                // exists before the output stream opens.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CapturedPhotos");
                if (!file.exists()) {
                    file.mkdirs();
                }

                is = new FileInputStream(path);     // image
                // The file name is the last path segment, e.g. "/a/b/IMG_1.jpg" gives "IMG_1.jpg";
                // FileOutputStream truncates, so a file of that name already in the folder is
                // replaced.
                String tokens[] = path.split(File.separator);
                String filename = tokens[tokens.length - 1];

                psrc = file.getPath() + File.separator + filename;
                os = new FileOutputStream(psrc);

                byte[] buffer = new byte[1024];
                int length;

                // read returns up to 1024 bytes and -1 at end of file, so only length bytes of
                // each chunk are written.
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }

                is.close();
                os.flush();
                os.close();

                // The source is deleted only after the copy is written and closed; any exception
                // earlier skips the delete and leaves the original in place.
                File f = new File(path);
                f.delete();

            } catch (Exception e) {
                e.getMessage();
                psrc = null;
            } finally {
                // These closes cover a copy that threw before the explicit closes above ran.
                try { if (is != null) is.close(); } catch (Exception ignored) { }
                try { if (os != null) os.close(); } catch (Exception ignored) { }
            }
            // psrc is cleared when the copy fails, so only photos that were copied are listed.
            if(psrc != null)
                copiedPaths.add(psrc);
        }
        // The list keeps input order but omits failed copies, so its indices need not match those
        // of paths.
        return copiedPaths;
    }

    @Override
    public ArrayList doInBackground(Void... voids) {
        return copyPhotos();
    }

    @Override
    public void onPostExecute(ArrayList arrayList) {
        // callback must be a CameraUploadListener, or this cast throws ClassCastException.
        CameraActivity.finishWithImagePaths(((CameraActivity.CameraUploadListener) callback).activity, arrayList);
    }
}
