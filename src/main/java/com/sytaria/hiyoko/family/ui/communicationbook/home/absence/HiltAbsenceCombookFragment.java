/*
 * Connects the absence combook fragment to Hilt injection. On attach it wraps the host context in
 * a FragmentComponentManager context wrapper. It then injects once, pulling an AnalyticsReporter
 * from the app component's provider into the subclass field. getContext returns the same wrapper,
 * and layout inflation also goes through it. The ViewModel factory is routed through Hilt's
 * fragment factory. The component manager is created lazily under double-checked locking.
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

public abstract class HiltAbsenceCombookFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * The wrapped host context. It is built on first attach and never replaced, and getContext
     * returns it.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Lock that guards the one-time creation of generatedComponentManager.
     */
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    /**
     * Set to true before the field is filled, so repeated attach calls inject only once.
     */
    public boolean injected = false;
    public boolean hasBaseContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // ensureComponentManager never replaces an existing wrapper. So a second attach must come
        // from the same activity; otherwise the fragment would keep a wrapper tied to the old
        // activity.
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
        // Wraps the inflater's context so that views inflated for this fragment see the Hilt
        // context wrapper.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked first read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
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
        // Hands Hilt's fragment factory the superclass default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // The wrapper is created once. hasBaseContext records the flag state that getContext
        // consults when the base context is gone.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        // Both onAttach overloads call this method, so the flag is what limits injection to a
        // single run.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to AbsenceFragmentEntryPoint and then to FamilyComponentImpl
            // to reach appComponent. The cast of this to AbsenceCombookFragment means only that
            // subclass can extend this class without a ClassCastException.
            AbsenceFragmentEntryPoint component = (AbsenceFragmentEntryPoint) generatedComponent();
            ((AbsenceCombookFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) component).appComponent.analyticsReporterProvider
                    .get();
        }
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless hasBaseContext is set. In that case it returns
        // the existing wrapper, or one newly built around a null context.
        if (super.getContext() == null) {
            if (!this.hasBaseContext) {
                return null;
            }
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
