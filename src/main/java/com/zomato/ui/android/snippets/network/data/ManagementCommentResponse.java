/*
 * Gson model for a response whose "management_comments" array holds wrapper containers, with a
 * helper that unwraps each container into its ManagementComment.
 */
package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.ManagementComment;

import java.io.Serializable;
import java.util.ArrayList;

public class ManagementCommentResponse implements Serializable {
  @Expose
  @SerializedName("management_comments")
  public ArrayList<ManagementComment.Container> managementCommentContainers;

  public ArrayList<ManagementComment.Container> getManagementCommentContainers() {
      return managementCommentContainers;
  }

  /**
   * Returns an empty list when the response has no management_comments.
   */
  public ArrayList<ManagementComment> getManagementComments() {
      // Builds a new list on every call, so changes to it do not reach the stored containers.
      // Unlike ReviewCommentResponse.getComments, a container whose comment is null adds a null
      // entry here.
      ArrayList<ManagementComment> managementComments = new ArrayList<>(1);
      if (managementCommentContainers == null) return managementComments;
      for(ManagementComment.Container container : managementCommentContainers) {
          managementComments.add(container.getManagementComment());
      }
      return managementComments;
  }

  public void setManagementCommentContainers(ArrayList<ManagementComment.Container> managementCommentContainers) {
      this.managementCommentContainers = managementCommentContainers;
  }
}
