package d.k.d.j.e.k;

/**
 * Stand-in for the crash-reporting SDK's job wrapper (not served): runs the wrapped job.
 */
public class h implements Runnable {

    private final Runnable job;

    public h(v.Worker worker, Runnable job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.run();
    }
}
