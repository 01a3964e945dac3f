package app.chat.response;

import java.io.Serializable;

/**
 * Body of the chat/get_token reply (ChatApi.getToken). No caller reads a field of it: the chat
 * token itself is kept in the "chat_access_token" preference by the chat code.
 */
public class TokenResponse implements Serializable {
}
