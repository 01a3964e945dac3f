package com.library.zomato.ordering.views.genericbottomsheet

/** The host of a generic bottom sheet (its parent fragment or activity); the sheet keeps it from onAttach. */
interface LocationSearchContract
