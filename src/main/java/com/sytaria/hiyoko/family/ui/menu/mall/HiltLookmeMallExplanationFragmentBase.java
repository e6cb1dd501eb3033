package com.sytaria.hiyoko.family.ui.menu.mall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

import dagger.hilt.android.internal.managers.h;
import dagger.hilt.android.internal.managers.l;

/**
 * Hilt base for the mall explanation fragment, built directly on Fragment; it injects the
 * analytics reporter once on attach.
 */
public abstract class HiltLookmeMallExplanationFragmentBase extends Fragment implements dagger.hilt.internal.b {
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
        // Stops reattachment to a different activity while a wrapper bound to the old one still
        // exists.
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
        return inflater.cloneInContext(new l(inflater, this));
    }

    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Created only once under the lock.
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
        // Guards against a second injection from repeated attach calls.
        this.injected = true;
        LookmeMallExplanationFragmentEntryPoint lookmeMallExplanationFragmentEntryPoint = (LookmeMallExplanationFragmentEntryPoint) d();
        LookmeMallExplanationFragment lookmeMallExplanationFragment = (LookmeMallExplanationFragment) this;
        lookmeMallExplanationFragment.analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) lookmeMallExplanationFragmentEntryPoint).appComponent.analyticsReporterProvider.get();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context p() {
        // Gives null after detach unless the stored flag keeps returning the wrapper.
        if (super.p() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
