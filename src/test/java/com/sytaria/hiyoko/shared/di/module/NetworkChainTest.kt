package com.sytaria.hiyoko.shared.di.module

import android.app.Application
import androidx.room.Room
import com.sytaria.hiyoko.shared.data.auth.AuthApi
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.data.family.FamilyApi
import com.sytaria.hiyoko.shared.data.family.FamilyCoordinator
import com.sytaria.hiyoko.shared.data.prefs.PrefsRepository
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.stubs.api.ApiStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

// The app's network chain as the component builds it (bindings 18 to 21, 28 and 29): OkHttp with
// AuthInterceptor and logging, the auth and main Retrofits with their Json set-ups, against the
// API stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkChainTest {
    private val standIn = ApiStandIn()
    /**
     * start(0) asks for any free port, and the port it returns goes into the base URL.
     */
    private val base = "http://127.0.0.1:${standIn.start(0)}/"
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PrefsRepository(context)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    /**
     * Both Retrofits share this client, so AuthInterceptor sees auth calls and family calls alike.
     * Logging is set to NONE and prints nothing.
     */
    private val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs))
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }).build()

    private fun retrofit(json: Json) = Retrofit.Builder().baseUrl(base).client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()

    /**
     * The auth API uses DEFAULT_JSON_CONFIG and the family API uses PRETTY_JSON_CONFIG.
     * FamilyCoordinator also receives the AuthRepository.
     */
    private val auth = AuthRepository(retrofit(Json(builderAction = JsonConfigurator.DEFAULT_JSON_CONFIG)).create(AuthApi::class.java), prefs)
    private val families = FamilyCoordinator(retrofit(Json(builderAction = JsonConfigurator.PRETTY_JSON_CONFIG)).create(FamilyApi::class.java),
        db.familyDao(), db.userDao(), db.userRelationshipWithKidDao(), auth)

    @After
    fun stop() {
        standIn.stop()
        db.close()
    }

    /**
     * Counts token POSTs: one for the login, plus one per refresh.
     */
    private fun tokenPosts() = standIn.received.count { it.method == "POST" && it.path.endsWith("hiyoko/tokens") }

    @Test
    fun signInFetchRefreshServerErrorAndConnectionFailure() = runBlocking {
        // The login must succeed first so that later calls carry a stored token.
        assertEquals(Success(Unit), auth.login("parent@example.com", "hiyoko-pass1"))
        // A successful call, sent with the stored token, its answer stored and read back.
        val first = families.fetchFamilies(true)
        assertTrue(first is Success && first.value.isNotEmpty())
        assertTrue(standIn.received.last().path.endsWith("families"))

        // An expired token: the 401 refreshes the token and the retry succeeds.
        standIn.expireTokens()
        // After expiry the result equals the first fetch. A count of 2 means the login plus
        // exactly one refresh.
        assertEquals(first, families.fetchFamilies(true))
        assertEquals(2, tokenPosts())

        // A server error becomes the AppError its code names.
        standIn.maintenance = true
        val down = families.fetchFamilies(true)
        // single() also asserts that exactly one error is reported.
        assertEquals(ErrorType.Network.ServerError.ServerMaintenanceError, (down as Failure).errors.single().errorType)

        // No server: a connection failure.
        standIn.stop()
        val offline = auth.login("parent@example.com", "hiyoko-pass1")
        assertEquals(ErrorType.Network.ConnectionError.NoConnectionError, (offline as Failure).errors.single().errorType)
    }
}
