package d.k.d.j.e.k;

/**
 * Stand-in for the crash-reporting SDK's "store user metadata" job (not served): makes the given
 * metadata the controller's current one.
 */
public class n implements Runnable {

    private final v controller;
    private final c1 metadata;

    public n(v controller, c1 metadata) {
        this.controller = controller;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        controller.e_3 = metadata;
    }
}
