/*
 * Gson model for a "comments" array of ZComment containers. getComments flattens that array into a
 * plain list of comments.
 */
package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.ZComment;

import app.resources3.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ReviewCommentResponse implements Serializable {
    @Expose
    @SerializedName("comments")
    public ArrayList<ZComment.Container> commentsContainers;

    public ArrayList<ZComment> getComments() {
        // Builds a new list on each call, empty when the array is absent or empty. Containers
        // without a comment are skipped, so three containers with one null comment give two
        // entries.
        ArrayList<ZComment> comments = new ArrayList<>(1);
        if(!ListUtils.isNullOrEmpty(commentsContainers)) {
            for(ZComment.Container container : commentsContainers) {
                if(container.getComment() != null)
                    comments.add(container.getComment());
            }
        }
        return comments;
    }

    public ArrayList<ZComment.Container> getCommentsContainers() {
        return commentsContainers;
    }

    public void setCommentsContainers(ArrayList<ZComment.Container> commentsContainers) {
        this.commentsContainers = commentsContainers;
    }
}
