/*
 * Sets up Hilt injection for the app settings fragment. On attach it wraps the host context,
 * lazily builds a fragment component, and copies the analytics reporter from the singleton
 * component into the AppSettingsFragment subclass. The same wrapped context is used for layout
 * inflation and is returned from getContext. View models come from the Hilt fragment factory. The
 * injected flag keeps injection to at most one run per instance.
 */
package com.sytaria.hiyoko.family.ui.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Базовый класс для hilt-фрагментов, который позволяет вводить внедрение.
 */
public abstract class AppSettingsFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Hilt wrapper around the host context. It is created on the first attach or getContext call
     * and reused after that.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Read from the Hilt flag when the wrapper is created. When true, getContext does not return
     * null early for a detached fragment.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Проверяем, что фрагмент не прикрепляется к другой Activity, и выполняем внедрение
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity. A wrapper kept from an earlier attach
        // must resolve to this same activity, or checkState throws IllegalStateException.
        android.content.ContextWrapper context = componentContext;
        dagger.hilt.internal.Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads run the same setup. The null check and the injected flag make
        // repeated calls do nothing.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt context wrapper, so views inflated by this fragment see
        // the wrapped context rather than the raw host.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Лениво создаёт менеджер компонента и возвращает сгенерированный компонент.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked test skips the lock once the manager exists, and
        // the second test under componentLock stops two threads from each building a manager.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory as the delegate of the Hilt fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext rather than this.getContext, because the overridden getContext
            // calls back into this method.
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the component lookup, so every later call from either
            // onAttach returns at once.
            injected = true;
            // Reaches the singleton component by casting the generated component to
            // FamilyComponentImpl. The following cast requires this base to be extended only by
            // AppSettingsFragment, or a ClassCastException is thrown.
            AppSettingsFragmentEntryPoint entryPoint = (AppSettingsFragmentEntryPoint) generatedComponent();
            ((AppSettingsFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) entryPoint).singletonComponent.analyticsReporterProvider
                    .get();
        }
    }

    /**
     * Возвращает контекст-обёртку Hilt или null, если фрагмент ещё не прикреплён.
     */
    @Override
    public final Context getContext() {
        // While detached, super.getContext is null, so null is returned unless the fix flag is
        // disabled. Otherwise the wrapper is initialized if needed and then returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
