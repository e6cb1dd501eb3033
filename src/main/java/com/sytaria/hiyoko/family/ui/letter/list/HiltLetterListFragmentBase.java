package com.sytaria.hiyoko.family.ui.letter.list;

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
 * Hilt base for LetterListFragment. It has the same attach, context and injection steps as the
 * detail base, but injects only the analytics reporter.
 */
public abstract class HiltLetterListFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentContext;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.h fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        this.E = true;
        dagger.hilt.android.internal.managers.l context = this.componentContext;
        // Stops a retained fragment from reusing a component tied to an earlier activity.
        UserPreconditions.checkState(context == null || dagger.hilt.android.internal.managers.h.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Order matters: the context wrapper must exist before the component is built during
        // injection.
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater layoutInflater = super.K(bundle);
        // Inflated views get the Hilt-wrapped context so that views can reach the fragment's
        // component.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(layoutInflater, this));
    }

    // Lazily creates the component manager and returns its component.
    @Override
    public final Object d() {
        // Double-checked locking makes sure each fragment gets only one component manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.h(this);
                }
            }
        }
        return this.fragmentComponentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.p();
            this.componentContext = new dagger.hilt.android.internal.managers.l(context, this);
            // The flag is stored so p() can keep returning the wrapper after detach.
            this.contextReady = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    // Injects the fragment's dependencies from the component only once.
    public final void injectOnce() {
        // Injects only once, even though both attach callbacks call this.
        if (!this.injected) {
            this.injected = true;
            LetterListFragmentEntryPoint entryPoint = (LetterListFragmentEntryPoint) d();
            ((LetterListFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context p() {
        // Returns null only before attach, or when the flag was false. Otherwise it returns the
        // wrapper.
        if (super.p() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
