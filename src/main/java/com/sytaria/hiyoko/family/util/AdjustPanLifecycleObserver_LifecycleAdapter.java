/*
 * Routes lifecycle events to the matching AdjustPanLifecycleObserver method: ON_START, ON_STOP and
 * ON_DESTROY each call one handler, while every other event does nothing.
 */
package com.sytaria.hiyoko.family.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AdjustPanLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    public final AdjustPanLifecycleObserver observer;

    public AdjustPanLifecycleObserver_LifecycleAdapter(AdjustPanLifecycleObserver observer) {
        this.observer = observer;
    }

   @Override
   public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The observer has no any-event handler, so the any-event pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the handler runs directly; with one, approveCall refuses a method
            // name it has already recorded, so the same handler is not run twice for one event.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                observer.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                observer.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                observer.onDestroy();
            }
        }
    }
}
