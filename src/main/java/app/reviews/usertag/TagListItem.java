/*
 * Marker type for rows in the user-tag list. It adds nothing to TypedItem.
 */
package app.reviews.usertag;

import app.recyclerview.core.TypedItem;

public interface TagListItem extends TypedItem {

}
