/*
 * Background task that adds or removes one reason id in the list passed to execute. It then stores
 * that list on the seated fragment in onPostExecute, which runs on the main thread.
 */
package app.booking.listeners;

import android.os.AsyncTask;

import com.zomato.android.book.fragments.SeatedBookFragment;

import java.util.ArrayList;

public class ReasonSelectionTask extends AsyncTask<ArrayList, Void, ArrayList> {
    public ArrayList<Integer> selectedReasons;
    public final boolean isAdd;
    public final int reasonId;
    public final SeatedBookFragment fragment;

    public ReasonSelectionTask(SeatedBookFragment fragment, boolean isAdd, int reasonId) {
        this.fragment = fragment;
        this.isAdd = isAdd;
        this.reasonId = reasonId;
    }

    @SafeVarargs
    @Override
    protected final ArrayList doInBackground(ArrayList... params) {
        // Only the first argument is used, and it is changed in place, so the caller's list is the
        // same object that is returned.
        selectedReasons = params[0];
        if (selectedReasons != null) {
            if (isAdd) {
                // Adding an id that is already present leaves the list unchanged.
                if (!selectedReasons.contains(reasonId))
                    selectedReasons.add(reasonId);
            } else if (selectedReasons.contains(reasonId)) {
                // indexOf gives a position for remove(int); passing the int reasonId straight to
                // remove would treat it as an index.
                int index = selectedReasons.indexOf(reasonId);
                selectedReasons.remove(index);
            }
        }
        return selectedReasons;
    }

    @Override
    protected void onPostExecute(ArrayList arrayList) {
        super.onPostExecute(arrayList);
        fragment.selectedReasonIds = arrayList;
    }
}
