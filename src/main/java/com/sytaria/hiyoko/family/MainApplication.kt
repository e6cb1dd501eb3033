/*
 * Holds the app's Hilt component and supplies WorkManager's configuration. The component is built
 * from FamilyComponent3 the first time it is asked for. Workers are created through a custom
 * factory that fetches that component when a worker is created. It sends each known worker class
 * to the factory that the component exposes for that class.
 */
package com.sytaria.hiyoko.family

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.sytaria.hiyoko.family.notification.UploadFcmTokenWorker
import com.sytaria.hiyoko.family.work.ClearCacheDataWorker
import com.sytaria.hiyoko.family.work.ClearLetterDataFromLocalDBWorker
import com.sytaria.hiyoko.family.work.RefreshTokenWorker
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application: it holds Hilt's singleton component and hands WorkManager the worker factories
 * of that component.
 */
class MainApplication : Application(), GeneratedComponentManagerHolder, Configuration.Provider {
    /** True while the maintenance screen is shown, so no second one is opened. */
    var isMaintenanceShown = false

    /**
     * Hilt's ApplicationComponentManager calls this supplier on the first generatedComponent call
     * and keeps the result for later calls; this passes the application itself as the context
     * module.
     */
    private val componentManager = ApplicationComponentManager { FamilyComponent3(ApplicationContextModule(this)) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(object : androidx.work.WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
                val component = generatedComponent() as FamilyComponent3
                // The match is on the fully qualified class name that WorkManager stores with the
                // request. An unlisted worker returns null, and WorkManager then falls back to
                // creating it reflectively itself.
                val factory = when (workerClassName) {
                    ClearCacheDataWorker::class.java.name -> component.clearCacheDataWorkerFactory
                    ClearLetterDataFromLocalDBWorker::class.java.name -> component.clearLetterDataWorkerFactory
                    RefreshTokenWorker::class.java.name -> component.refreshTokenWorkerFactory
                    UploadFcmTokenWorker::class.java.name -> component.uploadFcmTokenWorkerFactory
                    else -> return null
                }
                // Calling get on the component's entry fetches the worker's factory, which then
                // builds the worker from the app context and the parameters WorkManager passed in.
                return factory.get().createWorker(appContext, workerParameters)
            }
        }).build()
}
