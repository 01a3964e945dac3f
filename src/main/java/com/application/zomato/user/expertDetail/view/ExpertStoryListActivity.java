package com.application.zomato.user.expertDetail.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.application.zomato.user.expertDetail.repository.ExpertDetailRepository;
import com.application.zomato.user.profile.repository.NewsFeedRepository;
import com.application.zomato.user.profile.viewModel.FeedListFragmentViewModel;
import com.application.zomato.user.profile.views.UserJourneyFeedListFragment;
import com.zomato.ui.lib.utils.rv.ViewModel;

import app.expert.viewmodel.ExpertStoryFeedViewModel;

/**
 * An expert's story in one subzone (opened from the profile and the feed with the expertise_*
 * extras): the subzone summary, then the expert's reviews there.
 */
public class ExpertStoryListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        setTitle(extras.getString("expertise_subzone_name", ""));
        if (savedInstanceState == null) {
            StoryListFragment fragment = new StoryListFragment();
            fragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    /** The story feed, read through the expert repository built from the screen's extras. */
    public static class StoryListFragment extends UserJourneyFeedListFragment {

        @Override
        public NewsFeedRepository createRepository() {
            return new ExpertDetailRepository(getArguments());
        }

        @Override
        public FeedListFragmentViewModel createFeedViewModel(ViewModel.State state) {
            return new ExpertStoryFeedViewModel(this, state, createRepository(), 0);
        }

        @Override
        public ViewModel createViewModel(ViewModel.State state) {
            return createFeedViewModel(state);
        }
    }
}
