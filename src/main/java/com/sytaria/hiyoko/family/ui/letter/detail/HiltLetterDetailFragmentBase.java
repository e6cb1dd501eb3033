package com.sytaria.hiyoko.family.ui.letter.detail;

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
 * Hilt base for LetterDetailFragment. It wraps the host context, builds the component once and
 * injects fields on the first attach.
 */
public abstract class HiltLetterDetailFragmentBase extends BaseFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.l componentContext;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.h fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        // Marks the fragment as attached before the state check and injection run.
        this.E = true;
        dagger.hilt.android.internal.managers.l context = this.componentContext;
        // A retained fragment that is re-attached to another activity would keep a component tied
        // to the old one, so this fails fast.
        UserPreconditions.checkState(context == null || dagger.hilt.android.internal.managers.h.b(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The context must exist before injection, since building the component can read it.
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void E(Context context) {
        // The super call runs first so super.p() returns the host context before the wrapper is
        // built.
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
        // Double-checked locking on a volatile field keeps one manager per fragment.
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
        // Uses the fragment variant of the Hilt view model factory wrapper.
        return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
    }

    /**
     * Builds the wrapper only once. Later attaches reuse it, and the state check in D compares
     * against it.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.p();
            this.componentContext = new dagger.hilt.android.internal.managers.l(context, this);
            // The flag result is stored so p() can still return the wrapper after the host context
            // is gone.
            this.contextReady = dagger.hilt.android.flags.b.N(super.p());
        }
    }

    // Injects the fragment's dependencies from the component only once.
    public final void injectOnce() {
        // Both attach callbacks call this, and the flag makes sure fields are assigned only once.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the concrete implementation to reach its providers, and
            // this only works with FamilyComponentImpl.
            LetterDetailComponentEntryPoint entryPoint = (LetterDetailComponentEntryPoint) d();
            LetterDetailFragment letterDetailFragment = (LetterDetailFragment) this;
            FamilyComponentImpl component = (FamilyComponentImpl) entryPoint;
            letterDetailFragment.letterDetailViewModelFactory = (LetterDetailViewModelFactory) component.letterDetailViewModelFactoryProvider.get();
            letterDetailFragment.analyticsReporter = (AnalyticsReporter) component.appComponent.analyticsReporterProvider.get();
        }
    }

    @Override
    public final Context p() {
        // Returns null only when there is no host context and the stored flag is false. Otherwise
        // it returns the wrapper, building it if needed.
        if (super.p() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
