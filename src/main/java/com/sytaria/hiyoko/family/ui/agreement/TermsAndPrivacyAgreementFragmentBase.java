package com.sytaria.hiyoko.family.ui.agreement;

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
 * Hilt base for TermsAndPrivacyAgreementFragment; the cast in injectIfNeeded limits subclasses to
 * that fragment.
 */
public abstract class TermsAndPrivacyAgreementFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    public boolean hiltInjected;
    public volatile dagger.hilt.android.internal.managers.h fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    @Override
    public final void D(Activity activity) {
        E = true;
        dagger.hilt.android.internal.managers.l componentManager = this.componentManager;
        // A retained fragment reattached to a new activity would keep the old context wrapper, so
        // any mismatch fails fast.
        UserPreconditions.checkState(
                componentManager == null || dagger.hilt.android.internal.managers.h.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag makes later attach calls do nothing here.
        injectIfNeeded();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K(savedInstanceState);
        // Inflates views through the Hilt context wrapper so that views inside this fragment can
        // be injected too.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked lock so only one fragment component manager is ever created.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }
        return fragmentComponentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        // Uses the fragment form of the factory wrapper, unlike the activity bases.
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    public final void ensureComponentManager() {
        // Built lazily on first attach and then kept; hiltInjected records the flag read from the
        // base context.
        if (componentManager == null) {
            Context context = super.p();
            componentManager = new dagger.hilt.android.internal.managers.l(context, this);
            hiltInjected = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            TermsAgreementEntryPoint entryPoint = (TermsAgreementEntryPoint) d();
            ((TermsAndPrivacyAgreementFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context p() {
        // Returns null before attach unless the flag was set, so callers see no context while the
        // fragment is detached.
        if (super.p() == null && !hiltInjected) {
            return null;
        }
        ensureComponentManager();
        // Hands out the wrapping context, not the raw one.
        return componentManager;
    }
}
