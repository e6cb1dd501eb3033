package com.sytaria.hiyoko.family.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes lifecycle events to the matching observer method.
 */
public class AdjustPanLifecycleObserver_LifecycleAdapter {
    public final AdjustPanLifecycleObserver observer;

    public AdjustPanLifecycleObserver_LifecycleAdapter(AdjustPanLifecycleObserver observer) {
        this.observer = observer;
    }

   public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // onAny calls are ignored because the observer has no ON_ANY handler.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, each method runs only when the logger allows it by name, which avoids
            // duplicate calls for the same event.
            if (!hasLogger || logger.a("onStart")) {
                observer.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.a("onStop")) {
                observer.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.a("onDestroy")) {
                observer.onDestroy();
            }
        }
    }
}
