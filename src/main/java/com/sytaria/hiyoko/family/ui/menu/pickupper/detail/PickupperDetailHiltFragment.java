/*
 * Base for PickupperDetailFragment that does its Hilt setup directly. Attaching builds a wrapped
 * host context once, then copies a ViewModel factory and an AnalyticsReporter from the generated
 * component into the fragment's fields a single time. getContext and onGetLayoutInflater hand out
 * that wrapper, and generatedComponent creates its manager lazily under a lock.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail;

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
public abstract class PickupperDetailHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * 依存を注入する。初回のみ実行。
     */
    public final void injectIfNecessary() {
        // The flag is set before the lookups, so repeated or re-entrant calls never inject twice,
        // and a lookup that throws is not retried.
        if (!injected) {
            injected = true;
            // The component must be a PickupperDetailEntryPoint and a FamilyComponentImpl, and
            // this a PickupperDetailFragment, or a ClassCastException follows.
            PickupperDetailEntryPoint hiltEntryPoint = (PickupperDetailEntryPoint) generatedComponent();
            ((PickupperDetailFragment) this).pickupperDetailViewModelFactory = (PickupperDetailViewModelFactory) ((FamilyComponentImpl) hiltEntryPoint).pickupperDetailViewModelFactoryProvider.get();
            ((PickupperDetailFragment) this).analyticsReporter = (AnalyticsReporter) ((FamilyComponentImpl) hiltEntryPoint).singletonComponent.analyticsReporterProvider.get();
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
        // The wrapper is never rebuilt, so only a first attach with no wrapper, or a reattach to
        // the same activity, passes; checkArgument throws for any other activity.
        final android.content.ContextWrapper innerComponentManager = componentManager;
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
        // Only the first call builds the wrapper and reads the fix flag from the host context;
        // later calls, even after detach, keep both.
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
        // Before the first initialization contextFixDisabled is still false, so a fragment with no
        // host gets null; once the flag reads true, a detached fragment gets the earlier wrapper
        // instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public android.content.ContextWrapper componentManager = null;
    public boolean contextFixDisabled;
    /**
     * Volatile so unlocked readers see a fully built manager.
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
        // Double-checked locking: the outer check keeps later calls lock-free, and the inner one
        // stops two threads from each creating a manager.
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
     * Wraps the superclass's default factory in Hilt's fragment factory, which falls back to it
     * for ViewModels Hilt does not provide.
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
