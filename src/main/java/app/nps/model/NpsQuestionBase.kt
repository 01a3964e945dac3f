/*
 * Base for each answer in a survey request, carrying the id that Gson writes as question_id.
 */
package app.nps.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class NpsQuestionBase(@SerializedName("question_id") @Expose val questionId: Int)
