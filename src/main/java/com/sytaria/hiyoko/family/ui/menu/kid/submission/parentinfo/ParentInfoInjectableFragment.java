/*
 * Wires the parent-info fragment into Hilt. It builds the fragment's component lazily, wraps the
 * host context so lookups resolve through that component, and copies two dependencies into the
 * subclass when the fragment attaches. Both onAttach overloads set up the context wrapper before
 * calling inject, which needs the component. inject casts this to KidMemoryParentInfoFragment, so
 * any other subclass fails there with ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

/**
 * [KidMemoryParentInfoFragment] に依存を注入する基底クラス
 */
public abstract class ParentInfoInjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * Context wrapper created once by ensureComponentManager and returned by getContext.
	 */
	public android.content.ContextWrapper componentManager;
	/**
	 * Taken from Hilt's FragmentGetContextFix check. When true, getContext keeps returning the
	 * wrapper even after the base context has become null.
	 */
	public boolean contextFlag;
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets the fast path skip the lock, and the
		// second check stops two threads from both building a manager.
		if(componentManagerCache == null) {
			synchronized(componentLock) {
				if(componentManagerCache == null) {
					componentManagerCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return componentManagerCache.generatedComponent();
	}

	@Override
	public final Context getContext() {
		if((super.getContext() == null) && !contextFlag) return null;
		ensureComponentManager();
		return componentManager;
	}

	public final void ensureComponentManager() {
		if(componentManager == null) {
			componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void inject() {
		// The injected flag makes repeated attaches inject only once.
		if(!injected) {
			injected = true;
			KidMemoryParentInfoFragment staticKidMemoryParentInfoFragment = (KidMemoryParentInfoFragment) this;
			ParentInfoComponent staticParentInfoComponent = (ParentInfoComponent) generatedComponent();
			FamilyComponentImpl staticParentInfoComponentImpl = (FamilyComponentImpl) staticParentInfoComponent;
			staticKidMemoryParentInfoFragment.parentInfoViewModelFactory = (ParentInfoViewModelFactory) staticParentInfoComponentImpl.parentInfoViewModelFactoryProvider.get();
			staticKidMemoryParentInfoFragment.analyticsReporter = (AnalyticsReporter) staticParentInfoComponentImpl.singletonComponent.analyticsReporterProvider.get();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		android.content.ContextWrapper componentManager = this.componentManager;
		// A retained fragment that is reattached to a different activity fails here, because its
		// wrapper still points at the old activity.
		dagger.hilt.internal.Preconditions.checkState(
			(componentManager == null) || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureComponentManager();
		inject();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentManager();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning the inflater with a wrapped context lets views inflated for this fragment reach
		// its component.
		return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory wraps the default one so injected view models can be created.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
			.getFragmentFactory(
				this,
				super.getDefaultViewModelProviderFactory());
	}
}
