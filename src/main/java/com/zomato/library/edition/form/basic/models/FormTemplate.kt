package com.zomato.library.edition.form.basic.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.form.EditionFormDeserializer.TypeData
import java.io.Serializable

/**
 * Form fields come as an ordered list in fields, and child snippets as a map keyed by string in
 * children. Both may be null when the keys are absent.
 */
data class FormTemplate(

        /**
         *
         * FORM ID of the form template
         *
         */
        @SerializedName("form_id") @Expose val formID: String?,


        /**
         *
         * LIST OF FIELDS of the form
         *
         */
        @SerializedName("fields") @Expose val formFieldList: List<TypeData>?,

        /**
         *
         * Map of child snippets
         *
         */
        @SerializedName("children") @Expose val mapChildrenSnippets: HashMap<String, TypeData>?
) : Serializable
