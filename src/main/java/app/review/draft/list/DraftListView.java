/*
 * Callbacks the draft list presenter uses to report additions, removals, updates and general data
 * changes to its view.
 */
package app.review.draft.list;

import com.zomato.library.garsario.model.Draft;

import app.lib.ui.kit.common.request.BaseRequest;

public interface DraftListView extends BaseRequest.Listener {
    void showDraftAdded(Draft draft);

    void notifyDataChanged();

    void removeDraft(Draft draft);

    void updateDraft(Draft draft);
}
