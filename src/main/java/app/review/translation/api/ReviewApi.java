package app.review.translation.api;

import com.zomato.ui.android.snippets.network.data.ReviewsApiResponse;
import com.zomato.zdatakit.userModals.BaseResponse;

import java.util.Map;

import app.data.api.response.AddCommentResponse;
import m5.g0.e;
import m5.g0.f;
import m5.g0.o;
import m5.g0.s;
import m5.g0.t;
import m5.g0.u;

/**
 * Extra params are merged into every request. review_id is an int when adding but a String when
 * deleting.
 */
public interface ReviewApi {
    @o("addreviewcomment.json?")
    @e
    m5.d_2<AddCommentResponse> addReviewComment(@m5.g0.c("review_id") int id, @m5.g0.c("comment") String comment, @u Map<String, String> params);

    @o("delete_review_comment.json?")
    @e
    m5.d_2<BaseResponse.Container> deleteReviewComment(@m5.g0.c("review_id") String reviewId, @m5.g0.c("comment_id") String commentId, @u Map<String, String> params);

    /**
     * res_id is placed into the path. offset and limit page through the filtered reviews.
     */
    @f("reviews.json/{res_id}/category_filtered")
    m5.d_2<ReviewsApiResponse> getCategoryFilteredReviews(@s("res_id") int resId, @t("offset") int offset, @t("limit") int limit, @u Map<String, String> params);
}
