/*
 * A fixed set of feed item kinds, each tying together three resource ids: a label string, an
 * icon-font glyph string and a color.
 */
package com.zomato.ui.android.snippets.feed;

import app.resources2.ColorRes;
import app.resources2.StringRes;

public enum FeedType {
    REVIEW (StringRes.review, StringRes.iconfont_verified_star, ColorRes.review_type_post_color),
    PHOTO (StringRes.Photo, StringRes.iconfont_camera, ColorRes.z_color_blue),
    BEEN_HERE (StringRes.been_here, StringRes.iconfont_been_there, ColorRes.color_pink_separator),
    BLOG (StringRes.blog, StringRes.iconfont_review_filled, ColorRes.blue_dark_gradient);

    public int textResource;
    public int imgTextId;
    public int color;

    /**
     * Stores the ids as given, with no lookup, so whoever reads the fields turns them into text or
     * colors.
     */
    private FeedType(int textResource, int imgTextId, int color) {
        this.textResource = textResource;
        this.imgTextId = imgTextId;
        this.color = color;
    }
}
