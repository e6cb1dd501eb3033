package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FragmentComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Lazily builds the Hilt component and injects the view model factory and analytics reporter
 * exactly once.
 */
public abstract class PaymentAccountRegisterFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    public boolean isContextWrapperNeeded;
    public volatile dagger.hilt.android.internal.managers.h generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        // This overload skips the super call, so the called flag is set by hand for the lifecycle
        // check.
        this.mCalled = true;
        dagger.hilt.android.internal.managers.l componentManager = this.componentManager;
        // Rejects a reattach to a different activity than the one the wrapper was built on.
        UserPreconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.h.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Both attach overloads inject here; the done flag stops the fields from being set twice.
        this.injectRegisterFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectRegisterFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking on a volatile field; only the first caller builds the holder.
        if (this.generatedComponentHolder == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }

        return this.generatedComponentHolder.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.l(context, this);
            this.isContextWrapperNeeded = dagger.hilt.android.flags.b.N(super.getContext());
        }

    }

    public final void injectRegisterFragment() {
        if (!this.injectionDone) {
            // Set before the lookups, so if a provider throws, injection is not retried on a later
            // attach.
            this.injectionDone = true;
            PaymentAccountRegisterFragmentComponent component = (PaymentAccountRegisterFragmentComponent) this.d();
            PaymentAccountRegisterFragment fragment = (PaymentAccountRegisterFragment) this;
            // Casts to the concrete component so its provider fields can be read directly.
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) component;
            fragment.viewModelFactory = (PaymentAccountRegisterViewModelFactory) componentImpl.paymentAccountRegisterViewModelFactoryProvider.get();
            fragment.analyticsReporter = (AnalyticsReporter) componentImpl.singletonComponent.analyticsReporterProvider.get();
        }

    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the wrapper flag says otherwise; after attach returns
        // the wrapper.
        if (super.getContext() == null && !this.isContextWrapperNeeded) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }
}
