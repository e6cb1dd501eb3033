/*
 * Hooks Hilt injection into the email-update fragment: each onAttach overload builds a context
 * wrapper once, then fills the UpdateUserEmailFragment subclass's view-model factory and analytics
 * reporter once. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory route
 * through Hilt helpers, so the context, inflated views and view models are tied to the fragment
 * component. The injected flag and the double-checked generatedComponentManager limit injection
 * and component creation to once per instance. A subclass other than UpdateUserEmailFragment fails
 * its cast during attach.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class UpdateUserEmailBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, null until ensureComponentManager first runs; getContext
     * returns it instead of the raw context.
     */
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper componentManager = this.componentManager;
        // A repeat attach passes only if the existing wrapper resolves to this same activity;
        // attaching to a different activity fails the check with this message.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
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
        // Rebuilds the inflater on a Hilt wrapper so views this fragment inflates get the
        // fragment-scoped context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Creates the component manager lazily, once, under the lock.
    @Override
    public final Object generatedComponent() {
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext() because this class's getContext calls ensureComponentManager
            // and would recurse while the wrapper is still null.
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the host context is gone this returns null, unless the flag read when the wrapper
        // was made is set; then the old wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    // Injects the fragment's dependencies from the generated component only once.
    public final void injectIfNecessary() {
        if (!this.injected) {
            // Set before the lookups, so if a provider throws, later attaches skip injection
            // instead of retrying it.
            this.injected = true;
            final UpdateUserEmailFragmentComponent component = (UpdateUserEmailFragmentComponent) this.generatedComponent();
            final UpdateUserEmailFragment fragment = (UpdateUserEmailFragment) this;
            final FamilyComponentImpl familyComponent = (FamilyComponentImpl) component;
            fragment.updateViewModelFactory = (EmailUpdateCallback) familyComponent.updateUserEmailViewModelFactoryProvider.get();
            fragment.analyticsReporter = (AnalyticsReporter) familyComponent.singletonComponent.analyticsReporterProvider.get();
        }
    }
}
