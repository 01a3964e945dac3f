/*
 * Orders camera sizes by how far their pixel area lies from targetArea, nearest first when sorted;
 * for a 1920*1080 target, 1920x1080 comes before 1280x720.
 */
package app.camera.media;

import android.util.Size;

import java.util.Comparator;

public final class SizeComparator implements Comparator {
    public final int targetArea;

    public SizeComparator(int targetArea) {
        this.targetArea = targetArea;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Size s1 = (Size) o1;
        Size s2 = (Size) o2;
        return Math.abs(targetArea - s1.getWidth() * s1.getHeight()) - Math.abs(targetArea - s2.getWidth() * s2.getHeight());
    }
}
