/*
 * Accepts files whose name ends in jsbundle unless their absolute path equals the given path.
 * configure uses it to delete the other bundle files in a directory.
 */
package app.chat;

import java.io.File;
import java.io.FileFilter;

public class BundleFileFilter implements FileFilter {

    public final String excludedPath;

    @Override
    public boolean accept(File file) {
        return file.getName().endsWith("jsbundle") && !file.getAbsolutePath().equals(this.excludedPath);
    }

    public BundleFileFilter(ChatReactManager chatReactManager, String str) {
        this.excludedPath = str;
    }
}
