/*
 * Carries EXIF camera and GPS tag values from one JPEG to another as strings. readFromJpeg writes
 * the given bytes to a scratch file, reads the tags through ExifInterface, takes the GPS position
 * from a Location when one is supplied, and deletes the file. writeAttributes then sets the held
 * values on another JPEG and saves it in place. The fields are the only state linking the two
 * calls, so reading must come first for the copy to carry anything.
 */
package q4.a.c.imaging;

import android.location.Location;
import android.media.ExifInterface;

import app.ui.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import q4.a.c.util.ExifCoordinates;

public class ExifWriter {
	/**
	 * Each field is a tag's text value as ExifInterface reports it; null means the tag was absent
	 * or never read.
	 */
	public String fNumber=null;
	public String dateTime=null;
	public String exposureTime=null;
	public String flash=null;
	public String focalLength=null;
	public String gpsAltitude=null;
	public String gpsAltitudeRef=null;
	public String gpsDateStamp=null;
	public String gpsLatitude=null;
	public String gpsLatitudeRef=null;
	public String gpsLongitude=null;
	public String gpsLongitudeRef=null;
	public String gpsProcessingMethod=null;
	public String gpsTimeStamp=null;
	public String isoSpeedRatings=null;
	public String make=null;
	public String model=null;
	public String whiteBalance=null;
 
	/**
	 * Write attributes to JPEG file
	 */
	public void writeAttributes(String filename) {
		// Any failure, such as a missing or unreadable file, is logged and swallowed, and nothing
		// is saved unless saveAttributes is reached.
		try {
			ExifInterface exif =new ExifInterface(filename);
			
			// Null values are skipped, so the target keeps whatever that tag already held.
			if(fNumber!=null) exif.setAttribute(ExifInterface.TAG_F_NUMBER, fNumber);
			if(dateTime!=null) exif.setAttribute(ExifInterface.TAG_DATETIME, dateTime);
			if(exposureTime!=null) exif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, exposureTime);
			if(flash!=null) exif.setAttribute(ExifInterface.TAG_FLASH, flash);
			if(focalLength!=null) exif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, focalLength);
			if(gpsAltitude!=null) exif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, gpsAltitude);
			if(gpsAltitudeRef!=null) exif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, gpsAltitudeRef);
			if(gpsDateStamp!=null) exif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, gpsDateStamp);
			exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, gpsLatitude);
			exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, gpsLongitude );
			exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, gpsLatitudeRef);
			exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, gpsLongitudeRef);
			if(gpsProcessingMethod!=null) exif.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, gpsProcessingMethod);
			if(gpsTimeStamp!=null) exif.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, gpsTimeStamp);
			if(isoSpeedRatings!=null) exif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, isoSpeedRatings);
			if(make!=null) exif.setAttribute(ExifInterface.TAG_MAKE, make);
			if(model!=null) exif.setAttribute(ExifInterface.TAG_MODEL, model);
			if(whiteBalance!=null) exif.setAttribute(ExifInterface.TAG_WHITE_BALANCE, whiteBalance);
			exif.saveAttributes();
		}
		catch(Exception ex) {
			CommonUtils.logExceptionPair(ex,"q4.a.c.p.b",ex);
		}
	}
	
	/**
	 * filename is used as a scratch path: any file there is overwritten and then deleted, even
	 * when reading fails.
	 */
	public void readFromJpeg(byte[] jpegData,String filename,Location loc) {
		File f =new File(filename);
		try {
			// The stream is closed before ExifInterface opens the file, so all the bytes are on disk.
			OutputStream os =new FileOutputStream(f);
			try {
				os.write(jpegData);
			}
			finally {
				os.close();
			}
			ExifInterface exif =new ExifInterface(f.getAbsolutePath());
			fNumber=exif.getAttribute(ExifInterface.TAG_F_NUMBER);
			dateTime=exif.getAttribute(ExifInterface.TAG_DATETIME);			
			exposureTime=exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);
			flash=exif.getAttribute(ExifInterface.TAG_FLASH);
			focalLength=exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH);
			gpsAltitude=exif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE);
			gpsAltitudeRef=exif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF);
			gpsDateStamp=exif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP);
			
			// Without a location the GPS position fields keep the values from any earlier call.
			// The sign picks the reference, so latitude -33.9 gives S and 0 gives N.
			if(loc!=null) {
				gpsLatitude = ExifCoordinates.toRationalString(loc.getLatitude());
				gpsLongitude = ExifCoordinates.toRationalString(loc.getLongitude());
				gpsLatitudeRef = loc.getLatitude() < 0 ? "S" : "N";
				gpsLongitudeRef = loc.getLongitude() < 0 ? "W" : "E";	
			}
			
			gpsProcessingMethod=exif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD);
			gpsTimeStamp=exif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP);
			isoSpeedRatings=exif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);
			make=exif.getAttribute(ExifInterface.TAG_MAKE);
			model=exif.getAttribute(ExifInterface.TAG_MODEL);
			whiteBalance=exif.getAttribute(ExifInterface.TAG_WHITE_BALANCE);
			
			float ll[]=new float[2];
			exif.getLatLong(ll);
		}
		catch(Exception ex) {
			CommonUtils.logExceptionPair(ex,"q4.a.c.p.b",ex);
		}
		finally {
			// Runs even when an exception is thrown earlier, so the temporary file is removed.
			f.delete();
		}
	}
}
