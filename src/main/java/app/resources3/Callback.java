/*
 * Declares two no-argument callbacks, onHide and onShow, for implementers.
 */
package app.resources3;

public interface Callback {
	void onHide();
	void onShow();
}
