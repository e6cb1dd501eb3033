/*
 * Wires Hilt injection into the maintenance activity. The constructor registers a
 * context-available listener, so inject runs once the activity has a context. inject builds the
 * component lazily through generatedComponent and hands the activity to
 * MaintenanceActivityEntryPoint. The injected flag stops repeated callbacks from injecting twice.
 * The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.sytaria.hiyoko.family.ui.maintenance;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MaintenanceActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check sees a manager built completely by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MaintenanceActivityBase() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock, so concurrent first calls create only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Injects the activity once, when its context is first available.
    public void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call skips; the cast below needs the subclass
            // to be MaintenanceActivity.
            injected = true;
            ((MaintenanceActivityEntryPoint) generatedComponent()).injectMaintenanceActivity((MaintenanceActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
