/*
 * Hilt base for TermsAndPrivacyAgreementFragment. On attach it builds a fragment-scoped
 * ContextWrapper once, then injects the subclass's analyticsReporter once from the application
 * component. getContext and onGetLayoutInflater hand out that wrapper instead of the host context,
 * and the fragment component itself is created lazily under componentLock.
 */
package com.sytaria.hiyoko.family.ui.agreement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class TermsAndPrivacyAgreementFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true, getContext
     * keeps returning the wrapper after the host context is gone.
     */
    public boolean hiltInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // A second attach is allowed only if the wrapper from the first one resolves to this same
        // activity, so a retained fragment moving to a new activity fails here.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both overloads call the helpers, and both helpers are idempotent, so an attach that runs
        // both overloads still wraps and injects only once.
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters obtained from this fragment carry the fragment-scoped wrapper, so inflated
        // views see it as their context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation keeps the component manager single, even if generatedComponent
        // is reached from two threads.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory handles injectable view models and falls back to the inherited
        // default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built only once, so later attaches reuse the first wrapper; this is why
        // onAttach(Activity) checks the activity it resolves to.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hiltInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Flagged before the injection runs, so the second onAttach overload cannot repeat it.
            injected = true;
            // Reaches the reporter through FamilyComponentImpl's appComponent, so the component
            // must be that class, and this instance must be a TermsAndPrivacyAgreementFragment.
            TermsAgreementEntryPoint entryPoint = (TermsAgreementEntryPoint) generatedComponent();
            ((TermsAndPrivacyAgreementFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag is false; otherwise
        // it ensures the wrapper exists and returns it.
        if (super.getContext() == null && !hiltInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }
}
