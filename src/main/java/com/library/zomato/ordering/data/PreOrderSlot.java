/*
 * Describes one pre-order time slot read by Gson, and a Container that wraps it under the "slot"
 * key. The JSON "id" is reached through getSlotId/setSlotId. Availability is kept as the raw int
 * from the payload rather than a boolean.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreOrderSlot implements Serializable
{

    @Expose
    @SerializedName("id")
    public int id = 0;

    /**
     * Raw integer from JSON, 0 when the key is absent. No method here turns it into a boolean.
     */
    @Expose
    @SerializedName("is_available")
    public int isAvailable = 0;

    @Expose
    @SerializedName("title")
    public String title = "";

    @Expose
    @SerializedName("subtitle")
    public String subtitle = "";

    @Expose
    @SerializedName("description")
    public String description = "";

    /**
     * Reads and writes the same id field that the "id" key fills.
     */
    public int getSlotId()
    {
        return id;
    }

    public void setSlotId(int slotId)
    {
        this.id = slotId;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public int getIsAvailable()
    {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable)
    {
        this.isAvailable = isAvailable;
    }

    /**
     * Envelope for a JSON object with a "slot" key. The slot is created eagerly, so
     * getPreOrderSlot() is non-null when the key is missing, until a caller sets it otherwise.
     */
    public static class Container implements Serializable, Cloneable
    {
        public Container(){}

        public PreOrderSlot getPreOrderSlot()
        {
            return preOrderSlot;
        }

        public void setPreOrderSlot(PreOrderSlot preOrderSlot)
        {
            this.preOrderSlot = preOrderSlot;
        }

        @Expose
        @SerializedName("slot")
        public PreOrderSlot preOrderSlot = new PreOrderSlot();

    }
}
