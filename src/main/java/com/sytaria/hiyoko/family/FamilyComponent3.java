/*
 * Holds one lazily created provider for each object that this component hands out, and builds the
 * activity-retained and service child components that read from it. The constructor stores the
 * context module and wraps a SwitchingProvider2 in each public field. Each SwitchingProvider2
 * carries this component and a numeric slot, and the slots 0 through 225 are each used exactly
 * once. Four fields use SingleCheck and all the others use DoubleCheck, so nothing is built until
 * a field's get() is first called, and later calls reuse the cached result. Child components
 * receive this instance and can reach its fields. The three static factories create a new object
 * on every call from cached field values, and all three pass in the same authRepository instance.
 */
package com.sytaria.hiyoko.family;

import android.content.Context;

import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookRepository;
import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookService;
import com.sytaria.hiyoko.shared.data.combook.home.CombookHomeRepository;
import com.sytaria.hiyoko.shared.data.auth.AuthRepository;
import com.sytaria.hiyoko.shared.data.db.AppDatabase;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationApi;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationDao;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationStore;
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataUpdateService;
import com.sytaria.hiyoko.shared.data.paymentaccount.AppDatabaseHolder;
import com.sytaria.hiyoko.shared.di.module.SchedulerModule;
import com.sytaria.hiyoko.shared.domain.error.ErrorHelpers;
import com.sytaria.hiyoko.shared.util.AddressSearchImpl;

import android.app.Service;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sytaria.hiyoko.shared.data.agreement.AgreementApi;
import com.sytaria.hiyoko.shared.data.agreement.AgreementDaoImpl;
import com.sytaria.hiyoko.shared.data.agreement.AgreementRepository;
import com.sytaria.hiyoko.shared.data.appversion.AppVersionDaoImpl;
import com.sytaria.hiyoko.shared.data.attendance.AttendanceApi;
import com.sytaria.hiyoko.shared.data.attendance.AttendanceReadDaoImpl;
import com.sytaria.hiyoko.shared.data.attendance.AttendanceRepository;
import com.sytaria.hiyoko.shared.data.auth.AuthApi;
import com.sytaria.hiyoko.shared.data.billing.InvoiceReadDao;
import com.sytaria.hiyoko.shared.data.calendar.CalendarApi;
import com.sytaria.hiyoko.shared.data.calendar.CalendarEventDao;
import com.sytaria.hiyoko.shared.data.calendar.CalendarRepository;
import com.sytaria.hiyoko.shared.data.classroom.ClassroomDao;
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidDao;
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidSynchronizer;
import com.sytaria.hiyoko.shared.data.combook.CombookReadDao;
import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookDao;
import com.sytaria.hiyoko.shared.data.combook.home.BreastfeedAtHomeRepository;
import com.sytaria.hiyoko.shared.data.combook.home.CombookServiceHolder;
import com.sytaria.hiyoko.shared.data.combook.home.ExplicitNoneFieldsRepository;
import com.sytaria.hiyoko.shared.data.combook.home.FileUploadService;
import com.sytaria.hiyoko.shared.data.combook.home.HomeCombookDao;
import com.sytaria.hiyoko.shared.data.combook.home.HomeCombookDaoHolder;
import com.sytaria.hiyoko.shared.data.combook.home.MilkAtHomeLocalDataSource;
import com.sytaria.hiyoko.shared.data.combook.home.ParentCombookApi;
import com.sytaria.hiyoko.shared.data.combook.home.ParentCombookDaoHolder;
import com.sytaria.hiyoko.shared.data.combook.home.PhotoAtHomeRepository;
import com.sytaria.hiyoko.shared.data.combook.home.PhotoFileAtHomeDao;
import com.sytaria.hiyoko.shared.data.combook.home.PickUpDetailDaoHolder;
import com.sytaria.hiyoko.shared.data.combook.home.PickUpDetailRepository;
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperDao;
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperRepository;
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperService;
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookApi;
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookDao;
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookDaoHolder;
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookRepository;
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookSettingApi;
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookSettingDaoHolder;
import com.sytaria.hiyoko.shared.data.combook.home.PresenceSettingsDependencies;
import com.sytaria.hiyoko.shared.data.combook.home.SchoolCombookDao;
import com.sytaria.hiyoko.shared.data.combook.home.SleepAtHomeLocalDataSource;
import com.sytaria.hiyoko.shared.data.combook.home.TemperatureAtHomeLocalDataSource;
import com.sytaria.hiyoko.shared.data.combook.home.ToiletAtHomeRepository;
import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoDao;
import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoSource;
import com.sytaria.hiyoko.shared.data.combook.school.CombookRepository;
import com.sytaria.hiyoko.shared.data.combook.school.CombookSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.MealAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.MealAtSchoolSource;
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoAtSchoolSource;
import com.sytaria.hiyoko.shared.data.combook.school.MilkAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.MilkAtSchoolSource;
import com.sytaria.hiyoko.shared.data.combook.school.PhotoAtSchoolRepository;
import com.sytaria.hiyoko.shared.data.combook.school.PhotoFileAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.SchoolCombookService;
import com.sytaria.hiyoko.shared.data.combook.school.SleepAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.SleepAtSchoolRepository;
import com.sytaria.hiyoko.shared.data.combook.school.TeacherDao;
import com.sytaria.hiyoko.shared.data.combook.school.TeacherRepository;
import com.sytaria.hiyoko.shared.data.combook.school.TemperatureAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.TemperatureAtSchoolRepository;
import com.sytaria.hiyoko.shared.data.combook.school.ToiletAtSchoolDao;
import com.sytaria.hiyoko.shared.data.combook.school.ToiletAtSchoolRepository;
import com.sytaria.hiyoko.shared.data.common.KidSyncRepository;
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageApi;
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageDataSource;
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageRepositoryImpl;
import com.sytaria.hiyoko.shared.data.documentation.DocumentationLocalDataSource;
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepository;
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepositoryImpl;
import com.sytaria.hiyoko.shared.data.documentation.DocumentationService;
import com.sytaria.hiyoko.shared.data.family.FamilyApi;
import com.sytaria.hiyoko.shared.data.family.FamilyCoordinator;
import com.sytaria.hiyoko.shared.data.family.FamilyDao;
import com.sytaria.hiyoko.shared.data.garden.GardenAuthApi;
import com.sytaria.hiyoko.shared.data.garden.GardenAuthRepository;
import com.sytaria.hiyoko.shared.data.kid.KidApi;
import com.sytaria.hiyoko.shared.data.kid.KidDao;
import com.sytaria.hiyoko.shared.data.kid.KidRepository;
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataRequestOrUpdateDao;
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataRequestService;
import com.sytaria.hiyoko.shared.data.kidfamilyprofile.KidFamilyProfileService;
import com.sytaria.hiyoko.shared.data.letter.LetterAdaptersHolder;
import com.sytaria.hiyoko.shared.data.letter.LetterApi;
import com.sytaria.hiyoko.shared.data.letter.LetterReadDao;
import com.sytaria.hiyoko.shared.data.letter.LetterRecipientDao;
import com.sytaria.hiyoko.shared.data.letter.LetterRemoteKeyDao;
import com.sytaria.hiyoko.shared.data.letter.LetterRepositoryImpl;
import com.sytaria.hiyoko.shared.data.letter.LetterSyncDao;
import com.sytaria.hiyoko.shared.data.maintenance.HealthCheckApi;
import com.sytaria.hiyoko.shared.data.news.NewsApi;
import com.sytaria.hiyoko.shared.data.news.NewsDaoHolder;
import com.sytaria.hiyoko.shared.data.news.NewsRemoteKeyDao;
import com.sytaria.hiyoko.shared.data.news.NewsRepositoryImpl;
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountApi;
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepositoryImpl;
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore;
import com.sytaria.hiyoko.shared.data.registration.RegistrationDependencies;
import com.sytaria.hiyoko.shared.data.registration.RegistrationService;
import com.sytaria.hiyoko.shared.data.school.SchoolDao;
import com.sytaria.hiyoko.shared.data.school.SchoolFeatureSettingsDao;
import com.sytaria.hiyoko.shared.data.school.SchoolRepository;
import com.sytaria.hiyoko.shared.data.school.SchoolService;
import com.sytaria.hiyoko.shared.data.survey.SurveyApi;
import com.sytaria.hiyoko.shared.data.survey.SurveyDraftDao;
import com.sytaria.hiyoko.shared.data.survey.SurveyReadConverter;
import com.sytaria.hiyoko.shared.data.survey.SurveyRepositoryImpl;
import com.sytaria.hiyoko.shared.data.survey.SurveyResponseDraftDao;
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventApi;
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao;
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventRemoteKeyDao;
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventRepositoryImpl;
import com.sytaria.hiyoko.shared.data.user.EmailTokenApi;
import com.sytaria.hiyoko.shared.data.user.UserApi;
import com.sytaria.hiyoko.shared.data.user.UserDao;
import com.sytaria.hiyoko.shared.data.user.UserRelationshipRepository;
import com.sytaria.hiyoko.shared.data.user.UserRelationshipWithKidDao;
import com.sytaria.hiyoko.shared.data.user.UserRepository;
import com.sytaria.hiyoko.shared.di.module.AuthInterceptor;
import com.sytaria.hiyoko.shared.di.module.HeaderInterceptor;
import com.sytaria.hiyoko.shared.domain.auth.LoginUseCase;
import com.sytaria.hiyoko.shared.domain.auth.LogoutUseCase;
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredFlag;
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong;
import com.sytaria.hiyoko.shared.domain.cache.ClearCacheUseCase;
import com.sytaria.hiyoko.shared.domain.cache.ClearCacheUseCases;
import com.sytaria.hiyoko.shared.domain.calendar.FetchCalendarEvents;
import com.sytaria.hiyoko.shared.domain.calendar.FetchCalendarEventsInRange;
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomKidLoadUseCase;
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomKidsUseCase;
import com.sytaria.hiyoko.shared.domain.combook.ChangeHomeCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.ObserveCombookPrefUseCase;
import com.sytaria.hiyoko.shared.domain.combook.SyncCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.absence.CreateAbsenceCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.absence.GetAbsenceCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.absence.UpdateAbsenceCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ClearPresenceFlagUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePickUpperUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePresenceCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePresenceUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.FetchPresenceCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetCombookHomeUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetMilkAtHomeUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPhotoAtHomeUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPresenceRecordUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPresenceUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.InsertPresenceUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ObservePreferenceFlowUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceHomeUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceSyncUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SavePresenceCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SubmitPresenceCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TogglePresenceUseCase;
import com.sytaria.hiyoko.shared.domain.combook.home.presence.UpdatePresenceCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomUseCase;
import com.sytaria.hiyoko.shared.domain.combook.school.GetToiletAtSchoolUseCase;
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoFetchUseCase;
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoSyncUseCase;
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoFetchUseCase;
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookFetchUseCase;
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookUseCase;
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolPhotoSyncUseCase;
import com.sytaria.hiyoko.shared.domain.common.ObserveBooleanPrefUseCase;
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase;
import com.sytaria.hiyoko.shared.domain.common.ObserveSettingsFlowUseCase;
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase;
import com.sytaria.hiyoko.shared.domain.common.SetFlagUseCase;
import com.sytaria.hiyoko.shared.domain.directmessage.GetDirectMessagePagingUseCase;
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationPagingUseCase;
import com.sytaria.hiyoko.shared.domain.documentation.SendDocumentationUseCase;
import com.sytaria.hiyoko.shared.domain.family.FetchCurrentFamilyUseCase;
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase;
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase;
import com.sytaria.hiyoko.shared.domain.garden.GardenAuthUseCase;
import com.sytaria.hiyoko.shared.domain.kid.AddKidToClassroomUseCase;
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase;
import com.sytaria.hiyoko.shared.domain.kid.KidByIdUseCase;
import com.sytaria.hiyoko.shared.domain.kid.KidListFlowUseCase;
import com.sytaria.hiyoko.shared.domain.kid.ObserveKidsUseCase;
import com.sytaria.hiyoko.shared.domain.letter.LetterKidDataUseCase;
import com.sytaria.hiyoko.shared.domain.letter.LetterPagingUseCase;
import com.sytaria.hiyoko.shared.domain.news.ObserveLatestNewsIdUseCase;
import com.sytaria.hiyoko.shared.domain.news.SaveNewsIdUseCase;
import com.sytaria.hiyoko.shared.domain.pickupper.CreatePickupperUseCase;
import com.sytaria.hiyoko.shared.domain.pickupper.PickupperFlowUseCase;
import com.sytaria.hiyoko.shared.domain.registration.RegisterUseCase;
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventFlowUseCase;
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventPagingUseCase;
import com.sytaria.hiyoko.shared.domain.user.ClearUserCacheUseCase;
import com.sytaria.hiyoko.shared.domain.user.ClearUserDataUseCase;
import com.sytaria.hiyoko.shared.domain.user.GetRelationshipUseCase;
import com.sytaria.hiyoko.shared.domain.user.GetUserRelationshipsUseCase;
import com.sytaria.hiyoko.shared.domain.user.ObserveUserUseCase;
import com.sytaria.hiyoko.shared.domain.user.RegisterUserUseCase;
import com.sytaria.hiyoko.shared.domain.user.SaveUserIdUseCase;
import com.sytaria.hiyoko.shared.domain.user.UpdateUserUseCase;
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidUseCase;
import com.sytaria.hiyoko.shared.util.AnalyticsReporter;
import com.sytaria.hiyoko.shared.util.AppLogger;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The suppression applies to the whole class, so any new raw or unchecked use added anywhere in
 * this class will compile without a warning.
 */
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class FamilyComponent3 implements FamilyMarkerInterface, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
		HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
	// The constructor stores the module exactly as it is passed in and does not check it. Its only
	// reader in this class is createAddressSearch, which extracts the Context again on every call
	// instead of caching it.
	public final ApplicationContextModule contextHolder;
	public final FamilyComponent3 self = this;

	// Filled from slot 3. DoubleCheck caches the result, so every get() returns one AppDatabase
	// for the life of this component. Each repository that absenceCombookRepository creates
	// therefore receives that same database object.
	public final Provider<AppDatabase> appDatabase;
	// Filled from slot 2, although it is assigned after slot 3. Slot numbers and assignment order
	// differ throughout this constructor, so a field has to be located by its slot and not by its
	// position.
	public final Provider<CombookSchoolDao> combookSchoolDao;
	// Although named for absence, this field is typed HomeCombookDao and filled from slot 4. The
	// field typed AbsenceCombookDao is breastfeedAtHomeDao, in slot 168.
	public final Provider<HomeCombookDao> absenceCombookDao;
	public final Provider<PresenceCombookDao> presenceCombookDao;
	// Typed LetterRecipientDao and filled from slot 6. The next field, letterRecipientDao, holds a
	// different type, so callers must go by the declared type and not the name.
	public final Provider<LetterRecipientDao> letterDao;
	// Typed LetterAdaptersHolder and filled from slot 7, despite a name that matches the type of
	// the field above.
	public final Provider<LetterAdaptersHolder> letterRecipientDao;
	public final Provider<LetterRemoteKeyDao> letterRemoteKeyDao;
	// Typed LetterSyncDao and filled from slot 9.
	public final Provider<LetterSyncDao> recipientDao;
	public final Provider<TimelineEventDao> timelineEventDao;
	public final Provider<TimelineEventRemoteKeyDao> timelineEventRemoteKeyDao;
	public final Provider<NewsDaoHolder> newsDao;
	public final Provider<NewsRemoteKeyDao> newsRemoteKeyDao;
	// Filled from slot 1. It is assigned only after slots 2 through 13, so it comes thirteenth in
	// the constructor even though its slot number is the second smallest.
	public final Provider<ClearCacheUseCases> clearCacheUseCases;
	// Filled from slot 0 and wrapped in SingleCheck. Dagger's SingleCheck caches the first result
	// without a lock, so two threads that make the first get() at the same moment may each run the
	// delegate once.
	public final Provider<WorkerFactory> clearCacheDataWorkerFactory;
	// Filled from slot 14 and wrapped in SingleCheck. It has the same caching behaviour as
	// clearCacheDataWorkerFactory.
	public final Provider<WorkerFactory> clearLetterDataWorkerFactory;
	// Filled from slot 20, the first assignment in the run of network providers that covers slots
	// 17 through 22.
	public final Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
	// Filled from slot 22. It is assigned before authInterceptor in slot 21, which breaks the
	// otherwise descending run from 20 down to 17.
	public final Provider<PreferenceStore> preferenceStore;
	public final Provider<AuthInterceptor> authInterceptor;
	// Filled from slot 19. It is a separate OkHttpClient provider from uploadOkHttpClient in slot
	// 189, and each caches its own client, so a get() on one never returns the other's instance.
	public final Provider<OkHttpClient> okHttpClient;
	// Filled from slot 18. This is one of three Retrofit providers, the others being retrofit in
	// slot 28 and uploadRetrofit in slot 188, and each caches its own instance.
	public final Provider<Retrofit> loginRetrofit;
	// Filled from slot 17, the last assignment before authRepository takes slot 16.
	public final Provider<AuthApi> authService;
	// This is built from slot 16. absenceCombookRepository, createPaymentAccountRepository and
	// createKidDataRequestHandler all share it as their AuthRepository argument.
	public final Provider<AuthRepository> authRepository;
	// Filled from slot 23. It is assigned after authRepository and before
	// refreshTokenWorkerFactory in slot 15.
	public final Provider<LogoutUseCase> logoutUseCase;
	// Filled from slot 15 and wrapped in SingleCheck. Of the four SingleCheck fields it is the
	// second to be assigned.
	public final Provider<WorkerFactory> refreshTokenWorkerFactory;
	// Filled from slot 29. It opens the descending run 29, 28, 27, 26, 25 that precedes
	// uploadFcmTokenWorkerFactory in slot 24.
	public final Provider<Json> json;
	// Filled from slot 28. It is a different field from loginRetrofit and uploadRetrofit, so
	// objects that take this Retrofit do not share an instance with either of the other two.
	public final Provider<Retrofit> retrofit;
	public final Provider<RegistrationService> registrationService;
	public final Provider<RegistrationDependencies> registrationDependencies;
	public final Provider<RegisterUseCase> registerUseCase;
	// Filled from slot 24 and wrapped in SingleCheck. It is the last of the four SingleCheck
	// fields to be assigned.
	public final Provider<WorkerFactory> uploadFcmTokenWorkerFactory;
	// Filled from slot 30. It is assigned alone, between the registration run and the attendance
	// group.
	public final Provider<AnalyticsReporter> analyticsReporterProvider;
	public final Provider<AttendanceApi> attendanceService;
	public final Provider<KidApi> kidService;
	public final Provider<SchoolService> schoolService;
	// Filled from slot 31. It is assigned after the three services in slots 32, 33 and 34, even
	// though it has the lowest slot number of the four.
	public final Provider<AttendanceRepository> attendanceRepository;
	public final Provider<FamilyApi> familyService;
	public final Provider<FamilyDao> familyDao;
	public final Provider<UserDao> userDao;
	public final Provider<UserRelationshipWithKidDao> userRelationshipWithKidDao;
	// Filled from slot 36. It is assigned after slots 37 through 40 and before
	// updateFamilyFlagUseCase in slot 35.
	public final Provider<FamilyCoordinator> familyCoordinator;
	public final Provider<UpdateFamilyFlagUseCase> updateFamilyFlagUseCase;
	public final Provider<KidDao> kidDao;
	public final Provider<KidSyncRepository> kidSyncRepository;
	// Filled from slot 42. It comes after kidDao in slot 43 and kidSyncRepository in slot 44, and
	// before kidByIdUseCase in slot 41.
	public final Provider<KidRepository> kidRepository;
	public final Provider<KidByIdUseCase> kidByIdUseCase;
	public final Provider<ObserveStoredLong> observeStoredLongUseCase;
	// Although named as a DAO, this field is typed AttendanceReadDaoImpl and filled from slot 46.
	public final Provider<AttendanceReadDaoImpl> attendanceReadDao;
	public final Provider<ObserveFamilyUseCase> observeFamilyUseCase;
	public final Provider<CalendarApi> calendarService;
	public final Provider<CalendarRepository> calendarRepository;
	// Filled from slot 48. The calendar group is assigned in the order 50, 49, 48, and
	// calendarEventDao in slot 51 comes after it.
	public final Provider<FetchCalendarEvents> fetchCalendarEvents;
	public final Provider<CalendarEventDao> calendarEventDao;
	public final Provider<SaveSelectionUseCase> saveSelectionUseCase;
	public final Provider<SetFlagUseCase> setFlagUseCase;
	public final Provider<GetKidUseCase> getKidUseCase;
	public final Provider<SchoolFeatureSettingsDao> schoolFeatureSettingsDao;
	public final Provider<ObserveCombinedPrefsUseCase> observeCombinedPrefsUseCase;
	public final Provider<DocumentationService> documentationService;
	public final Provider<DocumentationRepositoryImpl> documentationRepositoryImpl;
	public final Provider<SendDocumentationUseCase> sendDocumentationUseCase;
	public final Provider<DocumentationRepository> documentationRepository;
	public final Provider<DocumentationLocalDataSource> documentationLocalDataSource;
	public final Provider<LetterApi> letterService;
	public final Provider<LetterRepositoryImpl> letterRepositoryImpl;
	public final Provider<LetterKidDataUseCase> letterKidDataUseCase;
	public final Provider<LetterReadDao> letterReadDao;
	// Filled from slot 66. DoubleCheck keeps one FirebaseRemoteConfig for every reader of this
	// field.
	public final Provider<FirebaseRemoteConfig> remoteConfigProvider;
	public final Provider<UserApi> userService;
	public final Provider<EmailTokenApi> emailService;
	// Filled from slot 67. It is assigned after userService in slot 68 and emailService in slot
	// 69.
	public final Provider<UserRepository> userRepository;
	public final Provider<ClearUserDataUseCase> clearUserDataUseCase;
	public final Provider<UpdateUserUseCase> updateUserUseCase;
	public final Provider<ClearUserCacheUseCase> clearUserCacheUseCase;
	public final Provider<PaymentAccountApi> paymentAccountService;
	// Although named as a repository, this field is typed PaymentAccountRepositoryImpl and filled
	// from slot 73. It is a different field from the one built by createPaymentAccountRepository,
	// which returns an AppDatabaseHolder.
	public final Provider<PaymentAccountRepositoryImpl> paymentAccountRepository;
	public final Provider<InvoiceReadDao> invoiceReadDao;
	public final Provider<DirectMessageApi> directMessageService;
	public final Provider<DirectMessageRepositoryImpl> directMessageRepositoryImpl;
	public final Provider<GetDirectMessagePagingUseCase> getDirectMessagePagingUseCase;
	public final Provider<ClassroomKidDao> classroomKidDao;
	public final Provider<ClassroomDao> classroomDao;
	// Filled from slot 80. It is assigned after classroomKidDao in slot 81 and classroomDao in
	// slot 82, and before classroomKidLoadUseCase in slot 79.
	public final Provider<ClassroomKidSynchronizer> classroomKidSynchronizer;
	public final Provider<ClassroomKidLoadUseCase> classroomKidLoadUseCase;
	public final Provider<DirectMessageDataSource> directMessageDataSource;
	public final Provider<KidListFlowUseCase> kidListFlowUseCase;
	public final Provider<FetchCurrentFamilyUseCase> fetchCurrentFamilyUseCase;
	public final Provider<SchoolDao> schoolDao;
	public final Provider<SchoolRepository> schoolRepository;
	// The full package name is written out because another GetSchoolUseCase, from the combook
	// package, is the type of getTeacherUseCase in slot 197. This field uses slot 86.
	public final Provider<com.sytaria.hiyoko.shared.domain.school.GetSchoolUseCase> getSchoolUseCase;
	public final Provider<ObserveKidsUseCase> observeKidsUseCase;
	// Typed HealthExaminationDao and filled from slot 90. It is the first argument that
	// createPaymentAccountRepository reads.
	public final Provider<HealthExaminationDao> healthExaminationRepository;
	// Typed HealthExaminationStore and filled from slot 91. It is the second argument that
	// createPaymentAccountRepository reads.
	public final Provider<HealthExaminationStore> healthExaminationInteractor;
	// Typed HealthExaminationApi and filled from slot 92. It is the third argument that
	// createPaymentAccountRepository reads.
	public final Provider<HealthExaminationApi> healthExaminationApi;
	public final Provider<AddKidToClassroomUseCase> addKidToClassroomUseCase;
	public final Provider<UserRelationshipRepository> userRelationshipRepository;
	public final Provider<GetUserRelationshipsUseCase> getUserRelationshipsUseCase;
	// Although named as a repository, this field is typed KidMemoryDataUpdateService and filled
	// from slot 96. Its only reader in this class is createKidDataRequestHandler.
	public final Provider<KidMemoryDataUpdateService> kidDataRequestRepository;
	public final Provider<GetRelationshipUseCase> getRelationshipUseCase;
	public final Provider<PickUpperService> pickupperService;
	public final Provider<PickUpperDao> pickUpperDao;
	public final Provider<PickUpDetailDaoHolder> pickUpDetailDaoHolder;
	// Filled from slot 99. It is assigned after slots 100, 101 and 102 and before
	// createPickupperUseCase in slot 98.
	public final Provider<PickUpperRepository> pickUpperRepository;
	public final Provider<CreatePickupperUseCase> createPickupperUseCase;
	public final Provider<NewsApi> newsService;
	public final Provider<NewsRepositoryImpl> newsRepository;
	public final Provider<SurveyApi> surveyService;
	public final Provider<SurveyRepositoryImpl> surveyRepository;
	// Although named as a DAO, this field is typed SurveyReadConverter and filled from slot 107.
	public final Provider<SurveyReadConverter> surveyReadDao;
	public final Provider<SurveyDraftDao> surveyDraftDao;
	public final Provider<SurveyResponseDraftDao> surveyResponseDraftDao;
	public final Provider<ObserveSettingsFlowUseCase> observeSettingsFlowUseCase;
	public final Provider<TimelineEventApi> timelineEventService;
	public final Provider<TimelineEventRepositoryImpl> timelineEventRepositoryImpl;
	public final Provider<TimelineEventPagingUseCase> timelineEventPagingUseCase;
	public final Provider<TimelineEventFlowUseCase> timelineEventFlowUseCase;
	// Filled from slot 115. DoubleCheck keeps one AppUpdateManager for this component.
	public final Provider<AppUpdateManager> appUpdateManagerProvider;
	// The next two fields deliberately cross indices: homeDataSource uses slot 117 and
	// homeRepositoryDependency uses slot 118. absenceCombookRepository relies on exactly this pairing
	// when it casts them.
	public final Provider<AbsenceCombookService> homeDataSource;
	// Filled from slot 119. It is declared and assigned between homeDataSource in slot 117 and
	// homeRepositoryDependency in slot 118.
	public final Provider<ParentCombookApi> homeCombookService;
	// Filled from slot 118. absenceCombookRepository passes it as the third constructor argument.
	public final Provider<CombookHomeRepository> homeRepositoryDependency;
	public final Provider<GetAbsenceCombookUseCase> getAbsenceCombookUseCase;
	public final Provider<CreateAbsenceCombookUseCase> createAbsenceCombookUseCase;
	public final Provider<UpdateAbsenceCombookUseCase> updateAbsenceCombookUseCase;
	public final Provider<ObserveUserUseCase> observeUserUseCase;
	public final Provider<UserRelationshipWithKidUseCase> userRelationshipWithKidUseCase;
	public final Provider<ObserveStoredFlag> observeStoredFlagUseCase;
	public final Provider<ClearCacheUseCase> clearCacheUseCase;
	// The full package name is written out because setFlagUseCase in slot 53 uses the
	// SetFlagUseCase from the common package. This one uses slot 126.
	public final Provider<com.sytaria.hiyoko.shared.domain.combook.SetFlagUseCase> setCombookFlagUseCase;
	public final Provider<ObserveCombookPrefUseCase> observeCombookPrefUseCase;
	public final Provider<GardenAuthApi> gardenService;
	public final Provider<GardenAuthRepository> gardenAuthRepository;
	public final Provider<GardenAuthUseCase> gardenAuthUseCase;
	public final Provider<AgreementApi> agreementService;
	// Typed AgreementDaoImpl and filled from slot 133. It is assigned before agreementRepository
	// in slot 131.
	public final Provider<AgreementDaoImpl> agreementDaoImpl;
	public final Provider<AgreementRepository> agreementRepository;
	public final Provider<FetchCalendarEventsInRange> fetchCalendarEventsInRange;
	public final Provider<ObserveBooleanPrefUseCase> observeBooleanPrefUseCase;
	public final Provider<DocumentationPagingUseCase> documentationPagingUseCase;
	public final Provider<SyncCombookUseCase> syncCombookUseCase;
	public final Provider<CombookReadDao> combookReadDao;
	public final Provider<RegisterUserUseCase> registerUserUseCase;
	public final Provider<KidMemoryDataRequestService> kidMemoryDataRequestService;
	public final Provider<KidMemoryDataRequestOrUpdateDao> kidMemoryDataRequestOrUpdateDao;
	public final Provider<KidFamilyProfileService> kidFamilyProfileService;
	public final Provider<LetterPagingUseCase> letterPagingUseCase;
	public final Provider<LoginUseCase> loginUseCase;
	public final Provider<SaveUserIdUseCase> saveUserIdUseCase;
	// Typed AppVersionDaoImpl and filled from slot 146.
	public final Provider<AppVersionDaoImpl> appVersionDaoImpl;
	public final Provider<HealthCheckApi> healthCheckApi;
	public final Provider<ClassroomKidsUseCase> classroomKidsUseCase;
	// Filled from slot 150. It is assigned before deletePresenceUseCase in slot 149.
	public final Provider<PickUpDetailRepository> pickUpDetailRepository;
	public final Provider<DeletePresenceUseCase> deletePresenceUseCase;
	public final Provider<PickupperFlowUseCase> pickupperFlowUseCase;
	public final Provider<PhotoFileAtHomeDao> photoFileAtHomeDao;
	public final Provider<PhotoAtHomeRepository> photoAtHomeRepository;
	public final Provider<PresenceSyncUseCase> presenceSyncUseCase;
	public final Provider<PresenceCombookSettingDaoHolder> presenceCombookSettingDaoHolder;
	public final Provider<TemperatureAtHomeLocalDataSource> temperatureAtHomeLocalDataSource;
	public final Provider<GetPresenceRecordUseCase> getPresenceRecordUseCase;
	public final Provider<ToiletAtHomeRepository> toiletAtHomeRepository;
	public final Provider<DeletePickUpperUseCase> deletePickUpperUseCase;
	public final Provider<PresenceCombookDaoHolder> presenceCombookDaoHolder;
	public final Provider<SleepAtHomeLocalDataSource> sleepAtHomeLocalDataSource;
	public final Provider<GetCombookHomeUseCase> getCombookHomeUseCase;
	public final Provider<ParentCombookDaoHolder> parentCombookDaoHolder;
	public final Provider<MilkAtHomeLocalDataSource> milkAtHomeLocalDataSource;
	public final Provider<PresenceHomeUseCase> presenceHomeUseCase;
	// Although named for breastfeeding, this field is typed AbsenceCombookDao and filled from slot
	// 168.
	public final Provider<AbsenceCombookDao> breastfeedAtHomeDao;
	public final Provider<BreastfeedAtHomeRepository> breastfeedAtHomeRepository;
	public final Provider<GetPresenceUseCase> getPresenceUseCase;
	// Although named for explicit none fields, this field is typed SchoolCombookDao and filled
	// from slot 171.
	public final Provider<SchoolCombookDao> explicitNoneFieldDao;
	public final Provider<ExplicitNoneFieldsRepository> explicitNoneFieldsRepository;
	public final Provider<DeletePresenceCombookUseCase> deletePresenceCombookUseCase;
	public final Provider<FetchPresenceCombookUseCase> fetchPresenceCombookUseCase;
	public final Provider<UpdatePresenceCombookUseCase> updatePresenceCombookUseCase;
	public final Provider<PresenceCombookSettingApi> presenceCombookSettingService;
	public final Provider<HomeCombookDaoHolder> homeCombookDaoHolder;
	// Filled from slot 175. It is assigned after presenceCombookSettingService in slot 176 and
	// homeCombookDaoHolder in slot 177.
	public final Provider<PresenceSettingsDependencies> presenceSettingsDependencies;
	public final Provider<InsertPresenceUseCase> insertPresenceUseCase;
	public final Provider<PresenceCombookApi> presenceCombookService;
	public final Provider<PresenceCombookRepository> presenceCombookRepository;
	public final Provider<PresenceCombookUseCase> presenceCombookUseCase;
	public final Provider<TogglePresenceUseCase> togglePresenceUseCase;
	public final Provider<GetPhotoAtHomeUseCase> getPhotoAtHomeUseCase;
	public final Provider<GetMilkAtHomeUseCase> getMilkAtHomeUseCase;
	public final Provider<SubmitPresenceCombookUseCase> submitPresenceCombookUseCase;
	public final Provider<SavePresenceCombookUseCase> savePresenceCombookUseCase;
	public final Provider<HeaderInterceptor> headerInterceptor;
	// Filled from slot 189. It is separate from okHttpClient, so the two clients are built and
	// cached independently.
	public final Provider<OkHttpClient> uploadOkHttpClient;
	public final Provider<Retrofit> uploadRetrofit;
	// Filled from slot 187. It comes between uploadRetrofit in slot 188 and combookServiceHolder
	// in slot 186.
	public final Provider<FileUploadService> uploadPhotoService;
	public final Provider<CombookServiceHolder> combookServiceHolder;
	public final Provider<ClearPresenceFlagUseCase> clearPresenceFlagUseCase;
	public final Provider<ObservePreferenceFlowUseCase> observePreferenceFlowUseCase;
	public final Provider<AppLogger> appLogger;
	public final Provider<SchoolCombookService> schoolCombookService;
	public final Provider<CombookRepository> combookRepository;
	public final Provider<ChangeHomeCombookUseCase> changeHomeCombookUseCase;
	public final Provider<TeacherDao> teacherDao;
	public final Provider<TeacherRepository> teacherRepository;
	// Typed as the combook GetSchoolUseCase and filled from slot 197, even though the field is
	// named for a teacher.
	public final Provider<com.sytaria.hiyoko.shared.domain.combook.GetSchoolUseCase> getTeacherUseCase;
	public final Provider<PhotoFileAtSchoolDao> photoFileAtSchoolDao;
	public final Provider<PhotoAtSchoolRepository> photoAtSchoolRepository;
	public final Provider<SchoolCombookFetchUseCase> schoolCombookFetchUseCase;
	public final Provider<TemperatureAtSchoolDao> temperatureAtSchoolDao;
	public final Provider<TemperatureAtSchoolRepository> temperatureAtSchoolRepository;
	public final Provider<ClassroomUseCase> classroomUseCase;
	public final Provider<ToiletAtSchoolDao> toiletAtSchoolDao;
	public final Provider<ToiletAtSchoolRepository> toiletAtSchoolRepository;
	public final Provider<GetToiletAtSchoolUseCase> getToiletAtSchoolUseCase;
	public final Provider<SleepAtSchoolDao> sleepAtSchoolDao;
	public final Provider<SleepAtSchoolRepository> sleepAtSchoolRepository;
	public final Provider<SchoolCombookUseCase> schoolCombookUseCase;
	public final Provider<MilkAtSchoolDao> milkAtSchoolDao;
	public final Provider<MilkAtSchoolSource> milkAtSchoolSource;
	public final Provider<MealPhotoFetchUseCase> mealPhotoFetchUseCase;
	public final Provider<MealAtSchoolDao> mealAtSchoolDao;
	public final Provider<MealAtSchoolSource> mealAtSchoolSource;
	public final Provider<PhotoFetchUseCase> photoFetchUseCase;
	public final Provider<MealPhotoAtSchoolDao> mealPhotoFileAtSchoolDao;
	public final Provider<MealPhotoAtSchoolSource> mealPhotoAtSchoolSource;
	public final Provider<MealPhotoSyncUseCase> mealPhotoSyncUseCase;
	public final Provider<ClassroomMealPhotoDao> classroomMealPhotoFileDao;
	public final Provider<ClassroomMealPhotoSource> classroomMealPhotoSource;
	public final Provider<SchoolPhotoSyncUseCase> schoolPhotoSyncUseCase;
	public final Provider<SaveNewsIdUseCase> saveNewsIdUseCase;
	// Filled from slot 225, the highest slot, which makes it the last assignment in the
	// constructor.
	public final Provider<ObserveLatestNewsIdUseCase> observeLatestNewsIdUseCase;

	// Nothing in this constructor calls get() on any field. Building the component therefore only
	// allocates wrappers, and each wrapped object is created the first time its field's get() is
	// called.
	public FamilyComponent3(ApplicationContextModule contextHolder) {
		this.contextHolder = contextHolder;
		// Dagger's DoubleCheck.provider stores the delegate's first result and returns it to every
		// later caller. The first creation is guarded, so callers on different threads receive the
		// same instance.
		this.appDatabase = DoubleCheck.provider(new SwitchingProvider2<>(this, 3));
		this.combookSchoolDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 2));
		this.absenceCombookDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 4));
		this.presenceCombookDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 5));
		this.letterDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 6));
		this.letterRecipientDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 7));
		this.letterRemoteKeyDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 8));
		this.recipientDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 9));
		this.timelineEventDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 10));
		this.timelineEventRemoteKeyDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 11));
		this.newsDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 12));
		this.newsRemoteKeyDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 13));
		// Slot 1 is wrapped here, after all of slots 2 through 13. Moving this line changes only
		// the position of the assignment, not which slot the field uses.
		this.clearCacheUseCases = DoubleCheck.provider(new SwitchingProvider2<>(this, 1));
		// Slots 0, 14, 15 and 24 (the worker factories) are wrapped in SingleCheck, the others in
		// DoubleCheck. Any slot moved between the two styles must keep its wrapper.
		this.clearCacheDataWorkerFactory = SingleCheck.provider(new SwitchingProvider2<>(this, 0));
		this.clearLetterDataWorkerFactory = SingleCheck.provider(new SwitchingProvider2<>(this, 14));
		// The network run is assigned in the order 20, 22, 21, 19, 18, 17, and slot 16 follows
		// once all of them are set.
		this.httpLoggingInterceptor = DoubleCheck.provider(new SwitchingProvider2<>(this, 20));
		this.preferenceStore = DoubleCheck.provider(new SwitchingProvider2<>(this, 22));
		this.authInterceptor = DoubleCheck.provider(new SwitchingProvider2<>(this, 21));
		this.okHttpClient = DoubleCheck.provider(new SwitchingProvider2<>(this, 19));
		this.loginRetrofit = DoubleCheck.provider(new SwitchingProvider2<>(this, 18));
		this.authService = DoubleCheck.provider(new SwitchingProvider2<>(this, 17));
		// Slot 16 is assigned after 17 to 22 and before 23 and 15. Code that reads authRepository
		// during construction would see null for slots that come later in this list.
		this.authRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 16));
		this.logoutUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 23));
		// Slot 15 is assigned after logoutUseCase in slot 23. Among the SingleCheck fields, it
		// falls between slot 14 above and slot 24 below.
		this.refreshTokenWorkerFactory = SingleCheck.provider(new SwitchingProvider2<>(this, 15));
		// The run 29, 28, 27, 26, 25 descends by one at each step. The SingleCheck field in slot
		// 24 closes it.
		this.json = DoubleCheck.provider(new SwitchingProvider2<>(this, 29));
		this.retrofit = DoubleCheck.provider(new SwitchingProvider2<>(this, 28));
		this.registrationService = DoubleCheck.provider(new SwitchingProvider2<>(this, 27));
		this.registrationDependencies = DoubleCheck.provider(new SwitchingProvider2<>(this, 26));
		this.registerUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 25));
		this.uploadFcmTokenWorkerFactory = SingleCheck.provider(new SwitchingProvider2<>(this, 24));
		this.analyticsReporterProvider = DoubleCheck.provider(new SwitchingProvider2<>(this, 30));
		// The three services in slots 32, 33 and 34 come before attendanceRepository in slot 31.
		this.attendanceService = DoubleCheck.provider(new SwitchingProvider2<>(this, 32));
		this.kidService = DoubleCheck.provider(new SwitchingProvider2<>(this, 33));
		this.schoolService = DoubleCheck.provider(new SwitchingProvider2<>(this, 34));
		this.attendanceRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 31));
		this.familyService = DoubleCheck.provider(new SwitchingProvider2<>(this, 37));
		this.familyDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 38));
		this.userDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 39));
		this.userRelationshipWithKidDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 40));
		// Slot 36 comes after the four fields in slots 37 through 40, and slot 35 follows it.
		this.familyCoordinator = DoubleCheck.provider(new SwitchingProvider2<>(this, 36));
		this.updateFamilyFlagUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 35));
		this.kidDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 43));
		this.kidSyncRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 44));
		this.kidRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 42));
		this.kidByIdUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 41));
		// Slots 45, 46 and 47 are assigned in ascending order, unlike most of the groups around
		// them.
		this.observeStoredLongUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 45));
		this.attendanceReadDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 46));
		this.observeFamilyUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 47));
		this.calendarService = DoubleCheck.provider(new SwitchingProvider2<>(this, 50));
		// Slot 48 closes the calendar group that runs 50, 49, 48. Slot 51 then continues a short
		// ascending run up to 56.
		this.calendarRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 49));
		this.fetchCalendarEvents = DoubleCheck.provider(new SwitchingProvider2<>(this, 48));
		this.calendarEventDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 51));
		this.saveSelectionUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 52));
		this.setFlagUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 53));
		this.getKidUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 54));
		this.schoolFeatureSettingsDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 55));
		this.observeCombinedPrefsUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 56));
		this.documentationService = DoubleCheck.provider(new SwitchingProvider2<>(this, 59));
		this.documentationRepositoryImpl = DoubleCheck.provider(new SwitchingProvider2<>(this, 58));
		// Slot 57 follows slots 59 and 58. Slots 60 and 61 are then assigned in ascending order.
		this.sendDocumentationUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 57));
		this.documentationRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 60));
		this.documentationLocalDataSource = DoubleCheck.provider(new SwitchingProvider2<>(this, 61));
		this.letterService = DoubleCheck.provider(new SwitchingProvider2<>(this, 64));
		this.letterRepositoryImpl = DoubleCheck.provider(new SwitchingProvider2<>(this, 63));
		// Slot 62 follows slots 64 and 63.
		this.letterKidDataUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 62));
		this.letterReadDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 65));
		this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider2<>(this, 66));
		this.userService = DoubleCheck.provider(new SwitchingProvider2<>(this, 68));
		this.emailService = DoubleCheck.provider(new SwitchingProvider2<>(this, 69));
		// Slot 67 is assigned after slots 68 and 69, not in numeric order.
		this.userRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 67));
		this.clearUserDataUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 70));
		this.updateUserUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 71));
		this.clearUserCacheUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 72));
		this.paymentAccountService = DoubleCheck.provider(new SwitchingProvider2<>(this, 74));
		this.paymentAccountRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 73));
		this.invoiceReadDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 75));
		this.directMessageService = DoubleCheck.provider(new SwitchingProvider2<>(this, 78));
		this.directMessageRepositoryImpl = DoubleCheck.provider(new SwitchingProvider2<>(this, 77));
		// Slot 76 closes the run 78, 77, 76.
		this.getDirectMessagePagingUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 76));
		this.classroomKidDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 81));
		this.classroomDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 82));
		this.classroomKidSynchronizer = DoubleCheck.provider(new SwitchingProvider2<>(this, 80));
		// Slot 79 comes after slots 81, 82 and 80.
		this.classroomKidLoadUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 79));
		this.directMessageDataSource = DoubleCheck.provider(new SwitchingProvider2<>(this, 83));
		this.kidListFlowUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 84));
		this.fetchCurrentFamilyUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 85));
		this.schoolDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 88));
		this.schoolRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 87));
		// Slot 86 closes the run 88, 87, 86.
		this.getSchoolUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 86));
		this.observeKidsUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 89));
		this.healthExaminationRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 90));
		this.healthExaminationInteractor = DoubleCheck.provider(new SwitchingProvider2<>(this, 91));
		this.healthExaminationApi = DoubleCheck.provider(new SwitchingProvider2<>(this, 92));
		this.addKidToClassroomUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 93));
		this.userRelationshipRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 95));
		// Slot 94 is assigned after slot 95.
		this.getUserRelationshipsUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 94));
		this.kidDataRequestRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 96));
		this.getRelationshipUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 97));
		this.pickupperService = DoubleCheck.provider(new SwitchingProvider2<>(this, 100));
		this.pickUpperDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 101));
		// From slot 102 through 199, every provider is likewise a SwitchingProvider2 in DoubleCheck.
		this.pickUpDetailDaoHolder = DoubleCheck.provider(new SwitchingProvider2<>(this, 102));
		// Slot 99 follows slots 100, 101 and 102, and slot 98 comes next.
		this.pickUpperRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 99));
		this.createPickupperUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 98));
		this.newsService = DoubleCheck.provider(new SwitchingProvider2<>(this, 104));
		this.newsRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 103));
		this.surveyService = DoubleCheck.provider(new SwitchingProvider2<>(this, 106));
		this.surveyRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 105));
		this.surveyReadDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 107));
		this.surveyDraftDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 108));
		this.surveyResponseDraftDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 109));
		this.observeSettingsFlowUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 110));
		this.timelineEventService = DoubleCheck.provider(new SwitchingProvider2<>(this, 113));
		this.timelineEventRepositoryImpl = DoubleCheck.provider(new SwitchingProvider2<>(this, 112));
		this.timelineEventPagingUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 111));
		this.timelineEventFlowUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 114));
		this.appUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider2<>(this, 115));
		// Slot 117 is assigned first in the combook-home group. Slots 119, 118 and 116 then follow
		// in that order.
		this.homeDataSource = DoubleCheck.provider(new SwitchingProvider2<>(this, 117));
		this.homeCombookService = DoubleCheck.provider(new SwitchingProvider2<>(this, 119));
		this.homeRepositoryDependency = DoubleCheck.provider(new SwitchingProvider2<>(this, 118));
		// Slot 116 is assigned after slots 117, 118 and 119. Slots 120 through 127 then run in
		// ascending order.
		this.getAbsenceCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 116));
		this.createAbsenceCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 120));
		this.updateAbsenceCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 121));
		this.observeUserUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 122));
		this.userRelationshipWithKidUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 123));
		this.observeStoredFlagUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 124));
		this.clearCacheUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 125));
		this.setCombookFlagUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 126));
		this.observeCombookPrefUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 127));
		this.gardenService = DoubleCheck.provider(new SwitchingProvider2<>(this, 130));
		this.gardenAuthRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 129));
		// Slot 128 closes the run 130, 129, 128.
		this.gardenAuthUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 128));
		this.agreementService = DoubleCheck.provider(new SwitchingProvider2<>(this, 132));
		this.agreementDaoImpl = DoubleCheck.provider(new SwitchingProvider2<>(this, 133));
		// Slot 131 follows slots 132 and 133.
		this.agreementRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 131));
		this.fetchCalendarEventsInRange = DoubleCheck.provider(new SwitchingProvider2<>(this, 134));
		this.observeBooleanPrefUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 135));
		this.documentationPagingUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 136));
		this.syncCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 137));
		this.combookReadDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 138));
		this.registerUserUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 139));
		this.kidMemoryDataRequestService = DoubleCheck.provider(new SwitchingProvider2<>(this, 140));
		this.kidMemoryDataRequestOrUpdateDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 141));
		this.kidFamilyProfileService = DoubleCheck.provider(new SwitchingProvider2<>(this, 142));
		this.letterPagingUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 143));
		this.loginUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 144));
		this.saveUserIdUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 145));
		this.appVersionDaoImpl = DoubleCheck.provider(new SwitchingProvider2<>(this, 146));
		this.healthCheckApi = DoubleCheck.provider(new SwitchingProvider2<>(this, 147));
		this.classroomKidsUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 148));
		this.pickUpDetailRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 150));
		// Slot 149 is assigned after slot 150.
		this.deletePresenceUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 149));
		this.pickupperFlowUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 151));
		this.photoFileAtHomeDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 154));
		this.photoAtHomeRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 153));
		// Slot 152 closes the run 154, 153, 152.
		this.presenceSyncUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 152));
		this.presenceCombookSettingDaoHolder = DoubleCheck.provider(new SwitchingProvider2<>(this, 157));
		this.temperatureAtHomeLocalDataSource = DoubleCheck.provider(new SwitchingProvider2<>(this, 156));
		this.getPresenceRecordUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 155));
		this.toiletAtHomeRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 159));
		this.deletePickUpperUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 158));
		this.presenceCombookDaoHolder = DoubleCheck.provider(new SwitchingProvider2<>(this, 162));
		this.sleepAtHomeLocalDataSource = DoubleCheck.provider(new SwitchingProvider2<>(this, 161));
		this.getCombookHomeUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 160));
		this.parentCombookDaoHolder = DoubleCheck.provider(new SwitchingProvider2<>(this, 165));
		this.milkAtHomeLocalDataSource = DoubleCheck.provider(new SwitchingProvider2<>(this, 164));
		this.presenceHomeUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 163));
		this.breastfeedAtHomeDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 168));
		this.breastfeedAtHomeRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 167));
		this.getPresenceUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 166));
		this.explicitNoneFieldDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 171));
		this.explicitNoneFieldsRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 170));
		this.deletePresenceCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 169));
		this.fetchPresenceCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 172));
		this.updatePresenceCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 173));
		this.presenceCombookSettingService = DoubleCheck.provider(new SwitchingProvider2<>(this, 176));
		this.homeCombookDaoHolder = DoubleCheck.provider(new SwitchingProvider2<>(this, 177));
		this.presenceSettingsDependencies = DoubleCheck.provider(new SwitchingProvider2<>(this, 175));
		// Slot 174 comes after slots 176, 177 and 175.
		this.insertPresenceUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 174));
		this.presenceCombookService = DoubleCheck.provider(new SwitchingProvider2<>(this, 180));
		this.presenceCombookRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 179));
		this.presenceCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 178));
		this.togglePresenceUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 181));
		this.getPhotoAtHomeUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 182));
		this.getMilkAtHomeUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 183));
		this.submitPresenceCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 184));
		this.savePresenceCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 185));
		this.headerInterceptor = DoubleCheck.provider(new SwitchingProvider2<>(this, 190));
		this.uploadOkHttpClient = DoubleCheck.provider(new SwitchingProvider2<>(this, 189));
		this.uploadRetrofit = DoubleCheck.provider(new SwitchingProvider2<>(this, 188));
		this.uploadPhotoService = DoubleCheck.provider(new SwitchingProvider2<>(this, 187));
		// Slot 186 closes the run 190, 189, 188, 187, 186. Slots 191 through 193 then ascend.
		this.combookServiceHolder = DoubleCheck.provider(new SwitchingProvider2<>(this, 186));
		this.clearPresenceFlagUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 191));
		this.observePreferenceFlowUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 192));
		this.appLogger = DoubleCheck.provider(new SwitchingProvider2<>(this, 193));
		this.schoolCombookService = DoubleCheck.provider(new SwitchingProvider2<>(this, 196));
		this.combookRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 195));
		// Slot 194 follows slots 196 and 195.
		this.changeHomeCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 194));
		this.teacherDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 199));
		this.teacherRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 198));
		// Slot 197 follows slots 199 and 198.
		this.getTeacherUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 197));
		// From here to the end, indices run downward inside each group of three.
		this.photoFileAtSchoolDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 202));
		this.photoAtSchoolRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 201));
		this.schoolCombookFetchUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 200));
		this.temperatureAtSchoolDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 205));
		this.temperatureAtSchoolRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 204));
		this.classroomUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 203));
		this.toiletAtSchoolDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 208));
		this.toiletAtSchoolRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 207));
		this.getToiletAtSchoolUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 206));
		this.sleepAtSchoolDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 211));
		this.sleepAtSchoolRepository = DoubleCheck.provider(new SwitchingProvider2<>(this, 210));
		this.schoolCombookUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 209));
		this.milkAtSchoolDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 214));
		this.milkAtSchoolSource = DoubleCheck.provider(new SwitchingProvider2<>(this, 213));
		this.mealPhotoFetchUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 212));
		this.mealAtSchoolDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 217));
		this.mealAtSchoolSource = DoubleCheck.provider(new SwitchingProvider2<>(this, 216));
		this.photoFetchUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 215));
		this.mealPhotoFileAtSchoolDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 220));
		this.mealPhotoAtSchoolSource = DoubleCheck.provider(new SwitchingProvider2<>(this, 219));
		this.mealPhotoSyncUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 218));
		this.classroomMealPhotoFileDao = DoubleCheck.provider(new SwitchingProvider2<>(this, 223));
		this.classroomMealPhotoSource = DoubleCheck.provider(new SwitchingProvider2<>(this, 222));
		this.schoolPhotoSyncUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 221));
		// The last two slots, 224 and 225, are assigned in ascending order and not in the groups
		// of three used just above.
		this.saveNewsIdUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 224));
		this.observeLatestNewsIdUseCase = DoubleCheck.provider(new SwitchingProvider2<>(this, 225));
	}

	@Override
	public Set<Boolean> getDisableFragmentGetContextFix() {
		// Collections.emptySet() returns a shared immutable empty set. An empty set gives no value
		// for the flag, so the library's default applies.
		return Collections.emptySet();
	}

	// Each activity's retained state gets its own retained component.
	@Override
	public ActivityRetainedComponentBuilder retainedComponentBuilder() {
		// Each call returns a new builder object that holds no state. The builder's only link to
		// this component is the enclosing-instance reference used in build().
		return new ActivityRetainedComponentBuilder() {
			@Override
			public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
				// The same builder is returned so that the call can be chained before build().
				return this;
			}

			@Override
			public ActivityRetainedComponent build() {
				// Each build() creates a new ActivityRetainedComponentImpl and passes it this
				// component. Two builds therefore give two child objects, and any value they take
				// from this component's DoubleCheck fields is the same cached instance.
				return new ActivityRetainedComponentImpl(FamilyComponent3.this);
			}
		};
	}

	@Override
	public ServiceComponentBuilder serviceComponentBuilder() {
		return new ServiceComponentBuilder() {
			@Override
			public ServiceComponentBuilder service(Service service) {
				// The same builder is returned so that the call can be chained before build().
				return this;
			}

			@Override
			public ServiceComponent build() {
				// Each build() creates a new NotificationComponentImpl and passes it this
				// component, in the same way that retainedComponentBuilder creates retained
				// children.
				return new NotificationComponentImpl(FamilyComponent3.this);
			}
		};
	}

	// The repository is not cached, so each call creates a new AbsenceCombookRepository. Its four
	// arguments are cached, so they are shared across calls. Java evaluates the arguments from
	// left to right, which means slots 3, 117, 118 and 16 are requested in that order, and any of
	// them not yet created is built at that point.
	public static AbsenceCombookRepository absenceCombookRepository(FamilyComponent3 component) {
		// Each get() result is cast to the type the field already declares. For example, two calls
		// to this method return two repositories that hold one AppDatabase and one AuthRepository
		// between them.
		return new AbsenceCombookRepository((AppDatabase) component.appDatabase.get(), (AbsenceCombookService) component.homeDataSource.get(), (CombookHomeRepository) component.homeRepositoryDependency.get(), (AuthRepository) component.authRepository.get());
	}

	public static AddressSearchImpl createAddressSearch(FamilyComponent3 component) {
        // Calling getClass() on a null component throws NullPointerException, so a null argument
        // fails here before the dispatcher or the context is requested.
        component.getClass();
        // The dispatcher comes from a static call on SchedulerModule and not from a field, so this
        // component does not cache it.
        CoroutineDispatcher coroutineContext = SchedulerModule.ioScheduler();
        // The Context is read from contextHolder at call time.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
		ErrorHelpers.checkNotNull(context);
		// No field holds the result, so each call creates a new AddressSearchImpl with the
		// dispatcher and the context obtained above.
		return new AddressSearchImpl(coroutineContext, context);
	}

	public static AppDatabaseHolder createPaymentAccountRepository(FamilyComponent3 component) {
		// Each call creates a new AppDatabaseHolder from the three health-examination fields in
		// slots 90, 91 and 92, followed by authRepository in slot 16, requested in that order.
		return new AppDatabaseHolder((HealthExaminationDao) component.healthExaminationRepository.get(), (HealthExaminationStore) component.healthExaminationInteractor.get(), (HealthExaminationApi) component.healthExaminationApi.get(), (AuthRepository) component.authRepository.get());
	}

	public static com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository createKidDataRequestHandler(FamilyComponent3 component) {
		// Each call creates a new KidMemoryServiceRepository. Its two arguments come from slot 96
		// and slot 16, so every instance shares the same cached update service and AuthRepository.
		return new com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository((KidMemoryDataUpdateService) component.kidDataRequestRepository.get(), (AuthRepository) component.authRepository.get());
	}
}
