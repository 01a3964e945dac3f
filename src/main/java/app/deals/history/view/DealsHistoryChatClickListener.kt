/*
 * Opens the deals chat from the history page. It first records the open-chat action with the
 * History trigger page, then starts the chat through ChatLauncher.
 */
package app.deals.history.view

import android.view.View
import app.chat2.ChatLauncher
import com.application.zomato.deals.DealTriggerPage
import com.application.zomato.deals.trackActionOpenChat
import com.application.zomato.deals.dealsHistory.view.DealsHistoryPageFragment
import com.zomato.ui.android.chat.ChatType

class DealsHistoryChatClickListener(private val fragment: DealsHistoryPageFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // A fragment without a context ignores the click before anything is tracked.
        val context = fragment.getContext() ?: return
        val triggerPage = DealTriggerPage.History
        trackActionOpenChat(triggerPage, "", 0)
        ChatLauncher.startChat(context, ChatType.get(ChatType.ZOMATO_DEALS.value))
    }
}
