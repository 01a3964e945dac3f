/*
 * Empty marker type; implementing it makes a listener Serializable without adding methods.
 */
package com.library.zomato.ordering.nitro.menu.orderingmenu;

import java.io.Serializable;

public interface MenuBottomDialogListener extends Serializable
{
}
