/*
 * Names the two photo sources: regular photos and merchant photos.
 */
package com.zomato.library.garsario.photos.photo;

public enum PhotoConstants$Source {

    PHOTO, MERCHANT_PHOTO;

}
