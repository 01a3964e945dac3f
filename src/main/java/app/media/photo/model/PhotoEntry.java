package app.media.photo.model;

/**
 * One album (a folder of the device's gallery) as MediaManager reads it: its name, the path of its
 * newest picture (the cover) and how many pictures it holds.
 */
public class PhotoEntry {
    public final String name;
    public String coverPath;
    public int photoCount;

    public PhotoEntry(String name, String coverPath) {
        this.name = name;
        this.coverPath = coverPath;
    }
}
