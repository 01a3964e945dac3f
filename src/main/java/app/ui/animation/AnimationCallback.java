/*
 * Receives the start, end and finish events of a view animation, each tagged with an animation
 * type.
 */
package app.ui.animation;

import android.view.View;

public interface AnimationCallback {

	public void onAnimationStarted(View view, int animationType);

	public void onAnimationFinished(View view, int animationType);
	
	public void onAnimationEnded(View view, int animationType);
	
}
