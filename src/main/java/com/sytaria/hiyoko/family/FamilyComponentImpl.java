package com.sytaria.hiyoko.family;

import com.sytaria.hiyoko.family.ui.agreement.TermsAgreementEntryPoint;
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.AnimalSelectionFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.MissingPunchFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.attendance.punch.PunchFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.attendance.schoolSelection.SchoolSelectionEntryPoint;
import com.sytaria.hiyoko.family.ui.calendar.CalendarFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.calendar.events.CalendarEventDetailFragmentComponent;
import com.sytaria.hiyoko.family.ui.common.familyorkidselection.FamilyOrKidSelectionFragmentComponent;
import com.sytaria.hiyoko.family.ui.common.familyselection.FamilySelectionFragmentComponent;
import com.sytaria.hiyoko.family.ui.common.imageSlider.ImageSliderFragmentComponent;
import com.sytaria.hiyoko.family.ui.common.kidselection.dialogfragment.KidSelectionDialogFragmentComponent;
import com.sytaria.hiyoko.family.ui.common.kidselection.fragment.KidSelectionFragmentComponent;
import com.sytaria.hiyoko.family.ui.communicationbook.CommBookEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentPhotoEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceNavHostEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.BreastfeedDialogEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.PresenceDetailsEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TemperatureDialogEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TemperatureViewModelFactory;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.ToiletDialogEntryPoint2;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookNavHostEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting.PresenceCombookInitialSettingsEntryPoint;
import com.sytaria.hiyoko.family.ui.communicationbook.school.SchoolCombookEntryPoint;
import com.sytaria.hiyoko.family.ui.documentation.detail.DocumentationDetailEntryPoint;
import com.sytaria.hiyoko.family.ui.documentation.list.DocumentationListEntryPoint;
import com.sytaria.hiyoko.family.ui.letter.detail.LetterDetailComponentEntryPoint;
import com.sytaria.hiyoko.family.ui.letter.list.LetterListFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.login.LoginFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.AppSettingsFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.LookmePhotoFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.MenuFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.account.AccountSettingsFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.account.WithdrawalFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.account.update.email.EmailUpdateEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.account.update.name.NameUpdateEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber.PhoneNumberUpdateEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.account.update.relationship.RelationshipFragmentComponent;
import com.sytaria.hiyoko.family.ui.menu.billingdetails.BillingDetailsSchoolSelectFragmentComponent;
import com.sytaria.hiyoko.family.ui.menu.billingdetails.BillingHistoryDetailsFragmentComponent;
import com.sytaria.hiyoko.family.ui.menu.billingdetails.BillingHistoryFragmentComponent;
import com.sytaria.hiyoko.family.ui.menu.directmessage.DirectMessageFragmentInjector;
import com.sytaria.hiyoko.family.ui.menu.kid.detail.KidDetailFragmentInjector;
import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail.GrowthRecordDetailsEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph.GrowthRecordGraphEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.kid.list.KidListEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord.AdmissionRecordEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.KidMemoryInputDataConfirmationEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist.KidDataRequestListEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo.KidMemoryKidInfoEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo.ParentInfoComponent;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo.PickupperInfoEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks.RemarksEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.submissioncompleted.SubmissionOfKidMemoryDataCompletedFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection.SubmissionKidSelectionFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.mall.LookmeMallExplanationFragmentEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.parents.detail.ParentDetailFragmentComponent;
import com.sytaria.hiyoko.family.ui.menu.parents.list.ParentListFragmentComponent;
import com.sytaria.hiyoko.family.ui.menu.pickupper.AddPickupperFragmentComponent;
import com.sytaria.hiyoko.family.ui.menu.pickupper.detail.PickupperDetailEntryPoint;
import com.sytaria.hiyoko.family.ui.menu.pickupper.list.PickupperListEntryPoint;
import com.sytaria.hiyoko.family.ui.news.detail.NewsDetailEntryPoint;
import com.sytaria.hiyoko.family.ui.news.list.NewsListFragmentComponent;
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentAccountDetailFragmentComponent;
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentAccountRegisterFragmentComponent;
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentSchoolSelectionFragmentComponent;
import com.sytaria.hiyoko.family.ui.registration.kid.SchoolRegistrationCodeEntryPoint;
import com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection.KidClassSelectionEntryPoint;
import com.sytaria.hiyoko.family.ui.registration.kid.confirmation.KidRegistrationConfirmationEntryPoint;
import com.sytaria.hiyoko.family.ui.registration.kid.infoinput.KidInfoInputFragmentComponent;
import com.sytaria.hiyoko.family.ui.registration.parent.RegistrationConfirmationFragmentComponent;
import com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput.InputMissingInfoFragmentComponent;
import com.sytaria.hiyoko.family.ui.registration.school.NurserySchoolRegistrationCodeFragmentComponent;
import com.sytaria.hiyoko.family.ui.registration.school.classroomselection.NurseryKidClassSelectionComponent;
import com.sytaria.hiyoko.family.ui.registration.school.confirmation.NurseryKidRegistrationConfirmationComponent;
import com.sytaria.hiyoko.family.ui.survey.answerconfirmation.SurveyAnswerConfirmationComponent;
import com.sytaria.hiyoko.family.ui.survey.completed.SurveyDataSubmissionCompletedComponent;
import com.sytaria.hiyoko.family.ui.survey.detail.SurveyDetailComponent;
import com.sytaria.hiyoko.family.ui.survey.input.SurveyCheckRequiredAnswerComponent;
import com.sytaria.hiyoko.family.ui.survey.input.SurveyInputComponent;
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListFragmentComponent;
import com.sytaria.hiyoko.family.ui.timeline.TimelineFragmentComponent;
import com.sytaria.hiyoko.shared.di.module.SchedulerModule;

/**
 * One object serves as every listed entry point and component interface, so any of these fragments
 * or view models can be injected from the same instance. Its bindings come from the shared app
 * component and the provider fields below.
 */
public final class FamilyComponentImpl implements TermsAgreementEntryPoint, AnimalSelectionFragmentEntryPoint, MissingPunchFragmentEntryPoint, PunchFragmentEntryPoint, SchoolSelectionEntryPoint, CalendarFragmentEntryPoint, CalendarEventDetailFragmentComponent, FamilyOrKidSelectionFragmentComponent, FamilySelectionFragmentComponent, ImageSliderFragmentComponent, KidSelectionDialogFragmentComponent, KidSelectionFragmentComponent, CommBookEntryPoint, CommentPhotoEntryPoint, HomeCombookEntryPoint, AbsenceFragmentEntryPoint, AbsenceNavHostEntryPoint, PresenceCombookFragmentEntryPoint, PresenceCombookNavHostEntryPoint, PresenceCombookEntryPoint, BreastfeedDialogEntryPoint, PresenceDetailsEntryPoint, TemperatureViewModelFactory, TemperatureDialogEntryPoint, ToiletDialogEntryPoint2, PresenceCombookInitialSettingsEntryPoint, SchoolCombookEntryPoint, DocumentationDetailEntryPoint, DocumentationListEntryPoint, LetterDetailComponentEntryPoint, LetterListFragmentEntryPoint, LoginFragmentEntryPoint, AppSettingsFragmentEntryPoint, LookmePhotoFragmentEntryPoint, MenuFragmentEntryPoint, AccountSettingsFragmentEntryPoint, WithdrawalFragmentEntryPoint, EmailUpdateEntryPoint, NameUpdateEntryPoint, PhoneNumberUpdateEntryPoint, RelationshipFragmentComponent, BillingDetailsSchoolSelectFragmentComponent, BillingHistoryDetailsFragmentComponent, BillingHistoryFragmentComponent, DirectMessageFragmentInjector, KidDetailFragmentInjector, GrowthRecordDetailsEntryPoint, GrowthRecordGraphEntryPoint, KidListEntryPoint, AdmissionRecordEntryPoint, KidMemoryInputDataConfirmationEntryPoint, KidDataRequestListEntryPoint, KidMemoryKidInfoEntryPoint, ParentInfoComponent, PickupperInfoEntryPoint, RemarksEntryPoint, SubmissionOfKidMemoryDataCompletedFragmentEntryPoint, SubmissionKidSelectionFragmentEntryPoint, LookmeMallExplanationFragmentEntryPoint, ParentDetailFragmentComponent, ParentListFragmentComponent, AddPickupperFragmentComponent, PickupperDetailEntryPoint, PickupperListEntryPoint, NewsDetailEntryPoint, NewsListFragmentComponent, PaymentAccountDetailFragmentComponent, PaymentAccountRegisterFragmentComponent, PaymentSchoolSelectionFragmentComponent, SchoolRegistrationCodeEntryPoint, KidClassSelectionEntryPoint, KidRegistrationConfirmationEntryPoint, KidInfoInputFragmentComponent, RegistrationConfirmationFragmentComponent, InputMissingInfoFragmentComponent, NurserySchoolRegistrationCodeFragmentComponent, NurseryKidClassSelectionComponent, NurseryKidRegistrationConfirmationComponent, SurveyAnswerConfirmationComponent, SurveyDataSubmissionCompletedComponent, SurveyDetailComponent, SurveyCheckRequiredAnswerComponent, SurveyInputComponent, SurveyListFragmentComponent, TimelineFragmentComponent, dagger.hilt.android.internal.lifecycle.b, dagger.hilt.internal.a {

    // Shared app-level component. Every provider and factory method here draws its singletons from
    // it, so it must be set before the providers are built.
    public final FamilyComponent3 appComponent;
    // The view model component passed in at construction, kept for later lookups. The
    // activity-retained component argument is not stored.
    public final ViewModelComponentImpl module;
    // Providers numbered by the switching id they were created with
    public final javax.inject.a provider0;
    public final javax.inject.a provider1;
    public final javax.inject.a provider2;
    public final javax.inject.a provider3;
    public final javax.inject.a provider4;
    public final javax.inject.a provider5;
    public final javax.inject.a provider6;
    public final javax.inject.a provider7;
    public final javax.inject.a provider8;
    public final javax.inject.a provider9;
    public final javax.inject.a provider10;
    public final javax.inject.a provider11;
    public final javax.inject.a provider12;
    public final javax.inject.a provider13;
    public final javax.inject.a provider14;
    public final javax.inject.a provider15;
    public final javax.inject.a provider16;
    public final javax.inject.a provider17;
    public final javax.inject.a provider18;
    public final javax.inject.a provider19;
    public final javax.inject.a provider20;
    public final javax.inject.a provider21;
    public final javax.inject.a provider22;
    public final javax.inject.a provider23;
    public final javax.inject.a provider24;
    public final javax.inject.a provider25;
    public final javax.inject.a provider26;
    public final javax.inject.a provider27;
    public final javax.inject.a provider28;
    public final javax.inject.a provider29;
    public final javax.inject.a provider30;
    public final javax.inject.a provider31;
    public final javax.inject.a provider32;

    // Sets appComponent and module first, then builds providers 0 through 32 from the same helper,
    // each with this instance and its own id. The id alone tells the helper which binding to make,
    // so a provider field must keep the id that matches its number, and new providers need ids
    // that are not already in use.
    public FamilyComponentImpl(FamilyComponent3 familyComponent3, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl) {
        appComponent = familyComponent3;
        module = viewModelComponentImpl;
        provider0 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 0);
        provider1 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 1);
        provider2 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 2);
        provider3 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 3);
        provider4 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 4);
        provider5 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 5);
        provider6 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 6);
        provider7 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 7);
        provider8 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 8);
        provider9 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 9);
        provider10 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 10);
        provider11 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 11);
        provider12 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 12);
        provider13 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 13);
        provider14 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 14);
        provider15 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 15);
        provider16 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 16);
        provider17 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 17);
        provider18 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 18);
        provider19 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 19);
        provider20 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 20);
        provider21 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 21);
        provider22 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 22);
        provider23 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 23);
        provider24 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 24);
        provider25 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 25);
        provider26 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 26);
        provider27 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 27);
        provider28 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 28);
        provider29 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 29);
        provider30 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 30);
        provider31 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 31);
        provider32 = com.google.android.datatransport.runtime.a.m(familyComponent3, this, 32);
    }

    // Builds a fresh AttendanceUseCase on every call, because nothing here caches the result. It
    // takes the attendance repository from the app component, the IO scheduler and the flag value
    // 1.
    public static com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase createAttendanceUseCase(FamilyComponentImpl familyComponentImpl) {
        return new com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase((com.sytaria.hiyoko.shared.data.attendance.AttendanceRepository) familyComponentImpl.appComponent.attendanceRepository.get(), SchedulerModule.ioScheduler(), 1);
    }
}
