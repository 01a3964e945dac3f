/*
 * Decodes a captured JPEG byte array into a Bitmap off the main thread, reads its EXIF
 * orientation, and chooses whether the saved image should be mirrored or turned a quarter turn.
 * doInBackground fills the public result fields, and onPostExecute on the main thread then calls
 * deliver, which passes the bitmap, output file, flags and orientation to the renderer's
 * saveBitmap.
 */
package app.camera.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import app.camera.CameraRenderer;

import java.io.File;

public class BitmapDecodeTask extends AsyncTask
{
  public static final String TAG = BitmapDecodeTask.class.getCanonicalName();
  public File outputFile;
  public byte[] imageData;
  public CameraRenderer callback;
  public Bitmap bitmap;
  public int orientation;
  public boolean decodeSucceeded;
  public boolean rotate90;
  public boolean flipHorizontal;

  public BitmapDecodeTask(File outputFile, byte[] imageData, CameraRenderer callback)
  {
    this.decodeSucceeded = false;
    this.outputFile = outputFile;
    this.imageData = imageData;
    this.callback = callback;
  }

  /**
   * Hands the decode results and the chosen orientation flags to the renderer, which does the
   * saving.
   */
  public void deliver()
  {
    if (this.decodeSucceeded || this.bitmap == null) {
      this.callback.saveBitmap(this.bitmap, this.outputFile, this.flipHorizontal, this.rotate90, this.orientation);
    }
  }

  @Override
  public Object doInBackground(Object[] params)
  {
    Object[] params1 = params;
    // Without an output file nothing is decoded and null is returned, so bitmap and the flags keep
    // their defaults.
    if (this.outputFile == null) return null;
    int orientation = ExifReader.getOrientation(this.imageData);
    try {
      this.bitmap = BitmapFactory.decodeByteArray(this.imageData, 0, this.imageData.length);
    }
    catch (OutOfMemoryError localOutOfMemoryError)
    {
      // On an out-of-memory error the decode is retried once after a garbage-collection hint; if
      // the retry also fails, it is only logged and bitmap stays null.
      Log.d(TAG, localOutOfMemoryError.getMessage());
      // Retry once after freeing memory.
      System.gc();
      this.decodeSucceeded = false;
      try {
        this.bitmap = BitmapFactory.decodeByteArray(this.imageData, 0, this.imageData.length);
        this.decodeSucceeded = true;
      }
      catch (OutOfMemoryError retryOutOfMemoryError) {
        Log.d(TAG, retryOutOfMemoryError.getMessage());
      }
    }

    // params[0] and params[1] must both be Booleans. Only when both are true do the flags follow
    // the EXIF orientation: orientation 6 gives rotate90 true and flipHorizontal false, while 1
    // gives a mirror only. Orientations other than 0, 1, 3, 6 and 8 leave both flags unchanged.
    if ((((Boolean)params1[0]).booleanValue()) && (((Boolean)params1[1]).booleanValue())) {
      switch (orientation)
      {
      case 0:
      case 1:
      case 3:
        this.flipHorizontal = true;
        this.rotate90 = false;
        break;
      case 6:
      case 8:
        this.flipHorizontal = false;
        this.rotate90 = true;
        break;
      }
    }
    else {
      this.flipHorizontal = false;
      this.rotate90 = false;
    }
    this.orientation = orientation;
    this.decodeSucceeded = true;
    return "true";
  }

  @Override
  public void onPostExecute(Object result)
  {
    String result1 = (String)result;
    deliver();
  }

  @Override
  public void onPreExecute()
  {
    super.onPreExecute();
  }
}
