package com.sytaria.hiyoko.family.ui.calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FragmentComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class CalendarFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;
    public boolean injected = false;
    public boolean usesHiltContext;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.l(super.getContext(), this);
            usesHiltContext = dagger.hilt.android.flags.b.N(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        dagger.hilt.android.internal.managers.l contextWrapper = componentContext;
        UserPreconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.h.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object d() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }
        return generatedComponentManager.d();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;

            CalendarFragmentEntryPoint calendarFragmentEntryPoint = (CalendarFragmentEntryPoint) d();
            ((CalendarFragment) this).analyticsReporter = (AnalyticsReporter) ((FragmentComponentImpl) calendarFragmentEntryPoint).appComponent.analyticsReporterProvider.get();
        }
    }
}
