/*
 * Base class for AddPickupperFragment that connects fragment attach to Hilt. Each onAttach
 * overload runs inject(), which wraps the host context a single time, and then injectFragment(),
 * which writes the analytics reporter from the lazily built component into the subclass.
 * getContext and onGetLayoutInflater return objects backed by the Hilt wrapper. The cast in
 * injectFragment requires the concrete class to be AddPickupperFragment.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class HiltAddPickupperFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the host context. It is null until the first inject() and then reused.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set in inject() from a Hilt flag. While it is false and the host context is null, getContext
     * returns null.
     */
    public boolean contextReady;
    /**
     * Volatile and built under componentLock, so racing first calls end up sharing one manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Limits field injection to a single run per instance, even if onAttach is called again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // checkArgument throws IllegalArgumentException when an existing wrapper belongs to a
        // different activity.
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Returns an inflater obtained from the Hilt wrapper. The superclass inflater serves only
        // as that wrapper's base context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops a second one being created.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Wraps the fragment's context for Hilt once it is available.
    public final void inject() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The component must be a FamilyComponentImpl to reach the app-level analytics
            // provider. Otherwise the cast throws.
            AddPickupperFragmentComponent fragmentComponent = (AddPickupperFragmentComponent) generatedComponent();
            ((AddPickupperFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) fragmentComponent).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextReady false, null is returned instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
