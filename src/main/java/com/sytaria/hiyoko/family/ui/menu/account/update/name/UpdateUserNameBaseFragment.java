package com.sytaria.hiyoko.family.ui.menu.account.update.name;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Base for the name update fragment; wires Hilt injection and context wrapping before the subclass
 * runs.
 */
public abstract class UpdateUserNameBaseFragment extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final dagger.hilt.android.internal.managers.l componentManager = this.componentManager;
        // A retained fragment reattached to a different activity would keep stale dependencies, so
        // that case fails here.
        UserPreconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.h.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // Injection must follow the component manager, since the component it reads is built from
        // the fragment.
        this.injectIfNecessary();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context, so views created in this fragment resolve
        // through its component.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(onGetLayoutInflater, this));
    }

    // Creates the component manager lazily, once, under the lock.
    @Override
    public final Object d() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }
        // The double check avoids locking after the first call; volatile makes the published
        // manager visible to other threads.
        return this.generatedComponentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l(super.getContext(), this);
            // The flag is read once with the wrapper, so later getContext calls use the same
            // decision.
            this.disableGetContextFix = dagger.hilt.android.flags.b.N(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, the context is null unless the flag says to keep returning the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    // Injects the fragment's dependencies from the generated component only once.
    public final void injectIfNecessary() {
        if (!this.injected) {
            // The flag is set before the fields are filled, so a second onAttach never injects
            // again.
            this.injected = true;
            final UpdateUserNameFragmentComponent component = (UpdateUserNameFragmentComponent) this.d();
            // Casting this to the concrete subclass fails unless UpdateUserNameFragment is the
            // only subclass.
            final UpdateUserNameFragment fragment = (UpdateUserNameFragment) this;
            final FamilyComponentImpl familyComponent = (FamilyComponentImpl) component;
            fragment.updateViewModelFactory = (NameUpdateCallback) familyComponent.updateUserNameViewModelFactoryProvider.get();
            fragment.analyticsReporter = (AnalyticsReporter) familyComponent.singletonComponent.analyticsReporterProvider.get();
        }
    }
}
