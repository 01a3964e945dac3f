/*
 * Models a source as an int id and a label, with a Container that wraps one source under the
 * "source" key so that Gson can parse the nested JSON form.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sources implements Serializable {
    /**
     * Because this is an int, a missing source_id reads as 0 rather than null.
     */
    @Expose
    @SerializedName("source_id")
    public int sourceId;

    @Expose
    @SerializedName("source_label")
    public String sourceLabel;

    public int getSourceId() {
        return sourceId;
    }

    public String getSourceLabel() {
        return sourceLabel;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceLabel(String sourceLabel) {
        this.sourceLabel = sourceLabel;
    }

    public static class Container implements Serializable {

        @Expose
        @SerializedName("source")
        public Sources sources;

        public Sources getSources() {
            return sources;
        }

        public void setSources(Sources sources) {
            this.sources = sources;
        }
    }
}
