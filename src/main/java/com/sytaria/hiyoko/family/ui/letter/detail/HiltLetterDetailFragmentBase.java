/*
 * Hilt injection base for LetterDetailFragment. Either onAttach overload runs the superclass hook,
 * wraps the host context once and injects once; injection casts the lazily built component to
 * FamilyComponentImpl and copies a LetterDetailViewModelFactory and an AnalyticsReporter into the
 * fragment. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts.
 */
package com.sytaria.hiyoko.family.ui.letter.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class HiltLetterDetailFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    /**
     * Records whether FragmentGetContextFix is disabled; if so, getContext keeps returning the
     * wrapper after super.getContext() becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper context = this.componentContext;
        // A second attach must come from the activity the cached wrapper was built for; otherwise
        // checkState throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // The super call runs first so super.getContext() returns the host context before the wrapper is
        // built.
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a Hilt wrapper built from this inflater and
        // fragment as their context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Lazily creates the component manager and returns its component.
    @Override
    public final Object generatedComponent() {
        // The inner check stops two threads that both passed the outer one from each creating a
        // manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Reads super.getContext() because the overridden getContext() calls this method and
            // would recurse.
            Context context = super.getContext();
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the component only once.
    public final void injectOnce() {
        if (!this.injected) {
            // Set first, so a repeated onAttach leaves the injected factory and reporter as they
            // are.
            this.injected = true;
            LetterDetailComponentEntryPoint entryPoint = (LetterDetailComponentEntryPoint) generatedComponent();
            LetterDetailFragment letterDetailFragment = (LetterDetailFragment) this;
            // The providers are fields of FamilyComponentImpl, so the component must be that class
            // or the cast throws.
            FamilyComponentImpl component = (FamilyComponentImpl) entryPoint;
            letterDetailFragment.letterDetailViewModelFactory = (LetterDetailViewModelFactory) component.letterDetailViewModelFactoryProvider.get();
            letterDetailFragment.analyticsReporter = (AnalyticsReporter) component.appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null when no host is attached, unless a wrapper was already built and contextReady is
        // true.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
