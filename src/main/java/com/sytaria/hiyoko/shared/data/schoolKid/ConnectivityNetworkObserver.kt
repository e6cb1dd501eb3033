/*
 * Reports whether any network offers internet capability, and separately posts lifecycle events
 * through a Handler. Its three untyped fields take different roles depending on the constructor,
 * and every method casts them to the types it needs, so a method works only on an instance built
 * by the constructor that stored those types. On the connectivity path, the constructor registers
 * a callback for internet-capable networks. h checks the current networks,
 * refreshNetworkAvailability recomputes availability for one changed network, and c unregisters
 * the stored callback.
 */
package com.sytaria.hiyoko.shared.data.schoolKid

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.U
import coil.network.e
import coil.util.SystemCallbacks
import com.sytaria.hiyoko.family.ui.survey.input.viewholder.SurveyDateTimeFreeTextViewHolder
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.data.documentation.DocumentationDao
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement
import java.util.concurrent.atomic.AtomicBoolean

class ConnectivityNetworkObserver : e {
    /**
     * Depending on the constructor, this holds a ConnectivityManager, LifecycleRegistry, database
     * or view holder, and readers cast it back.
     */
    val connectivityManager: Any
    val callbacks: Any
    /**
     * On the connectivity path this is the registered callback that c must hand back to
     * unregister. On the lifecycle path it is the most recently posted runnable.
     */
    var networkCallback: Any? = null

    constructor(provider: LifecycleOwner) {
        connectivityManager = LifecycleRegistry(provider)
        // The no-argument Handler binds to the calling thread's Looper, so this constructor needs
        // a thread that has one.
        callbacks = Handler()
    }

    constructor(database: AppDatabase) {
        connectivityManager = database
        callbacks = DocumentationDao(database, 12)
        AtomicBoolean(false)
        AtomicBoolean(false)
        AtomicBoolean(false)
        networkCallback = HealthExaminationSqlStatement(database, 14)
    }

    constructor(connectivityManager: ConnectivityManager, callbacks: SystemCallbacks) {
        this.connectivityManager = connectivityManager
        this.callbacks = callbacks
        val callback = androidx.work.impl.constraints.trackers.e(1, this)
        // The same instance is kept because unregistering requires the exact object that was
        // registered.
        networkCallback = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest
                .Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback,
        )
    }

    constructor(
        viewHolder: SurveyDateTimeFreeTextViewHolder,
        listener: kotlin.jvm.functions.c,
        item: SurveyItem,
    ) {
        connectivityManager = viewHolder
        callbacks = listener
        networkCallback = item
    }

    // 保留中の通知を先に実行してから、新しいイベントをキューの先頭に積む
    fun postDispatchRunnable(event: Lifecycle.Event) {
        (networkCallback as U?)?.run()
        val runnable = U(connectivityManager as LifecycleRegistry, event)
        // Keeping the reference lets the next call run this runnable before queuing its successor.
        networkCallback = runnable
        (callbacks as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Returns true when at least one current network reports internet capability. A network whose
     * capabilities come back null counts as lacking it, and an empty network list gives false.
     */
    override fun h(): Boolean {
        val manager = connectivityManager as ConnectivityManager
        return manager.allNetworks.any { network ->
            manager.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
    }

    override fun c() {
        (connectivityManager as ConnectivityManager)
            .unregisterNetworkCallback(networkCallback as androidx.work.impl.constraints.trackers.e)
    }

    companion object {
        @JvmStatic
        fun refreshNetworkAvailability(
            observer: ConnectivityNetworkObserver,
            network: Network,
            isAvailable: Boolean,
        ) {
            val manager = observer.connectivityManager as ConnectivityManager
            // Example: with networks A and B, where B reports internet, a call for A with
            // isAvailable false evaluates A as false and B as true, so the result is true. If B
            // lacks internet, the result is false.
            val hasAvailableNetwork = manager.allNetworks.any { candidateNetwork ->
                when {
                    candidateNetwork == network -> isAvailable
                    else -> manager
                        .getNetworkCapabilities(candidateNetwork)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                }
            }

            val systemCallbacks = observer.callbacks as SystemCallbacks
            // While the image loader reference still yields an object, the computed availability
            // is stored in d; otherwise a() is called instead.
            if (systemCallbacks.imageLoader.get() != null) {
                systemCallbacks.d = hasAvailableNetwork
            } else {
                systemCallbacks.a()
            }
        }
    }
}
