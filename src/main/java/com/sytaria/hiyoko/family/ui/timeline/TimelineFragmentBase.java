/*
 * Hilt wiring for the timeline fragment: a component-aware ContextWrapper around the host context,
 * a lazily created fragment component manager, and one-time injection of the view model factory,
 * analytics reporter, remote config and app update manager into the TimelineFragment subclass.
 * Each onAttach overload builds the wrapper before calling injectOnce. getContext and
 * onGetLayoutInflater return wrapped contexts instead of raw ones.
 */
package com.sytaria.hiyoko.family.ui.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.FamilyComponent3;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class TimelineFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;
    public boolean isHiltContextReady = false;

    /**
     * Created once per instance, so later calls keep the first wrapper even if the host context
     * changes; isHiltContextReady takes the FragmentGetContextFix flag from that same context.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock: the volatile read skips locking once the manager exists, and the
        // second check inside stops racing threads from building two managers.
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
    public final Context getContext() {
        // With no host context this returns null unless isHiltContextReady is set, in which case
        // it returns the stored wrapper.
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
        // The check comes before initComponentManager so the first attach, when no wrapper exists
        // yet, passes.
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
        // Views inflated through the cloned inflater receive the component-aware context.
        android.content.ContextWrapper lVar = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return layoutInflater.cloneInContext(lVar);
    }

    public final void injectOnce() {
        if (this.isInjected) {
            return;
        }
        // The flag is marked before resolving, so later attaches skip injection even if a lookup
        // below throws.
        this.isInjected = true;
        TimelineFragmentComponent component = (TimelineFragmentComponent) generatedComponent();
        TimelineFragment fragment = (TimelineFragment) this;
        // One cast provides both the fragment-level provider for the view model factory and
        // appComponent, which supplies the other three objects; a wrong component type throws
        // ClassCastException.
        FamilyComponentImpl fragmentComponent = (FamilyComponentImpl) component;
        fragment.viewModelFactory = (TimelineViewModelFactory) fragmentComponent.timelineViewModelFactoryProvider.get();
        FamilyComponent3 singletonComponent = fragmentComponent.appComponent;
        fragment.analyticsReporter = (AnalyticsReporter) singletonComponent.analyticsReporterProvider.get();
        fragment.remoteConfig = (FirebaseRemoteConfig) singletonComponent.remoteConfigProvider.get();
        fragment.appUpdateManager = (com.google.android.play.core.appupdate.AppUpdateManager) singletonComponent.appUpdateManagerProvider.get();
    }
}
