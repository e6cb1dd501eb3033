/*
 * Room database declaration. Its concrete subclass implements each abstract accessor, and callers
 * get a DAO through these accessors. The school combook, documentation and direct-message DAO
 * classes alongside take this database in their constructors and run their adapters and reads
 * against it. clearAllData switches to Dispatchers.IO before calling clearAllTables, because
 * Room's clearAllTables refuses to run on the main thread. That call deletes the rows of every
 * table inside one transaction.
 */
package com.sytaria.hiyoko.shared.data.db

import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.agreement.AgreementDaoImpl
import com.sytaria.hiyoko.shared.data.appversion.AppVersionDaoImpl
import com.sytaria.hiyoko.shared.data.attendance.AttendanceReadDaoImpl
import com.sytaria.hiyoko.shared.data.billing.InvoiceReadDao
import com.sytaria.hiyoko.shared.data.calendar.CalendarEventDao
import com.sytaria.hiyoko.shared.data.classroom.ClassroomDao
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidDao
import com.sytaria.hiyoko.shared.data.combook.CombookReadDao
import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookDao
import com.sytaria.hiyoko.shared.data.combook.home.CloudMessageSender
import com.sytaria.hiyoko.shared.data.combook.home.CombookViewTypeMapper
import com.sytaria.hiyoko.shared.data.combook.home.HealthDao
import com.sytaria.hiyoko.shared.data.combook.home.HomeCombookDao
import com.sytaria.hiyoko.shared.data.combook.home.HomeCombookDaoHolder
import com.sytaria.hiyoko.shared.data.combook.home.ParentCombookDaoHolder
import com.sytaria.hiyoko.shared.data.combook.home.PhotoFileAtHomeDao
import com.sytaria.hiyoko.shared.data.combook.home.PickUpDetailDaoHolder
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperDao
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookDao
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookDaoHolder
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookSettingDaoHolder
import com.sytaria.hiyoko.shared.data.combook.home.SchoolCombookDao
import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoFileConverter
import com.sytaria.hiyoko.shared.data.combook.school.ClassroomMealPhotoDao
import com.sytaria.hiyoko.shared.data.combook.school.CombookSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.MealAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoFileAtSchoolConverter
import com.sytaria.hiyoko.shared.data.combook.school.MealPhotoAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.MilkAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.PhotoFileAtSchoolConverter
import com.sytaria.hiyoko.shared.data.combook.school.PhotoFileAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.SleepAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.TeacherDao
import com.sytaria.hiyoko.shared.data.combook.school.TemperatureAtSchoolDao
import com.sytaria.hiyoko.shared.data.combook.school.ToiletAtSchoolDao
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageDataSource
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageSettingDao
import com.sytaria.hiyoko.shared.data.documentation.DocumentationLocalDataSource
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepository
import com.sytaria.hiyoko.shared.data.documentation.documentationHelper
import com.sytaria.hiyoko.shared.data.documentation.documentationReadDao
import com.sytaria.hiyoko.shared.data.documentation.documentationRecipientDao
import com.sytaria.hiyoko.shared.data.family.FamilyDao
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationDao
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationStore
import com.sytaria.hiyoko.shared.data.kid.KidDao
import com.sytaria.hiyoko.shared.data.kid.KidIconDaoImpl
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataRequestOrUpdateDao
import com.sytaria.hiyoko.shared.data.letter.LetterAdaptersHolder
import com.sytaria.hiyoko.shared.data.letter.LetterReadDao
import com.sytaria.hiyoko.shared.data.letter.LetterRecipientDao
import com.sytaria.hiyoko.shared.data.letter.LetterRemoteKeyDao
import com.sytaria.hiyoko.shared.data.letter.LetterSyncDao
import com.sytaria.hiyoko.shared.data.news.NewsDaoHolder
import com.sytaria.hiyoko.shared.data.news.NewsRemoteKeyDao
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentAccountDaoImpl
import com.sytaria.hiyoko.shared.data.paymentaccount.PaymentSchoolSettingDaoImpl
import com.sytaria.hiyoko.shared.data.school.SchoolDao
import com.sytaria.hiyoko.shared.data.school.SchoolFeatureSettingsDao
import com.sytaria.hiyoko.shared.data.schoolKid.SchoolKidDaoImpl
import com.sytaria.hiyoko.shared.data.survey.SurveyDraftDao
import com.sytaria.hiyoko.shared.data.survey.SurveyKidCrossRefDao
import com.sytaria.hiyoko.shared.data.survey.SurveyKidDao
import com.sytaria.hiyoko.shared.data.survey.SurveyLocalSource
import com.sytaria.hiyoko.shared.data.survey.SurveyReadConverter
import com.sytaria.hiyoko.shared.data.survey.SurveyRecipientCrossRefDao
import com.sytaria.hiyoko.shared.data.survey.SurveyResponseDraftDao
import com.sytaria.hiyoko.shared.data.survey.surveyRecipientDao
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventDao
import com.sytaria.hiyoko.shared.data.timeline.TimelineEventRemoteKeyDao
import com.sytaria.hiyoko.shared.data.user.UserDao
import com.sytaria.hiyoko.shared.data.user.UserRelationshipWithKidDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's Room database, file "AppDatabase.db"; AppDatabase_Impl builds each DAO once.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun kidDao(): KidDao
    abstract fun classroomDao(): ClassroomDao
    abstract fun familyDao(): FamilyDao
    abstract fun userRelationshipWithKidDao(): UserRelationshipWithKidDao
    abstract fun kidIconDao(): KidIconDaoImpl
    abstract fun absenceCombookDao(): HomeCombookDao
    abstract fun presenceCombookDao(): PresenceCombookDao
    abstract fun breastfeedAtHomeDao(): AbsenceCombookDao
    abstract fun milkAtHomeDao(): ParentCombookDaoHolder
    abstract fun pickUpDetailDao(): PickUpDetailDaoHolder
    abstract fun photoFileAtHomeDao(): PhotoFileAtHomeDao
    abstract fun getHomeMilkDao(): CombookViewTypeMapper
    abstract fun sleepAtHomeDao(): PresenceCombookDaoHolder
    abstract fun temperatureAtHomeDao(): PresenceCombookSettingDaoHolder
    abstract fun healthDao(): HealthDao
    /**
     * The insert adapter of CombookSchoolDao comes from RoomEntityInsertAdapter. Its get extension
     * reads the day's SchoolCombook, and it passes true as the transaction flag to
     * CoroutinesRoom.execute.
     */
    abstract fun combookSchoolDao(): CombookSchoolDao
    /**
     * The temperature, milk, sleep and teacher DAOs build their INSERT OR REPLACE statements by
     * hand. The temperature, sleep, toilet and teacher DAOs also load rows through runTask with a
     * single bound id.
     */
    abstract fun temperatureAtSchoolDao(): TemperatureAtSchoolDao
    /**
     * MealAtSchoolDao holds only an insert adapter built by RoomEntityInsertAdapter and has no
     * read method.
     */
    abstract fun mealAtSchoolDao(): MealAtSchoolDao
    abstract fun mealPhotoFileAtSchoolDao(): MealPhotoAtSchoolDao
    abstract fun photoFileAtSchoolDao(): PhotoFileAtSchoolDao
    /**
     * MilkAtSchoolDao only writes rows, and it stores quantity as an integer.
     */
    abstract fun milkAtSchoolDao(): MilkAtSchoolDao
    abstract fun sleepAtSchoolDao(): SleepAtSchoolDao
    abstract fun toiletAtSchoolDao(): ToiletAtSchoolDao
    /**
     * This accessor, getSchoolSettingsDao and getSchoolCombookPresenceDao each return a class that
     * holds nothing but an insert adapter built by RoomEntityInsertAdapter.
     */
    abstract fun getMealPhotoFileAtSchoolConverter(): MealPhotoFileAtSchoolConverter
    abstract fun getSchoolSettingsDao(): PhotoFileAtSchoolConverter
    abstract fun schoolDao(): SchoolDao
    abstract fun schoolKidDao(): SchoolKidDaoImpl
    abstract fun classroomKidDao(): ClassroomKidDao
    abstract fun homeCombookDao(): CloudMessageSender
    abstract fun presenceCombookSettingDao(): HomeCombookDaoHolder
    abstract fun pickUpperDao(): PickUpperDao
    abstract fun letterDao(): LetterRecipientDao
    abstract fun letterRemoteKeyDao(): LetterRemoteKeyDao
    abstract fun letterReadDao(): LetterReadDao
    abstract fun recipientDao(): LetterSyncDao
    abstract fun letterRecipientDao(): LetterAdaptersHolder
    /**
     * loadTeacher returns at most one Teacher matched by teacherId, or null.
     */
    abstract fun teacherDao(): TeacherDao
    abstract fun timelineEventDao(): TimelineEventDao
    abstract fun timelineEventRemoteKeyDao(): TimelineEventRemoteKeyDao
    abstract fun newsDao(): NewsDaoHolder
    abstract fun newsRemoteKeyDao(): NewsRemoteKeyDao
    abstract fun classroomMealPhotoFileDao(): ClassroomMealPhotoDao
    abstract fun getSchoolCombookPresenceDao(): ClassroomMealPhotoFileConverter
    /**
     * Settings are written with INSERT OR REPLACE, so a setting whose key conflicts with a stored
     * row replaces that row.
     */
    abstract fun directMessageSettingDao(): DirectMessageSettingDao
    abstract fun paymentSchoolSettingDao(): PaymentSchoolSettingDaoImpl
    abstract fun paymentAccountDao(): PaymentAccountDaoImpl
    abstract fun healthExaminationDao(): HealthExaminationDao
    abstract fun healthExaminationStore(): HealthExaminationStore
    /**
     * Its insert adapter and the extensions getRemoteKey, clearDocumentations and insert in
     * DocumentationDaoCalls all use the db passed to its constructor.
     */
    abstract fun documentationRepository(): DocumentationRepository
    /**
     * Writes DocumentationRead rows of docId, docSchoolId, docKidId and loggedInUserId, replacing
     * a conflicting row.
     */
    abstract fun documentationLocalDataSource(): DocumentationLocalDataSource
    /**
     * Backs clearRecipients and insert on the DocRecipient table.
     */
    abstract fun getDocumentationRecipientDao(): documentationRecipientDao
    /**
     * The class has no members of its own. clearCrossRefs, insert and getRead in
     * DocumentationDaoCalls supply its reads and writes, and getRead blocks the calling thread.
     */
    abstract fun documentationReadDao(): documentationReadDao
    /**
     * Returns a holder whose database, insertionAdapter and sqlStatement must all be assigned
     * before clearRemoteKeys or insert is called; otherwise !! throws NullPointerException.
     */
    abstract fun getDocumentationHelper(): documentationHelper
    abstract fun explicitNoneFieldDao(): SchoolCombookDao
    abstract fun appVersionDao(): AppVersionDaoImpl
    abstract fun kidFamilyProfileDao(): KidMemoryDataRequestOrUpdateDao
    /**
     * Writes DirectMessageRead rows of id, schoolId, kidId and loggedInUserId through INSERT OR
     * REPLACE.
     */
    abstract fun directMessageDataSource(): DirectMessageDataSource
    abstract fun getCombookReadDao(): CombookReadDao
    abstract fun calendarEventDao(): CalendarEventDao
    abstract fun invoiceReadDao(): InvoiceReadDao
    abstract fun attendanceReadDao(): AttendanceReadDaoImpl
    abstract fun getSurveyResponseDraftDao(): SurveyResponseDraftDao
    abstract fun surveyReadDao(): SurveyReadConverter
    abstract fun surveyRemoteKeyDao(): SurveyLocalSource
    abstract fun getSurveyRecipientDao(): surveyRecipientDao
    abstract fun getSurveyKidCrossRefDao(): SurveyKidCrossRefDao
    abstract fun getSurveyRecipientCrossRefDao(): SurveyRecipientCrossRefDao
    abstract fun getSurveyKidDao(): SurveyKidDao
    abstract fun getSurveyDraftDao(): SurveyDraftDao
    abstract fun agreementDaoImpl(): AgreementDaoImpl
    abstract fun schoolFeatureSettingsDao(): SchoolFeatureSettingsDao

    /**
     * Empties every table on the IO dispatcher, as on logout.
     */
    suspend fun clearAllData() = withContext(Dispatchers.IO) { clearAllTables() }
}
