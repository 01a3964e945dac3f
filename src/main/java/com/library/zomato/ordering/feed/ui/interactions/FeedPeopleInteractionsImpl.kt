/*
 * Adds no behaviour of its own and reuses all of BaseFeedInteractions' shared feed click handling
 * for the people-feed listener contract.
 */
package com.library.zomato.ordering.feed.ui.interactions

import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.feed.ui.interactions.base.BaseFeedInteractions
import app.feed.view.FeedPostActions

class FeedPeopleInteractionsImpl(activity: FragmentActivity, communicator: FeedPostActions) :
    BaseFeedInteractions(activity, communicator), FeedPeopleInteractions
