/*
 * Pairs a NextActionType with an optional Bundle that travels with it.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import android.os.Bundle

class CartNextActionData (val nextActionType: NextActionType, val bundle: Bundle?)
