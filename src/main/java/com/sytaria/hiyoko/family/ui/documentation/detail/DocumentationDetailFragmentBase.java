package com.sytaria.hiyoko.family.ui.documentation.detail;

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
 * Hilt base for the documentation detail fragment; it injects both the view model factory and the
 * analytics reporter.
 */
public abstract class DocumentationDetailFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentContext;

    public boolean usesHiltContext;

    public volatile dagger.hilt.android.internal.managers.h componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        E = true;
        dagger.hilt.android.internal.managers.l wrappedContext = componentContext;
        // A second attach with a different activity fails, because the wrapped context is never
        // rebuilt.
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
        // Inflated views get a context wrapper tied to this fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking builds the component manager once, even under concurrent calls.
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
            // Recorded once, together with the wrapper; p() uses it to decide whether to return
            // null before attach.
            usesHiltContext = dagger.hilt.android.flags.b.N( super.p());
        }
    }

    public final void injectOnce() {
        if (!injected) {
            // Set first, so a repeated attach callback does not inject a second time.
            injected = true;
            DocumentationDetailEntryPoint entryPoint = ((DocumentationDetailEntryPoint) d());
            DocumentationDetailFragment fragment =  ((DocumentationDetailFragment) this);
            FamilyComponentImpl cast = (FamilyComponentImpl) entryPoint;
            // The factory and the reporter are both taken from the same component, so they share
            // its scope.
            fragment.docDetailViewModelFactory = (DocumentationDetailViewModelFactory) cast.docDetailViewModelFactoryProvider.get();
            fragment.analyticsReporter = (AnalyticsReporter) cast.appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context p() {
        // Returns null only when there is no host and Hilt context handling is off.
        if ( super.p() == null && !usesHiltContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }
}
