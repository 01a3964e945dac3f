package app.core.data.model.review.comment.edit

import java.io.Serializable

/**
 * Body of the answer to a review comment edit (edit_review_comment.json). The feed reads nothing
 * of it: only whether the call succeeded counts.
 */
class EditReviewCommentResponse : Serializable
