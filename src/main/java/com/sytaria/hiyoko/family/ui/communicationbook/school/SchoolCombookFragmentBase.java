package com.sytaria.hiyoko.family.ui.communicationbook.school;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Hilt base for the school communication book fragment; it wraps the fragment's context so
 * injected members come from the fragment's component.
 */
public abstract class SchoolCombookFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentContext;

    public boolean usesHiltContext;

    public volatile dagger.hilt.android.internal.managers.h componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        E = true;
        dagger.hilt.android.internal.managers.l wrappedContext = componentContext;
        // A retained fragment reattached to a new activity would keep the old wrapped context, so
        // a second attach must see the same activity.
        UserPreconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.h.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Runs only after the component context exists, because injection resolves the component
        // through d().
        injectOnce();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // The inflater is cloned around a Hilt wrapper so views inflated here can reach the
        // fragment's component.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager is built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Reads the host context from the base class, since this class's own p() returns the
            // wrapper.
            Context context = super.p();
            componentContext = new dagger.hilt.android.internal.managers.l( context, this);
            usesHiltContext = dagger.hilt.android.flags.b.N( super.p());
        }
    }

    public final void injectOnce() {
        // The flag is set before injection so attach paths calling this more than once inject only
        // once.
        if (!injected) {
            injected = true;
            SchoolCombookEntryPoint entryPoint = ((SchoolCombookEntryPoint) d());
            ((SchoolCombookFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context p() {
        // Before attach, super.p() is null; returning null keeps callers from getting a wrapper
        // with no base context.
        if ( super.p() == null && !usesHiltContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
