/*
 * Lazily creates one shared holder whose enabled flag starts as true.
 */
package q4.a.c.imaging;

public class FlagHolder {
	public static FlagHolder instance;

	public boolean enabled = true;

	public static FlagHolder getInstance() {
		if (instance == null) {
			instance = new FlagHolder();
		}
		return instance;
	}
}
