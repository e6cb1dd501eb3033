/*
 * Hilt base class for the submitted-absence combook fragment. onAttach makes sure a
 * FragmentComponentManager context wrapper exists, then injects members a single time, copying the
 * app component's AnalyticsReporter into SubmittedAbsenceCombookFragment. getContext and
 * onGetLayoutInflater both expose that wrapper. ViewModels come from Hilt's fragment factory.
 * generatedComponent builds its manager lazily behind componentLock.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class HiltSubmittedAbsenceCombookFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Context wrapper around the host context. It is created on the first attach and reused from
     * then on.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Monitor used only while generatedComponentManager is first created.
     */
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Guards against running injection twice, since both attach paths call injectMembers.
     */
    public boolean injected = false;
    public boolean hasBaseContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // An existing wrapper is kept as it is. A second attach is therefore allowed only if its
        // activity matches the wrapper's activity.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive the Hilt wrapper as their context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips locking once the manager exists. The re-check under the lock
        // keeps concurrent first callers from creating two managers.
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
        // The superclass factory is passed to Hilt's fragment factory as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Only the first call creates the wrapper, and it records hasBaseContext from the flag at
        // that moment.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            // The flag is set before the component lookup. If the lookup throws, a later attach
            // will not retry injection.
            this.injected = true;
            // The component must be both an AbsenceNavHostEntryPoint and a FamilyComponentImpl.
            // The cast of this means only SubmittedAbsenceCombookFragment may extend this class.
            AbsenceNavHostEntryPoint component = (AbsenceNavHostEntryPoint) generatedComponent();
            ((SubmittedAbsenceCombookFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) component).appComponent.analyticsReporterProvider
                    .get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null unless hasBaseContext is true, in which case it
        // returns the wrapper.
        if (super.getContext() == null) {
            if (!this.hasBaseContext) {
                return null;
            }
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
