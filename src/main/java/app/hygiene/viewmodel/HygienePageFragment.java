/*
 * Shows a restaurant's hygiene rating as a vertical list of rows built from one API response. The
 * constructor creates a HygieneRatingPresenter and starts the first fetch. The presenter's
 * listener, HygieneRequestListener, then drives the overlay: onCancel when a fetch begins,
 * onComplete when it fails, and onError once hygieneData is stored, which builds the rows and
 * hands them to the HygieneAdapter made in createAdapter. Deeplink taps in paragraph rows travel
 * from the adapter to the outer HygienePageListener together with the restaurant taken from the
 * presenter. onDestroy detaches the presenter's listener so late responses do nothing.
 */
package app.hygiene.viewmodel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.zomato.ordering.hygiene.data.Category;
import com.library.zomato.ordering.hygiene.data.Details;
import com.library.zomato.ordering.hygiene.data.Experience;
import com.library.zomato.ordering.hygiene.data.HygieneDescription;
import com.library.zomato.ordering.hygiene.data.HygieneRating;
import com.library.zomato.ordering.hygiene.data.Section;
import com.library.zomato.ordering.hygiene.model.InitModel;
import com.library.zomato.ordering.hygiene.model.rvdata.HygieneDescRvData;
import com.library.zomato.ordering.hygiene.model.rvdata.HygieneRatingDetailsRvData;
import com.library.zomato.ordering.hygiene.model.rvdata.HygieneRatingRvData;
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData;
import com.zomato.ui.android.nitro.itemzlistitem.ZListItemRvData;
import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.hygiene.adapter.HygieneAdapter;
import app.hygiene.adapter.HygieneRatingPresenter;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.view.ids.DimenRes;
import app.ui.rv.adapter.BaseListAdapter;
import app.recyclerview.core.BaseBindingAdapter;
import app.recyclerview.core.TypedItem;
import app.ui.fragment.BaseRecyclerFragment;
import app.lib.ui.kit.common.request.BaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HygienePageFragment extends BaseRecyclerFragment {
    /**
     * May be null; each use checks for null first.
     */
    public HygienePageListener listener;
    public interface HygienePageListener {
        void onDeeplinkClicked(String deeplink, RestaurantCompact restaurant);
        /**
         * Decides the overlay's ncv type after a failed fetch: true, or a missing listener, gives
         * 1 and false gives 0.
         */
        boolean isRatingIndexEnabled();
    }

    public HygienePageFragment(HygienePageListener listener, InitModel initModel) {
        super();
        this.listener = listener;
        // The refresh handler reads presenter only when clicked, so the assignment on the next
        // line is in time; each click reruns the default fetch.
        overlayData.setNcvRefreshClickListener(v -> presenter.fetchRatingDefault());
        presenter = new HygieneRatingPresenter(initModel, new HygieneRequestListener());
        // Starts the first request at once; onCancel fires synchronously here, before any response
        // arrives.
        presenter.fetchRatingDefault();
    }

    public HygieneAdapter adapter;
    public HygieneRatingPresenter presenter;

    /**
     * Receives the presenter's notices. HygieneRatingCallback calls onError after a valid response
     * and onComplete after a failure or invalid response, and fetchRating calls onCancel.
     */
    private class HygieneRequestListener implements BaseRequest.Listener {

        @Override
        public void onError() {
            // Called only after HygieneRatingCallback has stored non-null hygieneData, so the
            // reads of presenter.hygieneData below never meet null.
            overlayData.setOverlayType(0);
            updateOverlay(overlayData);
            BaseListAdapter adapter = HygienePageFragment.this.adapter;
            List<List<Section>> sections = null;
            // Rows are added in page order, and each section appears only when its data is
            // present.
            ArrayList items = new ArrayList<>();
            // Header row, type 1, added only when the InitModel asked for a page header.
            if (presenter.showPageHeader) {
                PageHeaderItem pageHeaderItem = new PageHeaderItem();
                pageHeaderItem.setPageTitle(presenter.hygieneData.getName());
                pageHeaderItem.setPageSubtitle(presenter.hygieneData.getLocationVerbose());
                pageHeaderItem.setType(1);
                items.add(pageHeaderItem);
            }
            HygieneRating hygieneRating = presenter.hygieneData.getHygieneRating();
            if (hygieneRating != null) {
                ZListItemRvData ratingItem = new ZListItemRvData();
                ratingItem.setType(2);
                ratingItem.setTitleText(hygieneRating.getTitle());
                ratingItem.setDescriptionText(hygieneRating.getRatingText());
                ratingItem.setImageUrl(hygieneRating.getRatingImage());
                ratingItem.setTitleTextViewType(9);
                ratingItem.setTitleColorType(1);
                ratingItem.setDescriptionTextViewType(14);
                ratingItem.setDescriptionColor(0);
                ratingItem.setDrawableSize(ResourceUtils.getDimensionPixelSize(DimenRes.nitro_vertical_padding_32));
                items.add(ratingItem);
            }
            // Same getter as above, so the summary row and this audit details row appear together
            // or not at all.
            HygieneRating auditRating = presenter.hygieneData.getHygieneRating();
            if (auditRating != null) {
                // Three label and value pairs (valid till, last audit and audited by) share one
                // text style, with both separators turned off on each.
                HygieneRatingRvData ratingRvData = new HygieneRatingRvData();
                ZListItemData validTillData = new ZListItemData();
                validTillData.setTitleTextViewType(24);
                validTillData.setTitleColorType(1);
                validTillData.setTitleText(auditRating.getValidTillText());
                validTillData.setDescriptionTextViewType(7);
                validTillData.setDescriptionColor(0);
                validTillData.setDescriptionText(auditRating.getValidTill());
                validTillData.setShowBottomSeparator(false);
                validTillData.setShowTopSeparator(false);
                ratingRvData.setListItemData1(validTillData);
                ZListItemData lastAuditData = new ZListItemData();
                lastAuditData.setTitleTextViewType(24);
                lastAuditData.setTitleColorType(1);
                lastAuditData.setTitleText(auditRating.getLastAuditText());
                lastAuditData.setDescriptionTextViewType(7);
                lastAuditData.setDescriptionColor(0);
                lastAuditData.setDescriptionText(auditRating.getLastAudit());
                lastAuditData.setShowBottomSeparator(false);
                lastAuditData.setShowTopSeparator(false);
                ratingRvData.setListItemData2(lastAuditData);
                ZListItemData auditedByData = new ZListItemData();
                auditedByData.setTitleTextViewType(24);
                auditedByData.setTitleColorType(1);
                auditedByData.setTitleText(auditRating.getAuditedByText());
                auditedByData.setDescriptionTextViewType(7);
                auditedByData.setDescriptionColor(0);
                auditedByData.setDescriptionText(auditRating.getAuditedBy());
                auditedByData.setShowBottomSeparator(false);
                auditedByData.setShowTopSeparator(false);
                ratingRvData.setListItemData3(auditedByData);
                items.add(ratingRvData);
            }
            HygieneDescription hygieneDescription = presenter.hygieneData.getHygieneDescription();
            if (hygieneDescription != null) {
                HygieneDescRvData descRvData = new HygieneDescRvData();
                descRvData.setHygieneDescription(hygieneDescription);
                // The rating index list is attached only when non-empty, so an empty list from the
                // response is never set on the row.
                if (!ListUtils.isNullOrEmpty(presenter.hygieneData.getRatingIndex())) {
                    descRvData.setRatingIndexList(presenter.hygieneData.getRatingIndex());
                }
                items.add(descRvData);
            }
            Details details = presenter.hygieneData.getDetails();
            if (details != null) {
                List<Category> categories = details.getCategories();
                // The section title, type 7, is added only when there is at least one category.
                // Null categories are skipped, so two categories with one null give a title and
                // one details row.
                if (!ListUtils.isNullOrEmpty(categories)) {
                    NitroTextViewRvData titleData = new NitroTextViewRvData();
                    titleData.setNitroTextViewType(2);
                    titleData.setText(details.getTitle());
                    titleData.setType(7);
                    titleData.setTopPadding(ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding));
                    titleData.setSidePadding(ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding));
                    items.add(titleData);
                    for (int i = 0; i < categories.size(); i++) {
                        Category category = categories.get(i);
                        if (category != null) {
                            HygieneRatingDetailsRvData detailsRvData = new HygieneRatingDetailsRvData();
                            detailsRvData.setCategory(category);
                            items.add(detailsRvData);
                        }
                    }
                }
            }
            Experience experience = presenter.hygieneData.getExperience();
            if (experience != null) {
                // The experience title is added even when the description has no sections, unlike
                // the details title above, which needs at least one category.
                NitroTextViewRvData titleData = new NitroTextViewRvData();
                titleData.setNitroTextViewType(2);
                titleData.setText(experience.getTitle());
                titleData.setType(7);
                titleData.setTopPadding(ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding));
                titleData.setSidePadding(ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding));
                items.add(titleData);
                // sections stays null when the description is missing, and the loop below is then
                // skipped.
                if (experience.getDesc() != null) {
                    sections = experience.getDesc().getSections();
                }
                if (!ListUtils.isNullOrEmpty(sections)) {
                    for (int i = 0; i < sections.size(); i++) {
                        List<Section> paragraph = sections.get(i);
                        // Each non-empty inner list becomes one type 8 paragraph row whose section
                        // texts are joined with no separator.
                        if (!ListUtils.isNullOrEmpty(paragraph)) {
                            NitroTextViewRvData paragraphData = new NitroTextViewRvData();
                            paragraphData.setType(8);
                            paragraphData.setNitroTextViewType(17);
                            paragraphData.setTextViewColor(1);
                            paragraphData.setLineSpacing(ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_2));
                            StringBuilder builder = new StringBuilder();
                            // section texts that open a deeplink when tapped
                            HashMap<String, String> deeplinkMap = new HashMap<>();
                            // For the sections "Read the " (plain) and "guidelines" (deeplink d),
                            // the text is "Read the guidelines" and the map holds guidelines to d;
                            // two linked sections with the same text keep only the later link.
                            for (Section section : paragraph) {
                                builder.append(section.getText());
                                if ("deeplink".equals(section.getLinkType())) {
                                    deeplinkMap.put(section.getText(), section.getLink());
                                }
                            }
                            paragraphData.setText(builder.toString());
                            paragraphData.setTextToDeeplinkMap(deeplinkMap);
                            paragraphData.setTopPadding(ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding));
                            paragraphData.setSidePadding(ResourceUtils.getDimensionPixelSize(DimenRes.nitro_side_padding));
                            items.add(paragraphData);
                        }
                    }
                }
            }
            // The spacer goes last: the method reference acts as a TypedItem reporting 9, the
            // adapter's spacer type.
            items.add((TypedItem) HygieneRatingPresenter::getBottomSpaceType);
            adapter.setItems(items);
        }

        @Override
        public void onComplete() {
            // Runs after a failed or invalid response and shows overlay type 1; ncv type is 1 when
            // there is no listener or the rating index is enabled, and 0 otherwise.
            int ncvType = (listener == null || listener.isRatingIndexEnabled()) ? 1 : 0;
            overlayData.setOverlayType(1);
            overlayData.setNcvType(ncvType);
            updateOverlay(overlayData);
        }

        @Override
        public void onCancel() {
            // Runs at the start of each fetch, before the request is enqueued.
            overlayData.setOverlayType(2);
            updateOverlay(overlayData);
        }

        @Override
        public void onSuccess() {

        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.OnScrollListener createItemDecoration() {
        return null;
    }

    @Override
    public BaseBindingAdapter createAdapter() {
        // getRestaurant reads the restaurant from the presenter's stored hygieneData at tap time;
        // the outer listener is checked for null at that moment too.
        adapter = new HygieneAdapter(deeplink -> {
            if (listener != null) {
                listener.onDeeplinkClicked(deeplink, presenter.getRestaurant());
            }
        });
        return adapter;
    }

    @Override
    public void onDestroy() {
        // With the listener cleared, a response that lands after destruction finds null and skips
        // every notice.
        presenter.listener = null;
        presenter.enabled = true;
        super.onDestroy();
    }
}
