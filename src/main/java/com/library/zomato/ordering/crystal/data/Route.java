package com.library.zomato.ordering.crystal.data;

import java.io.Serializable;

/**
 * One route of a tab's map path (TabGooglePath.routes). No caller reads a route's fields yet, so
 * none is held here.
 */
public class Route implements Serializable {
}
