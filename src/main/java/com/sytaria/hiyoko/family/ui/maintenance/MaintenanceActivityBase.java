package com.sytaria.hiyoko.family.ui.maintenance;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseActivity;

/**
 * Builds the Hilt component on first request and routes default view model creation through it.
 */
public abstract class MaintenanceActivityBase extends BaseActivity implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.b componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MaintenanceActivityBase() {
        // Registers a listener at construction so it is in place before the activity starts.
        m(new androidx.appcompat.app.m((MaintenanceActivity) this, 8));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field with a second check under the lock keeps concurrent first calls to
        // one component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.c.a(this, super.getDefaultViewModelProviderFactory());
    }
}
