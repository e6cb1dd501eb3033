/*
 * Connects a fragment to Hilt. It builds a per-fragment injection component only when first
 * needed, wraps the host context so code can reach that component, and creates ViewModels through
 * Hilt's fragment factory. Both onAttach overloads first make sure the context wrapper exists,
 * then fetch and cast the component once, guarded by injectionDone. The wrapper is built from the
 * first context seen and kept for the fragment's lifetime. getContext and the layout inflater hand
 * out that wrapped context.
 */
package com.sytaria.hiyoko.family.ui.news.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.ui.base.BaseFragment;

public abstract class NewsListFragmentHiltBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentManager;
    public boolean isContextWrapperNeeded;
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        // The super call sets the called flag that the fragment lifecycle check expects.
        super.onAttach(activity);
        android.content.ContextWrapper componentManager = this.componentManager;
        // The cached wrapper is never rebuilt, so a later attach to a different activity fails
        // this check.
        dagger.hilt.internal.Preconditions.checkState(componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injectionDone) {
            // The flag is set before the component is fetched, so repeated attaches run this block
            // only once.
            this.injectionDone = true;
            NewsListFragmentComponent component = (NewsListFragmentComponent) this.generatedComponent();
            NewsListFragment fragment = (NewsListFragment) this;
            // The casts throw ClassCastException if the types differ, and getClass throws if the
            // component is null.
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check that the Activity overload makes.
        this.ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            NewsListFragmentComponent component = (NewsListFragmentComponent) this.generatedComponent();
            NewsListFragment fragment = (NewsListFragment) this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the superclass inflater over a Hilt context wrapper, so views it inflates receive
        // the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer test skips the lock once the manager exists, and the
        // inner test keeps two racing first callers from each creating one.
        if (this.generatedComponentHolder == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper, from whatever context the superclass holds at
        // that moment.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.isContextWrapperNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only when the superclass has no context and the flag is false. When the
        // flag is true, the cached wrapper is still returned after the superclass context is gone.
        if (super.getContext() == null && !this.isContextWrapperNeeded) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }
}
