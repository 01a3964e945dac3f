/*
 * Keeps an in-memory list of the current user's drafts in step with the database and with upload
 * and draft events, and tells the view after each change. The constructor registers the presenter
 * with UploadManager, which is what delivers onUploadComplete and onDraftEvent. loadDrafts reads
 * every draft stored for the current uid and hands them to onDraftsLoaded. Later events add,
 * replace or remove single entries, chosen by a numeric status code. In the draft event cases, a
 * draft in the list is matched by its res id together with its experience, compared ignoring case.
 */
package app.review.draft.list;

import kotlin.Unit;

import com.application.zomato.app.ZomatoApp;
import com.application.zomato.db.DraftDBWrapper;
import com.library.zomato.ordering.restaurant.data.UploadObject;
import com.zomato.library.garsario.model.Draft;
import com.zomato.zdatakit.restaurantModals.Review;

import app.bootstrap.AppPrefs;
import app.callbacks3.ActivityCallback;
import app.resources3.ListUtils;
import app.lib.ui.kit.common.request.BaseRequest;
import app.upload.UploadManager;

import java.util.ArrayList;
import java.util.List;

public class DraftListPresenter extends BaseRequest<DraftListView> implements ActivityCallback {

    /**
     * The list the view renders from; onDraftsLoaded appends to it rather than replacing its
     * contents.
     */
    public List<Draft> drafts = new ArrayList<>();

    public DraftListPresenter(DraftListView view) {
        this.listener = view;
        // Registration is what routes upload completions and draft events into this presenter.
        UploadManager.registerListener(this);
    }

    public void loadDrafts(){
        // The method reference is passed as a Kotlin function callback, which is why
        // onDraftsLoaded returns Unit (null here).
        new DraftDBWrapper(ZomatoApp.instance).getAllDrafts(AppPrefs.getUid2(),this::onDraftsLoaded);
    }

    public Unit onDraftsLoaded(List<Draft> draftList) {
        // Results arriving after the presenter is destroyed are dropped, so neither the list nor
        // the view is touched.
        if (destroyed) {
            return null;
        }
        if (draftList != null) {
            drafts.addAll(draftList);
        }
        if (listener != null) {
            listener.onDataLoaded();
        }
        return null;
    }

    @Override
    public void onUploadComplete(int status, int actionType, String message, Object extra) {
        // On status 100 with an UploadObject, only the first draft whose res id, cast to int,
        // equals the uploaded resId is removed; breaking right after remove avoids stepping over
        // shifted indices.
        if(status==100 && extra!=null && extra instanceof UploadObject){
            UploadObject uploadObject = ((UploadObject) extra);
            for(int i=0;i<drafts.size();i++){
                if(((int)drafts.get(i).getResid()) == uploadObject.resId){
                    drafts.remove(i);
                    if (listener != null) {
                        listener.notifyDataChanged();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onDraftEvent(int status, int delId, int resId, Object extra, int totalsize, boolean error, String message) {

        // The uid goes through a String so that Integer.valueOf can parse it for getDraft.
        String uid = String.valueOf(AppPrefs.getUid2());

        int i;
        switch (status) {
            // Statuses 100 and 101 reload the draft for resId and the Review's experience from the
            // database and put it at the top of the list; extra must be a Review here.
            case 100:
            case 101:
                if (error) {
                    return;
                }
                if (drafts == null) {
                    return;
                }
                Draft draft_rev = (new DraftDBWrapper(ZomatoApp.instance)).getDraft(resId, Integer.valueOf(uid), ((Review) extra).getExperience());
                // The draft is inserted only when both the event's resId and the stored draft's
                // res id are positive.
                if (resId > 0 && draft_rev.getResid() > 0) {
                    drafts.add(0, draft_rev);
                    if (listener != null) {
                        listener.notifyDataChanged();
                    }
                }

                break;

            case 1520:

                if (drafts == null) return;

                if (extra == null || !(extra instanceof Draft)) return;

                Draft draft = (Draft) extra;

                // Status 1520 acts only when error is set, appending the event's draft unless a
                // matching draft is already listed.
                if (error) {

                    for (i = 0; i < drafts.size(); i++) {
                        if (drafts.get(i).getResid() == resId
                                && drafts.get(i).getExperience().equalsIgnoreCase(draft.getExperience())) {
                            break;
                        }
                    }
                    // The loop leaves i equal to the size only when nothing matched; for three
                    // drafts with no match, i ends at 3 and the draft is appended.
                    if (i == drafts.size()) {

                        drafts.add(draft);
                        if (listener != null) {
                            listener.showDraftAdded(draft);
                        }
                    }
                }
                break;

            case 1521:

                if (ListUtils.isNullOrEmpty(drafts)) return;

                if (extra == null || !(extra instanceof Draft)) return;

                Draft ddraft = (Draft) extra;

                // Status 1521, on error, replaces the first matching draft in place; the match
                // uses the event draft's res id rather than the resId argument.
                if (error) {

                    for (i = 0; i < drafts.size(); i++) {

                        Draft tDraft = drafts.get(i);

                        // A null entry stops the whole event before later entries are checked.
                        if (tDraft == null) {
                            return;
                        }
                        if (tDraft.getResid() == ddraft.getResid()
                                && tDraft.getExperience().equalsIgnoreCase(ddraft.getExperience())) {
                            drafts.set(i, ddraft);
                            if (listener != null) {
                                listener.updateDraft(ddraft);
                            }
                            break;
                        }
                    }
                }
                break;

            case 1523:

                if (ListUtils.isNullOrEmpty(drafts)) return;

                if (extra == null || !(extra instanceof Draft)) return;

                // Status 1523, on error, removes the first draft matching resId and the event
                // draft's experience, and passes the removed list entry to the view.
                if (error) {

                    for (i = 0; i < drafts.size(); ++i) {
                        Draft tDraft = drafts.get(i);

                        if (tDraft == null) {
                            return;
                        }
                        if (tDraft.getResid() == resId && tDraft.getExperience().equalsIgnoreCase(((Draft) extra).getExperience())) {
                            drafts.remove(i);

                            if (listener != null) {
                                listener.removeDraft(tDraft);
                            }
                            break;
                        }
                    }
                }
                break;
        }


    }
}
