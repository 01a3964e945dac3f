package com.google.android.gms.vision;

/**
 * Stand-in for the Play services vision detector (not served): it holds the processor that its
 * results go to. No detection model is on this host, so a detector is never operational and finds
 * nothing; releasing it releases its processor.
 */
public abstract class Detector<T> {

    /** Receives what a detector finds. */
    public interface Processor<T> {
        void release();
    }

    private Processor<T> processor;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /** Whether the detection model is there to run: never on this host. */
    public boolean isOperational() {
        return false;
    }

    public void release() {
        if (processor != null) {
            processor.release();
            processor = null;
        }
    }
}
