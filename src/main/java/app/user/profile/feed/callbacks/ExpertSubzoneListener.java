/*
 * Callback pair reporting that an expert subzone row was selected or deselected, passing that
 * row's data.
 */
package app.user.profile.feed.callbacks;

import com.application.zomato.user.profile.model.FeedSubzoneExpertItemRvData;

public interface ExpertSubzoneListener {
    void onSubzoneSelected(FeedSubzoneExpertItemRvData feedSubzoneExpertItemRvData);

    void onSubzoneDeselected(FeedSubzoneExpertItemRvData feedSubzoneExpertItemRvData);
}
