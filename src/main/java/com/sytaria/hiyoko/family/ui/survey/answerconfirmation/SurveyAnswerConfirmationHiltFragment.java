package com.sytaria.hiyoko.family.ui.survey.answerconfirmation;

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
 * Base fragment that builds its component and injects both the view model factory and the
 * analytics reporter.
 */
public abstract class SurveyAnswerConfirmationHiltFragment extends BaseFragment implements dagger.hilt.internal.b {
   public boolean fragmentInjected;

   public SurveyAnswerConfirmationHiltFragment() {
      this.fragmentInjected = false;
   }

   @Override
   public final void D(Activity activity) {
      this.E = true;
      // A second attach is accepted only when the wrapped context still points at the same
      // activity; a different one fails the state check.
      boolean attachedToSameActivity;
      if (this.componentContextWrapper != null && dagger.hilt.android.internal.managers.h.b(this.componentContextWrapper) != activity) {
         attachedToSameActivity = false;
      } else {
         attachedToSameActivity = true;
      }

      UserPreconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The context wrapper must exist before injection, because the component lookup goes through
      // it.
      this.injectIfNecessary();
      this.injectFragment();
   }

   @Override
   public final void E(Context context) {
      super.E(context);
      this.injectIfNecessary();
      this.injectFragment();
   }

   @Override
   public final LayoutInflater K(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.K(savedInstanceState);
      // Inflated views get a context tied to this fragment, so views can reach the same component.
      return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l(layoutInflater, this));
   }

   // Returns the wrapped context, or null while the fragment has no context of its own
   @Override
   public final Context p() {
      // Null is returned only when there is no base context and none was recorded on the first
      // wrap.
      if (super.p() == null && !this.hasBaseContext) {
         return null;
      } else {
         this.injectIfNecessary();
         return this.componentContextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory e() {
      return dagger.hilt.android.internal.lifecycle.c.b(this, super.e());
   }

   // Creates the component manager once, guarded by a lock
   @Override
   public final Object d() {
      // The volatile field plus the second check under the lock ensure only one manager is created
      // when threads race.
      if (this.generatedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new dagger.hilt.android.internal.managers.h(this);
            }
         }
      }
      return this.generatedComponentManager.d();
   }

   // Wraps the fragment's context once so the component can be reached through it
   public final void injectIfNecessary() {
      if (this.componentContextWrapper == null) {
         Context baseContext = super.p();
         this.componentContextWrapper = new dagger.hilt.android.internal.managers.l(baseContext, this);
         this.hasBaseContext = dagger.hilt.android.flags.b.N(super.p());
      }

   }

   /**
    * Runs once per instance; the view model factory must be set here before the fragment builds
    * its view model.
    */
   public final void injectFragment() {
      if (!this.fragmentInjected) {
         this.fragmentInjected = true;
         SurveyAnswerConfirmationComponent component = (SurveyAnswerConfirmationComponent)this.d();
         SurveyAnswerConfirmationFragment fragment = (SurveyAnswerConfirmationFragment)this;
         FamilyComponentImpl familyComponent = (FamilyComponentImpl)component;
         fragment.viewModelFactory = (SurveyAnswerConfirmationViewModelFactory)familyComponent.surveyAnswerConfirmationViewModelFactoryProvider.get();
         fragment.analyticsReporter = (AnalyticsReporter)familyComponent.appComponent.analyticsReporterProvider.get();
      }

   }

   public boolean hasBaseContext = false;
   public final Object componentManagerLock = new Object();
   public dagger.hilt.android.internal.managers.l componentContextWrapper;
   public volatile dagger.hilt.android.internal.managers.h generatedComponentManager;
}
