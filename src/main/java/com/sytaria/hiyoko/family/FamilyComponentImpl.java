/*
 * Serves as the fragment-level Hilt component: one object implements many per-screen entry point
 * and component interfaces along with Hilt's FragmentComponent, so any of those views can be
 * obtained from it. The constructor stores the shared FamilyComponent3 and a
 * ViewModelComponentImpl, then creates 33 lazily cached providers with ids 0 to 32, each built
 * from the same arguments except the id. getHiltInternalFactoryFactory forwards view model factory
 * requests to the stored ViewModelComponentImpl. createAttendanceUseCase builds an
 * AttendanceUseCase from the app component's repository on each call.
 */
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
import com.sytaria.hiyoko.family.ui.menu.account.update.email.UpdateUserEmailFragmentComponent;
import com.sytaria.hiyoko.family.ui.menu.account.update.name.UpdateUserNameFragmentComponent;
import com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber.UpdateUserPhoneNumFragmentComponent;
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * This single object satisfies every interface in the implements clause, so code that casts the
 * fragment component to any of these screen interfaces gets this same instance and the same
 * provider fields. The class is final and defines only getHiltInternalFactoryFactory, so none of
 * these interfaces leaves another abstract method for it to define.
 */
public final class FamilyComponentImpl implements TermsAgreementEntryPoint, AnimalSelectionFragmentEntryPoint, MissingPunchFragmentEntryPoint, PunchFragmentEntryPoint, SchoolSelectionEntryPoint, CalendarFragmentEntryPoint, CalendarEventDetailFragmentComponent, FamilyOrKidSelectionFragmentComponent, FamilySelectionFragmentComponent, ImageSliderFragmentComponent, KidSelectionDialogFragmentComponent, KidSelectionFragmentComponent, CommBookEntryPoint, CommentPhotoEntryPoint, HomeCombookEntryPoint, AbsenceFragmentEntryPoint, AbsenceNavHostEntryPoint, PresenceCombookFragmentEntryPoint, PresenceCombookNavHostEntryPoint, PresenceCombookEntryPoint, BreastfeedDialogEntryPoint, PresenceDetailsEntryPoint, TemperatureViewModelFactory, TemperatureDialogEntryPoint, ToiletDialogEntryPoint2, PresenceCombookInitialSettingsEntryPoint, SchoolCombookEntryPoint, DocumentationDetailEntryPoint, DocumentationListEntryPoint, LetterDetailComponentEntryPoint, LetterListFragmentEntryPoint, LoginFragmentEntryPoint, AppSettingsFragmentEntryPoint, LookmePhotoFragmentEntryPoint, MenuFragmentEntryPoint, AccountSettingsFragmentEntryPoint, WithdrawalFragmentEntryPoint, UpdateUserEmailFragmentComponent, UpdateUserNameFragmentComponent, UpdateUserPhoneNumFragmentComponent, RelationshipFragmentComponent, BillingDetailsSchoolSelectFragmentComponent, BillingHistoryDetailsFragmentComponent, BillingHistoryFragmentComponent, DirectMessageFragmentInjector, KidDetailFragmentInjector, GrowthRecordDetailsEntryPoint, GrowthRecordGraphEntryPoint, KidListEntryPoint, AdmissionRecordEntryPoint, KidMemoryInputDataConfirmationEntryPoint, KidDataRequestListEntryPoint, KidMemoryKidInfoEntryPoint, ParentInfoComponent, PickupperInfoEntryPoint, RemarksEntryPoint, SubmissionOfKidMemoryDataCompletedFragmentEntryPoint, SubmissionKidSelectionFragmentEntryPoint, LookmeMallExplanationFragmentEntryPoint, ParentDetailFragmentComponent, ParentListFragmentComponent, AddPickupperFragmentComponent, PickupperDetailEntryPoint, PickupperListEntryPoint, NewsDetailEntryPoint, NewsListFragmentComponent, PaymentAccountDetailFragmentComponent, PaymentAccountRegisterFragmentComponent, PaymentSchoolSelectionFragmentComponent, SchoolRegistrationCodeEntryPoint, KidClassSelectionEntryPoint, KidRegistrationConfirmationEntryPoint, KidInfoInputFragmentComponent, RegistrationConfirmationFragmentComponent, InputMissingInfoFragmentComponent, NurserySchoolRegistrationCodeFragmentComponent, NurseryKidClassSelectionComponent, NurseryKidRegistrationConfirmationComponent, SurveyAnswerConfirmationComponent, SurveyDataSubmissionCompletedComponent, SurveyDetailComponent, SurveyCheckRequiredAnswerComponent, SurveyInputComponent, SurveyListFragmentComponent, TimelineFragmentComponent, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {

    // Application-wide component whose bindings are shared across screens; createAttendanceUseCase
    // reads attendanceRepository through it.
    public final FamilyComponent3 appComponent;
    /** appComponent under the names the Hilt fragment bases read it by. */
    public final FamilyComponent3 singletonComponent, parentComponent;
    // ViewModelComponentImpl given at construction; getHiltInternalFactoryFactory returns its
    // answer unchanged, so this class adds no factory setup of its own in that method.
    public final ViewModelComponentImpl module;
    // View model factory providers, in the order of the switching ids they were created with
    public final Provider animalSelectionViewModelFactoryProvider;
    public final Provider missingPunchViewModelFactoryProvider;
    public final Provider punchViewModelFactoryProvider;
    public final Provider calendarEventDetailViewModelFactoryProvider;
    public final Provider familySelectionViewModelFactoryProvider;
    public final Provider imageSliderViewModelFactoryProvider;
    public final Provider kidSelectionViewModelFactoryProvider;
    public final Provider commentPhotoViewModelFactoryProvider;
    public final Provider breastfeedViewModelFactoryProvider;
    public final Provider milkViewModelFactoryProvider;
    public final Provider sleepDialogViewModelFactoryProvider;
    public final Provider temperatureDialogViewModelFactoryProvider;
    public final Provider toiletDialogViewModelFactoryProvider;
    public final Provider docDetailViewModelFactoryProvider;
    public final Provider letterDetailViewModelFactoryProvider;
    public final Provider updateUserEmailViewModelFactoryProvider;
    public final Provider updateUserNameViewModelFactoryProvider;
    public final Provider updateUserPhoneNumViewModelFactoryProvider;
    public final Provider relationshipViewModelFactoryProvider;
    public final Provider billingHistoryDetailsViewModelFactoryProvider;
    public final Provider billingHistoryViewModelFactoryProvider;
    public final Provider directMessageViewModelFactoryProvider;
    public final Provider kidDetailViewModelFactoryProvider;
    public final Provider growthRecordDetailsViewModelFactoryProvider;
    public final Provider parentInfoViewModelFactoryProvider;
    public final Provider parentDetailViewModelFactoryProvider;
    public final Provider pickupperDetailViewModelFactoryProvider;
    public final Provider newsDetailViewModelFactoryProvider;
    public final Provider paymentAccountRegisterViewModelFactoryProvider;
    public final Provider surveyAnswerConfirmationViewModelFactoryProvider;
    public final Provider surveyDetailViewModelFactoryProvider;
    public final Provider surveyInputViewModelFactoryProvider;
    // Id 32 is the highest used here; with animalSelection at 0, that makes 33 providers, and 33
    // is the first id above those in use in this component.
    public final Provider timelineViewModelFactoryProvider;

    // Sets appComponent and module first, then builds providers 0 through 32 the same way, each
    // with this instance and its own id. The id alone tells the helper which binding to make,
    // so a provider field must keep the id that matches its number, and new providers need ids
    // that are not already in use.
    public FamilyComponentImpl(FamilyComponent3 familyComponent3, ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl) {
        // This is assigned before the providers because this instance is handed to each
        // SwitchingProvider while the constructor is still running. Any read of appComponent or
        // module through that reference during construction sees them set only because they come
        // first.
        appComponent = familyComponent3;
        singletonComponent = parentComponent = familyComponent3;
        module = viewModelComponentImpl;
        // SingleCheck.provider wraps its delegate without calling get(), so the binding for id 0
        // is made on the first get() and reused on every later one. If two threads make that first
        // call at once, both may build it, and one result is kept.
        animalSelectionViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 0, 0));
        // Only the third argument changes from line to line: the fourth is 0 for all 33 providers
        // here, while ViewModelFactoryImpl passes 1 for all of its own. Swapping the ids on two of
        // these lines therefore swaps what those two fields supply.
        missingPunchViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 1, 0));
        punchViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 2, 0));
        calendarEventDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 3, 0));
        familySelectionViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 4, 0));
        imageSliderViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 5, 0));
        kidSelectionViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 6, 0));
        commentPhotoViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 7, 0));
        // Ids 8 to 12 go to breastfeed, milk, sleep, temperature and toilet, in the same order as
        // their field declarations.
        breastfeedViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 8, 0));
        milkViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 9, 0));
        sleepDialogViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 10, 0));
        temperatureDialogViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 11, 0));
        toiletDialogViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 12, 0));
        docDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 13, 0));
        letterDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 14, 0));
        updateUserEmailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 15, 0));
        updateUserNameViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 16, 0));
        updateUserPhoneNumViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 17, 0));
        relationshipViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 18, 0));
        billingHistoryDetailsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 19, 0));
        billingHistoryViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 20, 0));
        // Example: directMessageViewModelFactoryProvider is the twenty-second field, counting
        // animalSelection as the first, and it takes id 21. Throughout this constructor, a field's
        // id equals its position counted from 0.
        directMessageViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 21, 0));
        kidDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 22, 0));
        growthRecordDetailsViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 23, 0));
        parentInfoViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 24, 0));
        parentDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 25, 0));
        pickupperDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 26, 0));
        newsDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 27, 0));
        paymentAccountRegisterViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 28, 0));
        surveyAnswerConfirmationViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 29, 0));
        surveyDetailViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 30, 0));
        surveyInputViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 31, 0));
        timelineViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider(familyComponent3, this, 32, 0));
    }

    // Hilt reads this through DefaultViewModelFactories.FragmentEntryPoint when it builds a
    // fragment's default view model factory. The answer comes entirely from module, so fragments
    // backed by this component use the setup of the ViewModelComponentImpl passed to the
    // constructor.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return module.getHiltInternalFactoryFactory();
    }

    // Builds a new AttendanceUseCase on every call rather than caching one. The repository comes
    // from appComponent's attendanceRepository provider, scheduling comes from
    // SchedulerModule.ioScheduler(), and the last argument is the constant 1. A null
    // familyComponentImpl throws NullPointerException when appComponent is read.
    public static com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase createAttendanceUseCase(FamilyComponentImpl familyComponentImpl) {
        // attendanceRepository is a raw Provider, so this cast is checked only at run time; if the
        // provider returns another type, ClassCastException is thrown here.
        return new com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase((com.sytaria.hiyoko.shared.data.attendance.AttendanceRepository) familyComponentImpl.appComponent.attendanceRepository.get(), SchedulerModule.ioScheduler(), 1);
    }
}
