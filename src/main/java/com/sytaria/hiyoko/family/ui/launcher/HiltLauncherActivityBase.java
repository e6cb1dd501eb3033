/*
 * Hilt injection base for LauncherActivity: a context-available listener calls inject(), which
 * lazily builds an ActivityComponentManager, casts its component to LauncherEntryPoint and injects
 * this activity; view models get Hilt's activity factory.
 */
package com.sytaria.hiyoko.family.ui.launcher;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltLauncherActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent() never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltLauncherActivityBase() {
        // The cast in inject() means only LauncherActivity may extend this base.
        addOnContextAvailableListener(context -> inject());
    }

    // Lazily creates the component manager and returns its component.
    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads cannot each create a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Injects the activity once, when its context is first available.
    public void inject() {
        if (!injected) {
            // Set before injecting, so any later call to inject() returns without injecting again.
            injected = true;
            ((LauncherEntryPoint) generatedComponent()).injectLauncherActivity((LauncherActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
