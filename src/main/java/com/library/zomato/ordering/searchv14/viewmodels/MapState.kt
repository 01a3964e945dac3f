/*
 * Lists the map's display states: DEFAULT, DRAW, LOADING and ERROR.
 */
package com.library.zomato.ordering.searchv14.viewmodels

enum class MapState(){
    DEFAULT,
    DRAW,
    LOADING,
    ERROR
}
