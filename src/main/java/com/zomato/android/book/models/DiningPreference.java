/*
 * Models dining preference data: the preselected option ids, the question ids and the full
 * QuestionInfo entries, each holding its own DiningOption list. Container is the envelope whose
 * data key holds this object beside a message and a status string.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiningPreference implements Serializable {

    @SerializedName("preselected_options")
    @Expose
    public List<Integer> preselectedOptionList;

    @SerializedName("question_ids")
    @Expose
    public List<Integer> questionIdList;

    /**
     * Each QuestionInfo in this list carries its own options, so walking from DiningPreference to
     * QuestionInfo to DiningOption reaches every option; the class does not check that
     * questionIdList matches the ids in this list.
     */
    @SerializedName("question_info")
    @Expose
    public List<QuestionInfo> questionInfoArrayList;

    public List<Integer> getPreselectedOptionList() {
        return preselectedOptionList;
    }

    public List<Integer> getQuestionIdList() {
        return questionIdList;
    }

    public List<QuestionInfo> getQuestionInfoArrayList() {
        return questionInfoArrayList;
    }

    public void setPreselectedOptionList(List<Integer> preselectedOptionList) {
        this.preselectedOptionList = preselectedOptionList;
    }

    public void setQuestionIdList(List<Integer> questionIdList) {
        this.questionIdList = questionIdList;
    }

    public void setQuestionInfoArrayList(List<QuestionInfo> questionInfoArrayList) {
        this.questionInfoArrayList = questionInfoArrayList;
    }

    /**
     * An inner, non-static class, so Java code that builds one needs an enclosing DiningPreference
     * instance, as in outer.new Container().
     */
    public class Container {
        @SerializedName("data")
        @Expose
        public DiningPreference diningPreference;

        @SerializedName("message")
        @Expose
        public String message;

        @SerializedName("status")
        @Expose
        public String status;

        public DiningPreference getDiningPreference() {
            return diningPreference;
        }

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }

        public void setDiningPreference(DiningPreference diningPreference) {
            this.diningPreference = diningPreference;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
