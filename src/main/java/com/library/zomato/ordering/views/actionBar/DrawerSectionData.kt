/*
 * Marker interface with no members that tags data types as drawer sections.
 */
package com.library.zomato.ordering.views.actionBar

interface DrawerSectionData {
}
