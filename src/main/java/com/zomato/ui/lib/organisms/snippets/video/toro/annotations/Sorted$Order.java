/*
 * Three ordering labels: ascending, descending, or no defined order.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.annotations;

public enum Sorted$Order {
      ASCENDING, DESCENDING, UNSORTED
    }
