package com.zomato.ui.lib.data.video.timeDependant;

import static org.junit.Assert.assertNull;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.lang.reflect.Type;
import org.junit.Test;

/**
 * The deserializer of a video's time-dependant section items gives null (not an item, not an error)
 * for JSON that is not an object with a "type", and for a type it does not know.
 */
public class VideoTimeDependantSectionItemDeserializerTest {

    private final VideoTimeDependantSectionItemDeserializer deserializer =
            new VideoTimeDependantSectionItemDeserializer();
    private final JsonDeserializationContext context = new JsonDeserializationContext() {
        @Override
        public <T> T deserialize(JsonElement json, Type typeOfT) {
            return null;
        }
    };

    @Test
    public void jsonWithoutAKnownTypeGivesNoItem() {
        assertNull(deserializer.deserialize(new JsonPrimitive("x"), VideoTimeDependantSectionItem.class, context));

        JsonObject untyped = new JsonObject();
        untyped.addProperty("data", "x");
        assertNull(deserializer.deserialize(untyped, VideoTimeDependantSectionItem.class, context));

        JsonObject unknown = new JsonObject();
        unknown.addProperty("type", "NOT_A_SECTION_TYPE");
        assertNull(deserializer.deserialize(unknown, VideoTimeDependantSectionItem.class, context));
    }
}
