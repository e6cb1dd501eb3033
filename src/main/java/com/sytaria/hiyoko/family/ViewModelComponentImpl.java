/*
 * Serves as the per-activity component: it injects activity fields, lists the view model classes
 * that can be created, and builds child components for view models and fragments. The
 * FamilyComponent3 and ActivityRetainedComponentImpl passed to the constructor are its only state,
 * and it hands both down unchanged to every child it builds. A view model component built here
 * gets the retained component as its parent, not this activity component.
 * getHiltInternalFactoryFactory joins the key map and the view model builder into the factory used
 * to create view models.
 */
package com.sytaria.hiyoko.family;

import com.sytaria.hiyoko.family.ui.AttendanceActivity;
import com.sytaria.hiyoko.family.ui.AuthActivity;
import com.sytaria.hiyoko.family.ui.BillingDetailsActivity;
import com.sytaria.hiyoko.family.ui.InitializeCurrentUserActivity;
import com.sytaria.hiyoko.family.ui.MainActivity;
import com.sytaria.hiyoko.family.ui.PaymentAccountActivity;
import com.sytaria.hiyoko.family.ui.launcher.LauncherActivity;
import com.sytaria.hiyoko.family.ui.maintenance.MaintenanceActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ViewModelComponentImpl implements com.sytaria.hiyoko.family.ui.NavigationEntryPointB, com.sytaria.hiyoko.family.ui.NavigationEntryPointD, com.sytaria.hiyoko.family.ui.NavigationEntryPointE, com.sytaria.hiyoko.family.ui.NavigationEntryPointM, com.sytaria.hiyoko.family.ui.ActivityMarkerF, com.sytaria.hiyoko.family.ui.ActivityMarkerG, com.sytaria.hiyoko.family.ui.launcher.LauncherEntryPoint, com.sytaria.hiyoko.family.ui.maintenance.MaintenanceActivityEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
  /**
   * Points back at this object; it holds no separate state and, being final, cannot be re-aimed.
   */
  public final ViewModelComponentImpl viewModelComponentImpl = this;

  /**
   * Shared singleton-level object; the inject methods read analyticsReporterProvider from it, and
   * every child component receives it.
   */
  public final FamilyComponent3 singletonComponent;

  /**
   * Retained component of the owning activity; view model and fragment components receive it and
   * so share its lifecycle object.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelComponentImpl(FamilyComponent3 singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    // Both references are stored as given without a null check, so a null shows up only when an
    // inject method or child component uses it.
    this.activityRetainedComponent = activityRetainedComponent;
  }

  // Fully qualified class names of the view models known to Hilt.
  @java.lang.Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    // The argument is an initial capacity only.
    MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(53);
    // Keys run alphabetically by simple class name and every value is true, giving 53 entries, the
    // same number as the capacity hint; a view model class is among the keys only if it has its
    // own line here.
    builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceCombookViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.pickupper.AddPickupperViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord.AdmissionRecordViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.agreement.AgreementVersionSharedViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.billingdetails.BillingSchoolSelectionViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.BottomNavigationViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.calendar.CalendarViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.registration.parent.CheckMissingInfoViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.communicationbook.CombookSharedViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.documentation.list.DocumentationListViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.common.familyorkidselection.FamilyOrKidSelectionDialogViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph.GrowthRecordGraphViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.inappupdate.InAppUpdateViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.registration.parent.InitialCurrentUserViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection.KidClassSelectionViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataRequestSharedViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.registration.kid.infoinput.KidInfoInputViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.kid.list.KidListViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.KidMemoryInputDataConfirmationViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo.KidMemoryKidInfoViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo.KidMemoryPickupperInfoViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks.KidMemoryRemarksViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.registration.kid.confirmation.KidRegistrationConfirmationViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.registration.kid.KidRegistrationDataViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.launcher.LaunchViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.letter.list.LetterListViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.login.LoginViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.MainActivityViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.maintenance.MaintenanceViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.MenuViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.news.list.NewsListViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.registration.school.classroomselection.NurseryKidClassSelectionViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.registration.school.confirmation.NurseryKidRegistrationConfirmationViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.registration.school.NurseryKidRegistrationDataViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.registration.school.NurserySchoolRegistrationCodeViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.parents.list.ParentListViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentSchoolSelectionViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PickupDetailViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.pickupper.list.PickupperListViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookDetailsViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting.PresenceCombookInitialSettingsViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.communicationbook.school.SchoolCombookViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.registration.kid.SchoolRegistrationCodeViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.attendance.schoolSelection.SchoolSelectionViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection.SubmissionKidSelectionViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.survey.list.SurveyListViewModel", true);
    builder.put("com.sytaria.hiyoko.family.ui.survey.SurveySharedViewModel", true);
    // Last of the 53 entries; a class left off this list is absent from the returned keys, so a
    // lookup by that class finds nothing.
    builder.put("com.sytaria.hiyoko.family.ui.timeline.TimelineSystemNewsViewModel", true);
    // The map is keyed by class name, so the view model classes are loaded only when looked up.
    return LazyClassKeyMap.of(builder.build());
  }

  @java.lang.Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Calls getViewModelKeys and getViewModelComponentBuilder afresh, so each call rebuilds the
    // 53-entry map and makes a new builder; nothing is cached in this object.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
  }

  // Each view model gets its own view model component under the retained component.
  @java.lang.Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    // savedStateHandle and viewModelLifecycle return this without storing their arguments, so the
    // built component receives neither, and calling them in any order before build changes
    // nothing.
    return new ViewModelComponentBuilder() {
      @java.lang.Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
      }

      @java.lang.Override
      public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
      }

      @java.lang.Override
      public ViewModelComponent build() {
        // Passes the singleton and retained objects but not this activity component; each build
        // call returns a new ViewModelFactoryImpl.
        return new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent);
      }
    };
  }

  @java.lang.Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentComponentBuilder() {
      @java.lang.Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment argument is dropped, so the built fragment component does not depend on
        // which fragment was given.
        return this;
      }

      @java.lang.Override
      public FragmentComponent build() {
        // Each build makes a new FamilyComponentImpl that gets all three ancestors: the singleton
        // object, the retained component and this activity component.
        return new FamilyComponentImpl(singletonComponent, activityRetainedComponent, ViewModelComponentImpl.this);
      }
    };
  }

  /**
   * This method and the auth, billing details, initialize current user, payment account and
   * maintenance ones assign nothing, so those activities receive no fields from this component.
   */
  @java.lang.Override
  public void injectAttendanceActivity(AttendanceActivity attendanceActivity) {
  }

  @java.lang.Override
  public void injectAuthActivity(AuthActivity authActivity) {
  }

  @java.lang.Override
  public void injectBillingDetailsActivity(BillingDetailsActivity billingDetailsActivity) {
  }

  @java.lang.Override
  public void injectInitializeCurrentUserActivity(InitializeCurrentUserActivity initializeCurrentUserActivity) {
  }

  @java.lang.Override
  public void injectMainActivity(MainActivity mainActivity) {
    // Reads the reporter from the singleton object's provider when injection runs; the field keeps
    // its earlier value until then, so the activity must be injected before it reads
    // analyticsReporter.
    mainActivity.analyticsReporter = singletonComponent.analyticsReporterProvider.get();
  }

  @java.lang.Override
  public void injectPaymentAccountActivity(PaymentAccountActivity paymentAccountActivity) {
  }

  @java.lang.Override
  public void injectLauncherActivity(LauncherActivity launcherActivity) {
    // Same assignment as for MainActivity, drawing on the same provider of the singleton object.
    launcherActivity.analyticsReporter = singletonComponent.analyticsReporterProvider.get();
  }

  @java.lang.Override
  public void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity) {
  }
}
