/*
 * Drives the expert story feed on top of the generic feed list view model and supplies the expert
 * adapter. When its repository is an ExpertDetailRepository, it reacts to that repository's
 * callbacks. When subzone expert data arrives, onReviewsLoaded builds header rows and inserts them
 * at the top of the adapter: an activity title, the expert's snippet, an optional photo section
 * and an optional reviews title. While the repository filter is ALL, cancel, complete and error
 * show full-screen overlays instead of the base behaviour. Photo taps open the gallery and likes
 * update the photo before the base handlers run.
 */
package app.expert.viewmodel;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.user.expertDetail.model.FeedUserSnippetData;
import com.application.zomato.user.expertDetail.model.ZPhotoRowData;
import com.application.zomato.user.expertDetail.repository.ExpertDetailRepository;
import com.application.zomato.user.profile.model.FeedSectionHeaderRvData;
import com.application.zomato.user.profile.repository.NewsFeedRepository;
import com.application.zomato.user.profile.viewModel.FeedListFragmentViewModel;
import com.application.zomato.user.profile.views.FeedListFragment;
import com.zomato.restaurantkit.newRestaurant.models.FeedPageHeader;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.ui.lib.utils.rv.ViewModel;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.zdatakit.userModals.ExpertSubzone;
import com.zomato.zdatakit.userModals.UserCompact;

import app.data2.AppUtils;
import app.expert.adapter.ExpertPageAdapter;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.user.profile.feed.adapter.FeedRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExpertStoryFeedViewModel extends FeedListFragmentViewModel implements ExpertDetailRepository.ReviewsLoadListener {
  public ExpertStoryFeedViewModel(FeedListFragmentViewModel.FeedListView feedListView, ViewModel.State state, NewsFeedRepository newsFeedRepository, int i) {
    super(feedListView, state, newsFeedRepository, i);
  }

  @Override
  public void onCancel() {
    // Under the ALL filter, cancelling shows the full-screen progress overlay with flag true.
    // onError passes false in the same case, and other repositories or filters do nothing here.
    NewsFeedRepository newsFeedRepository = this.repository;
    if ((newsFeedRepository instanceof ExpertDetailRepository) && ((ExpertDetailRepository) newsFeedRepository).filterType == ExpertDetailRepository.GetType.ALL) {
      showProgressOverlay(FeedListFragmentViewModel.OverlayType.FULL_SCREEN, true);
    }
  }

  @Override
  public FeedRecyclerAdapter createAdapter() {
    // Created lazily once and then reused. onReviewsLoaded calls this twice and needs the same
    // instance, so the insert and the notify reach one adapter.
    if (this.adapter == null) {
      this.adapter = new ExpertPageAdapter(this, this.itemLimit);
    }
    return this.adapter;
  }

  @Override
  public Bundle createExtras(UniversalRvData universalRvData) {
    Bundle bundle = new Bundle();
    // Only photo rows get extras. Other rows, and repositories that are not expert repositories,
    // get an empty bundle rather than null.
    if (!(universalRvData instanceof ZPhotoRowData)) {
      return bundle;
    }
    NewsFeedRepository newsFeedRepository = this.repository;
    if (!(newsFeedRepository instanceof ExpertDetailRepository)) {
      return bundle;
    }
    bundle.putInt("expert_subzone_id", ((ExpertDetailRepository) newsFeedRepository).expertiseSubzoneId);
    UserCompact userCompact = ((ExpertDetailRepository) this.repository).expertUser;
    // -1 stands in for the user id when the repository has no expert user.
    bundle.putInt("expert_user_id", userCompact == null ? -1 : userCompact.getId());
    bundle.putString("source", "expert_story_page");
    return bundle;
  }

  @Override
  public void onComplete() {
    NewsFeedRepository newsFeedRepository = this.repository;
    // Any repository or filter other than ALL keeps the base completion. Under ALL it shows the
    // full-screen no-content overlay with mode 1 when the fragment reports a network and 0
    // otherwise.
    if (!(newsFeedRepository instanceof ExpertDetailRepository) || ((ExpertDetailRepository) newsFeedRepository).filterType != ExpertDetailRepository.GetType.ALL) {
      super.onComplete();
    } else {
      showNcvOverlay(FeedListFragmentViewModel.OverlayType.FULL_SCREEN, ((FeedListFragment) this.view).isNetworkAvailable() ? 1 : 0);
    }
  }

  @Override
  public void onError() {
    NewsFeedRepository newsFeedRepository = this.repository;
    // Outside ALL, the full-screen overlay is shown before the base error handling runs. Under ALL
    // only the progress overlay is shown, with flag false, and the base handler is skipped.
    if (!(newsFeedRepository instanceof ExpertDetailRepository) || ((ExpertDetailRepository) newsFeedRepository).filterType != ExpertDetailRepository.GetType.ALL) {
      showOverlay(FeedListFragmentViewModel.OverlayType.FULL_SCREEN);
      super.onError();
      return;
    }
    showProgressOverlay(FeedListFragmentViewModel.OverlayType.FULL_SCREEN, false);
  }

  @Override
  public void onPhotoClicked(int i, UniversalRvData universalRvData) {
    // Opens the gallery at index i over every photo id in the row, with the row's total count and
    // the expert extras.
    if (universalRvData instanceof ZPhotoRowData) {
      FeedListFragmentViewModel.FeedListView feedListView = this.view;
      // With no view attached this returns early, so the base handler below is skipped as well.
      if (feedListView == null) {
        return;
      }
      ((FeedListFragment) feedListView).openPhotoGallery(AppUtils.extractPhotoIds(((ZPhotoRowData) universalRvData).photoDetails), i, ((ZPhotoRowData) universalRvData).photoCount, createExtras(universalRvData), "expert_story_detail_page", "");
    }
    // Runs for every row type, including photo rows after the gallery has been opened.
    super.onPhotoClicked(i, universalRvData);
  }

  @Override
  public void onPhotoLiked(int i, UniversalRvData universalRvData, boolean z) {
    if (universalRvData instanceof ZPhotoRowData) {
      // i indexes the row's photo list, so a value outside photoDetails makes get throw.
      NewsFeedRepository.updatePhotoLike(((ZPhotoRowData) universalRvData).photoDetails.get(i), "", z);
    }
    super.onPhotoLiked(i, universalRvData, z);
  }

  @Override
  public void onReviewsLoaded() {
    List<FeedRecyclerViewData> list;
    NewsFeedRepository newsFeedRepository = this.repository;
    // Nothing happens unless the repository is an expert repository.
    if (newsFeedRepository instanceof ExpertDetailRepository) {
      ExpertDetailRepository expertDetailRepository = (ExpertDetailRepository) newsFeedRepository;
      ExpertSubzone expertSubzone = expertDetailRepository.expertSubzone;
      if (expertSubzone == null) {
        list = null;
      } else {
        // Rows are built in display order: activity title, expert snippet, then the optional
        // photos header and row, then the optional reviews header.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FeedPageHeader(ResourceUtils.getString2(R.string.activity), ""));
        UserSnippetData userSnippetData = new FeedUserSnippetData(expertSubzone.getUser(), false);
        userSnippetData.setBottomSeparatorType(0);
        userSnippetData.setShowBottomSeparator(true);
        arrayList.add(userSnippetData);
        // The photo section needs both a non-empty photo list and a positive in-subzone count. For
        // example, 3 photos with a count of 0 add no photo section.
        if (!ListUtils.isNullOrEmpty(expertSubzone.getPhotos()) && expertSubzone.getPhotosCountCurrentlyInSubzone() > 0) {
          arrayList.add(new FeedSectionHeaderRvData(ResourceUtils.getString2(R.string.Photos), "", "", false));
          arrayList.add(new ZPhotoRowData(expertSubzone.getPhotos(), expertSubzone.getPhotosCountCurrentlyInSubzone()));
        }
        if (expertSubzone.getReviewsCount() > 0) {
          arrayList.add(new FeedSectionHeaderRvData(ResourceUtils.getString2(R.string.Reviews), "", "", false));
        }
        list = arrayList;
      }
      // A null subzone gives a null list, which shows the full-screen no-content overlay in mode
      // 2. Otherwise the list always holds at least the title and the snippet, so it is never
      // empty.
      if (ListUtils.isNullOrEmpty(list)) {
        showNcvOverlay(FeedListFragmentViewModel.OverlayType.FULL_SCREEN, 2);
      } else {
        // Rows are inserted at index 0, above any items already in the adapter.
        createAdapter().items.addAll(0, list);
        // Reports every row that was inserted.
        createAdapter().notifyItemRangeInserted(0, list.size());
        boolean hasContent = true;
        ExpertDetailRepository expertDetailRepository2 = (ExpertDetailRepository) this.repository;
        ExpertSubzone expertSubzone2 = expertDetailRepository2.expertSubzone;
        // Content exists when there are reviews, or when photos are both counted and listed.
        // Because && binds tighter, 0 reviews with a count of 4 but an empty photo list means no
        // content. In that case the no-content overlay is shown with type RV and mode 2, and the
        // inserted rows are kept.
        if (expertSubzone2 == null || expertSubzone2.getReviewsCount() <= 0 && (expertDetailRepository2.expertSubzone.getPhotosCountCurrentlyInSubzone() <= 0 || ListUtils.isNullOrEmpty(expertDetailRepository2.expertSubzone.getPhotos()))) {
          hasContent = false;
        }
        if (!hasContent) {
          showNcvOverlay(FeedListFragmentViewModel.OverlayType.RV, 2);
        }
      }
    }
  }

  @Override
  public void setupRecyclerView(RecyclerView recyclerView) {
    super.setupRecyclerView(recyclerView);
  }

  @Override
  public String getTriggerPage() {
    // The same page name is passed as the gallery source in onPhotoClicked.
    return "expert_story_detail_page";
  }
}
