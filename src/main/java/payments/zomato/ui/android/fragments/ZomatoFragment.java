package payments.zomato.ui.android.fragments;

import android.app.Fragment;

/**
 * Base of the payment kit's fragments, which the kit's hosts add through the platform fragment
 * manager. The host offers a back press to the fragment through handleBackPressed; true means the
 * fragment consumed it. By default it does not.
 */
public abstract class ZomatoFragment extends Fragment {

    public boolean onBackPressed() {
        return false;
    }

    public boolean handleBackPressed() {
        return onBackPressed();
    }
}
