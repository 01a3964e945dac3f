package com.library.zomato.chat;

import java.io.Serializable;

/**
 * Chat tags of the chat/get_tags reply; ChatApi.getTags returns them wrapped in a Container. No
 * caller reads a member of either.
 */
public class ChatTags implements Serializable {

    /**
     * Gson envelope of the get_tags reply.
     */
    public static class Container implements Serializable {
    }
}
