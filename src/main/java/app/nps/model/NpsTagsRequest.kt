package app.nps.model

import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * The selected tags are sent alongside the inherited question_id.
 */
class NpsTagsRequest(
    questionId: Int,
    @SerializedName("selected_tags") @Expose val selectedTags: ArrayList<ReviewTagItemData>
) : NpsQuestionBase(questionId)
