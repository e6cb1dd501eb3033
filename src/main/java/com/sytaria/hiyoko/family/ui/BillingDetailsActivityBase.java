/*
 * Hooks BillingDetailsActivity into Hilt on top of BaseActivity. A context-available listener
 * calls inject(), which obtains the activity component lazily and hands the activity to
 * NavigationEntryPointE exactly once.
 */
package com.sytaria.hiyoko.family.ui;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for BillingDetailsActivity; the cast in inject() limits subclasses to that class.
 */
public abstract class BillingDetailsActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the manager assigned inside the lock is visible, fully built, to readers
     * who skip the lock.
     */
    public volatile ActivityComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    public BillingDetailsActivityBase() {
        // Registers injection at construction time.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        // A double check: the first avoids locking once the manager exists, and the second stops a
        // racing thread from replacing it.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    // Injects the activity once, when its context is first available.
    public void inject() {
        if (!injected) {
            // Set first, so repeated context callbacks leave the already injected fields
            // untouched.
            injected = true;
            ((NavigationEntryPointE) generatedComponent()).injectBillingDetailsActivity((BillingDetailsActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory with Hilt's activity factory; view models without
        // Hilt bindings still come from the inherited one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
