/*
 * Wraps a user tag as a list item by copying its name, uid and thumbnail URL; every instance
 * reports list item type 0.
 */
package com.zomato.library.garsario.reviews.writereview.tag;

import com.zomato.library.garsario.model.UserTag;

import app.reviews.usertag.TagListItem;

public class RvUserTag extends UserTag implements TagListItem {

    public RvUserTag(UserTag tag) {
        this.setName(tag.getName());
        this.setUid(tag.getUid());
        this.setThumbUrl(tag.getThumbUrl());
    }

    @Override
    public int getType() {
        return 0;
    }
}
