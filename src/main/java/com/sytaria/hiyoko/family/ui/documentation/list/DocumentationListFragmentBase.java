/*
 * Adds Hilt injection to the documentation list fragment. Attaching wraps the host context in a
 * fragment-bound wrapper, then injects an AnalyticsReporter into the DocumentationListFragment
 * subclass once. generatedComponent lazily creates the component manager that both injection and
 * the wrapper rely on. getContext and the layout inflater return the wrapper, so callers and
 * inflated views receive it instead of the host context.
 */
package com.sytaria.hiyoko.family.ui.documentation.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class DocumentationListFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;

    /**
     * Read from the FragmentGetContextFix flag on first initialization and false until then, so
     * getContext returns null before attach.
     */
    public boolean usesHiltContext;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = componentContext;
        // A wrapper surviving from an earlier attach must map back to this activity; attaching to
        // another activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Repeating both steps does no harm: each checks its own flag and does nothing the second
        // time.
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater takes the wrapper as its context, so views inflated for this
        // fragment see the fragment-bound context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids the lock once the manager exists. The second check, inside the
        // lock, keeps concurrent first callers from creating two managers.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext re-enters this method and
            // would recurse before componentContext is set.
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper( context, this);
            usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the component lookup, so injection runs at most once per
            // instance.
            injected = true;
            // Requires this object to be a DocumentationListFragment and the component a
            // FamilyComponentImpl; otherwise the casts throw ClassCastException.
            DocumentationListEntryPoint entryPoint = ((DocumentationListEntryPoint) generatedComponent());
            ((DocumentationListFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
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
