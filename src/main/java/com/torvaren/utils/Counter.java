package com.torvaren.utils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread-safe long counter; increment and decrement return the new value.
 */
public class Counter {
    private final AtomicLong value = new AtomicLong();

    public Counter() {
    }

    public long increment() {
        return value.incrementAndGet();
    }

    public long decrement() {
        return value.decrementAndGet();
    }

    public long get() {
        return value.get();
    }
}
