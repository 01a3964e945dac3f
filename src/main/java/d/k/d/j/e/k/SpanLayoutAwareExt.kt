package d.k.d.j.e.k

import app.snippet.support.SpanLayoutAware

/** Columns this item takes in a grid of spanCount columns (see r0.o1). */
fun SpanLayoutAware.o1(spanCount: Int): Int = r0.o1(this, spanCount)
