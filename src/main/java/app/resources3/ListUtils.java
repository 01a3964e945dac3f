/*
 * Null-safe emptiness test: a null list counts as empty, the same as one with no elements.
 */
package app.resources3;

import java.util.List;

public class ListUtils {
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
