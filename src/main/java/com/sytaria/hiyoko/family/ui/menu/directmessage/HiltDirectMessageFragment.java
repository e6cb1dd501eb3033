/*
 * Does Hilt's work for DirectMessageFragment. On either attach path it builds a context wrapper
 * once, then fills the fragment's viewModelFactory and analyticsReporter from the generated
 * component, also once. getContext returns that wrapper, and the layout inflater and default view
 * model factory are routed through the component. The component manager is created lazily under a
 * lock.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Dagger Hilt base of DirectMessageFragment: wraps the context and injects the view model factory
 * and the analytics reporter once on attach.
 */
public abstract class HiltDirectMessageFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the fields are filled, so a second attach, or both attach paths running, injects
     * only once.
     */
    public boolean injected = false;

    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // The component is cast through the entry point to FamilyComponentImpl to reach its
            // providers; each get() supplies the value for one field.
            FamilyComponentImpl component = (FamilyComponentImpl) (DirectMessageFragmentInjector) generatedComponent();
            ((DirectMessageFragment) this).viewModelFactory = (DirectMessageViewModelFactory) component.directMessageViewModelFactoryProvider.get();
            ((DirectMessageFragment) this).analyticsReporter = (AnalyticsReporter) component.appComponent.analyticsReporterProvider.get();
        }
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is the plain host context, and the flag is read once, together
            // with the wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must be to the same activity the first wrapper was made for; otherwise
        // checkArgument throws with the message below.
        dagger.hilt.internal.Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated with the wrapped context, so they reach the same component as the
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, the plain context is null, and null is returned unless the fix is
        // disabled; in that case the wrapper is built and returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager exists, and the second check keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
