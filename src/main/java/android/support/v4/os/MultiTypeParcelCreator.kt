/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, with the
 * type picked by the integer given at construction. createFromParcel switches on typeId to a
 * branch that reads that type's data and calls its constructor. newArray switches on the same id
 * to return a typed array of nulls. Ids 0 to 28 each map to one type, and any other value falls to
 * the TelemetryData branch in both methods. Some branches read plain values in a fixed sequence
 * that must mirror the writer, and others loop over headed fields up to an end position.
 */
package android.support.v4.os

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.database.CursorWindow
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.TextUtils

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.core.widget.k
import androidx.fragment.app.E
import androidx.fragment.app.K
import androidx.fragment.app.P
import androidx.navigation.NavBackStackEntryState
import androidx.recyclerview.widget.H0
import androidx.swiperefreshlayout.widget.j
import androidx.versionedparcelable.ParcelImpl

import coil.memory.MemoryCache.Key

import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.data.BitmapTeleporter
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.measurement.Z0

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 多类型Parcel对象创建器
 *
 * @param typeId 要创建的类型编号
 */
class MultiTypeParcelCreator(val typeId: Int) : Parcelable.Creator<Any?> {
    /**
     * Each branch builds a new object from the data at the parcel's current position and reads
     * values in exactly the order its writer produced them. One extra or missing read shifts every
     * later value of that object and of whatever follows it in the parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any? {

        // There is no error branch for an unknown id: anything other than 0 through 28, negatives
        // included, is read as TelemetryData, which matches the fallback in newArray.
        when (typeId) {
            //android.support.v4.os.ResultReceiver
            0 -> {
                // The receiver is created empty, and its field a is filled afterwards from the
                // binder found in the parcel.
                val receiver = ResultReceiver()
                // readStrongBinder gives null when a null binder was written; that case ends as a
                // null field rather than an exception.
                val strongBinder = parcel.readStrongBinder()
                c.b
                // queryLocalInterface returns an interface only when the binder object lives in
                // this process and answers to that descriptor; a binder from another process
                // yields null here.
                val iInterface =
                    if (strongBinder == null) null else strongBinder.queryLocalInterface(IResultReceiver.DESCRIPTOR)
                // There are three outcomes. A null binder gives null. A local object that
                // implements IResultReceiver is used as is. Anything else, including a local
                // interface of some other type, is stored as the raw binder in a new instance of
                // a.
                receiver.a = if (strongBinder == null) {
                    null
                } else if (iInterface == null || iInterface !is IResultReceiver) {
                    a().apply {
                        a = strongBinder
                    }
                } else {
                    iInterface
                }
                return receiver
            }
            //androidx.activity.result.ActivityResult
            1 -> {
                // The first int becomes ActivityResult's second argument. The next int is a
                // presence flag: any nonzero value means an Intent follows and is read with
                // Intent.CREATOR, while zero means no Intent data was written and null is passed.
                val i = parcel.readInt()
                val builder = if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null
                return ActivityResult(builder, i)
            }
            //androidx.activity.result.IntentSenderRequest
            2 -> {
                // The IntentSender is required: a null result throws NullPointerException at !!
                // before any later value is read. The Intent read after it may be null.
                val ins = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val i = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                // The two trailing ints are read in argument order, so the first int after the
                // Intent becomes the third constructor argument and the second becomes the fourth.
                return IntentSenderRequest(
                    ins,
                    i,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
            //androidx.core.widget.k
            3 -> {
                // The parcel goes to the k constructor first, so the int stored in a_2 is the one
                // that follows whatever that constructor reads.
                val build = k(parcel)
                build.a_2 = parcel.readInt()
                return build
            }
            //androidx.fragment.app.b
            4 -> {
                // This branch hands the whole parcel to the type's own constructor, so the read
                // order lives in that class and this creator only picks which one runs.
                return androidx.fragment.app.b(parcel)
            }
            //androidx.fragment.app.c
            5 -> {
                // Same as the previous branch: the constructor taking a parcel does all the
                // reading.
                return androidx.fragment.app.c(parcel)
            }
            //androidx.fragment.app.E
            6 -> {
                // A string is read first and then an int. readString accepts a written null, so a
                // may come back null.
                val state = E()
                state.a = parcel.readString()
                state.b = parcel.readInt()
                return state
            }
            //androidx.fragment.app.K
            7 -> {
                // e, f and g get starting values that the reads below replace, so after a full
                // read they hold parcel data rather than these defaults.
                val k = K()
                k.e = null
                k.f = ArrayList()
                k.g = ArrayList()
                // The read order is two string lists, a typed array built with b.CREATOR, an int,
                // a string, another string list, then typed lists built with c.CREATOR and
                // E.CREATOR. The list and array readers return null for a list written as null, so
                // f and g can still end up null.
                k.a = parcel.createStringArrayList()
                k.b = parcel.createStringArrayList()
                k.c = parcel.createTypedArray(androidx.fragment.app.b.CREATOR)
                k.d = parcel.readInt()
                k.e = parcel.readString()
                k.f = parcel.createStringArrayList()
                k.g = parcel.createTypedArrayList(androidx.fragment.app.c.CREATOR)
                k.h = parcel.createTypedArrayList(E.CREATOR)
                return k
            }
            //androidx.fragment.app.P
            8 -> {
                // The P constructor reads its own data from the parcel.
                return P(parcel)
            }
            //androidx.navigation.NavBackStackEntryState
            9 -> {
                // NavBackStackEntryState reads its own data from the parcel through its parcel
                // constructor.
                return NavBackStackEntryState(parcel)
            }
            //androidx.recyclerview.widget.H0
            10 -> {
                val h0 = H0()
                // Two ints come first. Then d is true only when the next int equals exactly 1; 0,
                // 2 or any other value gives false.
                h0.a = parcel.readInt()
                h0.b = parcel.readInt()
                h0.d = parcel.readInt() == 1
                // This count only decides whether to allocate. A count of 0 or less leaves c at
                // whatever H0 starts with. For a positive count, readIntArray reads its own length
                // prefix and throws if that length differs from the array just made, so the writer
                // must emit the count and then the full array.
                val readInt = parcel.readInt()
                if (readInt > 0) {
                    h0.c = IntArray(readInt)
                    parcel.readIntArray(h0.c)
                }
                return h0
            }
            //androidx.swiperefreshlayout.widget.j
            11 -> {
                // The j constructor consumes the parcel itself.
                return j(parcel)
            }
            //androidx.versionedparcelable.ParcelImpl
            12 -> {
                // ParcelImpl reads its own data from the parcel.
                return ParcelImpl(parcel)
            }
            //coil.memory.MemoryCache.Key
            13 -> {
                // The URL string is required; a null read throws NullPointerException at !!.
                val url = parcel.readString()!!
                // The count both sizes the map and bounds the loop. Zero gives an empty map, and a
                // negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException.
                val headerSize = parcel.readInt()
                // LinkedHashMap keeps headers in write order. A repeated key keeps its first
                // position but takes the later value: pairs (X,1), (Y,2), (X,3) give X=3 and then
                // Y=2.
                val headersMap = LinkedHashMap<String, String>(headerSize)
                for (i in 0 until headerSize) {
                    // Each header is a key string followed by its value string, and a null in
                    // either one throws at !!.
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    headersMap[key] = value
                }
                return Key(url, headersMap)
            }
            //com.canhub.cropper.CropImageOptions
            14 -> {
                // Every argument is read inline in parameter order, so this argument list is the
                // format itself: inserting, dropping or reordering one parameter changes the
                // meaning of every later read. Booleans are ints compared with 0. Enums are names
                // passed to valueOf, which throws IllegalArgumentException for an unknown name.
                // The char sequences use TextUtils.CHAR_SEQUENCE_CREATOR, and !! rejects a null
                // one. Nullable ints read a flag first: flag 0 gives null with no value read,
                // while flag 1 then 42 gives 42.
                return CropImageOptions(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    CropImageView.CropShape.valueOf(parcel.readString()!!),
                    CropImageView.CropCornerShape.valueOf(parcel.readString()!!),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    CropImageView.Guidelines.valueOf(parcel.readString()!!),
                    CropImageView.ScaleType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable(CropImageOptions::class.java.classLoader),
                    Bitmap.CompressFormat.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    CropImageView.RequestSizeOptions.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readParcelable(CropImageOptions::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }
            //com.github.mikephil.charting.data.Entry
            15 -> {
                // All three fields are reset, then c and a are read. The float for c comes first
                // in the parcel, ahead of the one for a. Field b stays null unless the flag below
                // allows a read.
                val entry = Entry()
                entry.a = 0f
                entry.b = null
                entry.c = 0f
                entry.c = parcel.readFloat()
                entry.a = parcel.readFloat()
                // Only a flag of exactly 1 means a parcelable follows. Any other value leaves b
                // null and reads nothing more for this object.
                if (parcel.readInt() == 1) {
                    entry.b = parcel.readParcelable(
                        Any::class.java.classLoader
                    )
                }
                return entry
            }
            //com.github.mikephil.charting.utils.MPPointF
            16 -> {
                // Two floats are read, x first and then y.
                val point = MPPointF()
                point.x = parcel.readFloat()
                point.y = parcel.readFloat()
                return point
            }
            //com.google.android.flexbox.j
            17 -> {
                // Two ints are read in sequence into a_2 and then b.
                val state = com.google.android.flexbox.j()
                state.a_2 = parcel.readInt()
                state.b = parcel.readInt()
                return state
            }
            //com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable
            18 -> {
                // Every field starts at a default, so a field absent from the parcel reaches the
                // constructor as 0 or null.
                var bundle: Bundle? = null
                var versionCode = 0
                var extensionType = 0
                // The value from Z0.o0 serves as the end position. The loop reads one header per
                // field until dataPosition reaches it, so fields may arrive in any order, and a
                // field id seen twice leaves the later value.
                val end = Z0.o0(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only the low 16 bits of the header choose the field, so a header of
                    // 0x00080002 selects field 2. The whole header, upper bits included, is passed
                    // on to each reader call. Ids not listed go to Z0.i0 and set no field.
                    when (header and 65535) {
                        1 ->
                            versionCode =
                                Z0.b0(parcel, header)
                        2 ->
                            extensionType =
                                Z0.b0(parcel, header)
                        3 ->
                            bundle =
                                Z0.n(parcel, header)
                        else ->
                            Z0.i0(parcel, header)
                    }
                }
                // Z0.z is given the same end value once the loop exits, before the object is
                // constructed.
                Z0.z(parcel, end)
                return GoogleSignInOptionsExtensionParcelable(
                    versionCode,
                    extensionType,
                    bundle
                )
            }
            //com.google.android.gms.auth.api.signin.GoogleSignInAccount
            19 -> {
                // Twelve fields start at 0 or null. Ids 1 to 12 each set one field, and every
                // other id is handed to Z0.i0 without touching any field.
                var versionCode = 0
                var accountId: String? = null
                var idToken: String? = null
                var email: String? = null
                var displayName: String? = null
                var photoUrl: Uri? = null
                var serverAuthCode: String? = null
                var expirationTime: Long = 0
                var obfuscatedId: String? = null
                var grantedScopes: ArrayList<Scope>? = null
                var givenName: String? = null
                var familyName: String? = null
                val end = Z0.o0(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        1 -> versionCode = Z0.b0(parcel, header)
                        2 -> accountId = Z0.s(parcel, header)
                        3 -> idToken = Z0.s(parcel, header)
                        4 -> email = Z0.s(parcel, header)
                        5 -> displayName = Z0.s(parcel, header)
                        // The Uri is read through Uri.CREATOR and cast, so a missing or null field
                        // leaves photoUrl null.
                        6 -> photoUrl = Z0.r(parcel, header, Uri.CREATOR) as Uri?
                        7 -> serverAuthCode = Z0.s(parcel, header)
                        // expirationTime is the one long field, so it goes through Z0.c0 where the
                        // int fields use Z0.b0.
                        8 -> expirationTime = Z0.c0(parcel, header)
                        9 -> obfuscatedId = Z0.s(parcel, header)
                        // The scope list is built element by element with Scope.CREATOR.
                        10 -> grantedScopes = Z0.v(parcel, header, Scope.CREATOR)
                        11 -> givenName = Z0.s(parcel, header)
                        12 -> familyName = Z0.s(parcel, header)
                        else -> Z0.i0(parcel, header)
                    }
                }
                Z0.z(parcel, end)
                return GoogleSignInAccount(
                    versionCode,
                    accountId,
                    idToken,
                    email,
                    displayName,
                    photoUrl,
                    serverAuthCode,
                    expirationTime,
                    obfuscatedId,
                    grantedScopes,
                    givenName,
                    familyName
                )
            }
            //com.google.android.gms.auth.api.signin.GoogleSignInOptions
            20 -> {
                // The three booleans default to false, and the string, list and account fields
                // default to null until their ids appear.
                var versionCode = 0
                var scopes: ArrayList<Scope>? = null
                var account: Account? = null
                var idTokenRequested = false
                var serverAuthCodeRequested = false
                var forceCodeForRefreshToken = false
                var serverClientId: String? = null
                var hostedDomain: String? = null
                var extensions: ArrayList<GoogleSignInOptionsExtensionParcelable>? = null
                var logSessionId: String? = null
                val end = Z0.o0(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        1 -> versionCode = Z0.b0(parcel, header)
                        2 -> scopes = Z0.v(parcel, header, Scope.CREATOR)
                        3 -> account = Z0.r(parcel, header, Account.CREATOR) as Account?
                        4 -> idTokenRequested = Z0.Z(parcel, header)
                        5 -> serverAuthCodeRequested = Z0.Z(parcel, header)
                        6 -> forceCodeForRefreshToken = Z0.Z(parcel, header)
                        7 -> serverClientId = Z0.s(parcel, header)
                        8 -> hostedDomain = Z0.s(parcel, header)
                        // Extensions are read as a list built with
                        // GoogleSignInOptionsExtensionParcelable.CREATOR and turned into a map
                        // below.
                        9 -> extensions = Z0.v(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR)
                        10 -> logSessionId = Z0.s(parcel, header)
                        else -> Z0.i0(parcel, header)
                    }
                }
                Z0.z(parcel, end)
                GoogleSignInOptions.zaa
                // The list is re-keyed by each extension's b value. A null list gives an empty
                // map, not null. Two extensions with the same b keep only the later one, so [x
                // with b=1, y with b=1] yields {1=y}.
                val extensionMap = HashMap<Int, GoogleSignInOptionsExtensionParcelable>()
                extensions?.let {
                    for (extension in it) {
                        extensionMap[extension.b] = extension
                    }
                }
                return GoogleSignInOptions(
                    versionCode,
                    scopes,
                    account,
                    idTokenRequested,
                    serverAuthCodeRequested,
                    forceCodeForRefreshToken,
                    serverClientId,
                    hostedDomain,
                    extensionMap,
                    logSessionId
                )
            }
            //com.google.android.gms.cloudmessaging.CloudMessage
            21 -> {
                var intent: Intent? = null
                // c plays the same end-position role as end in the other header loops.
                val c = Z0.o0(parcel)
                while (parcel.dataPosition() < c) {
                    val h = parcel.readInt()
                    if ((h and 0xFFFF).toChar() != '\u0001') {
                        Z0.i0(parcel, h)
                    } else {
                        // If field 1 appears twice, the later Intent replaces the earlier one. If
                        // it never appears, CloudMessage receives null.
                        intent = Z0.r(parcel, h, Intent.CREATOR) as Intent?
                    }
                }
                Z0.z(parcel, c)
                return CloudMessage(intent)
            }
            //com.google.android.gms.cloudmessaging.zzd
            22 -> {
                // The binder is passed straight to zzd, and a null binder is passed as null.
                return zzd(parcel.readStrongBinder())
            }
            //com.google.android.gms.common.api.Scope
            23 -> {
                var scopeUri: String? = null
                var versionCode = 0
                val end = Z0.o0(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The nested ifs act like the when in other branches: field 1 is the version,
                    // field 2 is the URI string, and every other id goes to Z0.i0.
                    val fieldId = 65535 and header
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Z0.i0(parcel, header)
                        } else {
                            scopeUri = Z0.s(parcel, header)
                        }
                    } else {
                        versionCode = Z0.b0(
                            parcel,
                            header
                        )
                    }
                }
                Z0.z(parcel, end)
                // Missing fields keep their defaults, so a parcel holding only field 2 gives a
                // Scope with version 0.
                return Scope(versionCode, scopeUri)
            }
            //com.google.android.gms.common.api.Status
            24 -> {
                var connectionResult: ConnectionResult? = null
                var pendingIntent: PendingIntent? = null
                var statusMessage: String? = null
                var statusCode = 0
                var versionCode = 0
                val end = Z0.o0(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Ids 1 to 4 carry the status data, while id 1000 carries the version code.
                    // That gap lets the version sit apart from the low ids.
                    when (header and 65535) {
                        1 -> statusCode =
                            Z0.b0(
                                parcel,
                                header
                            )
                        2 -> statusMessage =
                            Z0.s(
                                parcel,
                                header
                            )
                        3 -> pendingIntent = Z0.r(
                            parcel,
                            header,
                            PendingIntent.CREATOR
                        ) as PendingIntent?
                        4 -> connectionResult = Z0.r(
                            parcel,
                            header,
                            ConnectionResult.CREATOR
                        ) as ConnectionResult?
                        1000 -> versionCode =
                            Z0.b0(
                                parcel,
                                header
                            )
                        else ->
                            Z0.i0(parcel, header)
                    }
                }
                Z0.z(parcel, end)
                // The constructor takes the version first, even though it may be the last field in
                // the parcel, because the loop has already gathered every field.
                return Status(
                    versionCode,
                    statusCode,
                    statusMessage,
                    pendingIntent,
                    connectionResult
                )
            }
            //com.google.android.gms.common.data.BitmapTeleporter
            25 -> {
                // Type and version are ints, and the descriptor is read through
                // ParcelFileDescriptor.CREATOR.
                var type = 0
                var fileDescriptor: ParcelFileDescriptor? = null
                var versionCode = 0
                val end = Z0.o0(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    val fieldId = 65535 and header
                    when (fieldId) {
                        1 -> versionCode =
                            Z0.b0(
                                parcel,
                                header
                            )
                        2 ->
                            fileDescriptor = Z0.r(
                                parcel,
                                header,
                                ParcelFileDescriptor.CREATOR
                            ) as ParcelFileDescriptor?
                        3 ->
                            type =
                                Z0.b0(parcel, header)
                        else ->
                            Z0.i0(parcel, header)
                    }
                }
                Z0.z(parcel, end)
                return BitmapTeleporter(
                    versionCode,
                    fileDescriptor,
                    type
                )
            }
            //com.google.android.gms.common.data.DataHolder
            26 -> {
                var windows: Array<CursorWindow>? = null
                var metadata: Bundle? = null
                var statusCode = 0
                var columns: Array<String>? = null
                var versionCode = 0
                val end = Z0.o0(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        1 -> {
                            // The value from Z0.d0 is treated as the field's byte length. When it
                            // is nonzero, the string array is read and the position is then forced
                            // to start plus that length. A shorter or longer array read therefore
                            // cannot shift the next header. A length of 0 reads nothing and leaves
                            // columns null.
                            val size = Z0.d0(parcel, header)
                            val start = parcel.dataPosition()
                            if (size != 0) {
                                columns = parcel.createStringArray()
                                parcel.setDataPosition(start + size)
                            } else {
                                columns = null
                            }
                        }
                        // The windows come back through Z0.u with CursorWindow.CREATOR and are
                        // cast to a CursorWindow array.
                        2 -> windows = Z0.u(
                            parcel,
                            header,
                            CursorWindow.CREATOR
                        ) as Array<CursorWindow>?
                        3 -> statusCode =
                            Z0.b0(
                                parcel,
                                header
                            )
                        // Field 4 is a Bundle read through Z0.n, and field 1000 again holds the
                        // version code.
                        4 -> metadata = Z0.n(parcel, header)
                        1000 -> versionCode =
                            Z0.b0(
                                parcel,
                                header
                            )
                        else -> Z0.i0(parcel, header)
                    }
                }
                Z0.z(parcel, end)
                val dataHolder = DataHolder(
                    versionCode,
                    columns,
                    windows,
                    statusCode,
                    metadata
                )
                // column name -> column index
                dataHolder.c_2 = Bundle()
                // Each entry of b is put into the new Bundle under its own text, with its position
                // as the value. So b = [id, name] gives id→0 and name→1, and a repeated entry ends
                // up with its later index.
                var i = 0
                while (true) {
                    val columnNames = dataHolder.b
                    if (i >= columnNames.size) {
                        break
                    }
                    dataHolder.c_2.putInt(columnNames[i], i)
                    i++
                }
                // g receives one slot per CursorWindow in d.
                val d = dataHolder.d
                dataHolder.g = IntArray(d.size)

                // first row index of each window
                var i2 = 0
                // i3 carries the value stored for the next window and starts at 0 for the first.
                var i3 = 0
                while (true) {
                    if (i2 >= d.size) {
                        break
                    }
                    dataHolder.g[i2] = i3
                    val startPosition = d[i2].startPosition
                    // The update works out to i3 = startPosition + numRows of the current window,
                    // so each g entry is where the previous window ends. For windows (start 0, 10
                    // rows) and (start 10, 5 rows), g = [0, 10] and i3 ends at 15. If the second
                    // window started at 8, i3 would end at 13.
                    i3 += d[i2].numRows - (i3 - startPosition)
                    i2++
                }
                return dataHolder
            }
            //com.google.android.gms.common.images.WebImage
            27 -> {
                var uri: Uri? = null
                var width = 0
                var height = 0
                var versionCode = 0
                val end = Z0.o0(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        // Width and height default to 0 when their fields are absent. The Uri
                        // stays null without field 2.
                        1 -> versionCode = Z0.b0(parcel, header)
                        2 -> uri = Z0.r(parcel, header, Uri.CREATOR) as Uri?
                        3 -> width = Z0.b0(parcel, header)
                        4 -> height = Z0.b0(parcel, header)
                        else -> Z0.i0(parcel, header)
                    }
                }
                Z0.z(parcel, end)
                return WebImage(
                    versionCode,
                    uri,
                    width,
                    height
                )
            }
            //com.google.android.gms.common.internal.ClientIdentity
            28 -> {
                var packageName: String? = null
                var uid = 0
                val end = Z0.o0(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        // Field 1 is the uid and field 2 the package name, and the constructor
                        // takes the uid first.
                        1 -> uid =
                            Z0.b0(
                                parcel,
                                header
                            )
                        2 ->
                            packageName =
                                Z0.s(parcel, header)
                        else ->
                            Z0.i0(parcel, header)
                    }
                }
                Z0.z(parcel, end)
                return ClientIdentity(
                    uid,
                    packageName
                )
            }
            //com.google.android.gms.common.internal.TelemetryData
            else -> {
                // This branch serves id 29 and every other value outside 0 to 28, so a wrong
                // typeId is decoded as TelemetryData rather than rejected.
                var methodInvocations: ArrayList<MethodInvocation>? = null
                var configVersion = 0
                val end = Z0.o0(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 65535) {
                        1 -> configVersion =
                            Z0.b0(parcel, header)
                        // The list is built with MethodInvocation.CREATOR and stays null if field
                        // 2 never appears.
                        2 ->
                            methodInvocations =
                                Z0.v(
                                    parcel,
                                    header,
                                    MethodInvocation.CREATOR
                                )
                        else -> {
                            Z0.i0(parcel, header)
                        }
                    }
                }
                Z0.z(parcel, end)
                // The arguments are in the reverse order of the field ids: the list from field 2
                // comes first and the version from field 1 second.
                return TelemetryData(methodInvocations, configVersion)
            }
        }


    }

    /**
     * Returns a null-filled array whose element type belongs to the same id, with size passed
     * through unchanged. A negative size makes arrayOfNulls throw NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        // This mapping mirrors createFromParcel branch by branch. Changing an id in one when
        // without the other would put objects of one type into arrays of another, which throws
        // ArrayStoreException.
        return when (typeId) {
            0 -> arrayOfNulls<ResultReceiver>(size)
            1 -> arrayOfNulls<ActivityResult>(size)
            2 -> arrayOfNulls<IntentSenderRequest>(size)
            3 -> arrayOfNulls<k>(size)
            4 -> arrayOfNulls<androidx.fragment.app.b>(size)
            5 -> arrayOfNulls<androidx.fragment.app.c>(size)
            6 -> arrayOfNulls<E>(size)
            7 -> arrayOfNulls<K>(size)
            8 -> arrayOfNulls<P>(size)
            9 -> arrayOfNulls<NavBackStackEntryState>(size)
            10 -> arrayOfNulls<H0>(size)
            11 -> arrayOfNulls<j>(size)
            12 -> arrayOfNulls<ParcelImpl>(size)
            13 -> arrayOfNulls<Key>(size)
            14 -> arrayOfNulls<CropImageOptions>(size)
            15 -> arrayOfNulls<Entry>(size)
            16 -> arrayOfNulls<MPPointF>(size)
            17 -> arrayOfNulls<com.google.android.flexbox.j>(size)
            18 -> arrayOfNulls<GoogleSignInOptionsExtensionParcelable>(size)
            19 -> arrayOfNulls<GoogleSignInAccount>(size)
            20 -> arrayOfNulls<GoogleSignInOptions>(size)
            21 -> arrayOfNulls<CloudMessage>(size)
            22 -> arrayOfNulls<zzd>(size)
            23 -> arrayOfNulls<Scope>(size)
            24 -> arrayOfNulls<Status>(size)
            25 -> arrayOfNulls<BitmapTeleporter>(size)
            26 -> arrayOfNulls<DataHolder>(size)
            27 -> arrayOfNulls<WebImage>(size)
            // Ids 0 to 28 each have their own array type, and every other value falls to the
            // TelemetryData array, matching the fallback in createFromParcel.
            28 -> arrayOfNulls<ClientIdentity>(size)
            else -> arrayOfNulls<TelemetryData>(size)
        }
    }

  }
