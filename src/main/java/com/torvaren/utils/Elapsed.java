package com.torvaren.utils;

/**
 * Stopwatch started at construction, for logging how long a step took.
 */
public class Elapsed {
    private final long startNanos;

    public Elapsed() {
        this.startNanos = System.nanoTime();
    }

    /**
     * Milliseconds since construction.
     */
    public long milliSeconds() {
        return (System.nanoTime() - startNanos) / 1_000_000L;
    }
}
