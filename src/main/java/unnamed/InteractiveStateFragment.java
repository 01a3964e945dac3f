/*
 * A platform Fragment that carries an InteractiveStateManager across recreation. It writes the
 * manager's state id and request records into the saved instance bundle and reads them back in
 * onCreate. The two methods share a nested bundle under InteractiveStateManager.BUNDLE_KEY, so the
 * keys "interactiveStateId" and "requestRecords" must match in both. Activity and wrapped-fragment
 * lookups are delegated to the platform fragment and its fragment manager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.UUID;

import app.support.text.builders.StringBuilders;

@SuppressLint({"NewApi"})
public final class InteractiveStateFragment extends Fragment implements InteractiveStateHost {
    // onCreate does not replace this manager object; it overwrites the manager's id and adds the
    // saved records to it.
    public InteractiveStateManager stateManager = new InteractiveStateManager(this);

    @Override
    public Object getHostActivity() {
        return getActivity();
    }

    @Override
    public Object restoreWrappedFragment(Bundle bundle) {
        return getFragmentManager().getFragment(bundle, "wrappedFragment");
    }

    @Override
    public InteractiveState getInteractiveState() {
        return this.stateManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        InteractiveStateManager manager = this.stateManager;
        if (manager == null) {
            throw null;
        }
        if (bundle != null) {
            Bundle stateBundle = bundle.getBundle(InteractiveStateManager.BUNDLE_KEY);
            if (stateBundle != null) {
                DebugLog.log("v3", "Restoring interactive state from saved instance state");
                String string = stateBundle.getString("interactiveStateId");
                if (string == null) {
                    Log.w("v3", "Restoring interactive state from instance state but no state ID found");
                } else {
                    Log.d("v3",
                            StringBuilders.newBuilder("Reassigning interactive state ").append(manager.stateId).append(" to ").append(string)
                            .toString());
                    // The manager takes over the saved id, so after recreation it continues under
                    // the same id. A malformed string makes UUID.fromString throw
                    // IllegalArgumentException.
                    manager.stateId = UUID.fromString(string);
                }
                ArrayList parcelableArrayList = stateBundle.getParcelableArrayList("requestRecords");
                if (parcelableArrayList != null) {
                    // Saved records are appended to whatever the manager already holds rather than
                    // replacing them.
                    manager.requestRecords.addAll(parcelableArrayList);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        InteractiveStateManager manager = this.stateManager;
        // With no records nothing is written, so a later onCreate finds no nested bundle and
        // leaves the new manager's id unchanged.
        if (manager.requestRecords.size() > 0) {
            Bundle stateBundle = new Bundle();
            stateBundle.putString("interactiveStateId", manager.stateId.toString());
            // A copy of the record list is stored, so later changes to the manager's records do
            // not alter what was saved.
            stateBundle.putParcelableArrayList("requestRecords", new ArrayList<>(manager.requestRecords));
            bundle.putBundle(InteractiveStateManager.BUNDLE_KEY, stateBundle);
            DebugLog.log("v3", "InteractiveState " + manager.stateId + ": writing to save instance state");
        }
        super.onSaveInstanceState(bundle);
    }
}
