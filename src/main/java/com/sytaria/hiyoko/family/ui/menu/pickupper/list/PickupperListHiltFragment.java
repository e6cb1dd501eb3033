/*
 * Base for PickupperListFragment that does its Hilt setup directly. Attaching builds a wrapped
 * host context once, then copies an AnalyticsReporter from the singleton component into the
 * fragment a single time. That wrapper is what getContext and onGetLayoutInflater return, and
 * generatedComponent creates its manager lazily under a lock, so the reporter field is set only
 * after onAttach has run.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * Dagger Hilt Fragment.
 */
@SuppressWarnings("all")
public abstract class PickupperListHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * 依存を注入する。初回のみ実行。
     */
    public final void injectIfNecessary() {
        // injected flips before the lookup, so a second or re-entrant call does nothing, even when
        // the first lookup threw.
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component is not both a PickupperListEntryPoint and
            // a FamilyComponentImpl, or if this is not a PickupperListFragment.
            PickupperListEntryPoint hiltEntryPoint = (PickupperListEntryPoint) generatedComponent();
            ((PickupperListFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) hiltEntryPoint).singletonComponent.analyticsReporterProvider.get();
        }
    }

    /**
     * Context アタッチ時。
     * コンポーネントを初期化し、依存を注入する。
     *
     * @param context コンテキスト。
     * @see BaseFragment#onAttach(Context)
     */
    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * Activity アタッチ時。
     * コンポーネントを初期化し、依存を注入する。
     *
     * @param activity アクティビティ。
     * @see BaseFragment#onAttach(Activity)
     */
    @Override
    public final void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper innerComponentManager = componentManager;
        // Only a first attach, with no wrapper yet, or a reattach to the same activity passes; any
        // other activity makes checkArgument throw, because the cached wrapper is never rebuilt.
        dagger.hilt.internal.Preconditions.checkArgument(innerComponentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(innerComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * @see BaseFragment#onGetLayoutInflater(Bundle)
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /**
     * コンテキスト初期化設定。
     * 初回のみ実行。
     */
    public final void initializeComponentContext() {
        // The wrapper and the fix flag are taken from the host context on the first call only and
        // kept afterwards, even past detach.
        if (componentManager == null) {
            final Context ctx = super.getContext();
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(ctx, this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * 親のコンテキストが無く、修正も無効でなければ null を返す。
     */
    @Nullable
    @Override
    public final Context getContext() {
        // With no host, this returns null unless the flag was already read as true; because the
        // flag defaults to false, a fragment that never initialized always gets null here.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public android.content.ContextWrapper componentManager = null;
    public boolean contextFixDisabled;
    /**
     * Volatile so threads that read it outside the lock see a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * 生成済みコンポーネントを返す。マネージャーは初回のみ排他的に生成する。
     */
    @NonNull
    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two racing threads cannot both create a manager.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Hilt's fragment factory wraps the superclass default and delegates to it for ViewModels that
     * Hilt does not supply.
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
