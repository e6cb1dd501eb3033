package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

import dagger.hilt.android.internal.managers.h;
import dagger.hilt.android.internal.managers.l;

/**
 * Hilt base for the kid selection fragment; attach wraps the context and injects the analytics
 * reporter a single time.
 */
public abstract class HiltSubmissionKidSelectionFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
    public l contextWrapper;
    public boolean disableGetContextFix;
    public volatile h componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void D(Activity activity) {
        // marks the superclass attach as called
        this.E = true;
        l wrapper = this.contextWrapper;
        // Fails when attach repeats with another activity, since the existing wrapper would still
        // point at the old one.
        UserPreconditions.checkState(wrapper == null || h.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void E(Context context) {
        super.E(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // Views inflated in this fragment get the Hilt context wrapper through the cloned
        // inflater.
        return inflater.cloneInContext(new l(inflater, this));
    }

    @Override
    public final Object d() {
        // Locked double check keeps a single component manager when several threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory e() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new l(super.p(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    // Injects the fragment's dependencies once from the generated component.
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Marked first so repeated attach callbacks skip injection.
        this.injected = true;
        SubmissionKidSelectionFragmentEntryPoint submissionKidSelectionFragmentEntryPoint = (SubmissionKidSelectionFragmentEntryPoint) d();
        SubmissionKidSelectionFragment submissionKidSelectionFragment = (SubmissionKidSelectionFragment) this;
        submissionKidSelectionFragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) submissionKidSelectionFragmentEntryPoint).appComponent.analyticsReporterProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context p() {
        // After detach this yields null unless the flag captured with the wrapper keeps the
        // wrapper in use.
        if (super.p() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
