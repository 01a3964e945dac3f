/*
 * A page header item that doubles as a media gallery header, with its header type always set to 4.
 */
package com.zomato.library.garsario.photos.photos.model;

import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;

import lib.app.media.kit.photos.gallery.model.MediaHeader;

public class MediaHeaderData extends PageHeaderItem implements MediaHeader {
    public MediaHeaderData() {
        setType(4);
    }
}
