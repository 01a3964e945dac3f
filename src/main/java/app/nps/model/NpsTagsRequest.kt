/*
 * Answer carrying the selected tags for one question, passing its id up to the base class that
 * writes it as question_id.
 */
package app.nps.model

import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NpsTagsRequest(
    questionId: Int,
    @SerializedName("selected_tags") @Expose val selectedTags: ArrayList<ReviewTagItemData>
) : NpsQuestionBase(questionId)
