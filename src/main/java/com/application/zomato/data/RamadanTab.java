/*
 * Holds one tab of Ramadan information as Gson reads it from JSON: a title, a description, an
 * integer price and a list of sub-tabs. Each sub-tab is wrapped in a RamadanSubTab.Container to
 * match the JSON nesting. The getters and setters convert between that wrapped list and a plain
 * list of RamadanSubTab, and between the stored int price and a String. Container wraps a whole
 * tab the same way, which is how Restaurant keeps its Ramadan tabs.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RamadanTab implements Serializable {
    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("price")
    @Expose
    public int price;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("subtabs")
    @Expose
    public ArrayList<RamadanSubTab.Container> ramadanSubTabContainers;

    public String getDescription() {
        return description;
    }

    /**
     * Price is stored as an int and handed out as text; setPrice parses it back, so
     * setPrice("150") followed by getPrice() gives "150".
     */
    public String getPrice() {
        return String.valueOf(price);
    }

    /**
     * Unwraps each container in order into a new list; when Gson left the field null the result is
     * an empty list, not null.
     */
    public ArrayList<RamadanSubTab> getRamadanSubTabs() {
        ArrayList<RamadanSubTab> subTabs = new ArrayList<>();
        if (ramadanSubTabContainers != null) {
            for (RamadanSubTab.Container c : ramadanSubTabContainers) {
                subTabs.add(c.getSubTab());
            }
        }
        return subTabs;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Integer.valueOf throws NumberFormatException on null or non-numeric text such as "12.5", and
     * price keeps its old value.
     */
    public void setPrice(String price) {
        this.price = Integer.valueOf(price);
    }

    public void setRamadanSubTabs(ArrayList<RamadanSubTab> subTabs) {

        // Clears before refilling, creating the list if Gson left it null; passing null or an
        // empty list just empties it.
        if (ramadanSubTabContainers == null) {
            ramadanSubTabContainers = new ArrayList<>();
        }
        ramadanSubTabContainers.clear();

        if (subTabs != null && !subTabs.isEmpty()) {
            for (RamadanSubTab tip: subTabs) {
                RamadanSubTab.Container ctt = new RamadanSubTab.Container();
                ctt.setSubTab(tip);
                ramadanSubTabContainers.add(ctt);
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Container implements Serializable {

        @SerializedName("tab")
        @Expose
        public RamadanTab tab;

        public RamadanTab getTab() {
            return tab;
        }

        public void setTab(RamadanTab tab) {
            this.tab = tab;
        }
    }


}
