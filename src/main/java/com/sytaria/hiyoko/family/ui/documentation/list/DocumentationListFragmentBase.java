package com.sytaria.hiyoko.family.ui.documentation.list;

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
 * Hilt base for the documentation list fragment; only the analytics reporter is injected.
 */
public abstract class DocumentationListFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentContext;

    public boolean usesHiltContext;

    public volatile dagger.hilt.android.internal.managers.h componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        E = true;
        dagger.hilt.android.internal.managers.l wrappedContext = componentContext;
        // Rejects reattachment to a different activity while an old wrapper exists.
        UserPreconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.h.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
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
        // Views inflated through this inflater resolve the fragment's component.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        // The volatile read lets the fast path skip the lock after first creation.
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
            Context context = super.p();
            componentContext = new dagger.hilt.android.internal.managers.l( context, this);
            usesHiltContext = dagger.hilt.android.flags.b.N( super.p());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // The guard flag is set before any lookup, so a failed lookup is not retried.
            injected = true;
            DocumentationListEntryPoint entryPoint = ((DocumentationListEntryPoint) d());
            ((DocumentationListFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context p() {
        // Before attach, callers get null rather than a wrapper around a null context.
        if ( super.p() == null && !usesHiltContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
