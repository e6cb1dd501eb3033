/*
 * Gives the survey answer confirmation fragment its Hilt wiring. Attaching wraps the fragment's
 * context with FragmentComponentManager. Then, once per instance, it sets both viewModelFactory
 * and analyticsReporter on the concrete SurveyAnswerConfirmationFragment from providers on
 * FamilyComponentImpl. getContext returns the stored wrapper, and
 * getDefaultViewModelProviderFactory goes through Hilt's fragment factory. The component manager
 * behind generatedComponent is created on first use under a lock. Each onAttach calls
 * injectIfNecessary before injectFragment, and both are guarded so repeats do no extra work.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sytaria.hiyoko.family.FamilyComponentImpl;
import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;

public abstract class SurveyAnswerConfirmationHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Never reset after the first injectFragment, so a reattached instance keeps the factory and
    * reporter it got first.
    */
   public boolean fragmentInjected;

   public SurveyAnswerConfirmationHiltFragment() {
      this.fragmentInjected = false;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean attachedToSameActivity;
      // Passes on a first attach, when no wrapper exists, and on a reattach to the same activity;
      // a different activity fails the check below.
      if (this.componentContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentContextWrapper) != activity) {
         attachedToSameActivity = false;
      } else {
         attachedToSameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      this.injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNecessary();
      this.injectFragment();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // cloneInContext copies the base inflater with its settings and points the copy at a fresh
      // wrapper, separate from componentContextWrapper.
      return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   // Returns the wrapped context, or null while the fragment has no context of its own
   @Override
   public final Context getContext() {
      // Returns null only when the fragment has no host context and the Hilt flag left
      // hasBaseContext false.
      if (super.getContext() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.injectIfNecessary();
         return this.componentContextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   // Creates the component manager once, guarded by a lock
   @Override
   public final Object generatedComponent() {
      if (this.generatedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.generatedComponentManager == null) {
               // The volatile field plus the second null check inside the lock make concurrent
               // first calls build one manager.
               this.generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponentManager.generatedComponent();
   }

   // Wraps the fragment's context once so the component can be reached through it
   public final void injectIfNecessary() {
      if (this.componentContextWrapper == null) {
         Context baseContext = super.getContext();
         this.componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
         // Read from a Hilt flag for the context; when true, getContext returns the wrapper even
         // after the host context is gone.
         this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void injectFragment() {
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         SurveyAnswerConfirmationComponent component = (SurveyAnswerConfirmationComponent)this.generatedComponent();
         SurveyAnswerConfirmationFragment fragment = (SurveyAnswerConfirmationFragment)this;
         FamilyComponentImpl familyComponent = (FamilyComponentImpl)component;
         // Both fields come from FamilyComponentImpl: the view model factory from its own
         // provider, and the reporter from the app component's provider.
         fragment.viewModelFactory = (SurveyAnswerConfirmationViewModelFactory)familyComponent.surveyAnswerConfirmationViewModelFactoryProvider.get();
         fragment.analyticsReporter = (AnalyticsReporter)familyComponent.appComponent.analyticsReporterProvider.get();
      }

   }

   public boolean hasBaseContext = false;
   public final Object componentManagerLock = new Object();
   public android.content.ContextWrapper componentContextWrapper;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
}
