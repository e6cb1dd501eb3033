package com.sytaria.hiyoko.family.ui;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseActivity;

/**
 * Hilt base for AttendanceActivity; the constructor casts this, so only that subclass may extend
 * it.
 */
public abstract class AttendanceActivityBase extends BaseActivity implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.b hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    public AttendanceActivityBase() {
        // Registers a listener in the constructor so that injection happens before the activity is
        // created; the last argument tells this activity apart from the others.
        m(new androidx.appcompat.app.m((AttendanceActivity) this, 1));
    }

    @Override
    public final Object d() {
        // Double-checked lock so exactly one component manager is ever created.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return hiltComponentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        // Wraps the default factory so that injected ViewModels can be built.
        return dagger.hilt.android.internal.lifecycle.c.a(this, super.e());
    }
}
