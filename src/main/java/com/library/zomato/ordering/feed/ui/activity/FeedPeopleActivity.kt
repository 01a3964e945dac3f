/*
 * Hosts the people list screen built from a FeedPeopleFragment.TypeData passed in the intent.
 * createIntent stores it under "extra_type_data", and onCreate reads it back and sets the toolbar
 * title from its type. onCreate then builds FeedPeopleViewModel from a repository, a curator for
 * that type, both event buses and the IO dispatcher. It adds FeedPeopleFragment with the same
 * TypeData under "key_type_data". A missing or wrongly typed extra ends the activity.
 */
package com.library.zomato.ordering.feed.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.R
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.network.FeedApiService
import com.library.zomato.ordering.feed.data.repo.FeedPeopleRepo
import com.library.zomato.ordering.feed.ui.fragment.FeedPeopleFragment
import app.feed.viewmodel.FeedPeopleViewModel
import app.feed.viewmodel.FeedPeopleViewModelFactory
import app.data.events.ReviewEventBus as ReviewUserActionObservable
import app.events.EventBus
import kotlinx.coroutines.Dispatchers

class FeedPeopleActivity: BaseFeedActivity() {

    companion object {

        fun createIntent(activity: Activity?, extraTypeData: FeedPeopleFragment.TypeData) =
                Intent(activity, FeedPeopleActivity::class.java).apply {
                    putExtra("extra_type_data", extraTypeData)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_people)
        // The outer finish runs only when the extra is absent. The inner one runs when it is not a
        // TypeData, because otherwise the inner let yields Unit rather than null.
        intent.getSerializableExtra("extra_type_data")?.apply {
            (this as? FeedPeopleFragment.TypeData)?.let { typeData ->

                setToolbarTitleAndIcon(when(typeData.type){
                    // Type 3 gives the likes title; 2 and every other value give
                    // foodies_to_follow.
                    2 -> getString(R.string.foodies_to_follow)
                    3 -> getString(R.string.likes_text)
                    else -> getString(R.string.foodies_to_follow)
                }, true, 0, null)

                val repo = FeedPeopleRepo.create(FeedApiService.create())
                val dataCurator = FeedDataCurator.create(typeData.type)
                val eventBus = EventBus
                val reviewEventBus = ReviewUserActionObservable.getInstance()
                val viewModelFactory = FeedPeopleViewModelFactory(repo, dataCurator, eventBus, reviewEventBus, Dispatchers.IO)
                // The result is discarded; get creates the view model with this factory and keeps
                // it in the activity's ViewModelStore, where later lookups from that store get the
                // same instance.
                ViewModelProvider(this@FeedPeopleActivity, viewModelFactory).get(FeedPeopleViewModel::class.java)

                val feedPeopleFragment = FeedPeopleFragment().apply {
                    this.arguments = Bundle().apply {
                        putSerializable("key_type_data", typeData)
                    }
                }

                // On recreation the fragment manager restores the earlier fragment, so adding only
                // on first creation avoids a second copy; the fragment built above then goes
                // unused.
                if (savedInstanceState == null) this@FeedPeopleActivity.supportFragmentManager.beginTransaction().apply {
                    add(R.id.container, feedPeopleFragment)
                    commit()
                }
            }?: finish()
        }?: finish()
    }
}
