package com.zallario.biathlon.live;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The two executors of the app: one background thread for database work and the main thread.
 */
@Singleton
public class AppExecutors {
    private final Executor diskIO;

    private final Executor mainThread;

    @Inject
    public AppExecutors() {
        // A single thread runs the disk tasks one after another, in the order they were given.
        this.diskIO = Executors.newSingleThreadExecutor();
        this.mainThread = new MainThreadExecutor();
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    /**
     * Always posts to the main looper, also when called on the main thread, so the task runs after
     * the caller has returned.
     */
    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
