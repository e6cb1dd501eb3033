/*
 * Connects the survey data submission completed fragment to Hilt and injects its analytics
 * reporter. Both onAttach overloads call injectIfNeeded, which builds the Hilt context wrapper
 * once. They then call inject, which takes the component from generatedComponent, where the
 * fragment component manager is created lazily under double-checked locking. getContext, the
 * layout inflater and the default view model factory all go through Hilt, so later lookups reach
 * the same fragment component. Only the concrete completed fragment may extend this class, because
 * inject casts this to it.
 */
package com.sytaria.hiyoko.family.ui.survey.completed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SurveyDataSubmissionCompletedHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread passing the unsynchronized null check in generatedComponent sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Built once by injectIfNeeded and never reset here, so it also records the first host
     * activity, which onAttach(Activity) checks against.
     */
    public android.content.ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Set before the lookup, so a second attach never reassigns the reporter.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    // Returns the Hilt context wrapper instead of the raw host context.
    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so a null host context yields null
        // instead of a wrapper around no context; once the flag is true, the wrapper from an
        // earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    public final void injectIfNeeded() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Both casts must hold: the component must be the family implementation to reach the
            // app component's reporter provider, or a ClassCastException is thrown at attach.
            SurveyDataSubmissionCompletedComponent component = (SurveyDataSubmissionCompletedComponent) generatedComponent();
            ((SurveyDataSubmissionCompletedFragment) this).analyticsReporter =
                    (AnalyticsReporter) ((FamilyComponentImpl) component).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper c = this.componentManager;
        // Throws if the fragment is attached again to a different activity, since the existing
        // wrapper would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(c == null || FragmentComponentManager.findActivity(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone get a Hilt wrapper as their context, so they can reach
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that Hilt view models can be created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
