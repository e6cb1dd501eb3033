package com.sytaria.hiyoko.family

import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.sytaria.hiyoko.shared.data.agreement.AgreementDaoImpl
import com.sytaria.hiyoko.shared.data.agreement.AgreementRepository
import com.sytaria.hiyoko.shared.data.agreement.AgreementService
import com.sytaria.hiyoko.shared.data.attendance.AttendanceRepository
import com.sytaria.hiyoko.shared.data.attendance.AttendanceService
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.auth.AuthService
import com.sytaria.hiyoko.shared.data.calendar.CalendarRepository
import com.sytaria.hiyoko.shared.data.calendar.CalendarService
import com.sytaria.hiyoko.shared.data.classroom.ClassroomDao
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidDao
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidSynchronizer
import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookDao
import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookService
import com.sytaria.hiyoko.shared.data.combook.home.BreastfeedAtHomeDao
import com.sytaria.hiyoko.shared.data.combook.home.BreastfeedAtHomeRepository
import com.sytaria.hiyoko.shared.data.combook.home.CombookHomeRepository
import com.sytaria.hiyoko.shared.data.combook.home.CombookServiceHolder
import com.sytaria.hiyoko.shared.data.combook.home.ExplicitNoneFieldDao
import com.sytaria.hiyoko.shared.data.combook.home.ExplicitNoneFieldsRepository
import com.sytaria.hiyoko.shared.data.combook.home.HealthDao
import com.sytaria.hiyoko.shared.data.combook.home.HomeCombookDaoHolder
import com.sytaria.hiyoko.shared.data.combook.home.HomeCombookService
import com.sytaria.hiyoko.shared.data.combook.home.MilkAtHomeLocalDataSource
import com.sytaria.hiyoko.shared.data.combook.home.ParentCombookDaoHolder
import com.sytaria.hiyoko.shared.data.combook.home.PhotoAtHomeRepository
import com.sytaria.hiyoko.shared.data.combook.home.PhotoFileAtHomeDao
import com.sytaria.hiyoko.shared.data.combook.home.PickUpDetailDaoHolder
import com.sytaria.hiyoko.shared.data.combook.home.PickUpDetailRepository
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperDao
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperRepository
import com.sytaria.hiyoko.shared.data.combook.home.PickupperService
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookDao
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookDaoHolder
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookRepository
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookService
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookSettingDaoHolder
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookSettingService
import com.sytaria.hiyoko.shared.data.combook.home.PresenceSettingsDependencies
import com.sytaria.hiyoko.shared.data.combook.home.SleepAtHomeLocalDataSource
import com.sytaria.hiyoko.shared.data.combook.home.TemperatureAtHomeLocalDataSource
import com.sytaria.hiyoko.shared.data.combook.home.ToiletAtHomeRepository
import com.sytaria.hiyoko.shared.data.combook.home.UploadPhotoService
import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoFileDao
import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoSource
import com.sytaria.hiyoko.shared.data.combook.school.CombookRepository
import com.sytaria.hiyoko.shared.data.combook.school.CombookSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.MealAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.MealAtSchoolSource
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoAtSchoolSource
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoFileAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.MilkAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.MilkAtSchoolSource
import com.sytaria.hiyoko.shared.data.combook.school.PhotoAtSchoolRepository
import com.sytaria.hiyoko.shared.data.combook.school.PhotoFileAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.SchoolCombookService
import com.sytaria.hiyoko.shared.data.combook.school.SleepAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.SleepAtSchoolRepository
import com.sytaria.hiyoko.shared.data.combook.school.TeacherDao
import com.sytaria.hiyoko.shared.data.combook.school.TeacherRepository
import com.sytaria.hiyoko.shared.data.combook.school.TemperatureAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.TemperatureAtSchoolRepository
import com.sytaria.hiyoko.shared.data.combook.school.ToiletAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.ToiletAtSchoolRepository
import com.sytaria.hiyoko.shared.data.common.KidSyncRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageRepositoryImpl
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageService
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepositoryImpl
import com.sytaria.hiyoko.shared.data.documentation.DocumentationService
import com.sytaria.hiyoko.shared.data.family.FamilyCoordinator
import com.sytaria.hiyoko.shared.data.family.FamilyDao
import com.sytaria.hiyoko.shared.data.family.FamilyService
import com.sytaria.hiyoko.shared.data.garden.GardenAuthRepository
import com.sytaria.hiyoko.shared.data.garden.GardenService
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationService
import com.sytaria.hiyoko.shared.data.kid.KidDao
import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.data.kid.KidService
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidDataRequestService
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidDataUpdateService
import com.sytaria.hiyoko.shared.data.kidfamilyprofile.KidFamilyProfileService
import com.sytaria.hiyoko.shared.data.letter.LetterDao
import com.sytaria.hiyoko.shared.data.letter.LetterRecipientDao
import com.sytaria.hiyoko.shared.data.letter.LetterRemoteKeyDao
import com.sytaria.hiyoko.shared.data.letter.LetterRepositoryImpl
import com.sytaria.hiyoko.shared.data.letter.LetterService
import com.sytaria.hiyoko.shared.data.letter.RecipientDao
import com.sytaria.hiyoko.shared.data.maintenance.MaintenanceService
import com.sytaria.hiyoko.shared.data.news.NewsDao
import com.sytaria.hiyoko.shared.data.news.NewsRemoteKeyDao
import com.sytaria.hiyoko.shared.data.news.NewsRepositoryImpl
import com.sytaria.hiyoko.shared.data.news.NewsService
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepositoryImpl
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountService
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.data.registration.RegistrationDependencies
import com.sytaria.hiyoko.shared.data.registration.RegistrationService
import com.sytaria.hiyoko.shared.data.school.SchoolDao
import com.sytaria.hiyoko.shared.data.school.SchoolRepository
import com.sytaria.hiyoko.shared.data.school.SchoolService
import com.sytaria.hiyoko.shared.data.survey.SurveyRepositoryImpl
import com.sytaria.hiyoko.shared.data.survey.SurveyService
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventRemoteKeyDao
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventRepositoryImpl
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventService
import com.sytaria.hiyoko.shared.data.user.EmailService
import com.sytaria.hiyoko.shared.data.user.UserDao
import com.sytaria.hiyoko.shared.data.user.UserRelationshipRepository
import com.sytaria.hiyoko.shared.data.user.UserRelationshipWithKidDao
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.data.user.UserService
import com.sytaria.hiyoko.shared.di.module.AuthInterceptor
import com.sytaria.hiyoko.shared.di.module.HeaderInterceptor
import com.sytaria.hiyoko.shared.di.module.JsonConfigurations
import com.sytaria.hiyoko.shared.di.module.NetworkModule
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.appversion.CacheClearer
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import com.sytaria.hiyoko.shared.domain.auth.LoginUseCase
import com.sytaria.hiyoko.shared.domain.auth.LogoutUseCase
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredFlag
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.cache.ClearCacheUseCase
import com.sytaria.hiyoko.shared.domain.cache.ClearCacheUseCases
import com.sytaria.hiyoko.shared.domain.calendar.FetchCalendarEvents
import com.sytaria.hiyoko.shared.domain.calendar.FetchCalendarEventsInRange
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomKidLoadUseCase
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomKidsUseCase
import com.sytaria.hiyoko.shared.domain.combook.ChangeHomeCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.GetTeacherUseCase
import com.sytaria.hiyoko.shared.domain.combook.ObserveCombookPrefUseCase
import com.sytaria.hiyoko.shared.domain.combook.SetCombookFlagUseCase
import com.sytaria.hiyoko.shared.domain.combook.SyncCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.absence.CreateAbsenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.absence.GetAbsenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.absence.UpdateAbsenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ClearPresenceFlagUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePresenceUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.FetchPresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetCombookHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetMilkAtHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPresenceUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetTemperatureAtHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetToiletAtHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.InsertPresenceUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ObservePreferenceFlowUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ObservePresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceSyncUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SavePresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SubmitPresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TogglePresenceUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.UpdatePresenceCombookSettingsPickupDetailUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.UpdatePresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.GetMealAtSchoolUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.GetToiletAtSchoolUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoFetchUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoSyncUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookFetchUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolPhotoSyncUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveBooleanPrefUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.common.ObserveSettingsFlowUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SetFlagUseCase
import com.sytaria.hiyoko.shared.domain.directmessage.GetDirectMessagePagingUseCase
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationPagingUseCase
import com.sytaria.hiyoko.shared.domain.documentation.SendDocumentationUseCase
import com.sytaria.hiyoko.shared.domain.error.ErrorHelpers
import com.sytaria.hiyoko.shared.domain.family.FetchCurrentFamilyUseCase
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.garden.GardenAuthUseCase
import com.sytaria.hiyoko.shared.domain.kid.AddKidToClassroomUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidByIdUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidListFlowUseCase
import com.sytaria.hiyoko.shared.domain.kid.ObserveKidsUseCase
import com.sytaria.hiyoko.shared.domain.letter.LetterKidDataUseCase
import com.sytaria.hiyoko.shared.domain.letter.LetterPagingUseCase
import com.sytaria.hiyoko.shared.domain.news.ObserveLatestNewsIdUseCase
import com.sytaria.hiyoko.shared.domain.news.SaveNewsIdUseCase
import com.sytaria.hiyoko.shared.domain.pickupper.CreatePickupperUseCase
import com.sytaria.hiyoko.shared.domain.pickupper.PickupperFlowUseCase
import com.sytaria.hiyoko.shared.domain.registration.RegisterUseCase
import com.sytaria.hiyoko.shared.domain.school.GetSchoolUseCase
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventFlowUseCase
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventPagingUseCase
import com.sytaria.hiyoko.shared.domain.user.ClearUserCacheUseCase
import com.sytaria.hiyoko.shared.domain.user.ClearUserDataUseCase
import com.sytaria.hiyoko.shared.domain.user.GetRelationshipUseCase
import com.sytaria.hiyoko.shared.domain.user.GetUserRelationshipsUseCase
import com.sytaria.hiyoko.shared.domain.user.ObserveUserUseCase
import com.sytaria.hiyoko.shared.domain.user.RegisterUserUseCase
import com.sytaria.hiyoko.shared.domain.user.SaveUserIdUseCase
import com.sytaria.hiyoko.shared.domain.user.UpdateUserUseCase
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidUseCase
import com.sytaria.hiyoko.shared.util.AnalyticsReporterImpl
import com.sytaria.hiyoko.shared.util.AppLogger

import java.util.ArrayList

import javax.inject.Provider

import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

/**
 * Provider that builds one binding of FamilyComponent3, chosen by id. Every dependency is fetched
 * back through the component's own providers, so scoping and reuse are decided there, not here;
 * this class only knows how to construct. An id outside 0..225 ends in AssertionError rather than
 * returning null, so a wrong id fails at first get() instead of surfacing later as a cast error.
 */
public class SwitchingProvider2(

  @JvmField val component: FamilyComponent3,

  @JvmField val id: Int

) : Provider<Any> {
  // The hundreds of the id select the group of bindings that builds it.
  override fun get(): Any = when (id / 100) {
    // Ids 0..99 are handled here; for example id 57 gives 57 / 100 = 0.
    0 -> initModule()
    // Ids 100..199; for example id 188 gives 188 / 100 = 1. Integer division truncates toward
    // zero, so a negative id such as -5 also lands on 0 and is rejected by initModule's else
    // branch.
    1 -> initModule2(id)
    // Ids 200..225. Ids 226..299 also reach this branch and fail inside it; 300 and above fail in
    // get() itself.
    2 -> initModule3(id)
    else -> throw AssertionError(id)
  }

  /**
   * Builds bindings 0..99. Each branch casts the fetched object to the exact type it needs, so
   * rewiring a component field to a different binding shows up as ClassCastException on first use.
   */
  fun initModule(): Any = when (id) {
    // WorkerFactory receives this provider plus its own index 0; 14, 15 and 24 pass 1, 2 and 3, so
    // each of these four bindings gets a distinct factory index.
    0 -> WorkerFactory(this, 0)

    // Builds the cache-clearing use case out of six cleaners that all share one io scheduler, one
    // per cached table group: school combook, absence, presence, letters, timeline and news.
    1 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val schoolCombookDao = component.combookSchoolDao.get() as CombookSchoolDao
      val absenceCombookDao = component.absenceCombookDao.get() as AbsenceCombookDao
      val presenceCombookDao = component.presenceCombookDao.get() as PresenceCombookDao
      val letterDao = component.letterDao.get() as LetterDao
      val letterRecipientDao = component.letterRecipientDao.get() as LetterRecipientDao
      val letterRemoteKeyDao = component.letterRemoteKeyDao.get() as LetterRemoteKeyDao
      val recipientDao = component.recipientDao.get() as RecipientDao
      val timelineEventDao = component.timelineEventDao.get() as TimelineEventDao
      val timelineEventRemoteKeyDao = component.timelineEventRemoteKeyDao.get() as TimelineEventRemoteKeyDao
      val newsDao = component.newsDao.get() as NewsDao
      val newsRemoteKeyDao = component.newsRemoteKeyDao.get() as NewsRemoteKeyDao
      // The third argument differs per cleaner (6, 2, 3 here, 10 and 8 below); it is passed
      // through unchanged and its meaning is decided inside CacheClearer and
      // TimelineEventRecorder.
      val schoolCombookCleaner = CacheClearer(scheduler, schoolCombookDao, 6)
      val absenceCombookCleaner = CacheClearer(scheduler, absenceCombookDao, 2)
      val presenceCombookCleaner = CacheClearer(scheduler, presenceCombookDao, 3)
      // The letter cleaner needs four letter-related DAOs, so it does not fit the single-DAO
      // CacheClearer shape used above.
      val letterCleaner = UpdatePresenceCombookSettingsPickupDetailUseCase(scheduler,
          letterRemoteKeyDao, letterDao, letterRecipientDao, recipientDao)
      // Timeline events are passed as event DAO and then remote-key DAO.
      val timelineCleaner = TimelineEventRecorder(scheduler, timelineEventDao,
          timelineEventRemoteKeyDao, 10)
      // For news the order is reversed, remote-key DAO before news DAO, compared with the timeline
      // cleaner above. Keep this order if the constructor is changed.
      val newsCleaner = TimelineEventRecorder(scheduler, newsRemoteKeyDao, newsDao, 8)
      ClearCacheUseCases(schoolCombookCleaner, absenceCombookCleaner, presenceCombookCleaner,
          letterCleaner, timelineCleaner, newsCleaner)
    }

    // DAO bindings all follow one pattern: take the shared AppDatabase from the component, ask it
    // for a DAO, and fail fast on null. The database itself is never opened here, only in binding
    // 3.
    2 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.combookSchoolDao()
      // A null DAO throws here at injection time instead of later at first query.
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    // Opens the single Room database file "AppDatabase.db". Every DAO binding in this class reads
    // through component.appDatabase, so the file name and class must stay in step with them. There
    // is no migration or fallback set on the builder, so a schema change needs handling elsewhere
    // or build() succeeds and the first access fails.
    3 -> {
      val context = component.contextHolder.context
      // The context holder may be empty; checking first turns a missing context into an immediate
      // failure.
      ErrorHelpers.checkNotNull(context)
      // The application context is used so the database does not keep an Activity alive.
      val applicationContext = context.applicationContext
      Room.databaseBuilder(applicationContext, AppDatabase::class.java, "AppDatabase.db").build()
    }

    4 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.absenceCombookDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    5 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.presenceCombookDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    6 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.letterDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    7 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.letterRecipientDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    8 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.letterRemoteKeyDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    9 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.recipientDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    10 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.timelineEventDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    11 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.timelineEventRemoteKeyDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    12 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.newsDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    13 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.newsRemoteKeyDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    14 -> WorkerFactory(this, 1)

    15 -> WorkerFactory(this, 2)

    // Auth is built from the login service and stored preferences; most repositories below take
    // this AuthRepository as their credential source.
    16 -> AuthRepository((component.authService.get() as AuthService),
        (component.preferenceStore.get() as PreferenceStore))

    // AuthService is created from loginRetrofit (binding 18), not from the main retrofit (binding
    // 28), so auth calls go to the login base URL with the auth JSON configuration. The quoted
    // strings are passed to the helper as the receiver name and expression text.
    17 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.loginRetrofit.get() as Retrofit), "retrofit", AuthService::class.java,
        "retrofit.create(AuthService::class.java)") as AuthService

    // Retrofit for the login host. It reuses the shared okHttpClient from binding 19 but uses a
    // JSON instance made from authJsonConfig rather than the shared app Json from binding 29.
    18 -> {
      val client = component.okHttpClient.get() as OkHttpClient
      val builder = HealthDao(11)
      // Retrofit requires a base URL ending in "/", otherwise relative endpoint paths are resolved
      // against the parent path.
      builder.baseUrl("https://login.service.example/production/")
      builder.client = client
      val json = ErrorHelpers.createJson(JsonConfigurations.authJsonConfig)
      val converterFactory = com.google.android.gms.common.wrappers.a.s(json,
          okhttp3.y.a("application/json"))
      (builder.converterFactories as ArrayList<Any?>).add(converterFactory)
      builder.build()
    }

    // Main OkHttp client. The auth interceptor is added before the logging interceptor, so the
    // logger runs after auth handling and sees the request with its auth changes already applied.
    19 -> {
      val loggingInterceptor = component.httpLoggingInterceptor.get() as okhttp3.logging.b
      val authInterceptor = component.authInterceptor.get() as AuthInterceptor
      val clientBuilder = okhttp3.C()
      clientBuilder.c.add(authInterceptor)
      clientBuilder.c.add(loggingInterceptor)
      OkHttpClient(clientBuilder)
    }

    // The logging level is NONE, so bodies and headers are not logged even though the interceptor
    // is installed in both clients.
    20 -> {
      val loggingInterceptor = okhttp3.logging.b()
      val level = HttpLoggingInterceptor.Level.NONE
      loggingInterceptor.c_2 = level
      loggingInterceptor
    }

    // AuthInterceptor reads from the preference store, so it is tied to the same store that
    // AuthRepository writes.
    21 -> AuthInterceptor((component.preferenceStore.get() as PreferenceStore))

    22 -> {
      val context = component.contextHolder.context
      ErrorHelpers.checkNotNull(context)
      PrefsRepository(context)
    }

    // Logout needs both the auth state and the database so it can reset each; the io scheduler
    // keeps that work off the calling thread.
    23 -> LogoutUseCase(SchedulerModule.ioScheduler(), (component.preferenceStore.get() as
        PreferenceStore),
        (component.authRepository.get() as AuthRepository),
        (component.appDatabase.get() as AppDatabase))

    24 -> WorkerFactory(this, 3)

    25 -> {
      val registrationDependencies = component.registrationDependencies.get() as RegistrationDependencies
      val scheduler = SchedulerModule.ioScheduler()
      RegisterUseCase(registrationDependencies, scheduler)
    }

    // Registration depends on AuthRepository as well as its own service, so it shares login state
    // with the rest of the app.
    26 -> RegistrationDependencies((component.registrationService.get() as RegistrationService),
        (component.authRepository.get() as AuthRepository))

    27 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", RegistrationService::class.java,
        "retrofit.create(RegistrationService::class.java)") as RegistrationService

    // Main API Retrofit, used by most service bindings below. It shares the okHttpClient with the
    // login Retrofit and uses the app-wide Json from binding 29.
    28 -> {
      val client = component.okHttpClient.get() as OkHttpClient
      val json = component.json.get() as Json
      val builder = HealthDao(11)
      builder.baseUrl("https://api.service.example/production/")
      builder.client = client
      val converterFactory = com.google.android.gms.common.wrappers.a.s(json,
          okhttp3.y.a("application/json"))
      (builder.converterFactories as ArrayList<Any?>).add(converterFactory)
      builder.build()
    }

    // One shared Json instance built from appJsonConfig; bindings 28, 73 and 188 all read it
    // through component.json.
    29 -> ErrorHelpers.createJson(JsonConfigurations.appJsonConfig)

    30 -> {
      val context = component.contextHolder.context
      ErrorHelpers.checkNotNull(context)
      AnalyticsReporterImpl(context)
    }

    // AttendanceRepository combines three remote services with auth.
    31 -> AttendanceRepository((component.attendanceService.get() as AttendanceService),
        (component.kidService.get() as KidService),
        (component.schoolService.get() as SchoolService),
        (component.authRepository.get() as AuthRepository))

    32 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", AttendanceService::class.java,
        "retrofit.create(AttendanceService::class.java)") as AttendanceService

    33 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", KidService::class.java,
        "retrofit.create(KidService::class.java)") as KidService

    34 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", SchoolService::class.java,
        "retrofit.create(SchoolService::class.java)") as SchoolService

    35 -> UpdateFamilyFlagUseCase(SchedulerModule.ioScheduler(),
        (component.familyCoordinator.get() as FamilyCoordinator))

    // FamilyCoordinator is shared by several bindings (35, 67, 85, 95) through
    // component.familyCoordinator.
    36 -> FamilyCoordinator((component.familyService.get() as
        FamilyService),
        (component.familyDao.get() as FamilyDao),
        (component.userDao.get() as UserDao),
        (component.userRelationshipWithKidDao.get() as UserRelationshipWithKidDao),
        (component.authRepository.get() as AuthRepository))

    37 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", FamilyService::class.java,
        "retrofit.create(FamilyService::class.java)") as FamilyService

    38 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.familyDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    39 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.userDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    40 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.userRelationshipWithKidDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    41 -> KidByIdUseCase(SchedulerModule.ioScheduler(),
        (component.kidRepository.get() as KidRepository))

    // KidRepository takes KidSyncRepository, which is built straight from the database in binding
    // 44 rather than from a DAO.
    42 -> KidRepository((component.kidDao.get() as
        KidDao),
        (component.kidService.get() as KidService),
        (component.authRepository.get() as AuthRepository),
        (component.kidSyncRepository.get() as KidSyncRepository))

    43 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.kidDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    44 -> KidSyncRepository((component.appDatabase.get() as AppDatabase))

    45 -> ObserveStoredLong(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    46 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.attendanceReadDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    47 -> ObserveFamilyUseCase(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    48 -> FetchCalendarEvents(SchedulerModule.ioScheduler(),
        (component.calendarRepository.get() as CalendarRepository))

    49 -> CalendarRepository((component.calendarService.get() as
        CalendarService),
        (component.authRepository.get() as AuthRepository))

    50 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", CalendarService::class.java,
        "retrofit.create(CalendarService::class.java)") as CalendarService

    51 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.calendarEventDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    52 -> SaveSelectionUseCase(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    53 -> SetFlagUseCase(SchedulerModule.ioScheduler(), (component.preferenceStore.get() as
        PreferenceStore))

    54 -> GetKidUseCase(SchedulerModule.ioScheduler(), (component.kidRepository.get() as KidRepository))

    55 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.schoolFeatureSettingsDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    56 -> ObserveCombinedPrefsUseCase(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    57 -> SendDocumentationUseCase(SchedulerModule.ioScheduler(),
        (component.documentationRepositoryImpl.get() as DocumentationRepositoryImpl))

    58 -> DocumentationRepositoryImpl((component.documentationService.get() as DocumentationService),
        (component.appDatabase.get() as AppDatabase),
        (component.authRepository.get() as AuthRepository))

    59 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", DocumentationService::class.java,
        "retrofit.create(DocumentationService::class.java)") as DocumentationService

    60 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.documentationRepository()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    61 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.documentationLocalDataSource()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    62 -> LetterKidDataUseCase(SchedulerModule.ioScheduler(),
        (component.letterRepositoryImpl.get() as LetterRepositoryImpl))

    63 -> LetterRepositoryImpl((component.letterService.get() as
        LetterService),
        (component.appDatabase.get() as AppDatabase),
        (component.authRepository.get() as AuthRepository))

    64 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", LetterService::class.java,
        "retrofit.create(LetterService::class.java)") as LetterService

    65 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.letterReadDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    // Remote Config is read from the default Firebase app. FirebaseApp.getInstance() throws if the
    // default app has not been initialised, so this binding must not be requested earlier than
    // that.
    66 -> (FirebaseApp.getInstance().get(RemoteConfigComponent::class.java) as RemoteConfigComponent)
        .getDefault()

    // UserRepository depends on FamilyCoordinator and the relationship DAO as well as on two
    // services.
    67 -> UserRepository((component.userService.get() as UserService),
        (component.emailService.get() as EmailService),
        (component.userDao.get() as UserDao),
        (component.userRelationshipWithKidDao.get() as UserRelationshipWithKidDao),
        (component.familyCoordinator.get() as FamilyCoordinator),
        (component.authRepository.get() as AuthRepository))

    68 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", UserService::class.java,
        "retrofit.create(UserService::class.java)") as UserService

    69 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", EmailService::class.java,
        "retrofit.create(EmailService::class.java)") as EmailService

    70 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val userRepository = component.userRepository.get() as UserRepository
      ClearUserDataUseCase(userRepository, scheduler)
    }

    71 -> UpdateUserUseCase((component.userRepository.get() as UserRepository),
        SchedulerModule.ioScheduler())

    72 -> ClearUserCacheUseCase(SchedulerModule.ioScheduler(),
        (component.userRepository.get() as UserRepository))

    // PaymentAccountRepositoryImpl is the only repository in this class that takes the shared Json
    // directly.
    73 -> PaymentAccountRepositoryImpl((component.paymentAccountService.get() as PaymentAccountService),
        (component.authRepository.get() as AuthRepository),
        (component.appDatabase.get() as AppDatabase),
        (component.json.get() as Json))

    74 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", PaymentAccountService::class.java,
        "retrofit.create(PaymentAccountService::class.java)") as PaymentAccountService

    75 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.invoiceReadDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    76 -> GetDirectMessagePagingUseCase(SchedulerModule.ioScheduler(), (component.directMessageRepositoryImpl.get() as DirectMessageRepositoryImpl))

    77 -> DirectMessageRepositoryImpl((component.directMessageService.get() as DirectMessageService),
        (component.appDatabase.get() as AppDatabase),
        (component.authRepository.get() as AuthRepository))

    78 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", DirectMessageService::class.java,
        "retrofit.create(DirectMessageService::class.java)") as DirectMessageService

    79 -> ClassroomKidLoadUseCase(SchedulerModule.ioScheduler(),
        (component.classroomKidSynchronizer.get() as ClassroomKidSynchronizer))

    80 -> ClassroomKidSynchronizer((component.authRepository.get() as AuthRepository),
        (component.kidService.get() as KidService),
        (component.classroomKidDao.get() as ClassroomKidDao),
        (component.kidDao.get() as KidDao),
        (component.classroomDao.get() as ClassroomDao))

    81 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.classroomKidDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    82 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.classroomDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    83 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.directMessageDataSource()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    84 -> KidListFlowUseCase(SchedulerModule.ioScheduler(),
        (component.kidRepository.get() as KidRepository))

    85 -> FetchCurrentFamilyUseCase(SchedulerModule.ioScheduler(),
        (component.familyCoordinator.get() as FamilyCoordinator),
        (component.preferenceStore.get() as PreferenceStore))

    86 -> GetSchoolUseCase(SchedulerModule.ioScheduler(),
        (component.schoolRepository.get() as SchoolRepository))

    87 -> SchoolRepository((component.schoolDao.get() as
        SchoolDao),
        (component.schoolService.get() as SchoolService),
        (component.kidService.get() as KidService),
        (component.kidSyncRepository.get() as KidSyncRepository),
        (component.authRepository.get() as AuthRepository))

    88 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.schoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    89 -> ObserveKidsUseCase(SchedulerModule.ioScheduler(),
        (component.kidRepository.get() as KidRepository))

    90 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.healthExaminationDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    91 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.healthExaminationStore()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    92 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", HealthExaminationService::class.java,
        "retrofit.create(HealthEx\u2026ationService::class.java)") as HealthExaminationService

    93 -> AddKidToClassroomUseCase(SchedulerModule.ioScheduler(),
        (component.kidRepository.get() as KidRepository))

    94 -> GetUserRelationshipsUseCase(SchedulerModule.ioScheduler(),
        (component.userRelationshipRepository.get() as UserRelationshipRepository))

    95 -> UserRelationshipRepository((component.userRelationshipWithKidDao.get() as UserRelationshipWithKidDao),
        (component.familyCoordinator.get() as FamilyCoordinator))

    96 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", KidDataUpdateService::class.java,
        "retrofit.create(KidDataUpdateService::class.java)") as KidDataUpdateService

    97 -> GetRelationshipUseCase(SchedulerModule.ioScheduler(),
        (component.userRelationshipRepository.get() as UserRelationshipRepository))

    98 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val pickUpperRepository = component.pickUpperRepository.get() as PickUpperRepository
      CreatePickupperUseCase(pickUpperRepository, scheduler)
    }

    // PickUpperRepository takes the pick-up detail holder (binding 102) beside its own DAO, so it
    // touches both tables.
    99 -> PickUpperRepository((component.pickupperService.get() as PickupperService),
        (component.pickUpperDao.get() as PickUpperDao),
        (component.pickUpDetailDaoHolder.get() as PickUpDetailDaoHolder),
        (component.authRepository.get() as AuthRepository))

    else -> throw AssertionError(id)
  }

  /**
   * Builds bindings 100..199; any other id that reaches this method throws.
   */
  private fun initModule2(id: Int): Any = when (id) {
    100 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", PickupperService::class.java,
        "retrofit.create(PickupperService::class.java)") as PickupperService

    101 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.pickUpperDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    102 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.pickUpDetailDaoHolder()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    103 -> NewsRepositoryImpl((component.newsService.get() as
        NewsService),
        (component.appDatabase.get() as AppDatabase),
        (component.authRepository.get() as AuthRepository))

    104 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", NewsService::class.java,
        "retrofit.create(NewsService::class.java)") as NewsService

    105 -> SurveyRepositoryImpl((component.surveyService.get() as
        SurveyService),
        (component.appDatabase.get() as AppDatabase),
        (component.authRepository.get() as AuthRepository))

    106 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", SurveyService::class.java,
        "retrofit.create(SurveyService::class.java)") as SurveyService

    107 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.surveyReadDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    108 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.schoolCombookDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    109 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.settingsDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    110 -> ObserveSettingsFlowUseCase(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    111 -> TimelineEventPagingUseCase(SchedulerModule.ioScheduler(),
        (component.timelineEventRepositoryImpl.get() as TimelineEventRepositoryImpl))

    112 -> TimelineEventRepositoryImpl((component.appDatabase.get() as
        AppDatabase),
        (component.timelineEventService.get() as TimelineEventService))

    113 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", TimelineEventService::class.java,
        "retrofit.create(TimelineEventService::class.java)") as TimelineEventService

    114 -> TimelineEventFlowUseCase(SchedulerModule.ioScheduler(),
        (component.timelineEventRepositoryImpl.get() as TimelineEventRepositoryImpl))

    // Builds the in-app update manager from a process-wide holder. Creation happens under a class
    // lock, so concurrent callers share one instance instead of racing to create two.
    115 -> {
      val context = component.contextHolder.context
      ErrorHelpers.checkNotNull(context)
      val updateManagerHolder = synchronized(com.google.android.play.core.appupdate.c::class.java) {
        if (com.google.android.play.core.appupdate.c.a_2 == null) {
          val applicationContext = context.applicationContext
          // applicationContext can be null in some states, for example during early startup; the
          // given context is used then.
          val appContext = applicationContext ?: context
          val contextWrapper = androidx.appcompat.view.a(appContext, false)
          com.google.android.play.core.appupdate.c.a_2 =
              com.google.android.play.core.appupdate.e(contextWrapper)
        }
        com.google.android.play.core.appupdate.c.a_2
      }
      // Every call of this binding returns the object made by the holder's own provider; whether
      // that object is new each time depends on that provider.
      updateManagerHolder.b_2.a() as com.google.android.play.core.appupdate.b
    }

    116 -> {
      val scheduler = SchedulerModule.ioScheduler()
      // The absence repository comes from a static helper on the component rather than from a
      // provider field, so bindings 116, 120 and 121 may each receive their own instance.
      val absenceCombookRepository = FamilyComponent3.absenceCombookRepository(component)
      GetAbsenceCombookUseCase(absenceCombookRepository, scheduler)
    }

    117 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", AbsenceCombookService::class.java,
        "retrofit.create(AbsenceCombookService::class.java)") as AbsenceCombookService

    118 -> CombookHomeRepository((component.homeCombookService.get() as
        HomeCombookService),
        (component.appDatabase.get() as AppDatabase),
        (component.authRepository.get() as AuthRepository))

    119 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", HomeCombookService::class.java,
        "retrofit.create(HomeCombookService::class.java)") as HomeCombookService

    120 -> CreateAbsenceCombookUseCase(FamilyComponent3.absenceCombookRepository(component),
        SchedulerModule.ioScheduler())

    121 -> UpdateAbsenceCombookUseCase(FamilyComponent3.absenceCombookRepository(component),
        SchedulerModule.ioScheduler())

    122 -> ObserveUserUseCase((component.userRepository.get() as UserRepository),
        SchedulerModule.ioScheduler())

    123 -> UserRelationshipWithKidUseCase(SchedulerModule.ioScheduler(),
        (component.userRelationshipRepository.get() as UserRelationshipRepository))

    124 -> ObserveStoredFlag(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    125 -> ClearCacheUseCase(SchedulerModule.ioScheduler(), (component.appDatabase.get() as
        AppDatabase))

    126 -> SetCombookFlagUseCase(SchedulerModule.ioScheduler(), (component.preferenceStore.get() as
        PreferenceStore))

    127 -> ObserveCombookPrefUseCase(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    128 -> GardenAuthUseCase(SchedulerModule.ioScheduler(),
        (component.gardenAuthRepository.get() as GardenAuthRepository))

    129 -> GardenAuthRepository((component.gardenService.get() as GardenService))

    130 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", GardenService::class.java,
        "retrofit.create(GardenService::class.java)") as GardenService

    131 -> AgreementRepository((component.agreementService.get() as AgreementService),
        (component.authRepository.get() as AuthRepository),
        (component.agreementDaoImpl.get() as AgreementDaoImpl),
        (component.preferenceStore.get() as PreferenceStore))

    132 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", AgreementService::class.java,
        "retrofit.create(AgreementService::class.java)") as AgreementService

    133 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.agreementDaoImpl()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    134 -> FetchCalendarEventsInRange(SchedulerModule.ioScheduler(),
        (component.calendarRepository.get() as CalendarRepository))

    135 -> ObserveBooleanPrefUseCase(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    136 -> DocumentationPagingUseCase(SchedulerModule.ioScheduler(),
        (component.documentationRepositoryImpl.get() as DocumentationRepositoryImpl))

    137 -> SyncCombookUseCase(SchedulerModule.ioScheduler(),
        (component.combookHomeRepository.get() as CombookHomeRepository),
        (component.preferenceStore.get() as PreferenceStore))

    138 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.sleepAtHomeDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    139 -> RegisterUserUseCase((component.userRepository.get() as UserRepository),
        SchedulerModule.ioScheduler())

    140 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", KidDataRequestService::class.java,
        "retrofit.create(KidDataRequestService::class.java)") as KidDataRequestService

    141 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.kidFamilyProfileDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    142 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", KidFamilyProfileService::class.java,
        "retrofit.create(KidFamil\u2026ofileService::class.java)") as KidFamilyProfileService

    143 -> LetterPagingUseCase(SchedulerModule.ioScheduler(),
        (component.letterRepositoryImpl.get() as LetterRepositoryImpl))

    144 -> LoginUseCase(SchedulerModule.ioScheduler(),
        (component.authRepository.get() as AuthRepository))

    145 -> SaveUserIdUseCase(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    146 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.milkAtHomeDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    147 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", MaintenanceService::class.java,
        "retrofit.create(MaintenanceService::class.java)") as MaintenanceService

    148 -> ClassroomKidsUseCase(SchedulerModule.ioScheduler(),
        (component.classroomKidSynchronizer.get() as ClassroomKidSynchronizer))

    149 -> DeletePresenceUseCase(SchedulerModule.ioScheduler(),
        (component.pickUpDetailRepository.get() as PickUpDetailRepository))

    150 -> PickUpDetailRepository((component.pickUpDetailDaoHolder.get() as PickUpDetailDaoHolder))

    151 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val pickUpperRepository = component.pickUpperRepository.get() as PickUpperRepository
      PickupperFlowUseCase(pickUpperRepository, scheduler)
    }

    152 -> PresenceSyncUseCase(SchedulerModule.ioScheduler(),
        (component.photoAtHomeRepository.get() as PhotoAtHomeRepository),
        (component.preferenceStore.get() as PreferenceStore))

    153 -> PhotoAtHomeRepository((component.combookHomeRepository.get() as CombookHomeRepository),
        (component.photoFileAtHomeDao.get() as PhotoFileAtHomeDao))

    154 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.photoFileAtHomeDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    155 -> GetTemperatureAtHomeUseCase(SchedulerModule.ioScheduler(),
        (component.temperatureAtHomeLocalDataSource.get() as TemperatureAtHomeLocalDataSource))

    156 -> TemperatureAtHomeLocalDataSource((component.presenceCombookSettingDaoHolder.get() as
        PresenceCombookSettingDaoHolder))

    157 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.temperatureAtHomeDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    158 -> GetToiletAtHomeUseCase(SchedulerModule.ioScheduler(),
        (component.toiletAtHomeRepository.get() as ToiletAtHomeRepository))

    // Unlike the plain DAO bindings, this one wraps the DAO in ToiletAtHomeRepository here instead
    // of exposing the DAO itself.
    159 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.healthDao()
      ErrorHelpers.checkNotNull(dao)
      ToiletAtHomeRepository(dao)
    }

    160 -> GetCombookHomeUseCase(SchedulerModule.ioScheduler(),
        (component.sleepAtHomeLocalDataSource.get() as SleepAtHomeLocalDataSource))

    161 -> SleepAtHomeLocalDataSource((component.presenceCombookDaoHolder.get() as PresenceCombookDaoHolder))

    162 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.sleepAtHomeDaoHolder()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    163 -> PresenceHomeUseCase(SchedulerModule.ioScheduler(),
        (component.milkAtHomeLocalDataSource.get() as MilkAtHomeLocalDataSource))

    164 -> MilkAtHomeLocalDataSource((component.parentCombookDaoHolder.get() as ParentCombookDaoHolder))

    165 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.milkAtHomeDaoHolder()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    166 -> PresenceCombookUseCase(SchedulerModule.ioScheduler(),
        (component.breastfeedAtHomeRepository.get() as BreastfeedAtHomeRepository))

    167 -> BreastfeedAtHomeRepository((component.breastfeedAtHomeDao.get() as
        BreastfeedAtHomeDao))

    168 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.breastfeedAtHomeDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    169 -> DeletePresenceCombookUseCase(SchedulerModule.ioScheduler(),
        (component.explicitNoneFieldsRepository.get() as ExplicitNoneFieldsRepository))

    170 -> ExplicitNoneFieldsRepository((component.explicitNoneFieldDao.get() as
        ExplicitNoneFieldDao))

    171 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.explicitNoneFieldDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    172 -> FetchPresenceCombookUseCase(SchedulerModule.ioScheduler(),
        (component.explicitNoneFieldsRepository.get() as ExplicitNoneFieldsRepository))

    173 -> UpdatePresenceCombookUseCase(SchedulerModule.ioScheduler(),
        (component.explicitNoneFieldsRepository.get() as ExplicitNoneFieldsRepository))

    174 -> InsertPresenceUseCase(SchedulerModule.ioScheduler(),
        (component.presenceSettingsDependencies.get() as PresenceSettingsDependencies))

    175 -> PresenceSettingsDependencies((component.presenceCombookSettingService.get() as PresenceCombookSettingService),
        (component.authRepository.get() as AuthRepository),
        (component.homeCombookDaoHolder.get() as HomeCombookDaoHolder))

    176 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", PresenceCombookSettingService::class.java,
        "retrofit.create(Presence\u2026ttingService::class.java)") as PresenceCombookSettingService

    177 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.presenceCombookSettingDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    178 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val presenceCombookRepository = component.presenceCombookRepository.get() as PresenceCombookRepository
      ObservePresenceCombookUseCase(presenceCombookRepository, scheduler)
    }

    179 -> PresenceCombookRepository((component.presenceCombookDao.get() as
        PresenceCombookDao),
        (component.presenceCombookService.get() as PresenceCombookService),
        (component.authRepository.get() as AuthRepository),
        (component.combookHomeRepository.get() as CombookHomeRepository),
        (component.appDatabase.get() as AppDatabase))

    180 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", PresenceCombookService::class.java,
        "retrofit.create(Presence\u2026mbookService::class.java)") as PresenceCombookService

    // TogglePresenceUseCase embeds a pickup-detail use case built inline. This reads
    // presenceCombookRepository twice, once here and once for the inner use case; whether the two
    // calls give the same object depends on the component's scoping.
    181 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val presenceCombookRepository = component.presenceCombookRepository.get() as PresenceCombookRepository
      val pickupDetailUseCase = UpdatePresenceCombookSettingsPickupDetailUseCase(
          (component.presenceCombookRepository.get() as PresenceCombookRepository),
          (component.deletePresenceUseCase.get() as DeletePresenceUseCase),
          (component.pickupperFlowUseCase.get() as PickupperFlowUseCase),
          (component.observeUserUseCase.get() as ObserveUserUseCase),
          SchedulerModule.ioScheduler())
      TogglePresenceUseCase(scheduler, presenceCombookRepository, pickupDetailUseCase)
    }

    182 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val presenceCombookRepository = component.presenceCombookRepository.get() as PresenceCombookRepository
      GetPresenceUseCase(presenceCombookRepository, scheduler)
    }

    183 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val presenceCombookRepository = component.presenceCombookRepository.get() as PresenceCombookRepository
      GetMilkAtHomeUseCase(presenceCombookRepository, scheduler)
    }

    184 -> SubmitPresenceCombookUseCase((component.presenceCombookRepository.get() as PresenceCombookRepository),
        SchedulerModule.ioScheduler())

    185 -> SavePresenceCombookUseCase((component.presenceCombookRepository.get() as PresenceCombookRepository),
        SchedulerModule.ioScheduler())

    186 -> CombookServiceHolder((component.uploadPhotoService.get() as UploadPhotoService))

    // Photo uploads use uploadRetrofit (binding 188), whose client has the header interceptor and
    // no auth interceptor.
    187 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.uploadRetrofit.get() as Retrofit), "retrofit", UploadPhotoService::class.java,
        "retrofit.create(UploadPhotoService::class.java)") as UploadPhotoService

    // Upload Retrofit. It has the same host and Json as the main Retrofit but uses
    // uploadOkHttpClient, so upload requests go through a different interceptor chain.
    188 -> {
      val client = component.uploadOkHttpClient.get() as OkHttpClient
      val json = component.json.get() as Json
      val builder = HealthDao(11)
      builder.baseUrl("https://api.service.example/production/")
      builder.client = client
      val converterFactory = com.google.android.gms.common.wrappers.a.s(json,
          okhttp3.y.a("application/json"))
      (builder.converterFactories as ArrayList<Any?>).add(converterFactory)
      builder.build()
    }

    // Upload client. The logger is added before the header interceptor, the reverse of the main
    // client, so the logger does not see the added headers. The logging level is NONE anyway.
    189 -> {
      val loggingInterceptor = component.httpLoggingInterceptor.get() as okhttp3.logging.b
      val headerInterceptor = component.headerInterceptor.get() as HeaderInterceptor
      val clientBuilder = okhttp3.C()
      clientBuilder.c.add(loggingInterceptor)
      clientBuilder.c.add(headerInterceptor)
      OkHttpClient(clientBuilder)
    }

    190 -> HeaderInterceptor()

    191 -> ClearPresenceFlagUseCase(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    192 -> ObservePreferenceFlowUseCase(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    193 -> AppLogger()

    194 -> ChangeHomeCombookUseCase(SchedulerModule.ioScheduler(),
        (component.combookRepository.get() as CombookRepository),
        (component.preferenceStore.get() as PreferenceStore))

    195 -> CombookRepository((component.schoolCombookService.get() as SchoolCombookService),
        (component.appDatabase.get() as AppDatabase),
        (component.authRepository.get() as AuthRepository))

    196 -> com.google.android.datatransport.runtime.a.h(NetworkModule,
        (component.retrofit.get() as Retrofit), "retrofit", SchoolCombookService::class.java,
        "retrofit.create(SchoolCombookService::class.java)") as SchoolCombookService

    197 -> GetTeacherUseCase(SchedulerModule.ioScheduler(),
        (component.teacherRepository.get() as TeacherRepository))

    198 -> TeacherRepository((component.teacherDao.get() as TeacherDao))

    199 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.teacherDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    else -> throw AssertionError(id)
  }

  /**
   * Builds bindings 200..225. Ids 226..299 are routed here by get() and fail in the else branch.
   */
  private fun initModule3(id: Int): Any = when (id) {
    200 -> SchoolCombookFetchUseCase(SchedulerModule.ioScheduler(),
        (component.photoAtSchoolRepository.get() as PhotoAtSchoolRepository))

    201 -> PhotoAtSchoolRepository((component.photoFileAtSchoolDao.get() as PhotoFileAtSchoolDao))

    202 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.photoFileAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    203 -> ClassroomUseCase(SchedulerModule.ioScheduler(),
        (component.temperatureAtSchoolRepository.get() as TemperatureAtSchoolRepository))

    204 -> TemperatureAtSchoolRepository((component.temperatureAtSchoolDao.get() as
        TemperatureAtSchoolDao))

    205 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.temperatureAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    206 -> GetToiletAtSchoolUseCase(SchedulerModule.ioScheduler(),
        (component.toiletAtSchoolRepository.get() as ToiletAtSchoolRepository))

    207 -> ToiletAtSchoolRepository((component.toiletAtSchoolDao.get() as
        ToiletAtSchoolDao))

    208 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.toiletAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    209 -> SchoolCombookUseCase(SchedulerModule.ioScheduler(),
        (component.sleepAtSchoolRepository.get() as SleepAtSchoolRepository))

    210 -> SleepAtSchoolRepository((component.sleepAtSchoolDao.get() as SleepAtSchoolDao))

    211 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.sleepAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    212 -> MealPhotoFetchUseCase(SchedulerModule.ioScheduler(),
        (component.milkAtSchoolSource.get() as MilkAtSchoolSource))

    213 -> MilkAtSchoolSource((component.milkAtSchoolDao.get() as MilkAtSchoolDao))

    214 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.milkAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    215 -> GetMealAtSchoolUseCase(SchedulerModule.ioScheduler(),
        (component.mealAtSchoolSource.get() as MealAtSchoolSource))

    216 -> MealAtSchoolSource((component.mealAtSchoolDao.get() as
        MealAtSchoolDao))

    217 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.mealAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    // This sync use case pairs a local meal-photo source with the remote combook repository and
    // uses preferences for its sync state; binding 221 has the same shape for classroom meal
    // photos.
    218 -> MealPhotoSyncUseCase(SchedulerModule.ioScheduler(),
        (component.mealPhotoAtSchoolSource.get() as MealPhotoAtSchoolSource),
        (component.combookRepository.get() as CombookRepository),
        (component.preferenceStore.get() as PreferenceStore))

    219 -> MealPhotoAtSchoolSource((component.mealPhotoFileAtSchoolDao.get() as
        MealPhotoFileAtSchoolDao))

    220 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.mealPhotoFileAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    221 -> SchoolPhotoSyncUseCase(SchedulerModule.ioScheduler(),
        (component.classroomMealPhotoSource.get() as ClassroomMealPhotoSource),
        (component.combookRepository.get() as CombookRepository),
        (component.preferenceStore.get() as PreferenceStore))

    222 -> ClassroomMealPhotoSource((component.classroomMealPhotoFileDao.get() as
        ClassroomMealPhotoFileDao))

    223 -> {
      val database = component.appDatabase.get() as AppDatabase
      val dao = database.classroomMealPhotoFileDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    224 -> SaveNewsIdUseCase(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    225 -> ObserveLatestNewsIdUseCase(SchedulerModule.ioScheduler(),
        (component.preferenceStore.get() as PreferenceStore))

    else -> throw AssertionError(id)
  }
}
