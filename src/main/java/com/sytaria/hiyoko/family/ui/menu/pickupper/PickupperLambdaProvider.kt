/*
 * Maps an integer id to a zero-argument factory that reads from the stored receiver. Ids 0 to 12
 * wrap a fragment's analyticsReporter in an analytics tracker, and id 13 builds a paging source
 * over the News table. Ids 14 to 17 work on an array, the receiver itself and serialization
 * descriptors, and any other id scans a ClassLoader's classpath. Every branch casts the receiver
 * without checking it, so a receiver of the wrong type for its id throws ClassCastException. The
 * classpath branch keeps directories from file URLs and, for each jar manifest, reads that jar's
 * ZIP central directory, including ZIP64 records, and rejects spanned archives.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import com.sytaria.hiyoko.family.ui.menu.pickupper.detail.PickupperDetailFragment
import com.sytaria.hiyoko.family.ui.menu.pickupper.list.PickupperListFragment
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentAccountRegisterFragment
import com.sytaria.hiyoko.family.ui.registration.school.NurserySchoolRegistrationCodeFragment
import com.sytaria.hiyoko.family.ui.registration.school.classroomselection.NurseryKidClassSelectionFragment
import com.sytaria.hiyoko.family.ui.registration.school.confirmation.NurseryKidRegistrationConfirmationFragment
import com.sytaria.hiyoko.family.ui.survey.answerconfirmation.SurveyAnswerConfirmationFragment
import com.sytaria.hiyoko.family.ui.survey.completed.SurveyDataSubmissionCompletedFragment
import com.sytaria.hiyoko.family.ui.survey.detail.SurveyDetailFragment
import com.sytaria.hiyoko.family.ui.survey.input.SurveyInputFragment
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListFragment
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListLambda
import com.sytaria.hiyoko.family.ui.timeline.TimelineFragment
import com.sytaria.hiyoko.shared.data.news.NewsPagingSource
import com.sytaria.hiyoko.shared.data.news.NewsRepositoryImpl
import com.sytaria.hiyoko.shared.util.AnalyticsTracker5
import com.sytaria.hiyoko.shared.util.PaymentAccountAnalyticsTracker
import com.sytaria.hiyoko.shared.util.SurveyAnalyticsTracker
import com.sytaria.hiyoko.shared.util.TimelineAnalyticsTracker
import com.sytaria.hiyoko.shared.util.UtilityFunctions
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.internal.ZipKt

/** 番号に応じて保持している対象から値を生成するラムダ式 */
class PickupperLambdaProvider(
    @JvmField val id: Int,
    @JvmField val receiver: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The id picks the branch, and the receiver is cast to whatever type that branch expects.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver
        return when (id) {
            0 -> {
                // Ids 0, 1 and 2 differ only in which fragment type supplies the analyticsReporter
                // for AnalyticsTracker5.
                val analyticsReporter = (receiver as AddPickupperFragment).analyticsReporter
                AnalyticsTracker5(analyticsReporter)
            }
            1 -> {
                val analyticsReporter = (receiver as PickupperDetailFragment).analyticsReporter
                AnalyticsTracker5(analyticsReporter)
            }
            2 -> {
                val analyticsReporter = (receiver as PickupperListFragment).analyticsReporter
                AnalyticsTracker5(analyticsReporter)
            }
            3 -> {
                val fragment = receiver as PaymentAccountRegisterFragment
                // The screen name depends on args.isFirstRegistration: true gives
                // "account_registration", and false gives "account_re_registration".
                val screenName = if (fragment.args.isFirstRegistration) "account_registration" else "account_re_registration"
                val analyticsReporter = fragment.analyticsReporter
                PaymentAccountAnalyticsTracker(analyticsReporter, screenName)
            }
            4 -> {
                // Ids 4 to 6 follow the same pattern as ids 0 to 2, each with a registration
                // fragment.
                val analyticsReporter = (receiver as NurserySchoolRegistrationCodeFragment).analyticsReporter
                AnalyticsTracker5(analyticsReporter)
            }
            5 -> {
                val analyticsReporter = (receiver as NurseryKidClassSelectionFragment).analyticsReporter
                AnalyticsTracker5(analyticsReporter)
            }
            6 -> {
                val analyticsReporter = (receiver as NurseryKidRegistrationConfirmationFragment).analyticsReporter
                AnalyticsTracker5(analyticsReporter)
            }
            7 -> {
                // Ids 7 to 11 each wrap a survey fragment's analyticsReporter in
                // SurveyAnalyticsTracker.
                val analyticsReporter = (receiver as SurveyAnswerConfirmationFragment).analyticsReporter
                SurveyAnalyticsTracker(analyticsReporter)
            }
            8 -> {
                val analyticsReporter = (receiver as SurveyDataSubmissionCompletedFragment).analyticsReporter
                SurveyAnalyticsTracker(analyticsReporter)
            }
            9 -> {
                val analyticsReporter = (receiver as SurveyDetailFragment).analyticsReporter
                SurveyAnalyticsTracker(analyticsReporter)
            }
            10 -> {
                val analyticsReporter = (receiver as SurveyInputFragment).analyticsReporter
                SurveyAnalyticsTracker(analyticsReporter)
            }
            11 -> {
                val analyticsReporter = (receiver as SurveyListFragment).analyticsReporter
                SurveyAnalyticsTracker(analyticsReporter)
            }
            12 -> {
                val analyticsReporter = (receiver as TimelineFragment).analyticsReporter
                // The timeline tracker always uses the fixed screen name "timeline".
                TimelineAnalyticsTracker(analyticsReporter, "timeline")
            }
            13 -> {
                val newsDao = (receiver as NewsRepositoryImpl).newsDao
                // The query orders news newest first by publishedAt and uses newsId DESC to break
                // ties between rows with equal publishedAt, so the order stays fixed across pages.
                val query = androidx.room.H.a(0, "SELECT * FROM News  ORDER BY publishedAt DESC, newsId DESC")
                // The paging source is built over the News table, which the query reads.
                val tables = arrayOf("News")
                NewsPagingSource(query, newsDao.db, tables)
            }
            14 -> kotlin.jvm.internal.i.j(receiver as Array<Any?>)
            // Id 15 returns the receiver unchanged, which may be null.
            15 -> receiver
            16 -> {
                val serializer = receiver as PolymorphicSerializer<*>
                // The descriptor is named "kotlinx.serialization.Polymorphic", has OPEN kind and
                // no element descriptors, and is built with SurveyListLambda(9, serializer).
                val descriptor = UtilityFunctions.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    arrayOf<SerialDescriptor>(),
                    SurveyListLambda(9, serializer)
                )
                kotlinx.serialization.descriptors.b(descriptor, serializer.baseClass)
            }
            17 -> {
                val descriptor = receiver as kotlinx.serialization.descriptors.f
                kotlinx.serialization.internal.H.g(descriptor, descriptor.k)
            }
            else -> {
                // This branch covers any id outside 0..17, including negative ids.
                val loader = receiver as ClassLoader

                /* ファイルとして参照できるクラスパスのルート */
                val fileRoots = ArrayList<Any>()
                // Each URL is a classpath root returned for the empty resource name. Only "file"
                // URLs become a pair of the system file system and an okio path; other protocols
                // give null and are dropped.
                for (url in Collections.list(loader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(FileSystem.SYSTEM, File(url.toURI()).toOkioPath())
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }

                /* jar 内のマニフェストから辿るクラスパスのルート */
                val jarRoots = ArrayList<Any>()
                // Each META-INF/MANIFEST.MF found through the loader is handled separately. Only
                // URLs starting with "jar:file:" can yield a root.
                for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var root: Any? = null
                    if (urlString.startsWith("jar:file:")) {
                        val separatorIndex = kotlin.text.g.U(6, urlString, "!")
                        // When separatorIndex is -1, root stays null and this manifest adds
                        // nothing.
                        if (separatorIndex != -1) {
                            // substring(4, …) drops the leading "jar:". If separatorIndex is the
                            // '!' in jar:file:/a/b.jar!/META-INF/MANIFEST.MF, URI.create receives
                            // file:/a/b.jar.
                            val path = File(URI.create(urlString.substring(4, separatorIndex))).toOkioPath()
                            val system = FileSystem.SYSTEM
                            // The file handle is closed by use once the entries are read, whether
                            // the read succeeds or throws.
                            val zipFileSystem = system.openReadOnly(path).use { handle ->
                                /* 末尾から End of central directory レコードを探す */
                                var scanOffset = handle.size() - 22
                                // The end record is at least 22 bytes long, so scanning starts 22
                                // bytes before the end. For example, a 10-byte file gives -12 and
                                // is rejected here.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // A ZIP comment of up to 65535 bytes can follow the end record, so
                                // the backward search goes at most 65536 bytes past the first
                                // candidate, clamped to 0. For example, size 100000 gives start
                                // 99978 and stop 34442, while size 100 gives start 78 and stop 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var record: okio.internal.a
                                var commentByteCount: Int
                                while (true) {
                                    val source = dagger.hilt.android.flags.b.G(handle.source(scanOffset))
                                    try {
                                        // The int at each candidate offset is compared with the
                                        // end-of-central-directory signature named in the error
                                        // message below.
                                        if (source.readIntLe() == 101010256) {
                                            // The 16-bit fields are read as unsigned with `and
                                            // 0xffff`, so a raw value of -1 becomes 65535.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // A non-zero disk number, or a per-disk entry count
                                            // that differs from the total, means the archive spans
                                            // several disks and is rejected.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 4-byte central directory size, which is
                                            // not used.
                                            source.skip(4L)
                                            // `and 0xffffffffL` keeps offsets at or above 2^31
                                            // from turning negative.
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = okio.internal.a(commentByteCount, entryCount, centralDirectoryOffset)
                                            source.c(commentByteCount)
                                            break
                                        }
                                    } finally {
                                        // The source opened for each candidate offset is closed
                                        // here, on a match, a miss or an exception.
                                        source.close()
                                    }
                                    // The offset moves back one byte at a time. After the
                                    // decrement, the stop offset itself is still tried before the
                                    // search gives up.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }

                                /* ZIP64 の場合は ZIP64 end of central directory レコードの値を使う */
                                val zip64LocatorOffset = scanOffset - 20
                                // A ZIP64 locator takes the 20 bytes just before the end record.
                                // When that offset is 0 or less, no locator is read and the
                                // 16/32-bit values stay.
                                if (zip64LocatorOffset > 0L) {
                                    dagger.hilt.android.flags.b.G(handle.source(zip64LocatorOffset)).use { locatorSource ->
                                        if (locatorSource.readIntLe() == 117853008) {
                                            // The locator holds the disk of the ZIP64 record, the
                                            // record's absolute offset and a total disk count,
                                            // which must be 1.
                                            val diskWithCentralDirectory = locatorSource.readIntLe()
                                            val zip64RecordOffset = locatorSource.readLongLe()
                                            if (locatorSource.readIntLe() != 1 || diskWithCentralDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            dagger.hilt.android.flags.b.G(handle.source(zip64RecordOffset)).use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                // A locator that points at anything other than a
                                                // ZIP64 end record fails, and both signatures appear
                                                // in the message.
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipKt.b(101075792) +
                                                            " but was " + ZipKt.b(signature)
                                                    )
                                                }
                                                // Skips the 8-byte record size and the two 2-byte
                                                // version fields.
                                                zip64Source.skip(12L)
                                                val diskNumber64 = zip64Source.readIntLe()
                                                val diskWithCentralDirectory64 = zip64Source.readIntLe()
                                                val entryCount64 = zip64Source.readLongLe()
                                                // In the ZIP64 form the disk numbers are 32-bit and
                                                // the entry counts 64-bit, but the same single-disk
                                                // rule applies.
                                                if (entryCount64 != zip64Source.readLongLe() || diskNumber64 != 0 || diskWithCentralDirectory64 != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the 8-byte central directory size.
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset64 = zip64Source.readLongLe()
                                                // Replaces the record with the 64-bit count and
                                                // offset, keeping commentByteCount from the classic
                                                // end record.
                                                record = okio.internal.a(commentByteCount, entryCount64, centralDirectoryOffset64)
                                            }
                                        }
                                    }
                                }

                                /* Central directory からエントリを読み込む */
                                val centralDirectoryOffset = record.b
                                val entries = ArrayList<okio.internal.d>()
                                // Entries are read one after another from a single source that
                                // starts at centralDirectoryOffset; index counts up to entryCount.
                                dagger.hilt.android.flags.b.G(handle.source(centralDirectoryOffset)).use { entrySource ->
                                    val entryCount = record.a
                                    var index = 0L
                                    while (index < entryCount) {
                                        val entry = ZipKt.c(entrySource)
                                        // The error text treats entry.g as the local file header
                                        // offset. Any value at or beyond centralDirectoryOffset
                                        // aborts the whole jar.
                                        if (entry.g >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        if (com.google.android.gms.common.internal.f.A(entry.a)) {
                                            entries.add(entry)
                                        }
                                        index++
                                    }
                                }
                                okio.F(path, system, ZipKt.a(entries))
                            }
                            root = Pair(zipFileSystem, okio.internal.c.b)
                        }
                    }
                    // A null root, from a non-"jar:file:" URL or a missing separator, is skipped.
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                kotlin.collections.p.T(fileRoots, jarRoots)
            }
        }
    }
}
