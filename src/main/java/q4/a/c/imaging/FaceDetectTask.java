/*
 * Background job that turns captured JPEG bytes into a saved, upright photo and, when a face box
 * is given, a padded face crop. run decodes the bytes, rotates them by their EXIF angle, and crops
 * through BitmapUtils using the entry's four points and the face config. It then writes the full
 * image to directory/fileName and writes the crop, shrunk to at most 300 px wide, beside it.
 * Results go to the callback, which must really be a FaceDetectResultHandler because each report
 * casts to it: a path plus face coordinates on success, or null.
 */
package q4.a.c.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.ui.util.CommonUtils;

import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import sdk.analytics.CrashReporter;
import sdk.core.camera.face.ui.view.FaceDetectResultHandler;
import q4.a.c.util.AppInfo;
import q4.a.c.util.ImageUtils;
import sdk.core.media.camera.exif.ExifRotation;
import sdk.core.model.FaceCropRequest;

public class FaceDetectTask implements Runnable {
	public HVFaceConfig faceConfig=null;
	
	public String fileName = null;
	public String directory = null;
	public byte[] imageBytes=null;
	public ResultCallback callback = null;
	public Bitmap sourceBitmap=null;
	public PhotoQueue.QueueEntry faceBox;
	
	public static final String TAG=FaceDetectTask.class.getCanonicalName();

	public interface ResultCallback {
	}

	public FaceDetectTask(byte[] bytes, String directory, PhotoQueue.QueueEntry faceBox, String fileName,HVFaceConfig faceConfig, ResultCallback callback) {
		this.imageBytes = bytes;
		this.directory = directory;
		this.fileName = fileName;
		this.callback = callback;
		this.faceBox = faceBox;
		this.faceConfig=faceConfig;
	}

	@Override
	public void run() {
		
		
		// The angle is read from the raw bytes first, since the decoded bitmap carries no EXIF
		// data.
		int rotateAngle=ExifRotation.getRotationDegrees(imageBytes);
		List<Integer> fcdd = new ArrayList<>();
		sourceBitmap=BitmapFactory.decodeByteArray(imageBytes,0,imageBytes.length);
		// Undecodable bytes report a null path and an empty coordinate list.
		if(sourceBitmap==null) { 
			((FaceDetectResultHandler) callback).onResult(null, fcdd);//got null result :-(
			return; 
		}
		sourceBitmap=ImageUtils.rotateByExif(sourceBitmap,rotateAngle);
		Bitmap thumbnailBitmap = null;
		if(faceBox!=null) {
			// Any exception in this block, such as fewer than four points, reports null before
			// anything is saved.
			try { 
				FaceCropRequest fcr =new FaceCropRequest("", directory);
				List<Float> pts=faceBox.points;
				
				float fwidth = Math.abs( pts.get(0).floatValue() - pts.get(2).floatValue() );
				float fheight = Math.abs( pts.get(1).floatValue() - pts.get(3).floatValue() );
				
				fcr.setCoordinates(pts.get(0).floatValue(),pts.get(1).floatValue(),pts.get(2).floatValue(),pts.get(3).floatValue());
				
				thumbnailBitmap = BitmapUtils.cropFace(sourceBitmap, fcr,faceConfig);
				fcdd=BitmapUtils.getFaceCoordinates(fcr, sourceBitmap);
			}
			catch(Exception ex) { 
				CommonUtils.logExceptionPair(ex,TAG,ex);
				((FaceDetectResultHandler) callback).onResult(null, fcdd);//got null result :-(
				return;
			}
		}
		// The rotated full image is written before any crop.
		File targetFile=new File(this.directory, fileName);
		// A missing directory or a write error reports a null path together with any face
		// coordinates already computed.
		try {
			FileOutputStream fos=new FileOutputStream(targetFile);
			sourceBitmap.compress(Bitmap.CompressFormat.JPEG, AppInfo.jpegQuality, fos);
			fos.close();
			if(thumbnailBitmap != null) {
				
				// Named by current time plus a random id, so each crop gets its own file.
				String thumbFilename = "FD_crop_"+System.currentTimeMillis()+"_"+UUID.randomUUID()+".jpg";

				// Reusing targetFile makes the reported path the crop's when one exists, otherwise
				// the full image's.
				targetFile = new File(this.directory, thumbFilename);
				fos = new FileOutputStream(targetFile);
				
				BitmapUtils.Dimensions facePhotoDimensions=new BitmapUtils.Dimensions(thumbnailBitmap.getWidth(),thumbnailBitmap.getHeight());
				
				// Width is capped at 300 with the aspect ratio kept, so a 600x800 crop becomes
				// 300x400.
				BitmapUtils.Dimensions destDimensions=BitmapUtils.scaleDimensions(facePhotoDimensions, 300);
				BitmapFactory.Options bfo=new BitmapFactory.Options();
				bfo.inSampleSize=BitmapUtils.calculateSampleSize(facePhotoDimensions, destDimensions);
				
				try { 	
					// Only crops wider than 300 px are scaled; if scaling throws, the failure is
					// logged and the unscaled crop is saved.
					if(destDimensions.width<thumbnailBitmap.getWidth()) { 
						thumbnailBitmap=Bitmap.createScaledBitmap(thumbnailBitmap ,destDimensions.width,destDimensions.height, true);
					}
				}
				catch(Exception ex) { 
					Log.e(TAG,ex.getMessage());
					CrashReporter.reportException(ex);
				}
				
				thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, AppInfo.jpegQuality, fos);
				fos.close();

			}
			
			((FaceDetectResultHandler) callback).onResult(targetFile.getAbsolutePath(),fcdd);
		}
		catch(FileNotFoundException fnfe) { 
			((FaceDetectResultHandler) callback).onResult(null, fcdd);//got null result :-(
			Log.e(TAG,fnfe.getMessage());
			CrashReporter.reportException(fnfe);
			return;
		} 
		catch(IOException fnfe) { 
			((FaceDetectResultHandler) callback).onResult(null, fcdd);//got null result :-(
			Log.e(TAG,fnfe.getMessage());
			CrashReporter.reportException(fnfe);
			return;
		} 

	}
}
