// Stand-in for Firebase's ExecutorsRegistrar: its shared executors, handed on to java.util.concurrent.
package com.google.firebase.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class ExecutorsRegistrar {
    /**
     * Built eagerly with default thread factories; Firebase builds these pools lazily, with named
     * threads.
     */
    private static final ExecutorService BACKGROUND = Executors.newFixedThreadPool(4);
    private static final ExecutorService BLOCKING = Executors.newCachedThreadPool();
    private static final ExecutorService LITE = Executors.newFixedThreadPool(2);

    public static final Supplier<ExecutorService> a = () -> BACKGROUND;
    public static final Supplier<ExecutorService> b = () -> BLOCKING;
    public static final Supplier<ExecutorService> c = () -> LITE;
}
