/*
 * Base class for ParentDetailFragment that connects the fragment's attach step to Hilt and fills
 * the subclass's injected fields. Either onAttach overload calls inject() and then
 * injectFragment(). inject() builds a context wrapper a single time. injectFragment() takes a
 * view-model factory and an analytics reporter from the lazily built component and stores them on
 * the subclass. getContext and the layout inflater return the Hilt wrapper instead of the host
 * context. The casts in injectFragment mean the concrete class must be ParentDetailFragment.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class HiltParentDetailFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Context wrapper around the host context. It stays null until inject() first runs, and the
     * same wrapper is reused on every later call.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Set inside inject() from a Hilt flag. While it is false and the host context is null,
     * getContext returns null.
     */
    public boolean contextReady;
    /**
     * Created lazily under componentLock in generatedComponent(). It is volatile so that the
     * unlocked first check sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so the subclass fields are filled a single time, even if onAttach runs
     * again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException when an earlier attach built the wrapper around a different
        // activity, which stops a reused fragment from keeping a stale context.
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
        // The inflater is cloned onto a Hilt wrapper so that views inflated for this fragment
        // resolve their context through the component.
        return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating it.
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
        // Passes the superclass factory to Hilt's fragment factory, which uses it as its delegate.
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
            // Throws ClassCastException unless the component is a FamilyComponentImpl and this
            // object is a ParentDetailFragment.
            ParentDetailFragmentComponent fragmentComponent = (ParentDetailFragmentComponent) generatedComponent();
            ParentDetailFragment fragment = (ParentDetailFragment) this;
            FamilyComponentImpl fragmentComponentImpl = (FamilyComponentImpl) fragmentComponent;
            fragment.parentDetailViewModelFactory = (ParentDetailViewModelFactory) fragmentComponentImpl.parentDetailViewModelFactoryProvider.get();
            fragment.analyticsReporter = (AnalyticsReporter) fragmentComponentImpl.appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null. When contextReady is false, null is returned
        // instead of wrapping a null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        inject();
        return this.componentManager;
    }
}
