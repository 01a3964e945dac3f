/*
 * The constants are lowercase, so valueOf and Gson's name-based enum mapping need lowercase
 * strings.
 */
package com.zomato.ui.lib.snippets

enum class Orientation { vertical, horizontal }
