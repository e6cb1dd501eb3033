/*
 * Gives a fragment its Hilt component and its injected fields. Either onAttach overload ensures
 * the cached context wrapper exists, then calls injectRegisterFragment. That method runs once per
 * instance and sets the fragment's ViewModel factory and analytics reporter from the component's
 * providers. The component manager is created under componentLock when first needed, getContext
 * and the inflater hand out the wrapped context, and ViewModels come from Hilt's fragment factory.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class PaymentAccountRegisterFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public boolean isContextWrapperNeeded;
    /**
     * Volatile so that a non-null value read without the lock refers to a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        // The superclass only sets its called flag here.
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // The wrapper is cached from the first attach, so attaching to a different activity later
        // fails this check.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Injection follows the wrapper setup, so the fields are set before onAttach returns.
        this.injectRegisterFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload injects without the same-activity check.
        this.ensureComponentManager();
        this.injectRegisterFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Creates a fresh inflater from a Hilt context wrapper around the superclass inflater, so
        // inflated views see the wrapped context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner test stops racing callers from building two.
        if (this.generatedComponentHolder == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory keeps the superclass factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Only the first call creates the wrapper and the flag, from the superclass context at
        // that time.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.isContextWrapperNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * Runs its body once per instance because the flag is set before anything else, so repeated
     * attaches never overwrite the injected fields.
     */
    public final void injectRegisterFragment() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            PaymentAccountRegisterFragmentComponent component = (PaymentAccountRegisterFragmentComponent) this.generatedComponent();
            PaymentAccountRegisterFragment fragment = (PaymentAccountRegisterFragment) this;
            // The component must also be a FamilyComponentImpl, or this cast throws
            // ClassCastException.
            FamilyComponentImpl componentImpl = (FamilyComponentImpl) component;
            // Each attach-time injection takes whatever instance the provider returns at that
            // moment.
            fragment.viewModelFactory = (PaymentAccountRegisterViewModelFactory) componentImpl.paymentAccountRegisterViewModelFactoryProvider.get();
            // The reporter comes from the enclosing app component's provider, not from this
            // component.
            fragment.analyticsReporter = (AnalyticsReporter) componentImpl.appComponent.analyticsReporterProvider.get();
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass has no context and the flag is false; a true flag
        // keeps returning the cached wrapper.
        if (super.getContext() == null && !this.isContextWrapperNeeded) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }
}
