/*
 * Abstract base that keeps a public list of change listeners.
 */
package app.tagging;

import java.util.ArrayList;

public abstract class TagListenerHolder {

    public ArrayList<Listener> listeners = new ArrayList<> ();

    public interface Listener {
        public void onChange ();
    }

}
