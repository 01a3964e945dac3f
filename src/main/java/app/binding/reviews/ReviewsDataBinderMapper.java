package app.binding.reviews;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.util.CommonUtils;
import garsario.writereview.databinding.PhotoPreviewBindingImpl;
import garsario.writereview.databinding.RecyclerViewBindingImpl;
import garsario.writereview.databinding.SelectMediaBinding;
// (not built yet) import app.modules.library.reviews.databinding.CompleteSnippetReviewForListBinding;
// (not built yet) import app.modules.library.reviews.databinding.DetailedReviewTagsLayoutBinding;
// (not built yet) import app.modules.library.reviews.databinding.FragmentActivityReviewsBinding;
import garsario.writereview.databinding.FragmentWriteReviewBindingImpl;
import garsario.writereview.databinding.LoadingItemBindingImpl;
import garsario.writereview.databinding.SelectAlbumItemBindingImpl;
import garsario.writereview.databinding.PhotoItemSelectedBinding;
import garsario.writereview.databinding.ItemSelectedMediaBindingImpl;
import garsario.writereview.databinding.ItemTagUserBindingImpl;
import garsario.writereview.databinding.LayoutPhotoTextBindingImpl;
// (not built yet) import app.modules.library.reviews.databinding.ManagementCommentLayoutBinding;
import garsario.writereview.databinding.ReviewOptionsBindingImpl;
import garsario.writereview.databinding.PhotoLabelBinding;
import garsario.writereview.databinding.WriteReviewTagsBinding;
// (not built yet) import app.modules.library.reviews.databinding.SearchTagLoaderShimmerBinding;
// (not built yet) import app.modules.library.reviews.databinding.WriteReviewLoaderShimmerBinding;
import garsario.writereview.databinding.SeparatorBindingImpl;
// (not built yet) import app.ResourcesDataBinderMapper;
import app.resources2.LayoutDataBinderMapper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the reviews module's layouts to their binding classes. Each layout id gets an index 1 to 20
 * in layoutIds, and the switch in getDataBinder uses that index; both tables and the switch must be kept in
 * step when a layout is added.
 */
public class ReviewsDataBinderMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(20);

    public static class ReviewsLayoutIds {
        /**
         * Reverse lookup from the root view tag to layout id, used by getLayoutId.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(20);

        static {
            layoutIdsByTag.put("layout/activity_media_preview_0", Integer.valueOf(AppLayoutIds.activity_media_preview));
            layoutIdsByTag.put("layout/activity_select_album_0", Integer.valueOf(AppLayoutIds.activity_select_album));
            layoutIdsByTag.put("layout/activity_select_media_0", Integer.valueOf(AppLayoutIds.activity_select_media));
            // (not built yet) layoutIdsByTag.put("layout/complete_snippet_review_for_list_0", Integer.valueOf(AppLayoutIds.complete_snippet_review_for_list));
            // (not built yet) layoutIdsByTag.put("layout/detailed_review_tags_layout_0", Integer.valueOf(AppLayoutIds.detailed_review_tags_layout));
            // (not built yet) layoutIdsByTag.put("layout/fragment_activity_reviews_0", Integer.valueOf(AppLayoutIds.fragment_activity_reviews));
            layoutIdsByTag.put("layout/fragment_write_review_0", Integer.valueOf(AppLayoutIds.fragment_write_review));
            layoutIdsByTag.put("layout/item_loading_0", Integer.valueOf(AppLayoutIds.item_loading));
            layoutIdsByTag.put("layout/item_select_album_0", Integer.valueOf(AppLayoutIds.item_select_album));
            layoutIdsByTag.put("layout/item_select_media_0", Integer.valueOf(AppLayoutIds.item_select_media));
            layoutIdsByTag.put("layout/item_selected_media_0", Integer.valueOf(AppLayoutIds.item_selected_media));
            layoutIdsByTag.put("layout/item_tag_user_0", Integer.valueOf(AppLayoutIds.item_tag_user));
            layoutIdsByTag.put("layout/layout_photo_text_view_0", Integer.valueOf(AppLayoutIds.layout_photo_text_view));
            // (not built yet) layoutIdsByTag.put("layout/management_comment_layout_0", Integer.valueOf(AppLayoutIds.management_comment_layout));
            layoutIdsByTag.put("layout/my_review_options_layout_0", Integer.valueOf(AppLayoutIds.my_review_options_layout));
            layoutIdsByTag.put("layout/review_tag_pill_0", Integer.valueOf(AppLayoutIds.review_tag_pill));
            layoutIdsByTag.put("layout/review_tag_selection_item_layout_0", Integer.valueOf(AppLayoutIds.review_tag_selection_item_layout));
            // (not built yet) layoutIdsByTag.put("layout/search_tag_loader_shimmer_0", Integer.valueOf(AppLayoutIds.search_tag_loader_shimmer));
            // (not built yet) layoutIdsByTag.put("layout/write_review_loader_shimmer_0", Integer.valueOf(AppLayoutIds.write_review_loader_shimmer));
            layoutIdsByTag.put("layout/write_review_separator_layout_0", Integer.valueOf(AppLayoutIds.write_review_separator_layout));
        }
    }

    static {
        layoutIds.put(AppLayoutIds.activity_media_preview, 1);
        layoutIds.put(AppLayoutIds.activity_select_album, 2);
        layoutIds.put(AppLayoutIds.activity_select_media, 3);
        // (not built yet) layoutIds.put(AppLayoutIds.complete_snippet_review_for_list, 4);
        // (not built yet) layoutIds.put(AppLayoutIds.detailed_review_tags_layout, 5);
        // (not built yet) layoutIds.put(AppLayoutIds.fragment_activity_reviews, 6);
        layoutIds.put(AppLayoutIds.fragment_write_review, 7);
        layoutIds.put(AppLayoutIds.item_loading, 8);
        layoutIds.put(AppLayoutIds.item_select_album, 9);
        layoutIds.put(AppLayoutIds.item_select_media, 10);
        layoutIds.put(AppLayoutIds.item_selected_media, 11);
        layoutIds.put(AppLayoutIds.item_tag_user, 12);
        layoutIds.put(AppLayoutIds.layout_photo_text_view, 13);
        // (not built yet) layoutIds.put(AppLayoutIds.management_comment_layout, 14);
        layoutIds.put(AppLayoutIds.my_review_options_layout, 15);
        layoutIds.put(AppLayoutIds.review_tag_pill, 16);
        layoutIds.put(AppLayoutIds.review_tag_selection_item_layout, 17);
        // (not built yet) layoutIds.put(AppLayoutIds.search_tag_loader_shimmer, 18);
        // (not built yet) layoutIds.put(AppLayoutIds.write_review_loader_shimmer, 19);
        layoutIds.put(AppLayoutIds.write_review_separator_layout, 20);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Dependency mappers, so layouts from those modules can be resolved through this one.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new LayoutDataBinderMapper());
        // (not built yet) arrayList.add(new ResourcesDataBinderMapper());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Unknown layout ids get index 0 and fall through to null, so another mapper can claim
        // them.
        int i2 = layoutIds.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A layout owned here must carry its tag on the root view; without one the binding
            // cannot be checked.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (i2) {
                case 1:
                    // The tag must match exactly; a layout id with a different tag throws instead
                    // of building a binding for the wrong view.
                    if ("layout/activity_media_preview_0".equals(tag)) {
                        return new PhotoPreviewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_media_preview is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_select_album_0".equals(tag)) {
                        return new RecyclerViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_select_album is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_select_media_0".equals(tag)) {
                        return new SelectMediaBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_select_media is invalid. Received: ", tag));
                // (not built yet) case 4:
                    // (not built yet) if ("layout/complete_snippet_review_for_list_0".equals(tag)) {
                        // (not built yet) return new CompleteSnippetReviewForListBinding(dataBindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for complete_snippet_review_for_list is invalid. Received: ", tag));
                // (not built yet) case 5:
                    // (not built yet) if ("layout/detailed_review_tags_layout_0".equals(tag)) {
                        // (not built yet) return new DetailedReviewTagsLayoutBinding(dataBindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for detailed_review_tags_layout is invalid. Received: ", tag));
                // (not built yet) case 6:
                    // (not built yet) if ("layout/fragment_activity_reviews_0".equals(tag)) {
                        // (not built yet) return new FragmentActivityReviewsBinding(dataBindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_activity_reviews is invalid. Received: ", tag));
                case 7:
                    if ("layout/fragment_write_review_0".equals(tag)) {
                        // This layout binds to FragmentWriteReviewBindingImpl, from a different package
                        // than the others.
                        return new FragmentWriteReviewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_write_review is invalid. Received: ", tag));
                case 8:
                    if ("layout/item_loading_0".equals(tag)) {
                        return new LoadingItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_loading is invalid. Received: ", tag));
                case 9:
                    if ("layout/item_select_album_0".equals(tag)) {
                        return new SelectAlbumItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_select_album is invalid. Received: ", tag));
                case 10:
                    if ("layout/item_select_media_0".equals(tag)) {
                        return new PhotoItemSelectedBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_select_media is invalid. Received: ", tag));
                case 11:
                    if ("layout/item_selected_media_0".equals(tag)) {
                        return new ItemSelectedMediaBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_selected_media is invalid. Received: ", tag));
                case 12:
                    if ("layout/item_tag_user_0".equals(tag)) {
                        return new ItemTagUserBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for item_tag_user is invalid. Received: ", tag));
                case 13:
                    if ("layout/layout_photo_text_view_0".equals(tag)) {
                        return new LayoutPhotoTextBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for layout_photo_text_view is invalid. Received: ", tag));
                // (not built yet) case 14:
                    // (not built yet) if ("layout/management_comment_layout_0".equals(tag)) {
                        // (not built yet) return new ManagementCommentLayoutBinding(dataBindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for management_comment_layout is invalid. Received: ", tag));
                case 15:
                    if ("layout/my_review_options_layout_0".equals(tag)) {
                        return new ReviewOptionsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for my_review_options_layout is invalid. Received: ", tag));
                case 16:
                    if ("layout/review_tag_pill_0".equals(tag)) {
                        return new PhotoLabelBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for review_tag_pill is invalid. Received: ", tag));
                case 17:
                    if ("layout/review_tag_selection_item_layout_0".equals(tag)) {
                        return new WriteReviewTagsBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for review_tag_selection_item_layout is invalid. Received: ", tag));
                // (not built yet) case 18:
                    // (not built yet) if ("layout/search_tag_loader_shimmer_0".equals(tag)) {
                        // (not built yet) return new SearchTagLoaderShimmerBinding(dataBindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for search_tag_loader_shimmer is invalid. Received: ", tag));
                // (not built yet) case 19:
                    // (not built yet) if ("layout/write_review_loader_shimmer_0".equals(tag)) {
                        // (not built yet) return new WriteReviewLoaderShimmerBinding(dataBindingComponent, view);
                    // (not built yet) }
                    // (not built yet) throw new IllegalArgumentException(CommonUtils.concatObject("The tag for write_review_loader_shimmer is invalid. Received: ", tag));
                case 20:
                    if ("layout/write_review_separator_layout_0".equals(tag)) {
                        return new SeparatorBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concatObject("The tag for write_review_separator_layout is invalid. Received: ", tag));
            }
        }
        // Also reached for an index with no case, which cannot happen while the table holds only 1
        // to 20.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // This module has no merge layouts, so no array binding is ever built; it only checks for
        // a missing tag on the first root view and otherwise returns null.
        if (viewArr != null && viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        // Null or unknown tags return 0, the "not found" value callers check for.
        if (str == null) {
            return 0;
        }
        Integer num = ReviewsLayoutIds.layoutIdsByTag.get(str);
        return num != null ? num.intValue() : 0;
    }
}
