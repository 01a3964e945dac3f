/*
 * A fixed set of six constants with no fields or behavior of their own.
 */
package com.zomato.library.garsario.photos.photos.model;

public enum SelectMediaSource {
    PHOTO_UPLOAD,
    WRITE_REVIEW,
    WRITE_REVIEW_PHOTO_ROW,
    EDIT_PROFILE,
    EXTERNAL_PHOTO_SHARE,
    CHAT
}
