/*
 * Models a selectable group of menu items, parsed from JSON by Gson, that can hold nested
 * subgroups of the same type. Items arrive wrapped in ZMenuItem.Container entries, while items and
 * subgroups are unwrapped lists that the copy constructor, clone and copyData work on. The copying
 * routes differ in depth: clone copies fields shallowly and then replaces items and subgroups via
 * OrderUtils.cloneList, the copy constructor rebuilds both item lists from clones of the source's
 * items, and Container.getInstance copies an entire Container through serialization. copyData
 * instead makes one group share another's lists.
 */
package com.library.zomato.ordering.data;

import com.library.zomato.ordering.nitro.menu.customisation.data.ComboSelectionDetails;
import com.zomato.commons.logging.ZCrashLogger;

import app.callback3.AnalyticsJsonHelper.JsonUtils;
import app.analytics2.OrderUtils;
import app.ui.util.CommonUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class ZMenuGroup implements Serializable, Cloneable {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("min")
    @Expose
    public int min;

    @SerializedName("max")
    @Expose
    public int max;

    @SerializedName("label")
    @Expose
    public String label;

    @SerializedName("combo_selection_details")
    @Expose
    public ComboSelectionDetails comboSelectionDetails;

    @SerializedName("items")
    @Expose
    public ArrayList<ZMenuItem.Container> itemContainers = new ArrayList<ZMenuItem.Container>();

    public ArrayList<ZMenuItem> items = new ArrayList<>();
    public ArrayList<ZMenuGroup> subgroups = new ArrayList<>();

    @SerializedName("max_selections_per_item")
    @Expose
    public int maxSelectionsPerItem;

    /**
     * Plain state with no Gson annotation; the copy constructor carries it over, and the
     * Java-serialization path of getInstance keeps it too.
     */
    public boolean isBeingSelected = false;

    @SerializedName("offer")
    @Expose
    public BaseOfferData offerData;

    @SerializedName("group_metadata")
    @Expose
    public String group_metadata;

    public ComboSelectionDetails getComboSelectionDetails() {
        return comboSelectionDetails;
    }

    @SerializedName("reference_items")
    @Expose
    public ArrayList<ReferenceMenuItem> referenceMenuItems = new ArrayList<>();

    public ZMenuGroup() {
        name = "";
        label = "";
        itemContainers = new ArrayList<>();
        items = new ArrayList<>();
        subgroups = new ArrayList<>();
        isBeingSelected = false;
        referenceMenuItems = new ArrayList<>();
        group_metadata = "";
    }

    public ZMenuGroup(ZMenuGroup group) {

        id = group.getId();
        name = group.getName();
        min = group.getMin();
        max = group.getMax();
        label = group.getLabel();

        itemContainers = new ArrayList<>();
        subgroups = new ArrayList<>();
        items = new ArrayList<>();
        // Both item lists are rebuilt from the source's items, not from its itemContainers;
        // item.clone() is called once for each list, so itemContainers and items each receive
        // their own clone result. A null items list in the source throws NullPointerException
        // here.
        for (ZMenuItem item : group.getItems()) {

            ZMenuItem.Container container = new ZMenuItem.Container();
            container.setMenuItem((ZMenuItem) item.clone());

            itemContainers.add(container);
            items.add((ZMenuItem) item.clone());
        }
        // getSubgroups never returns null, so this loop runs zero times instead of failing when
        // the source's subgroups field was null.
        for (ZMenuGroup subgroup : group.getSubgroups()) {
            subgroups.add((ZMenuGroup) subgroup.clone());
        }

        // comboSelectionDetails, maxSelectionsPerItem and offerData are not copied and keep their
        // defaults (null, 0, null) in the new group.
        this.isBeingSelected = group.isBeingSelected;

        // Shared by reference, not cloned: adding to this list also changes the source group's
        // list.
        this.referenceMenuItems = group.getReferenceMenuItems();
        this.group_metadata = group.group_metadata;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone gives a shallow copy; items and subgroups are then replaced, while
            // itemContainers, referenceMenuItems, comboSelectionDetails and offerData remain
            // shared with this group.
            ZMenuGroup menuGroup = (ZMenuGroup) super.clone();
            menuGroup.setItems(OrderUtils.cloneList(menuGroup.getItems()));
            // getSubgroups runs first, so a null subgroups field becomes an empty list on the copy
            // before it is passed to cloneList.
            menuGroup.setSubgroups(OrderUtils.cloneList(menuGroup.getSubgroups()));
            return menuGroup;
        } catch (CloneNotSupportedException e) {
            return CommonUtils.logCloneFailure(e);
        }
    }

    public static class Container implements Serializable, Cloneable {
        @SerializedName("group")
        @Expose
        public ZMenuGroup menuGroup;

        public Container() {
            menuGroup = new ZMenuGroup();
        }

        public Container(ZMenuGroup menuGroup) {
            this.menuGroup = menuGroup;
        }

        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                return CommonUtils.logCloneFailure(e);
            }
        }

        public ZMenuGroup getMenuGroup() {
            return menuGroup;
        }

        public void setMenuGroup(ZMenuGroup menuGroup) {
            this.menuGroup = menuGroup;
        }

        // Deep copies a Container through Java serialization, falling back to a JSON round trip
        public static Container getInstance(Container container) {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(bos);
                // Every object reachable from the container must be Serializable; otherwise
                // writeObject throws NotSerializableException, an IOException, and the catch block
                // takes over.
                objectOutputStream.writeObject(container);
                objectOutputStream.flush();
                objectOutputStream.close();
                bos.close();
                byte[] byteData = bos.toByteArray();
                ByteArrayInputStream bais = new ByteArrayInputStream(byteData);
                // Reading the bytes back builds a fresh object graph, so the returned Container
                // holds new copies of the objects the argument referenced.
                return (Container) new ObjectInputStream(bais).readObject();
            } catch (IOException | ClassNotFoundException e) {
                // Logs the exception's cause, which may be null, rather than the exception itself.
                ZCrashLogger.e(e.getCause());
                String tag = JsonUtils.toJson(container);
                return JsonUtils.fromJson(tag, Container.class);
            }
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public ArrayList<ZMenuItem.Container> getItemContainers() {
        return itemContainers;
    }

    public void setItemContainers(ArrayList<ZMenuItem.Container> itemContainers) {
        this.itemContainers = itemContainers;
    }

    public ArrayList<ZMenuItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<ZMenuItem> items) {
        this.items = items;
    }

    /**
     * Lazily replaces a null field with an empty list, so callers, including copyData and the copy
     * constructor, can always iterate the result.
     */
    public ArrayList<ZMenuGroup> getSubgroups() {
        if (subgroups == null) {
            subgroups = new ArrayList<>();
        }
        return subgroups;
    }

    public void setSubgroups(ArrayList<ZMenuGroup> subgroups) {
        this.subgroups = subgroups;
    }

    public boolean isBeingSelected() {
        return isBeingSelected;
    }

    public void setBeingSelected(boolean beingSelected) {
        isBeingSelected = beingSelected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getMaxSelectionsPerItem() {
        return maxSelectionsPerItem;
    }

    public BaseOfferData getOfferData() {
        return offerData;
    }

    public void setOfferData(BaseOfferData offerData) {
        this.offerData = offerData;
    }

    public ArrayList<ReferenceMenuItem> getReferenceMenuItems() {
        return referenceMenuItems;
    }

    public String getGroup_metadata() {
        return group_metadata;
    }

    public void setGroup_metadata(String group_metadata) {
        this.group_metadata = group_metadata;
    }

    public static void copyData(ZMenuGroup currentGroup, ZMenuGroup updatedGroup) {
        // Clearing empties the list objects themselves, so any other holder of those lists sees
        // them empty too. If both groups already share one items list of size 3, the clear leaves
        // it empty and setItems then reassigns that same empty list.
        currentGroup.getItems().clear();
        currentGroup.setItems(updatedGroup.getItems());
        currentGroup.getSubgroups().clear();
        // After this call both groups point at the same items and subgroups lists, so later edits
        // to one show up in the other.
        currentGroup.setSubgroups(updatedGroup.getSubgroups());
    }
}
