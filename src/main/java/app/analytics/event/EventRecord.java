package app.analytics.event;

import app.analytics3.JumboFacade;

/**
 * An immutable record. The builder's optionalA and optionalB are not copied into it.
 */
public class EventRecord {

    public final String name;
    public final String category;
    public final String label;
    public final String value;
    public final String action;
    public final String pageUrl;
    public final String source;

    private EventRecord(RecordBuilder builder) {
        name = builder.name;
        category = builder.category;
        label = builder.label;
        value = builder.value;
        action = builder.action;
        pageUrl = builder.pageUrl;
        source = builder.source;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The builder under the other name that callers use. */
    public static final class Builder extends RecordBuilder {
        private Builder() {
            super();
        }
    }

    public static class RecordBuilder {

        public String name;
        public String category;
        public String action;
        public String label;
        public String value;
        public String optionalA;
        public String optionalB;
        public String pageUrl;
        public String source;
        // The named fields some callers set: build() sends eventName as the name, triggerPage and
        // triggerIdentifier as the category and action, eventType as the value (as setEventType)
        // when those slots are empty; metadata goes to optionalB, which is not sent.
        public String eventName, eventType, triggerPage, triggerIdentifier, metadata;

        /**
         * Every field starts as an empty string, so an unset field is never null.
         */
        private RecordBuilder() {
            name = "";
            category = "";
            action = "";
            label = "";
            value = "";
            optionalA = "";
            optionalB = "";
            pageUrl = "";
            source = "";
        }

        /*
         * The same slots under the names of the profile screens' callers: the event and page names,
         * the action, the event type and the entity's id, type and position (var1 to var4); the
         * details go to optionalA, which is not sent.
         */
        public String getEventName() { return name; }
        public void setEventName(String v) { name = v; }
        public String getPageName() { return category; }
        public void setPageName(String v) { category = v; }
        public String getActionName() { return action; }
        public void setActionName(String v) { action = v; }
        public String getEventType() { return value; }
        public void setEventType(String v) { value = v; }
        public String getDetails() { return optionalA; }
        public void setDetails(String v) { optionalA = v; }
        public String getVar1() { return pageUrl; }
        public void setVar1(String v) { pageUrl = v; }
        public String getVar2() { return source; }
        public void setVar2(String v) { source = v; }
        public String getVar3() { return value; }
        public void setVar3(String v) { value = v; }
        public String getVar4() { return label; }
        public void setVar4(String v) { label = v; }
        /** The tab that the page sits in (the events list's callers): sent as the label. */
        public String getTabName() { return label; }
        public void setTabName(String v) { label = v; }

        public EventRecord build() {
            if (name.isEmpty() && eventName != null) name = eventName;
            if ((category == null || category.isEmpty()) && triggerPage != null) category = triggerPage;
            if ((action == null || action.isEmpty()) && triggerIdentifier != null) action = triggerIdentifier;
            if (value.isEmpty() && eventType != null) value = eventType;
            if (optionalB.isEmpty() && metadata != null) optionalB = metadata;
            return new EventRecord(this);
        }

        /** The same as send(). */
        public void post() {
            send();
        }

        /**
         * Builds the record and posts it as a user lifecycle event.
         */
        public void send() {
            JumboFacade.postUserLifecycle(this.build());
        }
    }
}
