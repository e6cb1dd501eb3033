/*
 * Adds Hilt injection to the documentation detail fragment. Attaching builds a fragment-bound
 * context wrapper, then fills the subclass's ViewModel factory and AnalyticsReporter from the
 * component once. A lazily created component manager backs both the injection and the wrapper.
 * getContext and the layout inflater expose the wrapper, so callers and inflated views use it in
 * place of the host context.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class DocumentationDetailFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set on the first initComponentContext call and never replaced, so later calls reuse the same
     * wrapper.
     */
    public android.content.ContextWrapper componentContext;

    public boolean usesHiltContext;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Becomes true on the first injectOnce, so the second onAttach overload or a later reattach
     * injects nothing.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = componentContext;
        // Fails if a wrapper from an earlier attach belongs to another activity, since that
        // wrapper is never replaced and would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext copies the inflater but gives it the wrapper as its context, so inflated
        // views see the fragment-bound context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. Together with the volatile field, it builds the
        // manager once even when the first calls arrive concurrently.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to Hilt's fragment factory helper and returns what
        // that helper builds.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() to avoid the overridden getContext, which calls this method
            // and would recurse while componentContext is null.
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper( context, this);
            // Recorded once, together with the wrapper; getContext() uses it to decide whether to return
            // null before attach.
            usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // Set first, so a nested call made during injection returns at once.
            injected = true;
            DocumentationDetailEntryPoint entryPoint = ((DocumentationDetailEntryPoint) generatedComponent());
            // Both casts must hold: this object must be a DocumentationDetailFragment and the
            // component a FamilyComponentImpl; otherwise they throw ClassCastException.
            DocumentationDetailFragment fragment =  ((DocumentationDetailFragment) this);
            FamilyComponentImpl cast = (FamilyComponentImpl) entryPoint;
            fragment.docDetailViewModelFactory = (DocumentationDetailViewModelFactory) cast.docDetailViewModelFactoryProvider.get();
            fragment.analyticsReporter = (AnalyticsReporter) cast.appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if ( super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
