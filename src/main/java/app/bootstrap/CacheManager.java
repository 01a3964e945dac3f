/*
 * Holds the context and config used by cache cleanup and offers two recursive file helpers: one
 * deletes a file tree depth-first, the other sums the byte length of every regular file under a
 * directory.
 */
package app.bootstrap;

import android.content.Context;

import com.zomato.commons.logging.ZCrashLogger;

import java.io.File;

public class CacheManager {

    public CacheConfig config;
    public Context context;

    public CacheManager(Context context, CacheConfig config) {
        this.context = context;
        this.config = config;
    }


    /**
     * Deletes children before the directory itself, because a non-empty directory can't be
     * deleted. It stops at the first child that fails and returns false, and any exception is
     * logged and reported as false.
     */
    public static boolean deleteRecursively(File fileOrDirectory) {
        try {
            if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
                for (String child : fileOrDirectory.list()) {
                    boolean success = deleteRecursively(new File(fileOrDirectory, child));
                    if (!success) {
                        return false;
                    }
                }
            }

            // Also reached for plain files; a null argument throws here, lands in the catch and
            // yields false.
            return fileOrDirectory.delete();
        } catch (Exception e) {
            ZCrashLogger.logExceptionAsync(e);
            return false;
        }
    }

    /**
     * Returns 0 when the directory can't be listed; entries that are neither a file nor a
     * directory add nothing.
     */
    public final long sizeOf(File directory) {
        long size = 0;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file: files) {
                if (file != null && file.isDirectory()) {
                    size += sizeOf(file);
                } else if (file != null && file.isFile()) {
                    size += file.length();
                }
            }
        }
        return size;
    }
}
