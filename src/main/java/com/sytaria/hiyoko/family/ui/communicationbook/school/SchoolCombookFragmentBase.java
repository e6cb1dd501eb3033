/*
 * Adds Hilt injection to the school communication-book fragment. Attaching builds a context
 * wrapper bound to the fragment, then injects an AnalyticsReporter into the SchoolCombookFragment
 * subclass once. A component manager, created lazily under a lock, serves both the injection and
 * the wrapper. getContext and onGetLayoutInflater hand out that wrapper, so callers and inflated
 * views work against the fragment-bound context.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class SchoolCombookFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created at most once, by initComponentContext, and returned by getContext from then on.
     */
    public android.content.ContextWrapper componentContext;

    public boolean usesHiltContext;

    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Lets injectOnce inject at most once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity; reattaching to
        // a different one fails this check with the message shown.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Runs only after the component context exists, because injection resolves the component
        // through generatedComponent().
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload. If both overloads run, the null check and the
        // injected flag turn the second pass into a no-op.
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the wrapper around the superclass inflater's
        // context, so they see the fragment-bound context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips synchronization once the manager exists. The locked test stops
        // two threads from each creating one.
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
            // Must read super.getContext(). This class's getContext calls back here while
            // componentContext is still null, which would recurse.
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The casts here require this object to be a SchoolCombookFragment and the component a
            // FamilyComponentImpl; otherwise they throw ClassCastException.
            SchoolCombookEntryPoint entryPoint = ((SchoolCombookEntryPoint) generatedComponent());
            ((SchoolCombookFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null; returning null keeps callers from getting a wrapper
        // with no base context.
        if ( super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
