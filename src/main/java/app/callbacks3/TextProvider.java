/*
 * Supplies a title resolved with a Context and a description resolved without one.
 */
package app.callbacks3;

import android.content.Context;

public interface TextProvider {

    String getTitle(Context context);

    String getDescription();

}
