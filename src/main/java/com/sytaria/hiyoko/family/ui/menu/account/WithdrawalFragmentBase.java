/*
 * Does the dependency-injection setup for WithdrawalFragment: the first attach wraps the host
 * context, and a one-time injection then fills analyticsReporter from the application component.
 * generatedComponent builds its component manager lazily under componentLock, and the same
 * component backs the wrapped layout inflater and the default view model factory. getContext
 * returns the wrapper, not the raw host context.
 */
package com.sytaria.hiyoko.family.ui.menu.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class WithdrawalFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;

    public boolean contextFlag;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-attaching is allowed only to the activity behind the existing wrapper; any other
        // activity fails the state check.
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        this.ensureContextInjected();
        this.injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.ensureContextInjected();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // componentHolder is volatile and checked again inside the lock, so concurrent first calls
        // create one manager and later calls skip locking.
        if(this.componentHolder == null) {
            Object obj_0 = this.componentLock;
            synchronized(obj_0) {
                if(this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextInjected() {
        // The wrapper is built only while componentManager is null, and contextFlag is captured
        // from the same context at that moment.
        if(this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set before the lookup, so a repeat attach or a second onAttach overload does
        // not inject again.
        if(!this.injected) {
            this.injected = true;
            // The casts to the entry point, FamilyComponentImpl and WithdrawalFragment mean this
            // base works only when the instance is a WithdrawalFragment.
            WithdrawalFragmentEntryPoint entryPoint = (WithdrawalFragmentEntryPoint)this.generatedComponent();
            ((WithdrawalFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the flag false this returns null; with the flag true it returns the
        // wrapper, creating one only if none exists yet.
        if(super.getContext() == null && !this.contextFlag) {
            return null;
        }

        this.ensureContextInjected();
        return this.componentManager;
    }
}
