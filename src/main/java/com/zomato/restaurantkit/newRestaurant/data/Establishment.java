/*
 * Models an establishment type as a name and a numeric id, plus two wrappers that match the JSON
 * shape. OuterContainer holds the establishment_types array, and each element is a Container whose
 * establishment_type key holds the Establishment.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class Establishment implements Serializable {

    public static class Container implements Serializable {

        @Expose
        @SerializedName("establishment_type")
        public Establishment establishment;

        public Establishment getEstablishment() {
            return establishment;
        }
    }

    public static class OuterContainer implements Serializable {

        @Expose
        @SerializedName("establishment_types")
        public ArrayList<Container> establishmentContainer = new ArrayList<>();

        /**
         * Unwraps each Container into its Establishment in list order. If Gson set the list to
         * null, it resets the field to an empty list and returns a separate empty list, so later
         * calls take the normal path.
         */
        public ArrayList<Establishment> getEstablishments() {
            if (this.establishmentContainer != null) {
                ArrayList<Establishment> arrayList = new ArrayList<>();
                Iterator it = this.establishmentContainer.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Container) it.next()).getEstablishment());
                }
                return arrayList;
            }
            this.establishmentContainer = new ArrayList<>();
            return new ArrayList<>();
        }
    }

    @Expose
    @SerializedName("name")
    public String establishmentName;

    @Expose
    @SerializedName("id")
    public int establishmentId;

    public Establishment() {
        establishmentId = 0;
        establishmentName = "";
    }
}
