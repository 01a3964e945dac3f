/*
 * Handles a tap on one expertise cell by routing it to the user header listener held behind the
 * adapter's click handler. A selected item asks for the full expertise view through
 * onShowExpertise. An unselected item looks up the subzone at the same position and reports it
 * through onExpertiseClick. Nothing happens when the handler's outer listener is unset.
 */
package app.client.main.feature.profile.views.expertise;

import android.view.View;

import com.application.zomato.user.profile.views.expertise.ExpertiseView;
import com.zomato.zdatakit.userModals.ExpertSubzone;

import app.feed.items.UserHeaderItem;

public class ExpertiseItemClickListener implements View.OnClickListener {
    public final ExpertiseAdapter adapter;
    public final ExpertiseItem item;
    public final int position;

    public ExpertiseItemClickListener(ExpertiseAdapter expertiseAdapter, ExpertiseItem expertiseItem, int i) {
        this.adapter = expertiseAdapter;
        this.item = expertiseItem;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        ExpertiseView.ClickHandler clickHandler = this.adapter.listener;
        ExpertiseItem expertiseItem = this.item;
        int i = this.position;
        ExpertiseView.ExpertiseListener expertiseListener = clickHandler.outer.listener;
        if (expertiseListener == null) {
            return;
        }
        // The expertise listener is treated as a UserHeaderItem, and its inner listener receives
        // the call.
        if (expertiseItem.selected) {
            UserHeaderItem.UserHeaderListener userHeaderListener = ((UserHeaderItem) expertiseListener).listener;
            if (userHeaderListener != null) {
                userHeaderListener.onShowExpertise();
            }
        } else if (i < clickHandler.subzones.size()) {
            ExpertSubzone expertSubzone = (ExpertSubzone) clickHandler.subzones.get(i);
            UserHeaderItem.UserHeaderListener userHeaderListener2 = ((UserHeaderItem) clickHandler.outer.listener).listener;
            if (userHeaderListener2 != null) {
                userHeaderListener2.onExpertiseClick(expertSubzone);
            }
        }
    }
}
