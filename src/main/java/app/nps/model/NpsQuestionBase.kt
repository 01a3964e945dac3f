package app.nps.model

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * Subclasses inherit the serialized question_id, so every survey answer carries its question.
 */
abstract class NpsQuestionBase(@SerializedName("question_id") @Expose val questionId: Int)
