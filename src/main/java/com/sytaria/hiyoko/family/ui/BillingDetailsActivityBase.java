package com.sytaria.hiyoko.family.ui;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseActivity;

/**
 * Hilt base for BillingDetailsActivity; the constructor cast limits subclasses to that class.
 */
public abstract class BillingDetailsActivityBase extends BaseActivity implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.b hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    public BillingDetailsActivityBase() {
        // Registers injection at construction time, using tag 3.
        m(new androidx.appcompat.app.m((BillingDetailsActivity) this, 3));
    }

    @Override
    public final Object d() {
        // Double-checked lock so only one component manager is ever created.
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
