/*
 * Empty abstract base for menu and cart fragments.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.android.baseClasses.BaseFragment

abstract class BaseMenuCartFragment : BaseFragment()
