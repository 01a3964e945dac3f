/*
 * Static helpers for decoding image files, cutting a padded face region out of a bitmap, and
 * sizing thumbnails. A face request's JSON gives corners as percentages of bitmap width and
 * height. cropFace turns them into pixels, widens them by the face config's padding fractions and
 * clamps them to the bitmap, while getFaceCoordinates returns the unpadded pixel corners.
 * FaceDetectTask calls both on the same rotated bitmap, then scaleDimensions and
 * calculateSampleSize to size the saved crop.
 */
package q4.a.c.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import app.ui.util.CommonUtils;

import co.belrabex.hypersnapsdk.objects.HVFaceConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.analytics.CrashReporter;
import sdk.core.model.FaceCropRequest;

public class BitmapUtils {

	/**
	 * Returns null on any failure, including running out of memory, after logging it, so callers
	 * must check the result.
	 */
	public static Bitmap decodeFile(String filename) {
		try {
			BitmapFactory.Options o =new BitmapFactory.Options();
			o.inPreferredConfig=Bitmap.Config.ARGB_8888;
			
			return BitmapFactory.decodeFile(filename);
		}
		catch(Exception ex) {
			CommonUtils.logExceptionPair(ex,"q4.a.c.p.d",ex);
		}
		catch(OutOfMemoryError oex) { 
			Log.e("q4.a.c.p.d",oex.getMessage());
			CrashReporter.reportException(oex);
		}
		
		return null;
	}
	
	public static Bitmap cropFace(Bitmap sourceBitmap,FaceCropRequest fcr,HVFaceConfig faceConfig) { 
		if(sourceBitmap==null) return null;
		
		// Any exception here, such as a missing corner key or an empty rectangle rejected by
		// createBitmap, is logged and yields null.
		try { 
			JSONObject jo =new JSONObject(fcr.json);
			
			// Corners are percentages, multiplied before dividing so integer truncation happens
			// once: ltx 25 on an 800-wide bitmap gives left 200.
			int left=jo.getInt("ltx")*sourceBitmap.getWidth()/100;
			int top=jo.getInt("lty")*sourceBitmap.getHeight()/100;
			int right=jo.getInt("rbx")*sourceBitmap.getWidth()/100;
			int bottom=jo.getInt("rby")*sourceBitmap.getHeight()/100;
			
			int bwidth=sourceBitmap.getWidth();
			int bheight=sourceBitmap.getHeight();
			
			int fwidth=right-left;
			int fheight=bottom-top;
			
			// Padding is a fraction of the face size on each side, and zero or negative values add
			// nothing; a 200 px tall face with top padding 0.5 moves the top up by 100 px.
			float heightExtraTop=faceConfig.getTopPadding()>0?fheight*faceConfig.getTopPadding():0;
			float heightExtraBottom=faceConfig.getBottomPadding()>0?(float)fheight*faceConfig.getBottomPadding():0;
			
			float widthExtraLeft=faceConfig.getLeftPadding()>0?(float)fwidth*faceConfig.getLeftPadding():0;
			float widthExtraRight=faceConfig.getRightPadding()>0?(float)fwidth*faceConfig.getRightPadding():0;
			
			int faceLeft=(int)(left-widthExtraLeft);
			int faceRight=(int)(right+widthExtraRight);
			
			int faceTop=(int)(top-heightExtraTop);
			int faceBottom=(int)(bottom+heightExtraBottom);
			
			// Clamping keeps the padded box inside the bitmap, as createBitmap requires.
			if(faceLeft<0) faceLeft=0;
			if(faceTop<0) faceTop=0;
			if(faceRight>bwidth) faceRight=bwidth;
			if(faceBottom>bheight) faceBottom=bheight;
			
			fwidth=faceRight-faceLeft;
			fheight=faceBottom-faceTop;
			
			// If the box still overflows, the crop falls back to the full bitmap width here, and
			// to the full height below.
			if(faceLeft+fwidth > bwidth ) { 
				faceLeft=0;
				fwidth=bwidth;
			}
			
			if(faceTop<0) { 
				faceTop=0;
			}
			
			if(faceTop+fheight > bheight ) { 
				faceTop=0;	
				fheight=bheight;
			}
			
			return Bitmap.createBitmap(sourceBitmap,faceLeft,faceTop,fwidth,fheight);
		}
		catch(Exception ex) {
			CommonUtils.logExceptionPair(ex,"q4.a.c.p.d",ex);
		}
		
		return null;
	}
	
	/**
	 * Returns left, top, right, bottom in pixels with no padding or clamping; on malformed JSON
	 * the list is empty.
	 */
	public static List<Integer> getFaceCoordinates(FaceCropRequest fcr,Bitmap sourceBitmap) { 
		List<Integer> ret=new ArrayList<Integer>();
		try {
			JSONObject jo =new JSONObject(fcr.json);
			
			int left=jo.getInt("ltx")*sourceBitmap.getWidth()/100;
			int top=jo.getInt("lty")*sourceBitmap.getHeight()/100;
			int right=jo.getInt("rbx")*sourceBitmap.getWidth()/100;
			int bottom=jo.getInt("rby")*sourceBitmap.getHeight()/100;
			
			ret.add(left);
			ret.add(top);
			ret.add(right);
			ret.add(bottom);
		} catch (JSONException e) {
			CommonUtils.logJsonException(e,"q4.a.c.p.d",e);
		}
		return ret;
	}
	
	/**
	 * Doubles the factor while half of each source side, divided by it, stays above the requested
	 * side; 4000x3000 to 1000x750 gives 2, because 2000/2 is not above 1000. A source no larger
	 * than dest returns 1.
	 */
	public static int calculateSampleSize(Dimensions source,Dimensions dest) { 
		int height=source.height;
		int width=source.width;
		int reqHeight=dest.height;
		int reqWidth=dest.width;
		int inSampleSize = 1;	             
		if (height > reqHeight || width > reqWidth) {	                 
			final int halfHeight = height / 2;	                 
			final int halfWidth = width / 2;	                 
			// Calculate the largest inSampleSize value that is a power of 2 and keeps both	                 
			// height and width larger than the requested height and width.	                 
			while ((halfHeight / inSampleSize) > reqHeight	                         && (halfWidth / inSampleSize) > reqWidth) 
			{
				inSampleSize *= 2;	                 
			}	         
		}	
		
		return inSampleSize;
	}
	
	public static class Dimensions { 
		public int width=0;
		public int height=0;
		
		public Dimensions(int width,int height) { 
			this.width=width;
			this.height=height;
		}
		
		@Override
		public String toString() { 
			return this.width+" X "+this.height;
		}
	}
	/**
	 * Shrinks to targetWidth keeping the aspect ratio with integer division, so 450x600 at 300
	 * gives 300x400; narrower sizes come back unchanged in a new object.
	 */
	public static Dimensions scaleDimensions(Dimensions dest,int targetWidth) { 
		int dwidth=dest.width;
		int dheight=dest.height;
		
		if(dwidth>targetWidth) { 
			dheight=(dheight*targetWidth)/(dwidth);
			dwidth=targetWidth;
		}
		
		return new Dimensions(dwidth,dheight);
	}
}
