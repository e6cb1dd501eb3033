package com.sytaria.hiyoko.family.ui.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sytaria.hiyoko.family.FamilyFragmentComponentImpl;
import com.sytaria.hiyoko.family.FamilySingletonComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Injection base for the timeline fragment, with the same context, inflater and single-injection
 * rules as the survey list base.
 */
public abstract class TimelineFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;
    public boolean isHiltContextReady = false;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l(super.p(), this);
            this.isHiltContextReady = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    @Override
    public final Object d() {
        // The volatile field and lock make sure only one component manager is ever created.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }
        return this.generatedComponentManager.d();
    }

    @Override
    public final Context p() {
        // Returns null before attach unless the readiness flag is set.
        if (super.p() == null && !this.isHiltContextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    // Legacy attach path: refuses to be re-attached to a different activity.
    @Override
    public final void D(Activity activity) {
        this.E = true;
        dagger.hilt.android.internal.managers.l lVar = this.componentManager;
        // Throws if the fragment is re-attached to a different activity than the one its manager
        // wraps.
        UserPreconditions.checkState(lVar == null || dagger.hilt.android.internal.managers.h.b(lVar) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check so the check sees the existing manager.
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater layoutInflater = super.K(bundle);
        dagger.hilt.android.internal.managers.l lVar = new dagger.hilt.android.internal.managers.l(layoutInflater, this);
        // Inflated views get the wrapped context and so can reach this fragment's component.
        return layoutInflater.cloneInContext(lVar);
    }

    /**
     * Guarded by a flag so both attach paths assign the fields only once.
     */
    public final void injectOnce() {
        if (this.isInjected) {
            return;
        }
        this.isInjected = true;
        TimelineFragmentComponent component = (TimelineFragmentComponent) d();
        TimelineFragment fragment = (TimelineFragment) this;
        FamilyFragmentComponentImpl fragmentComponent = (FamilyFragmentComponentImpl) component;
        // The view model factory comes from the fragment component, while the other fields come
        // from the shared singleton component.
        fragment.viewModelFactory = (TimelineViewModelFactory) fragmentComponent.timelineViewModelFactoryProvider.get();
        FamilySingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
        fragment.analyticsReporter = (AnalyticsReporter) singletonComponent.analyticsReporterProvider.get();
        fragment.remoteConfig = (FirebaseRemoteConfig) singletonComponent.remoteConfigProvider.get();
        fragment.appUpdateManager = (com.google.android.play.core.appupdate.b) singletonComponent.appUpdateManagerProvider.get();
    }
}
