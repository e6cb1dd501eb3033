/*
 * Base for NewsDetailFragment that does its Hilt setup directly. Attaching builds a wrapped host
 * context once, then injects the fragment's NewsDetailViewModelFactory from the generated
 * component a single time. getContext and onGetLayoutInflater hand out that wrapper, and
 * generatedComponent creates its manager lazily under a lock.
 */
package com.sytaria.hiyoko.family.ui.news.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;

/**
 * Dagger Hilt Fragment.
 */
@SuppressWarnings("all")
public abstract class NewsDetailHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * 依存を注入する。初回のみ実行。
     */
    private void injectIfNecessary() {
        // The flag is set before the lookup, so injection happens at most once per instance, and a
        // failing or re-entrant lookup is never repeated.
        if (!injected) {
            injected = true;
            // The component must be a NewsDetailEntryPoint and a FamilyComponentImpl, and this a
            // NewsDetailFragment, or a ClassCastException follows.
            NewsDetailEntryPoint hiltEntryPoint = (NewsDetailEntryPoint) generatedComponent();
            ((NewsDetailFragment) this).newsDetailViewModelFactory = (NewsDetailViewModelFactory) ((FamilyComponentImpl) hiltEntryPoint).newsDetailViewModelFactoryProvider.get();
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
        // This check uses checkState, so a reattach to an activity other than the cached wrapper's
        // raises IllegalStateException; a first attach, with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(innerComponentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(innerComponentManager) == activity,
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
        // cloneInContext copies the base inflater but points the copy at the wrapper, so views
        // this fragment inflates see the wrapped context.
        return baseInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /**
     * コンテキスト初期化設定。
     * 初回のみ実行。
     */
    public final void initializeComponentContext() {
        // The body runs only while no wrapper exists; the first call fixes both the wrapper and
        // the flag for this instance.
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
        // Returns null only when there is no host and the flag is false; the flag stays false
        // until the first initialization, so a fragment with no host that never initialized always
        // gets null.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public android.content.ContextWrapper componentManager = null;
    public boolean contextFixDisabled;
    /**
     * Volatile so an unlocked read sees a manager fully built by another thread.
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
        // Double-checked: the inner test under the lock keeps concurrent first calls from creating
        // two managers.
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
     * The returned factory is Hilt's wrapper around the superclass default, which it falls back to
     * for ViewModels Hilt does not provide.
     */
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
