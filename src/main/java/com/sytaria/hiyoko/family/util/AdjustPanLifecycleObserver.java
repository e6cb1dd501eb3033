/*
 * Reports through a callback whether a lifecycle sits between start and stop, passing true on
 * ON_START and false on ON_STOP. The constructor subscribes to the given registry and ON_DESTROY
 * unsubscribes, so one instance follows one lifecycle until it is destroyed.
 */
package com.sytaria.hiyoko.family.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 画面が表示中かどうかでキーボードの位置を調整可能にする
 */
public final class AdjustPanLifecycleObserver implements LifecycleObserver {
    public static final int $stable = 8;
    public final Lifecycle lifecycle;
    public final Function1<Boolean, Unit> callback;

    public AdjustPanLifecycleObserver(LifecycleRegistry lifecycle, Function1<Boolean, Unit> callback) {
        this.lifecycle = lifecycle;
        this.callback = callback;
        // Fields are assigned first because the registry replays missed events inside addObserver;
        // if it is already started, the callback gets true before the constructor returns.
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.lifecycle.removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        this.callback.invoke(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        this.callback.invoke(false);
    }
}
