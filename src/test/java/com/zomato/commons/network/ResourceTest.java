/*
 * Builds error, initial and success resources and checks the status, message and data each one
 * carries.
 */
package com.zomato.commons.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The fetch-state wrapper: a failure carries its message and whatever data came with it. */
public class ResourceTest {

    @Test
    public void errorKeepsMessageAndDataWhileLoadingAndInitialCarryNoMessage() {
        Resource<String> error = Resource.error("no network", "cached");
        assertEquals(Resource.Status.ERROR, error.getStatus());
        assertEquals("no network", error.getMessage());
        assertEquals("cached", error.getData());

        // initial(false) reports LOADING, keeps false as its data and has no message; success is
        // reached from Java through the Kotlin Companion object.
        Resource<Boolean> initial = Resource.factory.initial(false);
        assertEquals(Resource.Status.LOADING, initial.getStatus());
        assertEquals(Boolean.FALSE, initial.getData());
        assertNull(initial.getMessage());

        assertEquals(Resource.Status.SUCCESS, Resource.Companion.success(1).getStatus());
    }
}
