/*
 * Hooks a fragment into Hilt. ensureComponentManager wraps the first attached context once and
 * caches it. getContext returns that wrapper, and onGetLayoutInflater builds an inflater from a
 * wrapper so inflated views get it too. generatedComponent creates the component manager under
 * componentLock when first needed, and both onAttach overloads fetch and cast the component a
 * single time, guarded by injectionDone. ViewModels come from Hilt's fragment factory, with the
 * superclass factory as the fallback.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseFragment;

public abstract class PaymentAccountDetailFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Null until ensureComponentManager runs and never reset afterwards, so it always wraps the
     * first context seen.
     */
    public android.content.ContextWrapper componentManager;
    public boolean isContextWrapperNeeded;
    /**
     * Volatile so that the unlocked null test in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        // The superclass only sets its called flag here.
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // A retained fragment reattached to a new activity would keep a wrapper around the old
        // one, so a mismatch fails here.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injectionDone) {
            // Flag first, so a second attach through either overload skips the cast entirely.
            this.injectionDone = true;
            PaymentAccountDetailFragmentComponent component = (PaymentAccountDetailFragmentComponent) this.generatedComponent();
            // The casts throw ClassCastException on a type mismatch, and getClass throws if the
            // component is null.
            PaymentAccountDetailFragment fragment = (PaymentAccountDetailFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path makes no same-activity check before reusing the
        // wrapper.
        this.ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            PaymentAccountDetailFragmentComponent component = (PaymentAccountDetailFragmentComponent) this.generatedComponent();
            PaymentAccountDetailFragment fragment = (PaymentAccountDetailFragment) this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Builds a new inflater from the wrapper around the superclass inflater rather than
        // cloning it, so inflated views receive the wrapped context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked outside and again inside the lock, so concurrent first calls still create
        // exactly one manager.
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
        // Hilt's factory is given the superclass factory as the one to fall back on.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Computed from the same superclass context at the moment the wrapper is first built.
            this.isContextWrapperNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Null only when the superclass context is null and the flag is false; otherwise the
        // wrapper is returned, built first if it is missing.
        if (super.getContext() == null && !this.isContextWrapperNeeded) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }
}
