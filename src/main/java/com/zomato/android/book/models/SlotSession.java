/*
 * Models a slot session as an id and a name, both kept as strings. Its Container wraps one session
 * under the "slot_session" key so that Gson can read the nested JSON shape.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Like its Container, this class implements Serializable, so a Container that holds a session
 * can be serialized.
 */
public class SlotSession implements Serializable {

    @Expose
    @SerializedName("slot_session_id")
    public String slotSessionId;

    @Expose
    @SerializedName("slot_session_name")
    public String slotSessionName;

    public String getSlotSessionId() {
        return slotSessionId;
    }

    public String getSlotSessionName() {
        return slotSessionName;
    }

    public void setSlotSessionId(String slotSessionId) {
        this.slotSessionId = slotSessionId;
    }

    public void setSlotSessionName(String slotSessionName) {
        this.slotSessionName = slotSessionName;
    }

    /**
     * Matches JSON of the form {"slot_session": {...}}; the session stays null when that key is
     * absent.
     */
    public static class Container implements Serializable {

        @Expose
        @SerializedName("slot_session")
        public SlotSession slotSession;

        public SlotSession getSlotSession() {
            return slotSession;
        }

        public void setSlotSession(SlotSession slotSession) {
            this.slotSession = slotSession;
        }
    }
}
