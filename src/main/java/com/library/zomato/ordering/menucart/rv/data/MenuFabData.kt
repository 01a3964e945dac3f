/*
 * Wraps the list of entries for the menu floating action button.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.android.fab.MenuFab

public class MenuFabData(public val items: List<MenuFab.FabListData>)
