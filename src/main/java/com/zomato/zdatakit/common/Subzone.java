/*
 * Gson-mapped area record with an id and two display names. Container wraps a response status, a
 * message and a list of these records. Both names start as empty strings, so they stay empty
 * rather than null when the input omits them.
 */
package com.zomato.zdatakit.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Subzone implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name = "";

    @SerializedName("name_verbose")
    public String nameVerbose = "";

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameVerbose() {
        return nameVerbose;
    }

    public static class Container implements Serializable {
        @SerializedName("status")
        public String status;

        @SerializedName("message")
        public String message;

        @SerializedName("subzones")
        public List<Subzone> subzones;

        public String getStatus() {
            return this.status;
        }

        /**
         * Returns null when the response has no subzones key, because this field has no
         * initializer.
         */
        public List<Subzone> getSubzones() {
            return this.subzones;
        }
    }

}
