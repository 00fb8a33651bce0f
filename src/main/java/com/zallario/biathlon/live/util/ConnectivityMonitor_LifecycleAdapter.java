package com.zallario.biathlon.live.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * The adapter class for ConnectivityMonitor.
 */
public class ConnectivityMonitor_LifecycleAdapter implements GeneratedAdapter {
    final ConnectivityMonitor mReceiver;

    ConnectivityMonitor_LifecycleAdapter(ConnectivityMonitor receiver) {
        mReceiver = receiver;
    }

    /**
     * ON_START calls onStart and ON_STOP calls onStop; other events are ignored. The logger
     * check keeps a method from running twice for one event.
     */
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // There are no ON_ANY handlers, so that pass returns early.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                mReceiver.onStop();
            }
            return;
        }
    }
}
