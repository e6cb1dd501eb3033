/*
 * Hilt wiring for the survey list fragment: it wraps the host context in a component-aware
 * ContextWrapper, lazily creates the fragment component manager, and injects the analytics
 * reporter into the SurveyListFragment subclass. Both onAttach overloads build the wrapper before
 * calling injectOnce, which fills the field at most once per instance. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one.
 */
package com.sytaria.hiyoko.family.ui.survey.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class SurveyListFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;
    public boolean isHiltContextReady = false;

    /**
     * Builds the wrapper only on the first call; isHiltContextReady takes the
     * FragmentGetContextFix flag read from the same host context at that moment.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second check inside it ensures only one manager is created when threads race.
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null unless isHiltContextReady is set; otherwise it
        // returns the wrapper rather than the raw context.
        if (super.getContext() == null && !this.isHiltContextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Legacy attach path: refuses to be re-attached to a different activity.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper lVar = this.componentManager;
        // The check runs before initComponentManager, so a first attach, when no wrapper exists
        // yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(lVar == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(lVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context gives views inflated for this fragment the
        // component-aware context.
        android.content.ContextWrapper lVar = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(lVar);
    }

    public final void injectOnce() {
        if (this.isInjected) {
            return;
        }
        // The flag is set before the lookup, so any later attach skips injection even if the
        // lookup below throws.
        this.isInjected = true;
        // Both casts must hold, the component to FamilyComponentImpl and this to
        // SurveyListFragment, or a ClassCastException is thrown; the reporter comes from the
        // app-level provider.
        SurveyListFragmentComponent component = (SurveyListFragmentComponent) generatedComponent();
        ((SurveyListFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) component).appComponent.analyticsReporterProvider.get();
    }
}
