/*
 * Loads and holds one merchant post for the detail screen. A post passed in the bundle under
 * merchant_post is used as is and never fetched; otherwise res_id, post_id and post_type from the
 * bundle drive loadPost, which shows a loading overlay, requests the post with image size hints
 * and hands the reply to PostDetailCallback. onRefresh picks between these two paths.
 */
package app.restaurant.info;

import android.os.Bundle;

import com.application.zomato.R;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.restaurantkit.newRestaurant.models.SeperatorData;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zdatakit.restaurantModals.ZMerchantPost;

import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import app.restaurant.header.MerchantPostFragment;
import app.obp.menu.RestaurantApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostDetailPresenter extends MerchantPostsPresenter {

    public PostDetailView view;
    public boolean fetchFromServer;
    public int resId;
    public String postId;
    public String postType;
    public boolean showResSnippet;

    public PostDetailPresenter(PostDetailView view, Bundle extras) {
        super(view, extras);
        this.view = view;

        // Stays true unless a merchant_post is supplied, so loadPost reads the id fields only when
        // that key is absent.
        fetchFromServer = true;

        ZMerchantPost merchantPost = null;

        if (extras.containsKey("merchant_post")) {
            merchantPost = (ZMerchantPost) extras.getSerializable("merchant_post");
            fetchFromServer = false;
        } else if (extras.containsKey("res_id")
                && extras.containsKey("post_id")
                && extras.containsKey("post_type")) {

            resId = extras.getInt("res_id");
            postId = extras.getString("post_id");
            postType = extras.getString("post_type");
        }

        // The restaurant snippet defaults to shown when the key is absent.
        showResSnippet = extras.getBoolean("show_res_snippet", true);

        if (merchantPost != null) {
            if (merchantPosts == null) {
                merchantPosts = new ArrayList<>();
            }
            // A bundled post replaces any posts the superclass took from merchant_posts, leaving
            // exactly one.
            merchantPosts.clear();
            merchantPosts.add(merchantPost);
        }
    }

    @Override
    public void refreshView(String filename, Map<String, String> eTaasParams) {
        if (view != null) {
            view.onSuccess();
        }
    }

    @Override
    public List<FeedRecyclerViewData> buildHeaderItems() {
        // The base list is null without a restaurant; starting a fresh list keeps the separator,
        // so there is always at least one item.
        List<FeedRecyclerViewData> items = super.buildHeaderItems();

        if (items == null) {
            items = new ArrayList<>();
        }

        SeperatorData seperatorData = new SeperatorData(0, true);
        items.add(seperatorData);

        return items;
    }

    @Override
    public void onStart() {
        // Clearing view before the base onStart stops later refreshes and PostDetailCallback from
        // reaching the fragment.
        view = null;
        super.onStart();
    }

    @Override
    public void onRefresh() {
        if (fetchFromServer) {
            loadPost();
        } else if (view != null) {
            view.onSuccess();
        }
    }

    public void loadPost() {

        int _resId = resId;
        String _postId = postId;
        String _postType = postType;

        {
            if (view != null) {
                MerchantPostFragment fragment = (MerchantPostFragment) view;
                fragment.overlayData.setOverlayType(2);
                fragment.setOverlayData(fragment.overlayData);
            }

            RestaurantApi api = ApiClients.create(RestaurantApi.class);

            Map<String, String> map = NetworkUtils.getLanguageParams();

            // Requested image width is the screen width minus side padding on both edges; a 1080
            // px screen with 48 px padding gives 984.
            int imageWidth = ViewUtils.getScreenWidth() - 2 * ResourceUtils.getDimensionPixelSize2(R.dimen.nitro_side_padding);
            int imageHeight = ResourceUtils.getDimensionPixelSize2(R.dimen.showcase_image_height);

            // The language parameter map doubles as the query map, so the image size entries are
            // sent along with the language params.
            HashMap<String, String> params = (HashMap<String, String>) map;
            params.put("image_width", String.valueOf(imageWidth));
            params.put("image_height", String.valueOf(imageHeight));

            api.getRestaurantPosts(_resId, _postId, _postType, map).enqueue(new PostDetailCallback(this));
        }
    }
}
