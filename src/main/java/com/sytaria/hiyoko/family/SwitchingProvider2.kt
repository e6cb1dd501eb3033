/*
 * Builds the app's object graph one binding at a time: each SwitchingProvider2 pairs a
 * FamilyComponent3 with an integer id, and get() maps that id to a single constructor call or
 * factory expression. A binding's own dependencies come from other Provider fields on the
 * component, so one get() can set off a chain of nested get() calls that ends at leaf bindings.
 * Leaves include the Room database (3), the OkHttp clients and Retrofit instances (18, 19, 28,
 * 188, 189), the preference store and the auth repository. DAO branches read from the database and
 * API branches call create on a Retrofit. Repositories combine these, and use cases pair a
 * repository or the preference store with the IO scheduler.
 */
package com.sytaria.hiyoko.family

import androidx.room.Room
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sytaria.hiyoko.shared.BuildConfig
import com.sytaria.hiyoko.shared.data.agreement.AgreementRepository
import com.sytaria.hiyoko.shared.data.agreement.AgreementApi
import com.sytaria.hiyoko.shared.data.attendance.AttendanceRepository
import com.sytaria.hiyoko.shared.data.attendance.AttendanceApi
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.auth.AuthApi
import com.sytaria.hiyoko.shared.data.calendar.CalendarRepository
import com.sytaria.hiyoko.shared.data.calendar.CalendarApi
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidSynchronizer
import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookService
import com.sytaria.hiyoko.shared.data.combook.home.BreastfeedAtHomeRepository
import com.sytaria.hiyoko.shared.data.combook.home.CombookHomeRepository
import com.sytaria.hiyoko.shared.data.combook.home.CombookServiceHolder
import com.sytaria.hiyoko.shared.data.combook.home.ExplicitNoneFieldsRepository
import com.sytaria.hiyoko.shared.data.combook.home.ParentCombookApi
import com.sytaria.hiyoko.shared.data.combook.home.MilkAtHomeLocalDataSource
import com.sytaria.hiyoko.shared.data.combook.home.PhotoAtHomeRepository
import com.sytaria.hiyoko.shared.data.combook.home.PickUpDetailRepository
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperRepository
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperService
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookRepository
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookApi
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookSettingApi
import com.sytaria.hiyoko.shared.data.combook.home.PresenceSettingsDependencies
import com.sytaria.hiyoko.shared.data.combook.home.SleepAtHomeLocalDataSource
import com.sytaria.hiyoko.shared.data.combook.home.TemperatureAtHomeLocalDataSource
import com.sytaria.hiyoko.shared.data.combook.home.ToiletAtHomeRepository
import com.sytaria.hiyoko.shared.data.combook.home.FileUploadService
import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoSource
import com.sytaria.hiyoko.shared.data.combook.school.CombookRepository
import com.sytaria.hiyoko.shared.data.combook.school.MealAtSchoolSource
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoAtSchoolSource
import com.sytaria.hiyoko.shared.data.combook.school.MilkAtSchoolSource
import com.sytaria.hiyoko.shared.data.combook.school.PhotoAtSchoolRepository
import com.sytaria.hiyoko.shared.data.combook.school.SchoolCombookService
import com.sytaria.hiyoko.shared.data.combook.school.SleepAtSchoolRepository
import com.sytaria.hiyoko.shared.data.combook.school.TeacherRepository
import com.sytaria.hiyoko.shared.data.combook.school.TemperatureAtSchoolRepository
import com.sytaria.hiyoko.shared.data.combook.school.ToiletAtSchoolRepository
import com.sytaria.hiyoko.shared.data.common.KidSyncRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageRepositoryImpl
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageApi
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepositoryImpl
import com.sytaria.hiyoko.shared.data.documentation.DocumentationService
import com.sytaria.hiyoko.shared.data.family.FamilyCoordinator
import com.sytaria.hiyoko.shared.data.family.FamilyApi
import com.sytaria.hiyoko.shared.data.garden.GardenAuthRepository
import com.sytaria.hiyoko.shared.data.garden.GardenAuthApi
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationApi
import com.sytaria.hiyoko.shared.data.kid.KidRepository
import com.sytaria.hiyoko.shared.data.kid.KidApi
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataRequestService
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataUpdateService
import com.sytaria.hiyoko.shared.data.kidfamilyprofile.KidFamilyProfileService
import com.sytaria.hiyoko.shared.data.letter.LetterRepositoryImpl
import com.sytaria.hiyoko.shared.data.letter.LetterApi
import com.sytaria.hiyoko.shared.data.maintenance.HealthCheckApi
import com.sytaria.hiyoko.shared.data.news.NewsRepositoryImpl
import com.sytaria.hiyoko.shared.data.news.NewsApi
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountRepositoryImpl
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountApi
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.data.registration.RegistrationDependencies
import com.sytaria.hiyoko.shared.data.registration.RegistrationService
import com.sytaria.hiyoko.shared.data.school.SchoolRepository
import com.sytaria.hiyoko.shared.data.school.SchoolService
import com.sytaria.hiyoko.shared.data.survey.SurveyRepositoryImpl
import com.sytaria.hiyoko.shared.data.survey.SurveyApi
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventRepositoryImpl
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventApi
import com.sytaria.hiyoko.shared.data.user.EmailTokenApi
import com.sytaria.hiyoko.shared.data.user.UserRelationshipRepository
import com.sytaria.hiyoko.shared.data.user.UserRepository
import com.sytaria.hiyoko.shared.data.user.UserApi
import com.sytaria.hiyoko.shared.di.module.AuthInterceptor
import com.sytaria.hiyoko.shared.di.module.HeaderInterceptor
import com.sytaria.hiyoko.shared.di.module.JsonConfigurator
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.attendance.NewsDeletion
import com.sytaria.hiyoko.shared.domain.attendance.TimelineDeletion
import com.sytaria.hiyoko.shared.domain.cache.ClearLetterDataUseCase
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
import com.sytaria.hiyoko.shared.domain.combook.ObserveCombookPrefUseCase
import com.sytaria.hiyoko.shared.domain.combook.SetFlagUseCase as SetCombookFlagUseCase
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
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPresenceRecordUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.DeletePickUpperUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.InsertPresenceUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.ObservePreferenceFlowUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPhotoAtHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceSyncUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SavePresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SubmitPresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TogglePresenceUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.FamilySettingCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.UpdatePresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoFetchUseCase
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

import javax.inject.Provider

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Provider whose behaviour is fixed by its two fields: component supplies every dependency and id
 * selects the binding. The class stores nothing else, so each get() runs the selected branch again
 * and constructs a fresh object. Any reuse of instances has to come from how the component wraps
 * these providers. Both fields are exposed as plain JVM fields.
 */
public class SwitchingProvider2<T>(

  @JvmField val component: FamilyComponent3,

  @JvmField val id: Int

) : Provider<T> {
  // The hundreds of the id select the group of bindings that builds it; the field that holds this
  // provider gives the type.
  @Suppress("UNCHECKED_CAST")
  override fun get(): T = when (id / 100) {
    // Kotlin integer division truncates toward zero, so ids 0..99 and also -1..-99 land here.
    // initModule reads the id field instead of a parameter, and a negative id ends in its else
    // branch with AssertionError. The result of whichever group runs is cast to T unchecked,
    // because T is erased at runtime. A branch that returns the wrong type is only detected as a
    // ClassCastException where the caller uses the value.
    0 -> initModule()
    // Example: id 157 gives 157 / 100 = 1, so initModule2(157) runs and returns the
    // temperatureAtHomeDao from the database. The id is passed explicitly here and on the next
    // line, but it is the same value as the field.
    1 -> initModule2(id)
    // Ids 200..299 reach initModule3, yet only 200..225 have branches there. An id such as 250
    // passes this dispatch and then throws AssertionError inside initModule3. Any id of 300 or
    // more throws at the else just below.
    2 -> initModule3(id)
    else -> throw AssertionError(id)
  } as T

  /**
   * Builds bindings 0..99. Each branch reads the component's typed fields, so rewiring a field to
   * a binding of another type does not compile.
   */
  fun initModule(): Any = when (id) {
    // WorkerFactory receives this provider itself plus an index. Ids 0, 14, 15 and 24 each build a
    // WorkerFactory, differing only in that index (0, 1, 2, 3); what the index selects is decided
    // inside WorkerFactory.
    0 -> WorkerFactory(this, 0)

    // Assembles the cache-clearing bundle in three stages: it fetches eleven DAOs, wraps them into
    // six cleaner objects, and hands the six cleaners to ClearCacheUseCases in a fixed positional
    // order.
    1 -> {
      // The scheduler is obtained once and the same value goes to all six cleaners, whereas other
      // branches call ioScheduler() at the point of use.
      val scheduler = SchedulerModule.ioScheduler()
      // All eleven DAO reads happen before any cleaner is constructed. If any of these providers
      // throws, get() for this binding throws too and no cleaner is built.
      val schoolCombookDao = component.combookSchoolDao.get()
      val absenceCombookDao = component.absenceCombookDao.get()
      val presenceCombookDao = component.presenceCombookDao.get()
      val letterDao = component.letterDao.get()
      val letterRecipientDao = component.letterRecipientDao.get()
      val letterRemoteKeyDao = component.letterRemoteKeyDao.get()
      val recipientDao = component.recipientDao.get()
      val timelineEventDao = component.timelineEventDao.get()
      val timelineEventRemoteKeyDao = component.timelineEventRemoteKeyDao.get()
      val newsDao = component.newsDao.get()
      val newsRemoteKeyDao = component.newsRemoteKeyDao.get()
      // The third argument differs per cleaner (6, 2, 3 here); it is passed through unchanged
      // and its meaning is decided inside RepositoryCall.
      val schoolCombookCleaner = RepositoryCall(scheduler, schoolCombookDao, 6)
      // The absence and presence cleaners use the same single-DAO RepositoryCall shape as the
      // school cleaner, each with its own DAO and number.
      val absenceCombookCleaner = RepositoryCall(scheduler, absenceCombookDao, 2)
      val presenceCombookCleaner = RepositoryCall(scheduler, presenceCombookDao, 3)
      // The letter cleaner needs four letter-related DAOs, so it does not fit the single-DAO
      // RepositoryCall shape used above.
      val letterCleaner = ClearLetterDataUseCase(scheduler,
          letterRemoteKeyDao, letterDao, letterRecipientDao, recipientDao)
      // TimelineDeletion takes the event DAO first and its remote-key DAO second. Both are DAOs of
      // related tables bound by position, so keeping this events-then-keys order is what ties each
      // one to the right parameter.
      val timelineCleaner = TimelineDeletion(scheduler, timelineEventDao,
          timelineEventRemoteKeyDao)
      // News rows likewise come before their remote keys.
      val newsCleaner = NewsDeletion(scheduler, newsDao, newsRemoteKeyDao)
      // Arguments are positional: school, absence, presence, letter, timeline, news. The first
      // three are all RepositoryCall values. If they share one type, swapping two of them still
      // compiles and silently exchanges which table each slot of ClearCacheUseCases clears.
      ClearCacheUseCases(schoolCombookCleaner, absenceCombookCleaner, presenceCombookCleaner,
          letterCleaner, timelineCleaner, newsCleaner)
    }

    // DAO binding pattern repeated throughout: take the database from component.appDatabase, call
    // one of its accessor methods, pass the result through ErrorHelpers.checkNotNull, and return
    // the DAO itself. Only the accessor name changes from branch to branch. Branch 159 is the one
    // place where the DAO is wrapped instead of returned.
    2 -> {
      val database = component.appDatabase.get()
      val dao = database.combookSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    3 -> {
      // The context comes from Hilt's application-context module through component.contextHolder.
      // Branches 22, 30 and 115 fetch it the same way.
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
      ErrorHelpers.checkNotNull(context)
      // Room is given the application context, so the database is not tied to the lifetime of
      // whatever Activity or Service supplied the original context.
      val applicationContext = context.applicationContext
      // The name string is the database file name on disk, so changing it makes Room open a
      // different, empty file instead of the existing data. Each run of this branch builds a new
      // RoomDatabase object. Branches that need the database read component.appDatabase rather
      // than calling this branch directly.
      Room.databaseBuilder(applicationContext, AppDatabase::class.java, "AppDatabase.db").build()
    }

    4 -> {
      val database = component.appDatabase.get()
      val dao = database.absenceCombookDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    5 -> {
      val database = component.appDatabase.get()
      val dao = database.presenceCombookDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    6 -> {
      val database = component.appDatabase.get()
      val dao = database.letterDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    7 -> {
      val database = component.appDatabase.get()
      val dao = database.letterRecipientDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    8 -> {
      val database = component.appDatabase.get()
      val dao = database.letterRemoteKeyDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    9 -> {
      val database = component.appDatabase.get()
      val dao = database.recipientDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    10 -> {
      val database = component.appDatabase.get()
      val dao = database.timelineEventDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    11 -> {
      val database = component.appDatabase.get()
      val dao = database.timelineEventRemoteKeyDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    12 -> {
      val database = component.appDatabase.get()
      val dao = database.newsDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    13 -> {
      val database = component.appDatabase.get()
      val dao = database.newsRemoteKeyDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    14 -> WorkerFactory(this, 1)

    15 -> WorkerFactory(this, 2)

    // AuthRepository is built from the auth API and the preference store. Many repositories and
    // use cases below take it through component.authRepository, so its construction sits beneath a
    // large part of the graph.
    16 -> AuthRepository(component.authService.get(),
        component.preferenceStore.get())

    // AuthApi is created from loginRetrofit (binding 18), not from the main retrofit (binding
    // 28), so auth calls go to the login base URL with the auth JSON configuration.
    17 -> component.loginRetrofit.get().create(AuthApi::class.java)

    // Retrofit for the login host. It reuses the shared okHttpClient from binding 19 but uses a
    // JSON instance made from DEFAULT_JSON_CONFIG rather than the shared app Json from binding 29.
    18 -> {
      // The client is component.okHttpClient, the same field the main Retrofit (28) reads.
      // Requests to the auth host therefore pass through whatever interceptors that client
      // carries.
      val client = component.okHttpClient.get()
      val builder = Retrofit.Builder()
      // Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end in a
      // slash, so BuildConfig.BASE_URL_AUTH has to keep that form. The same holds for BASE_URL in
      // branches 28 and 188.
      builder.baseUrl(BuildConfig.BASE_URL_AUTH)
      builder.client(client)
      // This Json is created inside the branch, so every build of this Retrofit gets its own
      // instance configured with DEFAULT_JSON_CONFIG. It is not the instance held by
      // component.json.
      val json = Json(builderAction = JsonConfigurator.DEFAULT_JSON_CONFIG)
      // The converter uses this media type as the Content-Type of serialized request bodies.
      val converterFactory = json.asConverterFactory("application/json".toMediaType())
      builder.addConverterFactory(converterFactory)
      builder.build()
    }

    // OkHttp runs application interceptors in the order they are added. The auth interceptor sees
    // each request first and the logging interceptor second, so logging reflects the request as
    // the auth interceptor passed it on. Client 189 adds its interceptors in the opposite order,
    // with HeaderInterceptor instead of AuthInterceptor.
    19 -> {
      val loggingInterceptor = component.httpLoggingInterceptor.get()
      val authInterceptor = component.authInterceptor.get()
      val clientBuilder = OkHttpClient.Builder()
      clientBuilder.addInterceptor(authInterceptor)
      clientBuilder.addInterceptor(loggingInterceptor)
      clientBuilder.build()
    }

    20 -> {
      // A new logging interceptor is created each time this branch runs. Clients 19 and 189 both
      // read theirs from component.httpLoggingInterceptor.
      val loggingInterceptor = HttpLoggingInterceptor()
      // With level NONE the interceptor logs nothing, even though it sits in both client chains.
      // Raising the level starts logging for every request of those clients, including in client
      // 19 whatever the auth interceptor added earlier in the chain.
      val level = HttpLoggingInterceptor.Level.NONE
      loggingInterceptor.level = level
      loggingInterceptor
    }

    // AuthInterceptor is given the same component.preferenceStore provider that AuthRepository
    // (16) and many use cases receive.
    21 -> AuthInterceptor(component.preferenceStore.get())

    22 -> {
      // Unlike branch 3, this passes the context as provided, without taking applicationContext
      // first.
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
      ErrorHelpers.checkNotNull(context)
      PrefsRepository(context)
    }

    // LogoutUseCase is given the scheduler, the preference store, the auth repository and the
    // whole AppDatabase. ClearCacheUseCases (1), by contrast, receives individual per-table
    // cleaners.
    23 -> LogoutUseCase(SchedulerModule.ioScheduler(), component.preferenceStore.get(),
        component.authRepository.get(),
        component.appDatabase.get())

    24 -> WorkerFactory(this, 3)

    // Constructor parameter order differs between use cases. This one takes its dependency first
    // and the scheduler last, while many others here take the scheduler first, so each call must
    // follow its own class's signature.
    25 -> {
      val registrationDependencies = component.registrationDependencies.get()
      val scheduler = SchedulerModule.ioScheduler()
      RegisterUseCase(registrationDependencies, scheduler)
    }

    // Bundles the registration API with the auth repository, so RegisterUseCase (25) receives both
    // through one object.
    26 -> RegistrationDependencies(component.registrationService.get(),
        component.authRepository.get())

    // RegistrationService is created from component.retrofit, so registration calls go to BASE_URL
    // rather than to the login host used by AuthApi (17).
    27 -> component.retrofit.get().create(RegistrationService::class.java)

    // Main Retrofit, built on BASE_URL, component.okHttpClient and component.json. Every create
    // call here goes through component.retrofit except AuthApi (17, loginRetrofit) and
    // FileUploadService (187, uploadRetrofit).
    28 -> {
      val client = component.okHttpClient.get()
      val json = component.json.get()
      val builder = Retrofit.Builder()
      builder.baseUrl(BuildConfig.BASE_URL)
      builder.client(client)
      // The converter uses the instance from component.json, so a change to PRETTY_JSON_CONFIG
      // affects how every API on this Retrofit encodes and decodes.
      val converterFactory = json.asConverterFactory("application/json".toMediaType())
      builder.addConverterFactory(converterFactory)
      builder.build()
    }

    // One shared Json instance built from PRETTY_JSON_CONFIG; bindings 28, 73 and 188 all read it
    // through component.json.
    29 -> Json(builderAction = JsonConfigurator.PRETTY_JSON_CONFIG)

    30 -> {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
      ErrorHelpers.checkNotNull(context)
      AnalyticsReporterImpl(context)
    }

    // Attendance combines three API providers (attendance, kid, school) with the auth repository.
    // The kidService and schoolService providers are also read by KidRepository (42),
    // SchoolRepository (87) and ClassroomKidSynchronizer (80).
    31 -> AttendanceRepository(component.attendanceService.get(),
        component.kidService.get(),
        component.schoolService.get(),
        component.authRepository.get())

    // Retrofit.create returns a dynamic proxy for the interface and builds a new one on each run
    // of the branch. Without eager validation, Retrofit parses each service method on its first
    // call, so an annotation problem surfaces then rather than here.
    32 -> component.retrofit.get().create(AttendanceApi::class.java)

    33 -> component.retrofit.get().create(KidApi::class.java)

    34 -> component.retrofit.get().create(SchoolService::class.java)

    // This flag use case works through FamilyCoordinator (36), whereas the flag use cases at 53
    // and 126 work on the preference store.
    35 -> UpdateFamilyFlagUseCase(SchedulerModule.ioScheduler(),
        component.familyCoordinator.get())

    // FamilyCoordinator joins the family API with three DAOs (family, user, user-kid relationship)
    // and the auth repository. UserRepository (67), UserRelationshipRepository (95),
    // UpdateFamilyFlagUseCase (35) and FetchCurrentFamilyUseCase (85) all read it through
    // component.familyCoordinator.
    36 -> FamilyCoordinator(component.familyService.get(),
        component.familyDao.get(),
        component.userDao.get(),
        component.userRelationshipWithKidDao.get(),
        component.authRepository.get())

    37 -> component.retrofit.get().create(FamilyApi::class.java)

    38 -> {
      val database = component.appDatabase.get()
      val dao = database.familyDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    39 -> {
      val database = component.appDatabase.get()
      val dao = database.userDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    40 -> {
      val database = component.appDatabase.get()
      val dao = database.userRelationshipWithKidDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    41 -> KidByIdUseCase(SchedulerModule.ioScheduler(),
        component.kidRepository.get())

    // KidRepository uses both the kid DAO and the kid sync repository (44), which itself is built
    // on the whole database.
    42 -> KidRepository(component.kidDao.get(),
        component.kidService.get(),
        component.authRepository.get(),
        component.kidSyncRepository.get())

    43 -> {
      val database = component.appDatabase.get()
      val dao = database.kidDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    // KidSyncRepository receives the entire AppDatabase rather than a single DAO. SchoolRepository
    // (87) also takes it through component.kidSyncRepository.
    44 -> KidSyncRepository(component.appDatabase.get())

    45 -> ObserveStoredLong(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    46 -> {
      val database = component.appDatabase.get()
      val dao = database.attendanceReadDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    47 -> ObserveFamilyUseCase(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    48 -> FetchCalendarEvents(SchedulerModule.ioScheduler(),
        component.calendarRepository.get())

    49 -> CalendarRepository(component.calendarService.get(),
        component.authRepository.get())

    50 -> component.retrofit.get().create(CalendarApi::class.java)

    51 -> {
      val database = component.appDatabase.get()
      val dao = database.calendarEventDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    52 -> SaveSelectionUseCase(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    // This is the SetFlagUseCase from domain.common. The combook one is imported under the alias
    // SetCombookFlagUseCase and built at 126, so the two are distinct types despite the shared
    // simple name.
    53 -> SetFlagUseCase(SchedulerModule.ioScheduler(), component.preferenceStore.get())

    54 -> GetKidUseCase(SchedulerModule.ioScheduler(), component.kidRepository.get())

    55 -> {
      val database = component.appDatabase.get()
      val dao = database.schoolFeatureSettingsDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    56 -> ObserveCombinedPrefsUseCase(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    57 -> SendDocumentationUseCase(SchedulerModule.ioScheduler(),
        component.documentationRepositoryImpl.get())

    58 -> DocumentationRepositoryImpl(component.documentationService.get(),
        component.appDatabase.get(),
        component.authRepository.get())

    59 -> component.retrofit.get().create(DocumentationService::class.java)

    60 -> {
      val database = component.appDatabase.get()
      val dao = database.documentationRepository()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    61 -> {
      val database = component.appDatabase.get()
      val dao = database.documentationLocalDataSource()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    62 -> LetterKidDataUseCase(SchedulerModule.ioScheduler(),
        component.letterRepositoryImpl.get())

    // Letter, news, survey, documentation, direct message, combook home and school combook
    // repositories (63, 103, 105, 58, 77, 118, 195) share one constructor shape: an API provider,
    // the whole AppDatabase and the auth repository. In 112 the timeline repository takes only the
    // database and its API.
    63 -> LetterRepositoryImpl(component.letterService.get(),
        component.appDatabase.get(),
        component.authRepository.get())

    64 -> component.retrofit.get().create(LetterApi::class.java)

    65 -> {
      val database = component.appDatabase.get()
      val dao = database.letterReadDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    // Remote Config is read from the default Firebase app.
    66 -> FirebaseRemoteConfig.getInstance()

    // UserRepository takes six dependencies, two of which (the user DAO and the relationship DAO)
    // FamilyCoordinator also receives. Use cases 70, 71, 72, 122 and 139 read it through
    // component.userRepository.
    67 -> UserRepository(component.userService.get(),
        component.emailService.get(),
        component.userDao.get(),
        component.userRelationshipWithKidDao.get(),
        component.familyCoordinator.get(),
        component.authRepository.get())

    68 -> component.retrofit.get().create(UserApi::class.java)

    69 -> component.retrofit.get().create(EmailTokenApi::class.java)

    70 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val userRepository = component.userRepository.get()
      ClearUserDataUseCase(userRepository, scheduler)
    }

    71 -> UpdateUserUseCase(component.userRepository.get(),
        SchedulerModule.ioScheduler())

    72 -> ClearUserCacheUseCase(SchedulerModule.ioScheduler(),
        component.userRepository.get())

    // This is the only repository here that takes component.json directly, alongside its API, the
    // auth repository and the database.
    73 -> PaymentAccountRepositoryImpl(component.paymentAccountService.get(),
        component.authRepository.get(),
        component.appDatabase.get(),
        component.json.get())

    74 -> component.retrofit.get().create(PaymentAccountApi::class.java)

    75 -> {
      val database = component.appDatabase.get()
      val dao = database.invoiceReadDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    76 -> GetDirectMessagePagingUseCase(SchedulerModule.ioScheduler(), component.directMessageRepositoryImpl.get())

    77 -> DirectMessageRepositoryImpl(component.directMessageService.get(),
        component.appDatabase.get(),
        component.authRepository.get())

    78 -> component.retrofit.get().create(DirectMessageApi::class.java)

    79 -> ClassroomKidLoadUseCase(SchedulerModule.ioScheduler(),
        component.classroomKidSynchronizer.get())

    // The synchronizer is given the auth repository, the kid API and three DAOs (classroom-kid,
    // kid, classroom). ClassroomKidLoadUseCase (79) and ClassroomKidsUseCase (148) both wrap it.
    80 -> ClassroomKidSynchronizer(component.authRepository.get(),
        component.kidService.get(),
        component.classroomKidDao.get(),
        component.kidDao.get(),
        component.classroomDao.get())

    81 -> {
      val database = component.appDatabase.get()
      val dao = database.classroomKidDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    82 -> {
      val database = component.appDatabase.get()
      val dao = database.classroomDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    83 -> {
      val database = component.appDatabase.get()
      val dao = database.directMessageDataSource()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    84 -> KidListFlowUseCase(SchedulerModule.ioScheduler(),
        component.kidRepository.get())

    85 -> FetchCurrentFamilyUseCase(SchedulerModule.ioScheduler(),
        component.familyCoordinator.get(),
        component.preferenceStore.get())

    86 -> GetSchoolUseCase(SchedulerModule.ioScheduler(),
        component.schoolRepository.get())

    87 -> SchoolRepository(component.schoolDao.get(),
        component.schoolService.get(),
        component.kidService.get(),
        component.kidSyncRepository.get(),
        component.authRepository.get())

    88 -> {
      val database = component.appDatabase.get()
      val dao = database.schoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    89 -> ObserveKidsUseCase(SchedulerModule.ioScheduler(),
        component.kidRepository.get())

    90 -> {
      val database = component.appDatabase.get()
      val dao = database.healthExaminationDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    91 -> {
      val database = component.appDatabase.get()
      val dao = database.healthExaminationStore()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    92 -> component.retrofit.get().create(HealthExaminationApi::class.java)

    93 -> AddKidToClassroomUseCase(SchedulerModule.ioScheduler(),
        component.kidRepository.get())

    94 -> GetUserRelationshipsUseCase(SchedulerModule.ioScheduler(),
        component.userRelationshipRepository.get())

    // The relationship repository pairs the user-kid relationship DAO with FamilyCoordinator. The
    // same DAO provider is also passed directly to FamilyCoordinator (36) and UserRepository (67).
    // GetUserRelationshipsUseCase (94), GetRelationshipUseCase (97) and
    // UserRelationshipWithKidUseCase (123) all build on this repository.
    95 -> UserRelationshipRepository(component.userRelationshipWithKidDao.get(),
        component.familyCoordinator.get())

    96 -> component.retrofit.get().create(KidMemoryDataUpdateService::class.java)

    97 -> GetRelationshipUseCase(SchedulerModule.ioScheduler(),
        component.userRelationshipRepository.get())

    98 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val pickUpperRepository = component.pickUpperRepository.get()
      CreatePickupperUseCase(pickUpperRepository, scheduler)
    }

    // PickUpperRepository and PickUpDetailRepository (150) both read
    // component.pickUpDetailDaoHolder, so the pick-up detail storage they use comes from one
    // provider. CreatePickupperUseCase (98) and PickupperFlowUseCase (151) wrap this repository,
    // each with the scheduler last.
    99 -> PickUpperRepository(component.pickupperService.get(),
        component.pickUpperDao.get(),
        component.pickUpDetailDaoHolder.get(),
        component.authRepository.get())

    else -> throw AssertionError(id)
  }

  /**
   * Second group, ids 100..199. The id parameter shadows the field of the same name; get() passes
   * the field, so both hold the same value.
   */
  private fun initModule2(id: Int): Any = when (id) {
    100 -> component.retrofit.get().create(PickUpperService::class.java)

    101 -> {
      val database = component.appDatabase.get()
      val dao = database.pickUpperDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    102 -> {
      val database = component.appDatabase.get()
      val dao = database.pickUpDetailDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    103 -> NewsRepositoryImpl(component.newsService.get(),
        component.appDatabase.get(),
        component.authRepository.get())

    104 -> component.retrofit.get().create(NewsApi::class.java)

    105 -> SurveyRepositoryImpl(component.surveyService.get(),
        component.appDatabase.get(),
        component.authRepository.get())

    106 -> component.retrofit.get().create(SurveyApi::class.java)

    107 -> {
      val database = component.appDatabase.get()
      val dao = database.surveyReadDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    108 -> {
      val database = component.appDatabase.get()
      val dao = database.getSurveyDraftDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    109 -> {
      val database = component.appDatabase.get()
      val dao = database.getSurveyResponseDraftDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    110 -> ObserveSettingsFlowUseCase(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    111 -> TimelineEventPagingUseCase(SchedulerModule.ioScheduler(),
        component.timelineEventRepositoryImpl.get())

    112 -> TimelineEventRepositoryImpl(component.appDatabase.get(),
        component.timelineEventService.get())

    113 -> component.retrofit.get().create(TimelineEventApi::class.java)

    114 -> TimelineEventFlowUseCase(SchedulerModule.ioScheduler(),
        component.timelineEventRepositoryImpl.get())

    // Builds the in-app update manager through Play's factory, from the application context.
    115 -> {
      val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)
      ErrorHelpers.checkNotNull(context)
      AppUpdateManagerFactory.create(context)
    }

    116 -> {
      val scheduler = SchedulerModule.ioScheduler()
      // The absence repository comes from a function on FamilyComponent3, called with this
      // component, not from a provider field. Branches 116, 120 and 121 each call it, and whether
      // they share one instance depends on that function.
      val absenceCombookRepository = FamilyComponent3.absenceCombookRepository(component)
      GetAbsenceCombookUseCase(absenceCombookRepository, scheduler)
    }

    117 -> component.retrofit.get().create(AbsenceCombookService::class.java)

    118 -> CombookHomeRepository(component.homeCombookService.get(),
        component.appDatabase.get(),
        component.authRepository.get())

    119 -> component.retrofit.get().create(ParentCombookApi::class.java)

    120 -> CreateAbsenceCombookUseCase(FamilyComponent3.absenceCombookRepository(component),
        SchedulerModule.ioScheduler())

    121 -> UpdateAbsenceCombookUseCase(FamilyComponent3.absenceCombookRepository(component),
        SchedulerModule.ioScheduler())

    122 -> ObserveUserUseCase(component.userRepository.get(),
        SchedulerModule.ioScheduler())

    123 -> UserRelationshipWithKidUseCase(SchedulerModule.ioScheduler(),
        component.userRelationshipRepository.get())

    124 -> ObserveStoredFlag(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    // ClearCacheUseCase (singular) takes the whole database. It is a different type from the
    // ClearCacheUseCases bundle built at 1 from per-table cleaners.
    125 -> ClearCacheUseCase(SchedulerModule.ioScheduler(), component.appDatabase.get())

    126 -> SetCombookFlagUseCase(SchedulerModule.ioScheduler(), component.preferenceStore.get())

    127 -> ObserveCombookPrefUseCase(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    128 -> GardenAuthUseCase(SchedulerModule.ioScheduler(),
        component.gardenAuthRepository.get())

    129 -> GardenAuthRepository(component.gardenService.get())

    130 -> component.retrofit.get().create(GardenAuthApi::class.java)

    // Besides its API, the auth repository and its DAO, AgreementRepository also gets the
    // preference store.
    131 -> AgreementRepository(component.agreementService.get(),
        component.authRepository.get(),
        component.agreementDaoImpl.get(),
        component.preferenceStore.get())

    132 -> component.retrofit.get().create(AgreementApi::class.java)

    133 -> {
      val database = component.appDatabase.get()
      val dao = database.agreementDaoImpl()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    134 -> FetchCalendarEventsInRange(SchedulerModule.ioScheduler(),
        component.calendarRepository.get())

    135 -> ObserveBooleanPrefUseCase(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    136 -> DocumentationPagingUseCase(SchedulerModule.ioScheduler(),
        component.documentationRepositoryImpl.get())

    // Combook sync reads component.homeRepositoryDependency, which is also passed to
    // PhotoAtHomeRepository (153) and PresenceCombookRepository (179), together with the
    // preference store.
    137 -> SyncCombookUseCase(SchedulerModule.ioScheduler(),
        component.homeRepositoryDependency.get(),
        component.preferenceStore.get())

    138 -> {
      val database = component.appDatabase.get()
      val dao = database.getCombookReadDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    139 -> RegisterUserUseCase(component.userRepository.get(),
        SchedulerModule.ioScheduler())

    140 -> component.retrofit.get().create(KidMemoryDataRequestService::class.java)

    141 -> {
      val database = component.appDatabase.get()
      val dao = database.kidFamilyProfileDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    142 -> component.retrofit.get().create(KidFamilyProfileService::class.java)

    143 -> LetterPagingUseCase(SchedulerModule.ioScheduler(),
        component.letterRepositoryImpl.get())

    144 -> LoginUseCase(SchedulerModule.ioScheduler(),
        component.authRepository.get())

    145 -> SaveUserIdUseCase(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    146 -> {
      val database = component.appDatabase.get()
      val dao = database.appVersionDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    147 -> component.retrofit.get().create(HealthCheckApi::class.java)

    148 -> ClassroomKidsUseCase(SchedulerModule.ioScheduler(),
        component.classroomKidSynchronizer.get())

    // DeletePresenceUseCase is built on PickUpDetailRepository (150). FamilySettingCombookUseCase
    // in branch 181 receives it through component.deletePresenceUseCase.
    149 -> DeletePresenceUseCase(SchedulerModule.ioScheduler(),
        component.pickUpDetailRepository.get())

    150 -> PickUpDetailRepository(component.pickUpDetailDaoHolder.get())

    151 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val pickUpperRepository = component.pickUpperRepository.get()
      PickupperFlowUseCase(pickUpperRepository, scheduler)
    }

    152 -> PresenceSyncUseCase(SchedulerModule.ioScheduler(),
        component.photoAtHomeRepository.get(),
        component.preferenceStore.get())

    153 -> PhotoAtHomeRepository(component.homeRepositoryDependency.get(),
        component.photoFileAtHomeDao.get())

    154 -> {
      val database = component.appDatabase.get()
      val dao = database.photoFileAtHomeDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    155 -> GetPresenceRecordUseCase(SchedulerModule.ioScheduler(),
        component.temperatureAtHomeLocalDataSource.get())

    156 -> TemperatureAtHomeLocalDataSource(component.presenceCombookSettingDaoHolder.get())

    157 -> {
      val database = component.appDatabase.get()
      val dao = database.temperatureAtHomeDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    158 -> DeletePickUpperUseCase(SchedulerModule.ioScheduler(),
        component.toiletAtHomeRepository.get())

    159 -> {
      val database = component.appDatabase.get()
      val dao = database.healthDao()
      ErrorHelpers.checkNotNull(dao)
      // Here the DAO from healthDao() is not returned but wrapped right away in
      // ToiletAtHomeRepository. This branch therefore yields a repository, and the DAO itself has
      // no binding of its own here.
      ToiletAtHomeRepository(dao)
    }

    160 -> GetCombookHomeUseCase(SchedulerModule.ioScheduler(),
        component.sleepAtHomeLocalDataSource.get())

    161 -> SleepAtHomeLocalDataSource(component.presenceCombookDaoHolder.get())

    162 -> {
      val database = component.appDatabase.get()
      val dao = database.sleepAtHomeDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    163 -> PresenceHomeUseCase(SchedulerModule.ioScheduler(),
        component.milkAtHomeLocalDataSource.get())

    164 -> MilkAtHomeLocalDataSource(component.parentCombookDaoHolder.get())

    165 -> {
      val database = component.appDatabase.get()
      val dao = database.milkAtHomeDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    166 -> GetPresenceUseCase(SchedulerModule.ioScheduler(),
        component.breastfeedAtHomeRepository.get())

    167 -> BreastfeedAtHomeRepository(component.breastfeedAtHomeDao.get())

    168 -> {
      val database = component.appDatabase.get()
      val dao = database.breastfeedAtHomeDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    // ExplicitNoneFieldsRepository (170) backs three use cases: this one,
    // FetchPresenceCombookUseCase (172) and UpdatePresenceCombookUseCase (173).
    169 -> DeletePresenceCombookUseCase(SchedulerModule.ioScheduler(),
        component.explicitNoneFieldsRepository.get())

    170 -> ExplicitNoneFieldsRepository(component.explicitNoneFieldDao.get())

    171 -> {
      val database = component.appDatabase.get()
      val dao = database.explicitNoneFieldDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    172 -> FetchPresenceCombookUseCase(SchedulerModule.ioScheduler(),
        component.explicitNoneFieldsRepository.get())

    173 -> UpdatePresenceCombookUseCase(SchedulerModule.ioScheduler(),
        component.explicitNoneFieldsRepository.get())

    174 -> InsertPresenceUseCase(SchedulerModule.ioScheduler(),
        component.presenceSettingsDependencies.get())

    // PresenceSettingsDependencies groups the setting API, the auth repository and
    // component.homeCombookDaoHolder into the single object InsertPresenceUseCase (174) takes.
    175 -> PresenceSettingsDependencies(component.presenceCombookSettingService.get(),
        component.authRepository.get(),
        component.homeCombookDaoHolder.get())

    176 -> component.retrofit.get().create(PresenceCombookSettingApi::class.java)

    177 -> {
      val database = component.appDatabase.get()
      val dao = database.presenceCombookSettingDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    178 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val presenceCombookRepository = component.presenceCombookRepository.get()
      PresenceCombookUseCase(presenceCombookRepository, scheduler)
    }

    // PresenceCombookRepository takes both a presence DAO and the whole database, plus its API,
    // the auth repository and homeRepositoryDependency. Use cases 178 and 181 to 185 all read it
    // through component.presenceCombookRepository.
    179 -> PresenceCombookRepository(component.presenceCombookDao.get(),
        component.presenceCombookService.get(),
        component.authRepository.get(),
        component.homeRepositoryDependency.get(),
        component.appDatabase.get())

    180 -> component.retrofit.get().create(PresenceCombookApi::class.java)

    181 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val presenceCombookRepository = component.presenceCombookRepository.get()
      // FamilySettingCombookUseCase is constructed inline rather than through a component
      // provider, so each run of branch 181 makes a new one. It reads
      // component.presenceCombookRepository and ioScheduler() again instead of reusing the locals
      // above. Whether it shares the outer repository instance therefore depends on that provider.
      val pickupDetailUseCase = FamilySettingCombookUseCase(
          component.presenceCombookRepository.get(),
          component.deletePresenceUseCase.get(),
          component.pickupperFlowUseCase.get(),
          component.observeUserUseCase.get(),
          SchedulerModule.ioScheduler())
      // TogglePresenceUseCase takes the scheduler first, then the repository, then the inline use
      // case. The use cases built at 182 to 185 take the repository first and the scheduler last.
      TogglePresenceUseCase(scheduler, presenceCombookRepository, pickupDetailUseCase)
    }

    182 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val presenceCombookRepository = component.presenceCombookRepository.get()
      GetPhotoAtHomeUseCase(presenceCombookRepository, scheduler)
    }

    183 -> {
      val scheduler = SchedulerModule.ioScheduler()
      val presenceCombookRepository = component.presenceCombookRepository.get()
      GetMilkAtHomeUseCase(presenceCombookRepository, scheduler)
    }

    184 -> SubmitPresenceCombookUseCase(component.presenceCombookRepository.get(),
        SchedulerModule.ioScheduler())

    185 -> SavePresenceCombookUseCase(component.presenceCombookRepository.get(),
        SchedulerModule.ioScheduler())

    // CombookServiceHolder wraps the provider output of component.uploadPhotoService, the one
    // holder here built around an upload API rather than a DAO.
    186 -> CombookServiceHolder(component.uploadPhotoService.get())

    // FileUploadService is the only API created from uploadRetrofit; every other create call uses
    // retrofit or loginRetrofit.
    187 -> component.uploadRetrofit.get().create(FileUploadService::class.java)

    // Upload Retrofit with the same BASE_URL and the same component.json as the main one (28). The
    // one difference is the client, taken from component.uploadOkHttpClient instead of
    // component.okHttpClient.
    188 -> {
      val client = component.uploadOkHttpClient.get()
      val json = component.json.get()
      val builder = Retrofit.Builder()
      builder.baseUrl(BuildConfig.BASE_URL)
      builder.client(client)
      val converterFactory = json.asConverterFactory("application/json".toMediaType())
      builder.addConverterFactory(converterFactory)
      builder.build()
    }

    // This chain holds the logging interceptor and HeaderInterceptor but no AuthInterceptor, and
    // logging is added first. With a level other than NONE, it would record requests before
    // HeaderInterceptor handles them.
    189 -> {
      val loggingInterceptor = component.httpLoggingInterceptor.get()
      val headerInterceptor = component.headerInterceptor.get()
      val clientBuilder = OkHttpClient.Builder()
      clientBuilder.addInterceptor(loggingInterceptor)
      clientBuilder.addInterceptor(headerInterceptor)
      clientBuilder.build()
    }

    190 -> HeaderInterceptor()

    191 -> ClearPresenceFlagUseCase(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    192 -> ObservePreferenceFlowUseCase(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    193 -> AppLogger()

    194 -> ChangeHomeCombookUseCase(SchedulerModule.ioScheduler(),
        component.combookRepository.get(),
        component.preferenceStore.get())

    195 -> CombookRepository(component.schoolCombookService.get(),
        component.appDatabase.get(),
        component.authRepository.get())

    196 -> component.retrofit.get().create(SchoolCombookService::class.java)

    // Fully qualified because GetSchoolUseCase from domain.school is already imported and built at
    // 86. This combook variant is a different class, built on TeacherRepository (198).
    197 -> com.sytaria.hiyoko.shared.domain.combook.GetSchoolUseCase(SchedulerModule.ioScheduler(),
        component.teacherRepository.get())

    198 -> TeacherRepository(component.teacherDao.get())

    199 -> {
      val database = component.appDatabase.get()
      val dao = database.teacherDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    else -> throw AssertionError(id)
  }

  /**
   * Third group, ids 200..225; ids 226..299 reach the else branch below.
   */
  private fun initModule3(id: Int): Any = when (id) {
    // From here to 217, each school record type follows one chain: a use case, then a source or
    // repository, then its DAO branch. For example, temperature runs 203 to 205 and toilet runs
    // 206 to 208.
    200 -> SchoolCombookFetchUseCase(SchedulerModule.ioScheduler(),
        component.photoAtSchoolRepository.get())

    201 -> PhotoAtSchoolRepository(component.photoFileAtSchoolDao.get())

    202 -> {
      val database = component.appDatabase.get()
      val dao = database.photoFileAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    203 -> ClassroomUseCase(SchedulerModule.ioScheduler(),
        component.temperatureAtSchoolRepository.get())

    204 -> TemperatureAtSchoolRepository(component.temperatureAtSchoolDao.get())

    205 -> {
      val database = component.appDatabase.get()
      val dao = database.temperatureAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    206 -> GetToiletAtSchoolUseCase(SchedulerModule.ioScheduler(),
        component.toiletAtSchoolRepository.get())

    207 -> ToiletAtSchoolRepository(component.toiletAtSchoolDao.get())

    208 -> {
      val database = component.appDatabase.get()
      val dao = database.toiletAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    209 -> SchoolCombookUseCase(SchedulerModule.ioScheduler(),
        component.sleepAtSchoolRepository.get())

    210 -> SleepAtSchoolRepository(component.sleepAtSchoolDao.get())

    211 -> {
      val database = component.appDatabase.get()
      val dao = database.sleepAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    212 -> MealPhotoFetchUseCase(SchedulerModule.ioScheduler(),
        component.milkAtSchoolSource.get())

    213 -> MilkAtSchoolSource(component.milkAtSchoolDao.get())

    214 -> {
      val database = component.appDatabase.get()
      val dao = database.milkAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    215 -> PhotoFetchUseCase(SchedulerModule.ioScheduler(),
        component.mealAtSchoolSource.get())

    216 -> MealAtSchoolSource(component.mealAtSchoolDao.get())

    217 -> {
      val database = component.appDatabase.get()
      val dao = database.mealAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    // The two meal photo sync use cases (218, 221) each combine a photo source with
    // CombookRepository (195) and the preference store.
    218 -> MealPhotoSyncUseCase(SchedulerModule.ioScheduler(),
        component.mealPhotoAtSchoolSource.get(),
        component.combookRepository.get(),
        component.preferenceStore.get())

    219 -> MealPhotoAtSchoolSource(component.mealPhotoFileAtSchoolDao.get())

    220 -> {
      val database = component.appDatabase.get()
      val dao = database.mealPhotoFileAtSchoolDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    221 -> SchoolPhotoSyncUseCase(SchedulerModule.ioScheduler(),
        component.classroomMealPhotoSource.get(),
        component.combookRepository.get(),
        component.preferenceStore.get())

    222 -> ClassroomMealPhotoSource(component.classroomMealPhotoFileDao.get())

    223 -> {
      val database = component.appDatabase.get()
      val dao = database.classroomMealPhotoFileDao()
      ErrorHelpers.checkNotNull(dao)
      dao
    }

    // The news id use cases work only on the preference store, not on the news repository built at
    // 103.
    224 -> SaveNewsIdUseCase(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    225 -> ObserveLatestNewsIdUseCase(SchedulerModule.ioScheduler(),
        component.preferenceStore.get())

    else -> throw AssertionError(id)
  }
}
