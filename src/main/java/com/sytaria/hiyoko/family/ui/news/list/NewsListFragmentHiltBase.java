package com.sytaria.hiyoko.family.ui.news.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.data.user.UserPreconditions;

/**
 * Lazily builds the Hilt component and context wrapper for this fragment; retaining the fragment
 * across activities fails the attach check.
 */
public abstract class NewsListFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentManager;
    public boolean isContextWrapperNeeded;
    public volatile dagger.hilt.android.internal.managers.h generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        // This overload skips the super call, so the called flag is set here to satisfy the
        // fragment lifecycle check.
        this.mCalled = true;
        dagger.hilt.android.internal.managers.l componentManager = this.componentManager;
        // A second attach is allowed only to the same activity the existing context wrapper was
        // built on.
        UserPreconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.h.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // The flag makes injection run once even when both attach overloads fire.
        if (!this.injectionDone) {
            this.injectionDone = true;
            NewsListFragmentComponent component = (NewsListFragmentComponent) this.d();
            NewsListFragment fragment = (NewsListFragment) this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            NewsListFragmentComponent component = (NewsListFragmentComponent) this.d();
            NewsListFragment fragment = (NewsListFragment) this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around this fragment, so they can resolve
        // fragment-scoped bindings.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // holder exists.
        if (this.generatedComponentHolder == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }

        return this.generatedComponentHolder.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.l(context, this);
            // Computed once together with the wrapper and never refreshed while the wrapper is
            // kept.
            this.isContextWrapperNeeded = dagger.hilt.android.flags.b.N(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag was set earlier; otherwise callers get the
        // wrapper, not the raw host context.
        if (super.getContext() == null && !this.isContextWrapperNeeded) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }
}
