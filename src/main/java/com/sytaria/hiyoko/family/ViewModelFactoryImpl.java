/*
 * Supplies Hilt's HiltViewModelFactory with this component's view model providers: 53
 * SwitchingProviders with ids 0 to 52. Each is built in the constructor from the same app
 * component, this instance and a trailing 1, and only the id differs. getHiltViewModelMap keys the
 * providers by each view model's fully qualified class name and wraps the result so lookups can
 * use Class keys; getHiltViewModelAssistedMap reports no entries. Two static helpers build
 * KidDataRequestUseCase objects from the app component's handler and differ only in their last
 * constructor argument. The field declarations, constructor lines and map entries all run in id
 * order, so matching a class name to its provider is a matter of counting.
 */
package com.sytaria.hiyoko.family;

import androidx.lifecycle.ViewModel;

import com.sytaria.hiyoko.shared.di.module.SchedulerModule;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * HiltViewModelFactory reads the two map methods below through ViewModelFactoriesEntryPoint.
 * ViewModelComponent and GeneratedComponent are marker interfaces with nothing to implement.
 */
public final class ViewModelFactoryImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * App-level component; within this class, only the two static KidDataRequestUseCase helpers
     * read it, passing it to createKidDataRequestHandler.
     */
    public final FamilyComponent3 appComponent;
    // View model providers numbered by their switching id
    public final SwitchingProvider viewModelProvider0;
    public final SwitchingProvider viewModelProvider1;
    public final SwitchingProvider viewModelProvider2;
    public final SwitchingProvider viewModelProvider3;
    public final SwitchingProvider viewModelProvider4;
    public final SwitchingProvider viewModelProvider5;
    public final SwitchingProvider viewModelProvider6;
    public final SwitchingProvider viewModelProvider7;
    public final SwitchingProvider viewModelProvider8;
    public final SwitchingProvider viewModelProvider9;
    public final SwitchingProvider viewModelProvider10;
    public final SwitchingProvider viewModelProvider11;
    public final SwitchingProvider viewModelProvider12;
    public final SwitchingProvider viewModelProvider13;
    public final SwitchingProvider viewModelProvider14;
    public final SwitchingProvider viewModelProvider15;
    public final SwitchingProvider viewModelProvider16;
    public final SwitchingProvider viewModelProvider17;
    public final SwitchingProvider viewModelProvider18;
    public final SwitchingProvider viewModelProvider19;
    public final SwitchingProvider viewModelProvider20;
    public final SwitchingProvider viewModelProvider21;
    public final SwitchingProvider viewModelProvider22;
    public final SwitchingProvider viewModelProvider23;
    public final SwitchingProvider viewModelProvider24;
    public final SwitchingProvider viewModelProvider25;
    public final SwitchingProvider viewModelProvider26;
    public final SwitchingProvider viewModelProvider27;
    public final SwitchingProvider viewModelProvider28;
    public final SwitchingProvider viewModelProvider29;
    public final SwitchingProvider viewModelProvider30;
    public final SwitchingProvider viewModelProvider31;
    public final SwitchingProvider viewModelProvider32;
    public final SwitchingProvider viewModelProvider33;
    public final SwitchingProvider viewModelProvider34;
    public final SwitchingProvider viewModelProvider35;
    public final SwitchingProvider viewModelProvider36;
    public final SwitchingProvider viewModelProvider37;
    public final SwitchingProvider viewModelProvider38;
    public final SwitchingProvider viewModelProvider39;
    public final SwitchingProvider viewModelProvider40;
    public final SwitchingProvider viewModelProvider41;
    public final SwitchingProvider viewModelProvider42;
    public final SwitchingProvider viewModelProvider43;
    public final SwitchingProvider viewModelProvider44;
    public final SwitchingProvider viewModelProvider45;
    public final SwitchingProvider viewModelProvider46;
    public final SwitchingProvider viewModelProvider47;
    public final SwitchingProvider viewModelProvider48;
    public final SwitchingProvider viewModelProvider49;
    public final SwitchingProvider viewModelProvider50;
    public final SwitchingProvider viewModelProvider51;
    public final SwitchingProvider viewModelProvider52;

    /**
     * Fills providers 0 to 52, one per line. Unlike FamilyComponentImpl, these providers are not
     * wrapped in SingleCheck, so nothing is cached at this layer and every get() goes straight to
     * the SwitchingProvider.
     */
    public ViewModelFactoryImpl(FamilyComponent3 familyComponent3, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        // This is assigned before any provider because this instance is handed to each
        // SwitchingProvider during construction; a read of appComponent through it at that time
        // sees the value only because this line runs first.
        appComponent = familyComponent3;
        // Only the third argument changes between lines, and the final 1 is shared by all 53
        // providers. FamilyComponentImpl passes 0 with its ids 0 to 32, so the same id number
        // appears in both classes paired with a different last argument.
        viewModelProvider0 = new SwitchingProvider(familyComponent3, this, 0, 1);
        viewModelProvider1 = new SwitchingProvider(familyComponent3, this, 1, 1);
        viewModelProvider2 = new SwitchingProvider(familyComponent3, this, 2, 1);
        viewModelProvider3 = new SwitchingProvider(familyComponent3, this, 3, 1);
        viewModelProvider4 = new SwitchingProvider(familyComponent3, this, 4, 1);
        viewModelProvider5 = new SwitchingProvider(familyComponent3, this, 5, 1);
        viewModelProvider6 = new SwitchingProvider(familyComponent3, this, 6, 1);
        viewModelProvider7 = new SwitchingProvider(familyComponent3, this, 7, 1);
        viewModelProvider8 = new SwitchingProvider(familyComponent3, this, 8, 1);
        viewModelProvider9 = new SwitchingProvider(familyComponent3, this, 9, 1);
        viewModelProvider10 = new SwitchingProvider(familyComponent3, this, 10, 1);
        viewModelProvider11 = new SwitchingProvider(familyComponent3, this, 11, 1);
        viewModelProvider12 = new SwitchingProvider(familyComponent3, this, 12, 1);
        viewModelProvider13 = new SwitchingProvider(familyComponent3, this, 13, 1);
        viewModelProvider14 = new SwitchingProvider(familyComponent3, this, 14, 1);
        viewModelProvider15 = new SwitchingProvider(familyComponent3, this, 15, 1);
        viewModelProvider16 = new SwitchingProvider(familyComponent3, this, 16, 1);
        viewModelProvider17 = new SwitchingProvider(familyComponent3, this, 17, 1);
        viewModelProvider18 = new SwitchingProvider(familyComponent3, this, 18, 1);
        viewModelProvider19 = new SwitchingProvider(familyComponent3, this, 19, 1);
        viewModelProvider20 = new SwitchingProvider(familyComponent3, this, 20, 1);
        viewModelProvider21 = new SwitchingProvider(familyComponent3, this, 21, 1);
        viewModelProvider22 = new SwitchingProvider(familyComponent3, this, 22, 1);
        viewModelProvider23 = new SwitchingProvider(familyComponent3, this, 23, 1);
        viewModelProvider24 = new SwitchingProvider(familyComponent3, this, 24, 1);
        viewModelProvider25 = new SwitchingProvider(familyComponent3, this, 25, 1);
        viewModelProvider26 = new SwitchingProvider(familyComponent3, this, 26, 1);
        viewModelProvider27 = new SwitchingProvider(familyComponent3, this, 27, 1);
        viewModelProvider28 = new SwitchingProvider(familyComponent3, this, 28, 1);
        viewModelProvider29 = new SwitchingProvider(familyComponent3, this, 29, 1);
        viewModelProvider30 = new SwitchingProvider(familyComponent3, this, 30, 1);
        viewModelProvider31 = new SwitchingProvider(familyComponent3, this, 31, 1);
        viewModelProvider32 = new SwitchingProvider(familyComponent3, this, 32, 1);
        viewModelProvider33 = new SwitchingProvider(familyComponent3, this, 33, 1);
        viewModelProvider34 = new SwitchingProvider(familyComponent3, this, 34, 1);
        viewModelProvider35 = new SwitchingProvider(familyComponent3, this, 35, 1);
        viewModelProvider36 = new SwitchingProvider(familyComponent3, this, 36, 1);
        viewModelProvider37 = new SwitchingProvider(familyComponent3, this, 37, 1);
        viewModelProvider38 = new SwitchingProvider(familyComponent3, this, 38, 1);
        viewModelProvider39 = new SwitchingProvider(familyComponent3, this, 39, 1);
        viewModelProvider40 = new SwitchingProvider(familyComponent3, this, 40, 1);
        viewModelProvider41 = new SwitchingProvider(familyComponent3, this, 41, 1);
        viewModelProvider42 = new SwitchingProvider(familyComponent3, this, 42, 1);
        viewModelProvider43 = new SwitchingProvider(familyComponent3, this, 43, 1);
        viewModelProvider44 = new SwitchingProvider(familyComponent3, this, 44, 1);
        viewModelProvider45 = new SwitchingProvider(familyComponent3, this, 45, 1);
        viewModelProvider46 = new SwitchingProvider(familyComponent3, this, 46, 1);
        viewModelProvider47 = new SwitchingProvider(familyComponent3, this, 47, 1);
        viewModelProvider48 = new SwitchingProvider(familyComponent3, this, 48, 1);
        viewModelProvider49 = new SwitchingProvider(familyComponent3, this, 49, 1);
        viewModelProvider50 = new SwitchingProvider(familyComponent3, this, 50, 1);
        viewModelProvider51 = new SwitchingProvider(familyComponent3, this, 51, 1);
        // Id 52 is the last, which gives the 53 providers that the map below is sized for.
        viewModelProvider52 = new SwitchingProvider(familyComponent3, this, 52, 1);
    }

    // The view model providers by view model class name, in the order of their ids.
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size of 53 matches the 53 puts below. It only presizes the backing map, so
        // adding an entry without raising this number still works, at the cost of a possible
        // resize.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(53);
        // Keys are binary class names as Class.getName() returns them, and LazyClassKeyMap
        // resolves a Class key through that name. A misspelled string leaves its class unmatched
        // without any error here, and a nested view model class would need the $-separated form.
        // Putting the same name twice keeps only the later provider.
        builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceCombookViewModel", viewModelProvider0);
        builder.put("com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel", viewModelProvider1);
        builder.put("com.sytaria.hiyoko.family.ui.menu.pickupper.AddPickupperViewModel", viewModelProvider2);
        builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord.AdmissionRecordViewModel", viewModelProvider3);
        builder.put("com.sytaria.hiyoko.family.ui.agreement.AgreementVersionSharedViewModel", viewModelProvider4);
        builder.put("com.sytaria.hiyoko.family.ui.menu.billingdetails.BillingSchoolSelectionViewModel", viewModelProvider5);
        builder.put("com.sytaria.hiyoko.family.ui.BottomNavigationViewModel", viewModelProvider6);
        builder.put("com.sytaria.hiyoko.family.ui.calendar.CalendarViewModel", viewModelProvider7);
        builder.put("com.sytaria.hiyoko.family.ui.registration.parent.CheckMissingInfoViewModel", viewModelProvider8);
        builder.put("com.sytaria.hiyoko.family.ui.communicationbook.CombookSharedViewModel", viewModelProvider9);
        builder.put("com.sytaria.hiyoko.family.ui.documentation.list.DocumentationListViewModel", viewModelProvider10);
        builder.put("com.sytaria.hiyoko.family.ui.common.familyorkidselection.FamilyOrKidSelectionDialogViewModel", viewModelProvider11);
        builder.put("com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph.GrowthRecordGraphViewModel", viewModelProvider12);
        builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookViewModel", viewModelProvider13);
        builder.put("com.sytaria.hiyoko.family.ui.inappupdate.InAppUpdateViewModel", viewModelProvider14);
        builder.put("com.sytaria.hiyoko.family.ui.registration.parent.InitialCurrentUserViewModel", viewModelProvider15);
        builder.put("com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection.KidClassSelectionViewModel", viewModelProvider16);
        builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataRequestSharedViewModel", viewModelProvider17);
        builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel", viewModelProvider18);
        builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel", viewModelProvider19);
        builder.put("com.sytaria.hiyoko.family.ui.registration.kid.infoinput.KidInfoInputViewModel", viewModelProvider20);
        builder.put("com.sytaria.hiyoko.family.ui.menu.kid.list.KidListViewModel", viewModelProvider21);
        builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.KidMemoryInputDataConfirmationViewModel", viewModelProvider22);
        builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo.KidMemoryKidInfoViewModel", viewModelProvider23);
        builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo.KidMemoryPickupperInfoViewModel", viewModelProvider24);
        builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks.KidMemoryRemarksViewModel", viewModelProvider25);
        builder.put("com.sytaria.hiyoko.family.ui.registration.kid.confirmation.KidRegistrationConfirmationViewModel", viewModelProvider26);
        builder.put("com.sytaria.hiyoko.family.ui.registration.kid.KidRegistrationDataViewModel", viewModelProvider27);
        builder.put("com.sytaria.hiyoko.family.ui.launcher.LaunchViewModel", viewModelProvider28);
        builder.put("com.sytaria.hiyoko.family.ui.letter.list.LetterListViewModel", viewModelProvider29);
        // Example: a lookup with the LoginViewModel class converts it to its getName() string,
        // matches this 31st entry, and returns viewModelProvider30, whose id is 30.
        builder.put("com.sytaria.hiyoko.family.ui.login.LoginViewModel", viewModelProvider30);
        builder.put("com.sytaria.hiyoko.family.ui.MainActivityViewModel", viewModelProvider31);
        builder.put("com.sytaria.hiyoko.family.ui.maintenance.MaintenanceViewModel", viewModelProvider32);
        builder.put("com.sytaria.hiyoko.family.ui.menu.MenuViewModel", viewModelProvider33);
        builder.put("com.sytaria.hiyoko.family.ui.news.list.NewsListViewModel", viewModelProvider34);
        builder.put("com.sytaria.hiyoko.family.ui.registration.school.classroomselection.NurseryKidClassSelectionViewModel", viewModelProvider35);
        builder.put("com.sytaria.hiyoko.family.ui.registration.school.confirmation.NurseryKidRegistrationConfirmationViewModel", viewModelProvider36);
        builder.put("com.sytaria.hiyoko.family.ui.registration.school.NurseryKidRegistrationDataViewModel", viewModelProvider37);
        builder.put("com.sytaria.hiyoko.family.ui.registration.school.NurserySchoolRegistrationCodeViewModel", viewModelProvider38);
        builder.put("com.sytaria.hiyoko.family.ui.menu.parents.list.ParentListViewModel", viewModelProvider39);
        builder.put("com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentSchoolSelectionViewModel", viewModelProvider40);
        builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PickupDetailViewModel", viewModelProvider41);
        builder.put("com.sytaria.hiyoko.family.ui.menu.pickupper.list.PickupperListViewModel", viewModelProvider42);
        builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookDetailsViewModel", viewModelProvider43);
        builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting.PresenceCombookInitialSettingsViewModel", viewModelProvider44);
        builder.put("com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookViewModel", viewModelProvider45);
        builder.put("com.sytaria.hiyoko.family.ui.communicationbook.school.SchoolCombookViewModel", viewModelProvider46);
        builder.put("com.sytaria.hiyoko.family.ui.registration.kid.SchoolRegistrationCodeViewModel", viewModelProvider47);
        builder.put("com.sytaria.hiyoko.family.ui.attendance.schoolSelection.SchoolSelectionViewModel", viewModelProvider48);
        builder.put("com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection.SubmissionKidSelectionViewModel", viewModelProvider49);
        builder.put("com.sytaria.hiyoko.family.ui.survey.list.SurveyListViewModel", viewModelProvider50);
        builder.put("com.sytaria.hiyoko.family.ui.survey.SurveySharedViewModel", viewModelProvider51);
        // The 53 entries, and so ids 0 to 52, run in alphabetical order of simple class name, from
        // AbsenceCombookViewModel to TimelineSystemNewsViewModel. Keeping that order for a new
        // entry would mean renumbering the ids after it.
        builder.put("com.sytaria.hiyoko.family.ui.timeline.TimelineSystemNewsViewModel", viewModelProvider52);
        // builder.build() yields String keys, and LazyClassKeyMap.of presents them as the
        // Map<Class<?>, Provider<ViewModel>> the interface requires. Because only strings are
        // stored, building this map loads none of the 53 view model classes. A new map is built on
        // every call, but the providers in it are this instance's fields and are shared across
        // calls.
        return LazyClassKeyMap.of(builder.build());
    }

    // No view model here is built with assisted injection.
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap() is immutable, so any lookup returns null and any attempt to put
        // into it throws UnsupportedOperationException.
        return Collections.emptyMap();
    }

    /**
     * Builds a new KidDataRequestUseCase on every call. It uses SchedulerModule.ioScheduler(), a
     * handler from FamilyComponent3.createKidDataRequestHandler with this component's
     * appComponent, and a final 0. createKidDataRequestSecond is identical except that it passes
     * 1.
     */
    public static com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase createKidDataRequestFirst(ViewModelFactoryImpl viewModelFactoryImpl) {
        // getClass() is called only for its null check: a null argument throws
        // NullPointerException here, before the scheduler or handler is touched.
        viewModelFactoryImpl.getClass();
        return new com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase(SchedulerModule.ioScheduler(), FamilyComponent3.createKidDataRequestHandler(viewModelFactoryImpl.appComponent), 0);
    }

    /**
     * Differs from createKidDataRequestFirst only in the final argument, 1, so switching a caller
     * between the two helpers changes only that value.
     */
    public static com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase createKidDataRequestSecond(ViewModelFactoryImpl viewModelFactoryImpl) {
        viewModelFactoryImpl.getClass();
        return new com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase(SchedulerModule.ioScheduler(), FamilyComponent3.createKidDataRequestHandler(viewModelFactoryImpl.appComponent), 1);
    }
}
