/*
 * Performs Hilt injection for BillingHistoryFragment, setting its viewModelFactory and
 * analyticsReporter from providers on FamilyComponentImpl. On attach, the context wrapper is made
 * once and then injectFragment runs, using a component from a single FragmentComponentManager
 * created under double-checked locking. The wrapper replaces the host context in getContext and in
 * the layout inflater, and the injected flag makes injection happen at most once.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BillingHistoryFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Wrapper made by createContextWrapper; it is null until initComponentManager runs and is
     * never reset in this class.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * If true, getContext goes on returning the wrapper after the host context is gone.
     */
    public boolean needsContextWrapper;
    /**
     * Raised at the start of injectFragment, so repeat attaches, or retries after a failed cast,
     * return at once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // LayoutInflater.from on the wrapper yields an inflater bound to the wrapped context
        // instead of a clone of the parent inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checking again inside the lock keeps two racing threads from each building a
                // manager.
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Uses super.getContext() because this class's getContext would call
            // initComponentManager again and recurse before componentManager is assigned.
            this.needsContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        BillingHistoryFragmentComponent billingHistoryFragmentComponent = (BillingHistoryFragmentComponent) generatedComponent();
        BillingHistoryFragment billingHistoryFragment = (BillingHistoryFragment) this;
        FamilyComponentImpl familyComponentImpl = (FamilyComponentImpl) billingHistoryFragmentComponent;
        billingHistoryFragment.viewModelFactory = (BillingHistoryViewModelFactory) familyComponentImpl.billingHistoryViewModelFactoryProvider.get();
        billingHistoryFragment.analyticsReporter = (AnalyticsReporter) familyComponentImpl.appComponent.analyticsReporterProvider.get();
    }

    @Override
    public final Context getContext() {
        // Null only with no host context and the flag off; for example, after detach with the flag
        // on, the earlier wrapper is returned.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
