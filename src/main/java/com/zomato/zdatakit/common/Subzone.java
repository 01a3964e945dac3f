package com.zomato.zdatakit.common;

import d.k.e.z.c;

import java.io.Serializable;
import java.util.List;

public class Subzone implements Serializable {

    /**
     * No default, so getId can return null while the name fields start empty.
     */
    @c("id")
    public String id;

    @c("name")
    public String name = "";

    @c("name_verbose")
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
        @c("status")
        public String status;

        @c("message")
        public String message;

        /**
         * Stays null unless assigned, so callers of getSubzones must handle null as well as an
         * empty list.
         */
        @c("subzones")
        public List<Subzone> subzones;

        public String getStatus() {
            return this.status;
        }

        public List<Subzone> getSubzones() {
            return this.subzones;
        }
    }

}
