package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissioncompleted;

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
 * Hilt base for the submission-completed fragment: wraps its context and injects the analytics
 * reporter once on attach.
 */
public abstract class HiltSubmissionOfKidMemoryDataCompletedFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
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
        // A fragment reattached to a different activity would keep a wrapper bound to the old one,
        // so that case fails here.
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
        // The inflater is cloned around the Hilt wrapper so views inflated in this fragment see
        // the injected context.
        return inflater.cloneInContext(new l(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked creation under the lock, so concurrent callers share a single component
        // manager.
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
            // Read once together with the wrapper; it decides whether the context getter below
            // returns the wrapper after detach.
            this.disableGetContextFix = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    // Injects the fragment's dependencies once from the generated component.
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Set before injecting so that a second attach callback does not inject again.
        this.injected = true;
        SubmissionOfKidMemoryDataCompletedFragmentEntryPoint submissionOfKidMemoryDataCompletedFragmentEntryPoint = (SubmissionOfKidMemoryDataCompletedFragmentEntryPoint) d();
        SubmissionOfKidMemoryDataCompletedFragment submissionOfKidMemoryDataCompletedFragment = (SubmissionOfKidMemoryDataCompletedFragment) this;
        submissionOfKidMemoryDataCompletedFragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) submissionOfKidMemoryDataCompletedFragmentEntryPoint).appComponent.analyticsReporterProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context p() {
        // Returns null once detached unless the flag read at wrapper creation says to keep
        // returning the wrapper.
        if (super.p() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
