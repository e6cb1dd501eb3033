/*
 * Turns the school's record objects (temperature, toilet, sleep and milk) into the same DetailItem
 * rows the home entry uses. It then hands those rows to SubmittedPresenceCombookRvItemMapper, so
 * both screens build their list items the same way. Dates are parsed leniently, and every time
 * passes through time(), which keeps only hours and minutes, so seconds are dropped. The object
 * also picks the large thumbnails of completed meal photos, which it offers as an extension and as
 * a plain function.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import android.content.Context
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.SubmittedPresenceCombookRvItemMapper
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.PickerValueMapper
import com.sytaria.hiyoko.family.ui.vo.PhotoType
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhotoFile
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import com.sytaria.hiyoko.family.ui.vo.combook.ToiletCondition
import com.sytaria.hiyoko.family.ui.vo.combook.UploadStatus
import com.sytaria.hiyoko.family.ui.vo.combook.Teacher
import com.sytaria.hiyoko.shared.domain.combook.school.MilkAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.SleepAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.TemperatureAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.ToiletAtSchool
import java.time.LocalDate
import java.time.LocalTime

/** Rows of the school's records (the same rows as the home entry's details) and the meal photos. */
object SchoolCombookRvItemMapper {
    /**
     * Records of any other type become null and are dropped by mapNotNull, and the rest keep their
     * order. For example, a list holding a temperature, a string and a sleep yields two rows.
     */
    fun toItems(list: List<*>, context: Context): List<Item> =
        SubmittedPresenceCombookRvItemMapper.toItems(list.mapNotNull(::toDetailItem), context)

    /**
     * For each record type, the record's own id is given for both id parameters of the row value.
     * A toilet condition is mapped by constant name, so valueOf throws if the UI enum has no
     * constant of the same name. A milk row carries no date, and its quantity is divided by
     * PickerValueMapper.MILK_INTERVAL before it reaches the row.
     */
    private fun toDetailItem(record: Any?): DetailItem? = when (record) {
        is TemperatureAtSchool -> DetailItem.TemperatureItem(temperature =
            Temperature(record.temperatureId, record.temperatureId, date(record.date), time(record.time), record.value))
        is ToiletAtSchool -> DetailItem.ToiletItem(toilet = Toilet(record.toiletId, record.toiletId, date(record.date),
            time(record.time), ToiletCondition.valueOf(record.condition.name)))
        is SleepAtSchool -> DetailItem.SleepItem(sleep =
            Sleep(record.sleepId, record.sleepId, date(record.date), time(record.sleepFrom), time(record.sleepTo)))
        is MilkAtSchool -> DetailItem.MilkItem(milk =
            Milk(record.milkId, record.milkId, time(record.time), record.quantity / PickerValueMapper.MILK_INTERVAL))
        else -> null
    }

    /**
     * Only the first ten characters, the ISO year-month-day part, are parsed, so a date-time
     * string yields its date. Text that does not parse gives null instead of throwing.
     */
    private fun date(text: String): LocalDate? = runCatching { LocalDate.parse(text.take(10)) }.getOrNull()

    /** "HH:mm", "HH:mm:ss" or a date-time with "T". */
    private fun time(text: String): LocalTime = LocalTime.parse(text.substringAfter('T').take(5))

    /** The large thumbnails of the day's uploaded meal photos. */
    fun MealMemoAndPhotos.pickPhotoFiles(): List<CombookPhotoFile>? = thumbnails
        ?.filter { it.uploadStatus == UploadStatus.COMPLETED }
        ?.mapNotNull { photo -> photo.photoFiles.firstOrNull { it.photoType == PhotoType.THUMBNAIL_LARGE } }

    /**
     * The extension above and this function both compile to pickPhotoFiles(MealMemoAndPhotos) on
     * the object. The JVM name keeps the two apart.
     */
    @JvmName("pickPhotoFilesOf")
    fun pickPhotoFiles(mealMemoAndPhotos: MealMemoAndPhotos) = mealMemoAndPhotos.pickPhotoFiles()
}

/**
 * Given names map to the first-name fields and family names to the last-name fields, each with its
 * kana reading.
 */
internal val Teacher.givenName get() = firstName
internal val Teacher.givenNameKana get() = firstNameKana
internal val Teacher.familyName get() = lastName
internal val Teacher.familyNameKana get() = lastNameKana

/** A row of a school record list (temperatures, sleeps), whatever its record type. */
typealias BaseCombookItem<T> = Any

/** A toilet record of the school. */
typealias ToiletLog = ToiletAtSchool

/** A school comm book entry of the list the screen keeps. */
typealias SchoolCombookEntry = com.sytaria.hiyoko.family.ui.vo.combook.SchoolCombook
