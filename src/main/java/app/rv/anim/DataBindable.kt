/*
 * A single-method contract for receiving data of type T, which may be null.
 */
package app.rv.anim

interface DataBindable<T> {
    fun setData(data: T?)
}
