/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package com.library.zomato.ordering.nitro.home;

public interface GenericHomeData {

}
