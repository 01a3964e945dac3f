/*
 * Holds one question's id, description and list of DiningOption entries as read from JSON;
 * DiningPreference keeps a list of these.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionInfo implements Serializable {

    /**
     * Primitive, so a missing question_id key leaves it at 0.
     */
    @SerializedName("question_id")
    @Expose
    public int questionId;

    @SerializedName("question_description")
    @Expose
    public String questionDesc;

    /**
     * Null rather than empty when options is absent, so callers that loop over it must check for
     * null first.
     */
    @SerializedName("options")
    @Expose
    public List<DiningOption> diningOptionList;

    public List<DiningOption> getDiningOptionList() {
        return diningOptionList;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setDiningOptionList(List<DiningOption> diningOptionList) {
        this.diningOptionList = diningOptionList;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
