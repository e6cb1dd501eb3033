/*
 * Base class for ParentListFragment that connects fragment attach to Hilt. Either onAttach
 * overload builds a context wrapper a single time through inject(). It then runs injectFragment(),
 * which gets the lazily built component and writes only the analytics reporter into the subclass.
 * getContext and onGetLayoutInflater return the Hilt wrapper in place of the host context. The
 * cast in injectFragment requires the concrete class to be ParentListFragment.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class HiltParentListFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the host context. It stays null before the first inject() and is reused
     * after that.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Filled by inject() from a Hilt flag. When it is false and there is no host context,
     * getContext yields null.
     */
    public boolean contextReady;
    /**
     * Volatile and created under componentLock, so concurrent first calls to generatedComponent()
     * share one manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Makes field injection run a single time per instance, even if onAttach repeats.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException if a wrapper already exists for a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Clones the superclass inflater onto the Hilt wrapper so that inflated views see the
        // component.
        return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on later calls, and the second check inside the lock
        // stops a duplicate manager.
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
            // The cast to FamilyComponentImpl reaches the app-level analytics provider. A
            // component of another class throws ClassCastException.
            ParentListFragmentComponent fragmentComponent = (ParentListFragmentComponent) generatedComponent();
            ((ParentListFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) fragmentComponent).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null instead of wrapping a missing host context, unless contextReady is true.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
