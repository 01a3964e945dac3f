/*
 * Background job that deletes the whole app cache directory once it holds more than 100 MB, then
 * stores whether the delete succeeded in the "cleared_cache_v13" preference so a later run skips
 * the work.
 */
package app.bootstrap;

import android.os.Looper;

import app.resources3.SharedPrefs;

import java.io.File;

public class CacheCleanupTask implements Runnable {
  public final CacheManager manager;

  public CacheCleanupTask(final CacheManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    if (manager.config == null) {
      throw null;
    }
    // Must be started off the main thread, since measuring and deleting the cache tree is file
    // I/O; on the main looper it throws instead.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException();
    }
    boolean isCacheCleared = SharedPrefs.getBoolean("cleared_cache_v13", false);
    if (!isCacheCleared) {
      long cacheSize = 0L;
      final File cache = manager.context.getCacheDir();
      if (cache != null) {
        cacheSize = manager.sizeOf(cache);
      }
      // The threshold is 1024 * 1024 * 100 = 104,857,600 bytes; at or below it nothing is deleted
      // and the flag stays unset, so the next run measures again.
      if (cacheSize > 1024 * 1024 * 100/*MB*/) {
        boolean cleared = CacheManager.deleteRecursively(cache);
        // A failed delete stores false, so the next run measures and tries again.
        if (cleared) {
          SharedPrefs.putBoolean2("cleared_cache_v13", true);
        } else {
          SharedPrefs.putBoolean2("cleared_cache_v13", false);
        }
      }
    }
  }
}
