package com.sytaria.hiyoko.family.ui.menu.account;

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
 * Attaches the fragment to the dependency graph and injects analyticsReporter on the first attach.
 */
public abstract class AccountSettingsFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    public boolean contextFlag;
    public volatile dagger.hilt.android.internal.managers.h componentHolder;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // Flag set manually because this override does not call super.
        E = true;

        // A second attach must be to the same activity; a different one fails here.
        UserPreconditions.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.h.b(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        this.ensureContextInjected();
        // injectOnce guards with a flag, so both onAttach overloads may call it safely.
        this.injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.ensureContextInjected();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K(savedInstanceState);
        // Inflater is cloned so views inflated by this fragment see the wrapped context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking; componentHolder is volatile so the unlocked read is sound.
        if(this.componentHolder == null) {
            Object obj_0 = this.componentLock;
            synchronized(obj_0) {
                if(this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }

        return this.componentHolder.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextInjected() {
        if(this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l(super.getContext(), this);
            this.contextFlag = dagger.hilt.android.flags.b.N(super.getContext());
        }
    }

    public final void injectOnce() {
        if(!this.injected) {
            this.injected = true;
            // The component must implement the entry point, else this cast throws.
            AccountSettingsFragmentEntryPoint entryPoint = (AccountSettingsFragmentEntryPoint)this.d();
            ((AccountSettingsFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag recorded at first context injection says
        // otherwise.
        if(super.getContext() == null && !this.contextFlag) {
            return null;
        }

        this.ensureContextInjected();
        return this.componentManager;
    }
}
