/*
 * Immutable analytics event with a name, six string variables and a URL, serialized by Gson under
 * short keys, plus a mutable builder that accepts values under many alternative names. Setters and
 * aliases only write builder fields; build() then fills empty core slots from tracker-style
 * fields, gathers other set fields, free-form properties and variables 7 to 19 into one map, and
 * packs that map as JSON into variable6. send() and its aliases build the event and pass it to
 * JumboFacade.postEvent unless shouldTrack is false.
 */
package app.analytics.event;

import android.text.TextUtils;

import app.analytics3.JumboFacade;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fields are final and set only by the private constructor from a builder, so events can only come
 * from build().
 */
public class AnalyticsEvent {

    @SerializedName("ename")
    @Expose
    public final String eventName;

    @SerializedName("var1")
    @Expose
    public final String variable1;

    @SerializedName("var2")
    @Expose
    public final String variable2;

    @SerializedName("var3")
    @Expose
    public final String variable3;

    @SerializedName("var4")
    @Expose
    public final String variable4;

    @SerializedName("var5")
    @Expose
    public final String variable5;

    @SerializedName("var6")
    @Expose
    public final String variable6;

    @SerializedName("url")
    @Expose
    public final String url;

    /**
     * Reads the builder's fields after build() has moved and packed them, so the event holds the
     * final values.
     */
    private AnalyticsEvent(EventBuilder builder) {
        eventName = builder.eventName;
        variable1 = builder.variable1;
        variable2 = builder.variable2;
        variable3 = builder.variable3;
        variable4 = builder.variable4;
        variable5 = builder.variable5;
        variable6 = builder.variable6;
        url = builder.url;
    }

    /**
     * newBuilder() and builder() are interchangeable; each returns a fresh Builder with
     * empty-string slots.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Example: create("open", "home") gives eventName "open", variable1 "home" and every other
     * slot ""; nothing is packed because the fresh builder has no extras.
     */
    public static AnalyticsEvent create(String eventName, String variable1) {
        EventBuilder builder = AnalyticsEvent.newBuilder();
        builder.setEventName(eventName);
        builder.setVariable1(variable1);
        return builder.build();
    }

    /** The builder under the other name that callers use. */
    public static final class Builder extends AnalyticsEventBuilder {
        /**
         * Private, yet reachable from AnalyticsEvent's static factories because the class is
         * nested.
         */
        private Builder() {
            super();
        }
    }

    /** The builder under a third name that callers use. */
    public static class AnalyticsEventBuilder extends EventBuilder {
        /**
         * Private, so only the nested Builder subclass and the outer class can create one.
         */
        private AnalyticsEventBuilder() {
            super();
        }
    }

    /**
     * Collects values before build(); nothing is sent or validated until build() or send() runs.
     */
    public static class EventBuilder {

        public String eventName;
        public String variable1;
        public String variable2;
        public String variable3;
        public String variable4;
        public String variable5;
        public String variable6;
        public String url;
        /**
         * Extra named values that build() packs into variable6; keys come from putVariable
         * ("var7".."var19"), the tracker-style fields and properties.
         */
        public Map<String, String> params;
        // named values of the event, packed by build() with the extra variables
        public Map<String, ?> properties = new HashMap<>();
        // false: send() and track() post nothing
        public boolean shouldTrack = true;
        // The tracker-style fields the callers set by name: build() sends the action as the event
        // name when none is set, the label and value in variable1/variable2 (as setLabel/setValue)
        // when those are empty, and every other set field as a named value packed with the extras.
        public String category, action, label, value, extra, source, resId, type, details, placeId,
                serviceability, menuCount, orderId, providerName, cuisine, bookEntryPoint, entityId,
                entityType, eventType, pageType, reviewId, valueOrderId, alSubValOrderId, property1,
                property2, property3, property4, property5, amount, methodType, methodBalance, variableOne,
                variableTwo, variableThree;

        /**
         * Core slots start as "" rather than null, so an event built without setting them
         * serializes empty strings.
         */
        private EventBuilder() {
            params = new HashMap<>();
            eventName = "";
            variable1 = "";
            variable2 = "";
            variable3 = "";
            variable4 = "";
            variable5 = "";
            variable6 = "";
            url = "";
        }

        /**
         * The setVariableN and setUrl setters return the builder for chaining, unlike the void
         * alias setters below.
         */
        public EventBuilder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public EventBuilder setVariable1(String variable1) {
            this.variable1 = variable1;
            return this;
        }

        public EventBuilder setVariable2(String variable2) {
            this.variable2 = variable2;
            return this;
        }

        public EventBuilder setVariable3(String variable3) {
            this.variable3 = variable3;
            return this;
        }

        public EventBuilder setVariable4(String variable4) {
            this.variable4 = variable4;
            return this;
        }

        public EventBuilder setVariable5(String variable5) {
            this.variable5 = variable5;
            return this;
        }

        public EventBuilder setVariable6(String variable6) {
            this.variable6 = variable6;
            return this;
        }

        public EventBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        // The variables under the other names that callers set them by (var1, v1, value1, firstValue, ...).
        public String getVar1() { return variable1; }
        /**
         * Alias setters return void, so they work as property assignments but cannot be chained.
         */
        public void setVar1(String value) { variable1 = value; }
        public String getVar2() { return variable2; }
        public void setVar2(String value) { variable2 = value; }
        public String getVar3() { return variable3; }
        public void setVar3(String value) { variable3 = value; }
        public String getVar4() { return variable4; }
        public void setVar4(String value) { variable4 = value; }
        public String getVar5() { return variable5; }
        public void setVar5(String value) { variable5 = value; }
        public String getVar6() { return variable6; }
        public void setVar6(String value) { variable6 = value; }
        public String getV1() { return variable1; }
        public void setV1(String value) { variable1 = value; }
        public String getV2() { return variable2; }
        public void setV2(String value) { variable2 = value; }
        public String getV3() { return variable3; }
        public void setV3(String value) { variable3 = value; }
        public String getValue1() { return variable1; }
        public void setValue1(String value) { variable1 = value; }
        public String getValue2() { return variable2; }
        public void setValue2(String value) { variable2 = value; }
        public String getValue3() { return variable3; }
        public void setValue3(String value) { variable3 = value; }
        /** The label and value of an event, as trackers name them: variables 1 and 2 (as CartTrackingHelper.trackCartEvent fills them). */
        public String getLabel() { return variable1; }
        public void setLabel(String value) { variable1 = value; }
        public String getValue() { return variable2; }
        public void setValue(String value) { variable2 = value; }
        public String getFirstValue() { return variable1; }
        public void setFirstValue(String value) { variable1 = value; }
        public String getSecondValue() { return variable2; }
        public void setSecondValue(String value) { variable2 = value; }
        public String getComponentName() { return eventName; }
        public void setComponentName(String value) { eventName = value; }
        public String getThirdValue() { return variable3; }
        public void setThirdValue(String value) { variable3 = value; }
        public String getFourthValue() { return variable4; }
        public void setFourthValue(String value) { variable4 = value; }
        public String getSixthValue() { return variable6; }
        public void setSixthValue(String value) { variable6 = value; }
        /** The location search session: variable4, as AnalyticsEvents2 sends it. */
        public String getSessionId() { return variable4; }
        public void setSessionId(String value) { variable4 = value; }

        /**
         * Only indices 7 to 19 with non-empty values are stored. Example: putVariable(8, "x") adds
         * "var8" = "x"; putVariable(6, "y"), putVariable(20, "z") and putVariable(9, "") change
         * nothing.
         */
        public EventBuilder putVariable(int index, String value) {
            if (index > 6 && index < 20 && !TextUtils.isEmpty(value)) {
                params.put("var" + index, value);
            }
            return this;
        }

        /** Sets variable 7 to 19 (as putVariable). */
        public EventBuilder setVariable(int index, String value) {
            return putVariable(index, value);
        }

        /** Sets variable 7 to 19 (as putVariable); Kotlin callers write builder[index] = value. */
        public EventBuilder set(int index, String value) {
            return putVariable(index, value);
        }

        /** Sets variable 7 to 19 (as putVariable). */
        public EventBuilder setVar(int index, String value) {
            return putVariable(index, value);
        }

        /**
         * When shouldTrack is false, it returns before build(), so none of build()'s field moves
         * happen either.
         */
        public void send() {
            if (!shouldTrack) {
                return;
            }
            JumboFacade.postEvent(build(), "");
        }

        /** Tracks the built event: the same as send(). */
        public void track() {
            send();
        }

        /** Builds and tracks the event: the same as send(). */
        public void buildAndTrack() {
            send();
        }

        /** Posts the built event: the same as send(). */
        public void post() {
            send();
        }

        /**
         * build() mutates the builder: it moves fields, fills params and overwrites variable6. A
         * second call therefore finds the first call's JSON in variable6 and nests it under
         * "var6".
         */
        public AnalyticsEvent build() {
            // Example: eventName "" and action "tap" give eventName "tap"; clearing action keeps
            // it out of the packed values. If eventName was already set, action stays and is
            // packed as "action".
            if (TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(action)) {
                eventName = action;
                action = null;
            }
            // Same move for the label: it fills variable1 only when variable1 is empty and is then
            // cleared, so it is not sent twice.
            if (TextUtils.isEmpty(variable1) && !TextUtils.isEmpty(label)) {
                variable1 = label;
                label = null;
            }
            // Same move for value into variable2, which is why setValue and this field end up in
            // the same slot.
            if (TextUtils.isEmpty(variable2) && !TextUtils.isEmpty(value)) {
                variable2 = value;
                value = null;
            }
            // variableOne..variableThree are variable1..variable3 under the names some callers use.
            if (TextUtils.isEmpty(variable1) && !TextUtils.isEmpty(variableOne)) {
                // variableOne is not cleared, but it is not in the packed table either, so it is
                // still sent only once.
                variable1 = variableOne;
            }
            // These checks come after the label and value moves, so label and value win over
            // variableTwo and variableThree when both are set.
            if (TextUtils.isEmpty(variable2) && !TextUtils.isEmpty(variableTwo)) {
                variable2 = variableTwo;
            }
            if (TextUtils.isEmpty(variable3) && !TextUtils.isEmpty(variableThree)) {
                variable3 = variableThree;
            }
            // Pairs each tracker-style field with its snake_case key, for example resId becomes
            // "res_id" and menuCount becomes "menu_count".
            String[][] named = {{"category", category}, {"action", action}, {"label", label}, {"value", value},
                    {"extra", extra}, {"source", source}, {"res_id", resId}, {"type", type}, {"details", details},
                    {"place_id", placeId}, {"serviceability", serviceability}, {"menu_count", menuCount},
                    {"order_id", orderId}, {"provider_name", providerName}, {"cuisine", cuisine},
                    {"book_entry_point", bookEntryPoint}, {"entity_id", entityId}, {"entity_type", entityType},
                    {"event_type", eventType}, {"page_type", pageType}, {"review_id", reviewId},
                    {"value_order_id", valueOrderId}, {"al_sub_val_order_id", alSubValOrderId},
                    {"property1", property1}, {"property2", property2}, {"property3", property3},
                    {"property4", property4}, {"property5", property5}, {"amount", amount},
                    {"method_type", methodType}, {"method_balance", methodBalance}};
            for (String[] field : named) {
                // Null and empty fields are skipped, so unset tracker fields add no keys.
                if (!TextUtils.isEmpty(field[1])) {
                    // A key here overwrites a putVariable entry with the same key.
                    params.put(field[0], field[1]);
                }
            }
            // Properties are applied after the named fields, so a property with the same key wins.
            for (Map.Entry<String, ?> property : properties.entrySet()) {
                // String.valueOf turns a null property value into the text "null" instead of
                // skipping it.
                params.put(property.getKey(), String.valueOf(property.getValue()));
            }
            // extra variables are packed as JSON into var6
            if (!params.isEmpty()) {
                // A caller-set variable6 is kept as the "var6" key inside the JSON rather than
                // lost. Example: variable6 "abc" with params {"var8": "x"} becomes a JSON object
                // holding both keys.
                if (!TextUtils.isEmpty(variable6)) {
                    params.put("var6", variable6);
                }
                // Key order in the JSON follows HashMap iteration, not the order in which values
                // were set. When params is empty, variable6 keeps its own value.
                variable6 = new JSONObject(params).toString();
            }

            // The constructor copies the builder's fields as they stand now, including the values
            // moved above.
            return new AnalyticsEvent(this);
        }
    }
}
