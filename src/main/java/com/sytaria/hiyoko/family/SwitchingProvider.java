/*
 * Builds objects on demand for a javax.inject.Provider by switching first on kind and then on
 * providerId, and every successful call returns a newly constructed object. Kind 0 selects among
 * thirty-three helper objects. Every other kind selects among fifty-three view models. The view
 * models' constructor arguments come from two places: the providers on the FamilyComponent3 passed
 * in as singletonCImpl, and the providers on the appComponent of the ViewModelFactoryImpl passed
 * in as viewModelCImpl. Objects constructed inline for a view model, other than the repository
 * wrappers fed into them, each receive SchedulerModule.ioScheduler(), while most view models
 * receive SchedulerModule.defaultScheduler(). An id outside either table fails with an
 * AssertionError that carries the id.
 */
package com.sytaria.hiyoko.family;

import com.sytaria.hiyoko.family.ui.BottomNavigationViewModel;
import com.sytaria.hiyoko.family.ui.MainActivityViewModel;
import com.sytaria.hiyoko.family.ui.agreement.AgreementVersionSharedViewModel;
import com.sytaria.hiyoko.family.ui.attendance.schoolSelection.SchoolSelectionViewModel;
import com.sytaria.hiyoko.family.ui.calendar.CalendarViewModel;
import com.sytaria.hiyoko.family.ui.common.familyorkidselection.FamilyOrKidSelectionDialogViewModel;
import com.sytaria.hiyoko.family.ui.communicationbook.CombookSharedViewModel;
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookViewModel;
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceCombookViewModel;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PickupDetailViewModel;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookDetailsViewModel;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookViewModel;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting.PresenceCombookInitialSettingsViewModel;
import com.sytaria.hiyoko.family.ui.communicationbook.school.SchoolCombookViewModel;
import com.sytaria.hiyoko.family.ui.documentation.list.DocumentationListViewModel;
import com.sytaria.hiyoko.family.ui.inappupdate.InAppUpdateViewModel;
import com.sytaria.hiyoko.family.ui.launcher.LaunchViewModel;
import com.sytaria.hiyoko.family.ui.letter.list.LetterListViewModel;
import com.sytaria.hiyoko.family.ui.login.LoginViewModel;
import com.sytaria.hiyoko.family.ui.maintenance.MaintenanceViewModel;
import com.sytaria.hiyoko.family.ui.menu.MenuViewModel;
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel;
import com.sytaria.hiyoko.family.ui.menu.billingdetails.BillingSchoolSelectionViewModel;
import com.sytaria.hiyoko.family.ui.menu.kid.detail.KidDetailDelayer;
import com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph.GrowthRecordGraphViewModel;
import com.sytaria.hiyoko.family.ui.menu.kid.list.KidListViewModel;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord.AdmissionRecordViewModel;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.KidMemoryInputDataConfirmationViewModel;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo.KidMemoryKidInfoViewModel;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo.KidMemoryPickupperInfoViewModel;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks.KidMemoryRemarksViewModel;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataRequestSharedViewModel;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel;
import com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection.SubmissionKidSelectionViewModel;
import com.sytaria.hiyoko.family.ui.menu.parents.list.ParentListViewModel;
import com.sytaria.hiyoko.family.ui.menu.pickupper.AddPickupperViewModel;
import com.sytaria.hiyoko.family.ui.menu.pickupper.list.PickupperListViewModel;
import com.sytaria.hiyoko.family.ui.news.list.NewsListViewModel;
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentSchoolSelectionViewModel;
import com.sytaria.hiyoko.family.ui.registration.kid.KidRegistrationDataViewModel;
import com.sytaria.hiyoko.family.ui.registration.kid.SchoolRegistrationCodeViewModel;
import com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection.KidClassSelectionViewModel;
import com.sytaria.hiyoko.family.ui.registration.kid.confirmation.KidRegistrationConfirmationViewModel;
import com.sytaria.hiyoko.family.ui.registration.kid.infoinput.KidInfoInputViewModel;
import com.sytaria.hiyoko.family.ui.registration.parent.CheckMissingInfoViewModel;
import com.sytaria.hiyoko.family.ui.registration.parent.InitialCurrentUserViewModel;
import com.sytaria.hiyoko.family.ui.registration.school.NurseryKidRegistrationDataViewModel;
import com.sytaria.hiyoko.family.ui.registration.school.NurserySchoolRegistrationCodeViewModel;
import com.sytaria.hiyoko.family.ui.registration.school.classroomselection.NurseryKidClassSelectionViewModel;
import com.sytaria.hiyoko.family.ui.registration.school.confirmation.NurseryKidRegistrationConfirmationViewModel;
import com.sytaria.hiyoko.family.ui.survey.SurveySharedViewModel;
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListViewModel;
import com.sytaria.hiyoko.family.ui.timeline.TimelineSystemNewsViewModel;
import com.sytaria.hiyoko.shared.di.module.SchedulerModule;
import com.sytaria.hiyoko.shared.domain.CombookReadUseCase;
import com.sytaria.hiyoko.shared.domain.agreement.AgreementUseCase;
import com.sytaria.hiyoko.shared.domain.agreement.DataFlowUseCase;
import com.sytaria.hiyoko.shared.domain.agreement.PreferenceTimestamps;
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall;
import com.sytaria.hiyoko.shared.domain.attendance.AttendanceUseCase;
import com.sytaria.hiyoko.shared.domain.attendance.KidMemoryDataRequestOrUpdateRecord;
import com.sytaria.hiyoko.shared.domain.auth.RefreshTokenUseCase;
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryFlowUseCase;
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperUseCase;
import com.sytaria.hiyoko.shared.domain.kid.KidRegistrationUseCase;
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase;
import com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile.KidFamilyProfileUseCase;
import com.sytaria.hiyoko.shared.domain.news.NewsRepositoryUseCase;
import com.sytaria.hiyoko.shared.domain.registration.RegistrationUseCase;
import com.sytaria.hiyoko.shared.domain.survey.SurveyUseCase;

/**
 * Holds no mutable state. The four final fields set at construction fully decide what get()
 * returns, so one instance can be asked repeatedly and yields a new object of the same type each
 * time.
 */
public final class SwitchingProvider implements javax.inject.Provider {
    /**
     * Source of the shared providers read by the view-model branch. Each .get() on one of its
     * fields is delegated to that provider, so whether two view models share a use case depends on
     * those providers, not on this class.
     */
    public final FamilyComponent3 singletonCImpl;

    /**
     * Index into the table chosen by kind. Valid values are 0 to 32 when kind is 0 and 0 to 52
     * otherwise; for example, providerId 40 with kind 1 builds a PaymentSchoolSelectionViewModel.
     */
    public final int providerId;

    /**
     * Only 0 is tested explicitly, so 1, 2, -1 or any other value all fall through to the
     * view-model table.
     */
    public final int kind;

    /**
     * Declared with a general type but cast to ViewModelFactoryImpl on every view-model request,
     * so it must be that class whenever kind is not 0. The kind 0 branch never reads it.
     */
    public final dagger.hilt.internal.GeneratedComponent viewModelCImpl;

    /**
     * Stores its arguments without checking them, so a wrong kind, id or component type only shows
     * up later, when get() runs. The parameter order (component, component, id, kind) differs from
     * the order in which the fields are declared, so callers must follow the constructor, not the
     * field list.
     */
    public SwitchingProvider(FamilyComponent3 singletonCImpl, dagger.hilt.internal.GeneratedComponent viewModelCImpl, int providerId, int kind) {
        this.kind = kind;
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.providerId = providerId;
    }

    /**
     * Nothing here caches, so any reuse of a built object is up to the caller. Example: kind 0
     * with providerId 14 returns a LetterDetailBinder wrapping this provider, while kind 1 with
     * providerId 14 returns an InAppUpdateViewModel.
     */
    @Override
    public Object get() {
        // kind 0 builds the per-id helper objects, any other kind builds the view models
        switch (kind) {
            // Helper table. Most entries receive this provider, so they hold a reference to it
            // and, through its public fields, to both components it was built with.
            case 0:
                switch (providerId) {
                    case 0:
                        // Passing this rather than a single component gives the helper the same
                        // singletonCImpl and viewModelCImpl pair that this provider carries.
                        return new AnimalSelectionBinder(this);

                    case 1:
                        return new MissingPunchViewModelFactoryImpl(this);

                    case 2:
                        return new ActivityComponentHolder(this);

                    case 3:
                        return new ViewModelOwner(this);

                    case 4:
                        return new FamilyComponentHolder(this);

                    case 5:
                        return new FamilyComponent2(this);

                    case 6:
                        return new KidSelectionViewModelFactoryImpl(this);

                    // Ids 7 to 12 construct objects with no arguments, so they read no field of
                    // this provider and are built the same way whatever the components are.
                    case 7:
                        return new ViewModelOwnerHolder();

                    case 8:
                        return new PresenceDetailsImpl();

                    case 9:
                        return new PresenceDetailsInjector();

                    case 10:
                        return new PresenceDetailsProvider();

                    case 11:
                        return new PresenceDetailsBridge();

                    case 12:
                        return new PresenceDetailsHandler();

                    case 13:
                        return new DocumentationDetailBinder(this);

                    case 14:
                        return new LetterDetailBinder(this);

                    case 15:
                        return new EmailUpdateBinder(this);

                    case 16:
                        return new NameUpdateBinder(this);

                    case 17:
                        return new PhoneNumberUpdateBinder(this);

                    case 18:
                        return new RelationshipUpdateBinder(this);

                    case 19:
                        return new BillingDetailsBinder(this);

                    case 20:
                        return new BillingSelectionBinder(this);

                    case 21:
                        return new DirectMessageBinder(this);

                    case 22:
                        return new KidDetailBinder(this);

                    case 23:
                        return new ApplicationComponent(this);

                    case 24:
                        return new ParentInfoViewModelFactoryImpl(this);

                    case 25:
                        return new AppComponent(this);

                    case 26:
                        return new ViewModelComponent(this);

                    case 27:
                        return new AppComponent2(this);

                    case 28:
                        return new FragmentComponentHolder(this);

                    case 29:
                        return new SurveyViewModelComponent(this);

                    case 30:
                        return new FamilyComponent(this);

                    case 31:
                        return new ViewModelCache(this);

                    case 32:
                        return new TimelineViewModelFactoryImpl(this);

                    // A negative id or one of 33 or higher ends here. AssertionError is an Error,
                    // so catch blocks written for Exception do not intercept it.
                    default:
                        throw new AssertionError(providerId);
                }
            // Reached for every kind except 0. The braces limit the scope of the cast local to
            // this branch.
            default: {
                // The cast runs before providerId is examined, so a component of the wrong class
                // throws ClassCastException even for an id that would later reach the default
                // case. The cast is repeated on every call.
                ViewModelFactoryImpl viewModelFactory = (ViewModelFactoryImpl) viewModelCImpl;
                // Each case reads singletonCImpl providers with .get(), reads providers on
                // viewModelFactory.appComponent, or constructs helpers inline. Inline objects are
                // new for each view model and are never shared with another view model built by
                // this method.
                switch (providerId) {
                    case 0:
                        // RepositoryCall here wraps the home repository dependency with the io
                        // scheduler. The same class is built with other argument shapes later in
                        // this switch, so each call site depends on the matching constructor
                        // overload.
                        return new AbsenceCombookViewModel(SchedulerModule.defaultScheduler(),singletonCImpl.getAbsenceCombookUseCase.get(),singletonCImpl.createAbsenceCombookUseCase.get(),singletonCImpl.updateAbsenceCombookUseCase.get(),singletonCImpl.observeCombinedPrefsUseCase.get(),new RepositoryCall(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.homeRepositoryDependency.get()));

                    case 1:
                        // RegistrationUseCase and RefreshTokenUseCase are created fresh for this
                        // view model, while the other twelve non-scheduler arguments are
                        // singletonCImpl providers. RefreshTokenUseCase reads
                        // singletonCImpl.authRepository, whereas case 17 reads
                        // appComponent.authRepository, and these are separate provider fields.
                        return new AccountViewModel(singletonCImpl.observeUserUseCase.get(),singletonCImpl.observeStoredLongUseCase.get(),singletonCImpl.userRelationshipWithKidUseCase.get(),singletonCImpl.logoutUseCase.get(),singletonCImpl.observeStoredFlagUseCase.get(),singletonCImpl.observeFamilyUseCase.get(),new RegistrationUseCase(viewModelFactory.appComponent.registrationDependencies.get(),SchedulerModule.ioScheduler(),0),singletonCImpl.clearCacheUseCase.get(),singletonCImpl.updateFamilyFlagUseCase.get(),new RefreshTokenUseCase(SchedulerModule.ioScheduler(),singletonCImpl.authRepository.get()),singletonCImpl.setCombookFlagUseCase.get(),singletonCImpl.observeCombookPrefUseCase.get(),singletonCImpl.gardenAuthUseCase.get(),SchedulerModule.defaultScheduler());

                    case 2:
                        // PickUpperUseCase takes the scheduler, the repository and an integer
                        // here. Case 41 passes the repository first and the scheduler second with
                        // no integer, so the argument order selects the constructor.
                        return new AddPickupperViewModel(singletonCImpl.observeFamilyUseCase.get(),new PickUpperUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.pickUpperRepository.get(),1),SchedulerModule.defaultScheduler());

                    case 3:
                        // Takes no dependencies, as do GrowthRecordGraphViewModel and
                        // SurveySharedViewModel, so these three are built the same way regardless
                        // of what either component holds.
                        return new AdmissionRecordViewModel();

                    case 4:
                        // The last two slots receive AgreementUseCase instances that differ only
                        // in their trailing integer, 0 then 1, so swapping them changes which
                        // instance the view model sees in each position. DataFlowUseCase takes the
                        // repository first here, while case 33 passes the scheduler first.
                        return new AgreementVersionSharedViewModel(SchedulerModule.defaultScheduler(),new PreferenceTimestamps(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.preferenceStore.get(),0),new DataFlowUseCase(viewModelFactory.appComponent.agreementRepository.get(),SchedulerModule.ioScheduler()),new AgreementUseCase(viewModelFactory.appComponent.agreementRepository.get(),SchedulerModule.ioScheduler(),0),new AgreementUseCase(viewModelFactory.appComponent.agreementRepository.get(),SchedulerModule.ioScheduler(),1));

                    case 5:
                        // The same BillingHistoryUseCase construction, with trailing 2, reappears
                        // as the first of the two use cases in case 40.
                        return new BillingSchoolSelectionViewModel(singletonCImpl.observeFamilyUseCase.get(),new BillingHistoryUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.paymentAccountRepository.get(),2),SchedulerModule.defaultScheduler());

                    case 6:
                        return new BottomNavigationViewModel(SchedulerModule.defaultScheduler());

                    case 7:
                        // Unlike most view models here, this one receives the io scheduler
                        // directly instead of the default scheduler.
                        return new CalendarViewModel(singletonCImpl.getKidUseCase.get(),singletonCImpl.fetchCurrentFamilyUseCase.get(),singletonCImpl.observeSettingsFlowUseCase.get(),SchedulerModule.ioScheduler(),singletonCImpl.fetchCalendarEventsInRange.get());

                    case 8:
                        return new CheckMissingInfoViewModel(singletonCImpl.updateFamilyFlagUseCase.get(),singletonCImpl.clearUserDataUseCase.get(),singletonCImpl.getRelationshipUseCase.get(),SchedulerModule.defaultScheduler());

                    case 9:
                        return new CombookSharedViewModel(SchedulerModule.defaultScheduler(),singletonCImpl.observeCombinedPrefsUseCase.get(),singletonCImpl.getKidUseCase.get(),singletonCImpl.saveSelectionUseCase.get(),singletonCImpl.observeBooleanPrefUseCase.get(),singletonCImpl.setFlagUseCase.get());

                    case 10:
                        // Cases 9, 10, 29 and 50 all draw on the same singletonCImpl providers,
                        // such as getKidUseCase and observeCombinedPrefsUseCase, so a change to
                        // those providers affects every one of these view models.
                        return new DocumentationListViewModel(singletonCImpl.observeCombinedPrefsUseCase.get(),singletonCImpl.observeStoredLongUseCase.get(),singletonCImpl.getKidUseCase.get(),singletonCImpl.observeBooleanPrefUseCase.get(),singletonCImpl.saveSelectionUseCase.get(),singletonCImpl.setFlagUseCase.get(),singletonCImpl.documentationPagingUseCase.get());

                    case 11:
                        return new FamilyOrKidSelectionDialogViewModel(singletonCImpl.updateFamilyFlagUseCase.get(),singletonCImpl.observeSettingsFlowUseCase.get(),singletonCImpl.saveSelectionUseCase.get(),singletonCImpl.setFlagUseCase.get(),singletonCImpl.getKidUseCase.get());

                    case 12:
                        return new GrowthRecordGraphViewModel();

                    case 13:
                        // CombookReadUseCase combines two DAOs from appComponent with trailing 1.
                        // Case 46 builds the same class with trailing 0.
                        return new HomeCombookViewModel(SchedulerModule.defaultScheduler(),singletonCImpl.syncCombookUseCase.get(),singletonCImpl.classroomKidLoadUseCase.get(),singletonCImpl.observeStoredLongUseCase.get(),new CombookReadUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.combookReadDao.get(),viewModelFactory.appComponent.timelineEventDao.get(),1));

                    case 14:
                        // Two PreferenceTimestamps objects over the same preference store,
                        // distinguished only by their trailing integers 3 and 4. Case 4 builds a
                        // third one with 0.
                        return new InAppUpdateViewModel(SchedulerModule.defaultScheduler(),new PreferenceTimestamps(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.preferenceStore.get(),3),new PreferenceTimestamps(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.preferenceStore.get(),4));

                    case 15:
                        return new InitialCurrentUserViewModel(singletonCImpl.observeUserUseCase.get(),singletonCImpl.observeStoredLongUseCase.get(),singletonCImpl.observeFamilyUseCase.get(),singletonCImpl.registerUserUseCase.get(),singletonCImpl.updateFamilyFlagUseCase.get(),singletonCImpl.getRelationshipUseCase.get(),SchedulerModule.defaultScheduler());

                    case 16:
                        // Case 35 builds KidRegistrationUseCase with the same trailing 2, while
                        // cases 26 and 36 use 0 and 1.
                        return new KidClassSelectionViewModel(SchedulerModule.defaultScheduler(),new KidRegistrationUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.kidRepository.get(),2));

                    case 17:
                        // Builds three objects inline: a RepositoryCall over a
                        // KidMemoryServiceRepository made from the data-request service and the
                        // auth repository, a KidDataRequestUseCase around the handler returned by
                        // the static FamilyComponent3.createKidDataRequestHandler, and a
                        // KidMemoryDataRequestOrUpdateRecord over two DAOs. All three are new for
                        // each view model.
                        return new KidDataRequestSharedViewModel(SchedulerModule.defaultScheduler(),singletonCImpl.getKidUseCase.get(),new RepositoryCall(SchedulerModule.ioScheduler(),new com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository(viewModelFactory.appComponent.kidMemoryDataRequestService.get(),viewModelFactory.appComponent.authRepository.get()),8),new KidDataRequestUseCase(SchedulerModule.ioScheduler(),FamilyComponent3.createKidDataRequestHandler(viewModelFactory.appComponent),3),singletonCImpl.fetchCurrentFamilyUseCase.get(),singletonCImpl.observeStoredLongUseCase.get(),new KidMemoryDataRequestOrUpdateRecord(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.kidMemoryDataRequestOrUpdateDao.get(),viewModelFactory.appComponent.timelineEventDao.get()));

                    case 18:
                        // The repository here is built from kidFamilyProfileService rather than
                        // the data-request service used in case 17, though both pass through the
                        // KidMemoryServiceRepository class.
                        return new KidDataUpdateDetailsSharedViewModel(SchedulerModule.defaultScheduler(),new KidDataRequestUseCase(SchedulerModule.ioScheduler(),FamilyComponent3.createKidDataRequestHandler(viewModelFactory.appComponent),2),new KidFamilyProfileUseCase(SchedulerModule.ioScheduler(),new com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository(viewModelFactory.appComponent.kidFamilyProfileService.get(),viewModelFactory.appComponent.authRepository.get()),1));

                    case 19:
                        // Each of the two KidFamilyProfileUseCase arguments gets its own
                        // KidMemoryServiceRepository instance. They differ only in their trailing
                        // integer, 1 then 0, so their order matters.
                        return new KidFamilyProfileSettingsSharedViewModel(SchedulerModule.defaultScheduler(),new KidFamilyProfileUseCase(SchedulerModule.ioScheduler(),new com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository(viewModelFactory.appComponent.kidFamilyProfileService.get(),viewModelFactory.appComponent.authRepository.get()),1),new KidFamilyProfileUseCase(SchedulerModule.ioScheduler(),new com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository(viewModelFactory.appComponent.kidFamilyProfileService.get(),viewModelFactory.appComponent.authRepository.get()),0));

                    case 20:
                        return new KidInfoInputViewModel(SchedulerModule.defaultScheduler());

                    case 21:
                        return new KidListViewModel(singletonCImpl.getKidUseCase.get(),singletonCImpl.observeFamilyUseCase.get());

                    case 22:
                        // The static helper on ViewModelFactoryImpl receives the factory already
                        // cast above. Cases 22 to 25 each call it afresh, so this method never
                        // reuses its result across view models.
                        return new KidMemoryInputDataConfirmationViewModel(SchedulerModule.defaultScheduler(),ViewModelFactoryImpl.createKidDataRequestFirst(viewModelFactory));

                    case 23:
                        // createKidDataRequestFirst and createKidDataRequestSecond are separate
                        // calls, evaluated in argument order. The address search comes from a
                        // static FamilyComponent3 helper fed singletonCImpl rather than the
                        // factory.
                        return new KidMemoryKidInfoViewModel(SchedulerModule.defaultScheduler(),ViewModelFactoryImpl.createKidDataRequestFirst(viewModelFactory),ViewModelFactoryImpl.createKidDataRequestSecond(viewModelFactory),FamilyComponent3.createAddressSearch(singletonCImpl));

                    case 24:
                        return new KidMemoryPickupperInfoViewModel(SchedulerModule.defaultScheduler(),ViewModelFactoryImpl.createKidDataRequestFirst(viewModelFactory),ViewModelFactoryImpl.createKidDataRequestSecond(viewModelFactory),FamilyComponent3.createAddressSearch(singletonCImpl));

                    case 25:
                        // Same shape as cases 23 and 24 but without the address search, and with a
                        // KidDataRequestUseCase built in front that uses trailing 2, like case 18.
                        return new KidMemoryRemarksViewModel(SchedulerModule.defaultScheduler(),new KidDataRequestUseCase(SchedulerModule.ioScheduler(),FamilyComponent3.createKidDataRequestHandler(viewModelFactory.appComponent),2),ViewModelFactoryImpl.createKidDataRequestFirst(viewModelFactory),ViewModelFactoryImpl.createKidDataRequestSecond(viewModelFactory));

                    case 26:
                        return new KidRegistrationConfirmationViewModel(new KidRegistrationUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.kidRepository.get(),0));

                    case 27:
                        // Cases 27 and 37 differ only in the view model class; both take just
                        // fetchCurrentFamilyUseCase.
                        return new KidRegistrationDataViewModel(singletonCImpl.fetchCurrentFamilyUseCase.get());

                    case 28:
                        return new LaunchViewModel(singletonCImpl.observeStoredFlagUseCase.get());

                    case 29:
                        return new LetterListViewModel(singletonCImpl.getKidUseCase.get(),singletonCImpl.observeCombinedPrefsUseCase.get(),singletonCImpl.saveSelectionUseCase.get(),singletonCImpl.setFlagUseCase.get(),singletonCImpl.letterPagingUseCase.get(),singletonCImpl.observeBooleanPrefUseCase.get(),singletonCImpl.observeStoredLongUseCase.get());

                    case 30:
                        // Built entirely from singletonCImpl providers plus the default scheduler,
                        // so it never touches viewModelFactory.appComponent, although the cast
                        // above has still run.
                        return new LoginViewModel(singletonCImpl.loginUseCase.get(),singletonCImpl.updateFamilyFlagUseCase.get(),singletonCImpl.logoutUseCase.get(),singletonCImpl.saveSelectionUseCase.get(),singletonCImpl.clearUserDataUseCase.get(),singletonCImpl.saveUserIdUseCase.get(),singletonCImpl.getKidUseCase.get(),SchedulerModule.defaultScheduler());

                    case 31:
                        // RepositoryCall wraps the app version DAO with no trailing integer, which
                        // relies on yet another constructor of that class.
                        return new MainActivityViewModel(singletonCImpl.observeSettingsFlowUseCase.get(),singletonCImpl.observeStoredLongUseCase.get(),new RepositoryCall(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.appVersionDaoImpl.get()));

                    case 32:
                        // The health check API is wrapped in a new KidDetailDelayer before being
                        // handed to RepositoryCall with trailing 10, so both wrappers are new on
                        // every call.
                        return new MaintenanceViewModel(new RepositoryCall(SchedulerModule.ioScheduler(),new KidDetailDelayer(viewModelFactory.appComponent.healthCheckApi.get()),10),SchedulerModule.defaultScheduler());

                    case 33:
                        // SurveyUseCase with trailing 2 and a DataFlowUseCase over the payment
                        // account repository are built here. All other non-scheduler arguments
                        // come from singletonCImpl.
                        return new MenuViewModel(singletonCImpl.observeFamilyUseCase.get(),singletonCImpl.updateFamilyFlagUseCase.get(),new DataFlowUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.paymentAccountRepository.get()),singletonCImpl.getKidUseCase.get(),singletonCImpl.classroomKidsUseCase.get(),singletonCImpl.observeStoredFlagUseCase.get(),new SurveyUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.surveyRepository.get(),2),SchedulerModule.defaultScheduler());

                    case 34:
                        // Receives a BillingHistoryFlowUseCase over the news repository. Case 50
                        // builds the same class over the survey repository, so the class is reused
                        // with different repositories.
                        return new NewsListViewModel(new BillingHistoryFlowUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.newsRepository.get()));

                    case 35:
                        return new NurseryKidClassSelectionViewModel(SchedulerModule.defaultScheduler(),new KidRegistrationUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.kidRepository.get(),2));

                    case 36:
                        return new NurseryKidRegistrationConfirmationViewModel(new KidRegistrationUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.kidRepository.get(),1));

                    case 37:
                        return new NurseryKidRegistrationDataViewModel(singletonCImpl.fetchCurrentFamilyUseCase.get());

                    case 38:
                        // Cases 38 and 47 pass identical argument lists to two different view
                        // models. Case 1 builds the same RegistrationUseCase class with trailing
                        // 0.
                        return new NurserySchoolRegistrationCodeViewModel(new RegistrationUseCase(viewModelFactory.appComponent.registrationDependencies.get(),SchedulerModule.ioScheduler(),1),SchedulerModule.defaultScheduler());

                    case 39:
                        return new ParentListViewModel(singletonCImpl.observeFamilyUseCase.get(),singletonCImpl.observeStoredLongUseCase.get(),singletonCImpl.getUserRelationshipsUseCase.get(),SchedulerModule.defaultScheduler());

                    case 40:
                        // Two BillingHistoryUseCase objects over the same repository provider,
                        // trailing 2 then 1, in that order.
                        return new PaymentSchoolSelectionViewModel(singletonCImpl.observeFamilyUseCase.get(),new BillingHistoryUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.paymentAccountRepository.get(),2),new BillingHistoryUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.paymentAccountRepository.get(),1),SchedulerModule.defaultScheduler());

                    case 41:
                        return new PickupDetailViewModel(SchedulerModule.defaultScheduler(),singletonCImpl.deletePresenceUseCase.get(),singletonCImpl.createPickupperUseCase.get(),singletonCImpl.getUserRelationshipsUseCase.get(),singletonCImpl.observeStoredLongUseCase.get(),new PickUpperUseCase(viewModelFactory.appComponent.pickUpperRepository.get(),SchedulerModule.ioScheduler()));

                    case 42:
                        return new PickupperListViewModel(singletonCImpl.pickupperFlowUseCase.get(),singletonCImpl.observeFamilyUseCase.get(),SchedulerModule.defaultScheduler());

                    case 43:
                        // All nine arguments after the scheduler come from singletonCImpl
                        // providers; nothing is built inline.
                        return new PresenceCombookDetailsViewModel(SchedulerModule.defaultScheduler(),singletonCImpl.presenceSyncUseCase.get(),singletonCImpl.getPresenceRecordUseCase.get(),singletonCImpl.deletePickUpperUseCase.get(),singletonCImpl.getCombookHomeUseCase.get(),singletonCImpl.presenceHomeUseCase.get(),singletonCImpl.getPresenceUseCase.get(),singletonCImpl.deletePresenceCombookUseCase.get(),singletonCImpl.fetchPresenceCombookUseCase.get(),singletonCImpl.updatePresenceCombookUseCase.get());

                    case 44:
                        return new PresenceCombookInitialSettingsViewModel(SchedulerModule.defaultScheduler(),singletonCImpl.getKidUseCase.get(),singletonCImpl.insertPresenceUseCase.get(),singletonCImpl.addKidToClassroomUseCase.get(),singletonCImpl.presenceCombookUseCase.get(),singletonCImpl.togglePresenceUseCase.get(),singletonCImpl.getPhotoAtHomeUseCase.get());

                    case 45:
                        // The longest argument list in this switch. It builds three RepositoryCall
                        // objects inline, the first with the scheduler first and the other two
                        // with the scheduler last. The remaining arguments are singletonCImpl
                        // providers, including appLogger.
                        return new PresenceCombookViewModel(SchedulerModule.defaultScheduler(),singletonCImpl.getMilkAtHomeUseCase.get(),singletonCImpl.insertPresenceUseCase.get(),singletonCImpl.observeCombinedPrefsUseCase.get(),singletonCImpl.addKidToClassroomUseCase.get(),singletonCImpl.submitPresenceCombookUseCase.get(),singletonCImpl.savePresenceCombookUseCase.get(),new RepositoryCall(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.homeRepositoryDependency.get()),new RepositoryCall(viewModelFactory.appComponent.combookServiceHolder.get(),SchedulerModule.ioScheduler()),new RepositoryCall(viewModelFactory.appComponent.presenceCombookRepository.get(),SchedulerModule.ioScheduler()),singletonCImpl.observeCombookPrefUseCase.get(),singletonCImpl.togglePresenceUseCase.get(),singletonCImpl.clearPresenceFlagUseCase.get(),singletonCImpl.observePreferenceFlowUseCase.get(),singletonCImpl.presenceCombookUseCase.get(),singletonCImpl.appLogger.get());

                    case 46:
                        // Only CombookReadUseCase, with trailing 0, is built inline; every other
                        // dependency comes from a singletonCImpl provider.
                        return new SchoolCombookViewModel(SchedulerModule.defaultScheduler(),singletonCImpl.changeHomeCombookUseCase.get(),singletonCImpl.getTeacherUseCase.get(),singletonCImpl.schoolCombookFetchUseCase.get(),singletonCImpl.classroomUseCase.get(),singletonCImpl.getToiletAtSchoolUseCase.get(),singletonCImpl.schoolCombookUseCase.get(),singletonCImpl.mealPhotoFetchUseCase.get(),singletonCImpl.photoFetchUseCase.get(),singletonCImpl.mealPhotoSyncUseCase.get(),singletonCImpl.schoolPhotoSyncUseCase.get(),singletonCImpl.addKidToClassroomUseCase.get(),singletonCImpl.observeStoredLongUseCase.get(),new CombookReadUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.combookReadDao.get(),viewModelFactory.appComponent.timelineEventDao.get(),0));

                    case 47:
                        return new SchoolRegistrationCodeViewModel(new RegistrationUseCase(viewModelFactory.appComponent.registrationDependencies.get(),SchedulerModule.ioScheduler(),1),SchedulerModule.defaultScheduler());

                    case 48:
                        // AttendanceUseCase takes the repository before the scheduler, with
                        // trailing 1.
                        return new SchoolSelectionViewModel(singletonCImpl.observeFamilyUseCase.get(),new AttendanceUseCase(viewModelFactory.appComponent.attendanceRepository.get(),SchedulerModule.ioScheduler(),1),SchedulerModule.defaultScheduler());

                    case 49:
                        return new SubmissionKidSelectionViewModel(SchedulerModule.defaultScheduler(),singletonCImpl.getKidUseCase.get(),singletonCImpl.classroomKidLoadUseCase.get(),singletonCImpl.observeFamilyUseCase.get());

                    case 50:
                        return new SurveyListViewModel(singletonCImpl.observeCombinedPrefsUseCase.get(),singletonCImpl.observeStoredLongUseCase.get(),singletonCImpl.getKidUseCase.get(),new BillingHistoryFlowUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.surveyRepository.get()));

                    case 51:
                        return new SurveySharedViewModel();

                    case 52:
                        // NewsRepositoryUseCase, with trailing 1, reads the same news repository
                        // provider that case 34 reads.
                        return new TimelineSystemNewsViewModel(new NewsRepositoryUseCase(SchedulerModule.ioScheduler(),viewModelFactory.appComponent.newsRepository.get(),1),singletonCImpl.saveNewsIdUseCase.get(),singletonCImpl.observeLatestNewsIdUseCase.get(),SchedulerModule.defaultScheduler());

                    default:
                        // For any kind other than 0, an id above 52 or below 0 throws here, after
                        // the cast above has already succeeded.
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
