package com.library.zomato.ordering.hygiene.data;

import java.io.Serializable;

/**
 * Gson model of a hygiene description's "subdecription" object. No caller reads its contents, so
 * it holds no fields; it is kept so the description stays Serializable.
 */
public class Subdescription implements Serializable {
}
