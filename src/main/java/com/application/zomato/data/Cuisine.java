/*
 * Holds one cuisine as parsed by Gson: an id, a base name, a categories string and a set of name_*
 * variants. Each variant is kept in its own field behind a plain getter and setter. Container
 * unwraps the cuisine from a "cuisine" key.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Cuisine implements Serializable{

    /**
     * Kept as the raw text from the response; nothing here parses or checks it.
     */
    @SerializedName("categories_available")
    @Expose
    public String categoriesAvailable;

    /**
     * A primitive int, so a missing "id" key leaves it at 0.
     */
    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    /**
     * The name_* fields have no defaults, so any variant the response omits stays null. The
     * getters return it as is, with no fallback to name, so the choice of fallback is left to
     * callers.
     */
    @SerializedName("name_cs")
    @Expose
    public String nameCs;

    @SerializedName("name_es")
    @Expose
    public String nameEs;

    @SerializedName("name_es_cl")
    @Expose
    public String nameEsCl;

    @SerializedName("name_hi")
    @Expose
    public String nameHi;

    @SerializedName("name_id")
    @Expose
    public String nameId;

    @SerializedName("name_it")
    @Expose
    public String nameIt;

    @SerializedName("name_pl")
    @Expose
    public String namePl;

    @SerializedName("name_por")
    @Expose
    public String namePor;

    @SerializedName("name_pt")
    @Expose
    public String namePt;

    @SerializedName("name_sk")
    @Expose
    public String nameSk;

    @SerializedName("name_tr")
    @Expose
    public String nameTr;

    /**
     * These getters and setters only read and write fields; because the fields are public too,
     * direct access has the same effect.
     */
    public String getCategoriesAvailable() {
        return categoriesAvailable;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameCs() {
        return nameCs;
    }

    public String getNameEs() {
        return nameEs;
    }

    public String getNameEsCl() {
        return nameEsCl;
    }

    public String getNameHi() {
        return nameHi;
    }

    public String getNameId() {
        return nameId;
    }

    public String getNameIt() {
        return nameIt;
    }

    public String getNamePl() {
        return namePl;
    }

    public String getNamePor() {
        return namePor;
    }

    public String getNamePt() {
        return namePt;
    }

    public String getNameSk() {
        return nameSk;
    }

    public String getNameTr() {
        return nameTr;
    }

    public void setCategoriesAvailable(String categoriesAvailable) {
        this.categoriesAvailable = categoriesAvailable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCs(String nameCs) {
        this.nameCs = nameCs;
    }

    public void setNameEs(String nameEs) {
        this.nameEs = nameEs;
    }

    public void setNameEsCl(String nameEsCl) {
        this.nameEsCl = nameEsCl;
    }

    public void setNameHi(String nameHi) {
        this.nameHi = nameHi;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    public void setNameIt(String nameIt) {
        this.nameIt = nameIt;
    }

    public void setNamePl(String namePl) {
        this.namePl = namePl;
    }

    public void setNamePor(String namePor) {
        this.namePor = namePor;
    }

    public void setNamePt(String namePt) {
        this.namePt = namePt;
    }

    public void setNameSk(String nameSk) {
        this.nameSk = nameSk;
    }

    public void setNameTr(String nameTr) {
        this.nameTr = nameTr;
    }

    /**
     * Gson fills cuisine from the "cuisine" key, and getCuisine returns null when the response has
     * no such key.
     */
    public static class Container implements Serializable {

        @SerializedName("cuisine")
        @Expose
        public Cuisine cuisine;

        public Cuisine getCuisine() {
            return cuisine;
        }

        public void setCuisine(Cuisine cuisine) {
            this.cuisine = cuisine;
        }
    }
}
