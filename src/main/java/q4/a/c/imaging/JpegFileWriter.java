/*
 * Compresses a bitmap to JPEG in memory at quality 80 and hands those bytes, the bitmap's size and
 * the target file to a chain of helper objects. It returns the file's absolute path, or null after
 * logging if any step throws.
 */
package q4.a.c.imaging;

import android.graphics.Bitmap;

import app.graphics.image.codec.internal.common.ViewUtils2;
import app.ui.util.CommonUtils;

import h5.b.c.g.a;
import h5.b.c.g.c;
import h5.b.c.g.d_2;
import h5.b.c.g.g.e;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class JpegFileWriter {
	public static final int COMPRESSION_QUALITY=80;
	
	public static String compressToFile(Bitmap bitmap,String filename) {
		File f =new File(filename);
		try { 
			a ch =new a();
			c bo =new c(new e(bitmap.getWidth(),bitmap.getHeight()));
			ch.a(bo);
			d_2 bio =new d_2(ch,bo);
			ByteArrayOutputStream bos =new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_QUALITY,bos);
			byte bytes[]=bos.toByteArray();
			bio.a(ViewUtils2.createImageSource(ch, new ByteArrayInputStream(bytes)),0F,0F);
			bio.b.close();
			ch.d(f);
			ch.close();
			return f.getAbsolutePath();
		}
		catch(Exception ex) { 
			CommonUtils.logExceptionPair(ex,"q4.a.c.p.e",ex);
		}		
		return null;
	}
}
