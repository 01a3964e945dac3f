package com.google.android.gms.vision;

/**
 * Stand-in for the Play services vision multi-processor (not served): it would make one tracker,
 * through its factory, for each item a detector finds; the detectors here find none.
 */
public class MultiProcessor<T> implements Detector.Processor<T> {

    /** Makes the tracker of a newly found item. */
    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    private final Factory<T> factory;

    private MultiProcessor(Factory<T> factory) {
        this.factory = factory;
    }

    @Override
    public void release() {
    }

    public static class Builder<T> {
        private final Factory<T> factory;

        public Builder(Factory<T> factory) {
            this.factory = factory;
        }

        public MultiProcessor<T> build() {
            return new MultiProcessor<>(factory);
        }
    }
}
