package com.sytaria.hiyoko.family;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * One object serves every entry-point and marker interface listed, so each of them resolves
 * against the same singleton and retained parents.
 */
public final class ViewModelComponentImpl implements com.sytaria.hiyoko.family.ui.NavigationEntryPointB, com.sytaria.hiyoko.family.ui.NavigationEntryPointD, com.sytaria.hiyoko.family.ui.NavigationEntryPointE, com.sytaria.hiyoko.family.ui.NavigationEntryPointM, com.sytaria.hiyoko.family.ui.ActivityMarkerF, com.sytaria.hiyoko.family.ui.ActivityMarkerG, com.sytaria.hiyoko.family.ui.launcher.LauncherEntryPoint, com.sytaria.hiyoko.family.ui.maintenance.MaintenanceActivityEntryPoint, dagger.hilt.android.internal.lifecycle.a, dagger.hilt.android.internal.lifecycle.i, dagger.hilt.android.internal.managers.i, dagger.hilt.internal.a {
  /**
   * Self-reference kept as a field, pointing at this same instance.
   */
  public final ViewModelComponentImpl viewModelComponentImpl = this;

  public final FamilyComponent3 singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Both parent components are held for the life of this object and are never replaced.
   */
  public ViewModelComponentImpl(FamilyComponent3 singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  // Fully qualified class names of the view models known to Hilt.
  @java.lang.Override
  public final Set<String> a() {
    // The argument is an initial capacity only; the list grows past it as each name is added.
    androidx.compose.animation.core.P builder = new androidx.compose.animation.core.P(2);
    // Each entry is a fully qualified class name, so renaming or moving a view model must be
    // mirrored here or its key no longer matches.
    builder.a("com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceCombookViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.pickupper.AddPickupperViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord.AdmissionRecordViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.agreement.AgreementVersionSharedViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.billingdetails.BillingSchoolSelectionViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.BottomNavigationViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.calendar.CalendarViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.registration.parent.CheckMissingInfoViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.communicationbook.CombookSharedViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.documentation.list.DocumentationListViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.common.familyorkidselection.FamilyOrKidSelectionDialogViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph.GrowthRecordGraphViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.inappupdate.InAppUpdateViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.registration.parent.InitialCurrentUserViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection.KidClassSelectionViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataRequestSharedViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.registration.kid.infoinput.KidInfoInputViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.kid.list.KidListViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.KidMemoryInputDataConfirmationViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo.KidMemoryKidInfoViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo.KidMemoryPickupperInfoViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks.KidMemoryRemarksViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.registration.kid.confirmation.KidRegistrationConfirmationViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.registration.kid.KidRegistrationDataViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.launcher.LaunchViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.letter.list.LetterListViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.login.LoginViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.MainActivityViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.maintenance.MaintenanceViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.MenuViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.news.list.NewsListViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.registration.school.classroomselection.NurseryKidClassSelectionViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.registration.school.confirmation.NurseryKidRegistrationConfirmationViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.registration.school.NurseryKidRegistrationDataViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.registration.school.NurserySchoolRegistrationCodeViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.parents.list.ParentListViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentSchoolSelectionViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PickupDetailViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.pickupper.list.PickupperListViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookDetailsViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting.PresenceCombookInitialSettingsViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.communicationbook.school.SchoolCombookViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.registration.kid.SchoolRegistrationCodeViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.attendance.schoolSelection.SchoolSelectionViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection.SubmissionKidSelectionViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.survey.list.SurveyListViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.survey.SurveySharedViewModel");
    builder.a("com.sytaria.hiyoko.family.ui.timeline.TimelineSystemNewsViewModel");
    // The builder's backing list is read directly after the last add, so no name added later would
    // be seen.
    ArrayList<String> names = builder.a;
    // The three-way choice keeps the result immutable in every case; a duplicate name above
    // collapses in the HashSet, so the set can hold fewer entries than there are calls.
    return names.isEmpty() ? Collections.emptySet()
        : names.size() == 1 ? Collections.singleton(names.get(0)) : Collections.unmodifiableSet(new HashSet<>(names));
  }
}
