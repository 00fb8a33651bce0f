/*
 * Routes lifecycle events of an owner to NetworkService: ON_RESUME calls start, ON_PAUSE calls
 * stop and ON_DESTROY calls onDestroy, while other events do nothing. When a MethodCallsLogger is
 * present, approveCall lets each method run at most once per dispatch.
 */
package com.zallario.biathlon.live.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * The adapter class for NetworkService.
 */
public class NetworkService_LifecycleAdapter implements GeneratedAdapter {
    final NetworkService mReceiver;

    NetworkService_LifecycleAdapter(NetworkService receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY handler, so the onAny pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("start", 1)) {
                mReceiver.start();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("stop", 1)) {
                mReceiver.stop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
