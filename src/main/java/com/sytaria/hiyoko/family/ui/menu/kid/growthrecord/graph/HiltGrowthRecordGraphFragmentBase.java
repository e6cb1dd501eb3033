package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;

/**
 * Hilt base for the growth record graph fragment; its injection assigns no fields on the fragment.
 */
public abstract class HiltGrowthRecordGraphFragmentBase extends BaseFragment implements dagger.hilt.internal.b {

    public dagger.hilt.android.internal.managers.l contextWrapper;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;

    public boolean injected;
    @Override
    public final void D(Activity activity) {
        // marks the superclass attach as called
        E = true;
        // Rejects a second attach to a different activity, because the injected state belongs to
        // the first one.
        dagger.hilt.android.internal.managers.l contextWrapper = this.contextWrapper;
        UserPreconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.h.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        // This flag is shared with E, so the first attach path to run is the only one that
        // injects.
        if (injected) {
            return;
        }
        injected = true;
        // The casts still fail fast when the component or the subclass type does not match.
        GrowthRecordGraphEntryPoint entryPoint = ((GrowthRecordGraphEntryPoint) d());
        GrowthRecordGraphFragment fragment = (GrowthRecordGraphFragment) this;
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        GrowthRecordGraphEntryPoint entryPoint = ((GrowthRecordGraphEntryPoint) d());
        GrowthRecordGraphFragment fragment = (GrowthRecordGraphFragment) this;
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking on a volatile field, so the component is created once across
        // threads.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }
        return generatedComponentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    public final void ensureComponentManager() {
        // The flag is captured once, when the wrapper is first built.
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.l(super.p(), this);
            contextInjected = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    public final Object componentManagerLock = new Object();

    @Override
    public final Context p() {
        // Returns null while detached, unless the flag permitted injection without a host context.
        if (super.p() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }
}
