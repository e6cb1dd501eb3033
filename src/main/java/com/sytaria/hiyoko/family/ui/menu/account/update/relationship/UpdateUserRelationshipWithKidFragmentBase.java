/*
 * Performs Hilt injection for UpdateUserRelationshipWithKidFragment. Each onAttach builds a
 * context wrapper once, then injectFragment casts the lazily made component to FamilyComponentImpl
 * and fills the fragment's analyticsReporter and relationshipViewModelFactory from its providers.
 * getContext and onGetLayoutInflater hand out the wrapper instead of the raw host context. A
 * double-checked lock guards the single FragmentComponentManager, and the injected flag limits
 * injection to once per instance.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class UpdateUserRelationshipWithKidFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Holds the wrapper from createContextWrapper; it is null until initComponentManager first
     * runs and is never reset in this class.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the host context has become
     * null.
     */
    public boolean needsContextWrapper;
    /**
     * Set as soon as injection starts, so later onAttach calls skip injectFragment.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity.
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the parent inflater's settings but points it at the Hilt wrapper,
        // so views this fragment inflates get the wrapped context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // making a manager.
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Reads super.getContext() because this class's getContext calls initComponentManager,
            // which would recurse before componentManager is set.
            this.needsContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // The flag is set before the component is fetched, so if a cast below throws, later calls
        // return early instead of retrying.
        this.injected = true;
        RelationshipFragmentComponent relationshipFragmentComponent = (RelationshipFragmentComponent) generatedComponent();
        UpdateUserRelationshipWithKidFragment updateUserRelationshipWithKidFragment = (UpdateUserRelationshipWithKidFragment) this;
        FamilyComponentImpl familyComponentImpl = (FamilyComponentImpl) relationshipFragmentComponent;
        updateUserRelationshipWithKidFragment.analyticsReporter = (AnalyticsReporter) familyComponentImpl.appComponent.analyticsReporterProvider.get();
        updateUserRelationshipWithKidFragment.relationshipViewModelFactory = (RelationshipViewModelFactory) familyComponentImpl.relationshipViewModelFactoryProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is off. With the flag on, a
        // detached fragment still returns its old wrapper.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }
}
