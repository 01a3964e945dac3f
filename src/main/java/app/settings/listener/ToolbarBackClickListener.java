/*
 * Forwards a toolbar back tap to the host activity's back handling.
 */
package app.settings.listener;

import android.view.View;

import com.application.zomato.settings.generic.fragments.ListToolbarFragment;

public class ToolbarBackClickListener implements View.OnClickListener {

    public final ListToolbarFragment fragment;

    public ToolbarBackClickListener(ListToolbarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity is null once the fragment is detached, so a late tap does nothing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

}
