/*
 * Builds one of four WorkManager workers, chosen by the kind fixed at construction, and takes
 * their dependencies from the FamilyComponent3 inside the given SwitchingProvider2. Kinds 0 and 1
 * share the component's ClearCacheUseCases, kind 2 builds a refresh-token use case on the spot,
 * and every other value yields an UploadFcmTokenWorker.
 */
package com.sytaria.hiyoko.family;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.sytaria.hiyoko.family.notification.UploadFcmTokenWorker;
import com.sytaria.hiyoko.family.work.ClearCacheDataWorker;
import com.sytaria.hiyoko.family.work.ClearLetterDataFromLocalDBWorker;
import com.sytaria.hiyoko.family.work.RefreshTokenWorker;
import com.sytaria.hiyoko.shared.data.auth.AuthRepository;
import com.sytaria.hiyoko.shared.di.module.SchedulerModule;
import com.sytaria.hiyoko.shared.domain.auth.LogoutUseCase;
import com.sytaria.hiyoko.shared.domain.auth.RefreshTokenUseCase;
import com.sytaria.hiyoko.shared.domain.cache.ClearCacheUseCases;
import com.sytaria.hiyoko.shared.domain.registration.RegisterUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Because kind is final, a given instance always builds the same worker class.
 */
public final class WorkerFactory {

    // Selects which worker createWorker builds
    public final int kind;
    /**
     * Only its component field, a FamilyComponent3, is read here.
     */
    public final SwitchingProvider2 component;

    public WorkerFactory(SwitchingProvider2 switchingProvider2, int i) {
        kind = i;
        component = switchingProvider2;
    }

    /**
     * Example: kind 1 gives ClearLetterDataFromLocalDBWorker, while kinds 3, 7 or -1 all fall to
     * default and give UploadFcmTokenWorker, so no kind value throws at this switch.
     */
    public final ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        switch (kind) {
            case 0:
                ClearCacheUseCases clearCacheUseCases = (ClearCacheUseCases) component.component.clearCacheUseCases.get();
                return new ClearCacheDataWorker(context, workerParameters, clearCacheUseCases);
            case 1:
                ClearCacheUseCases clearCacheUseCases2 = (ClearCacheUseCases) component.component.clearCacheUseCases.get();
                return new ClearLetterDataFromLocalDBWorker(context, workerParameters, clearCacheUseCases2);
            case 2:
                SwitchingProvider2 switchingProvider2 = component;
                FamilyComponent3 familyComponent3 = switchingProvider2.component;
                // getClass() only null-checks the component; a null component throws
                // NullPointerException before either use case is fetched.
                familyComponent3.getClass();
                // A new RefreshTokenUseCase is built for each worker on the IO scheduler, using
                // authRepository as its AuthRepository. LogoutUseCase comes from the shared
                // component.
                return new RefreshTokenWorker(context, workerParameters, new RefreshTokenUseCase(SchedulerModule.ioScheduler(), (AuthRepository) familyComponent3.authRepository.get()), (LogoutUseCase) switchingProvider2.component.logoutUseCase.get());
            default:
                RegisterUseCase registerUseCase = (RegisterUseCase) component.component.registerUseCase.get();
                // This worker gets SchedulerModule.defaultScheduler(), not the IO scheduler used
                // for the refresh-token use case.
                CoroutineDispatcher coroutineDispatcher = SchedulerModule.defaultScheduler();
                return new UploadFcmTokenWorker(registerUseCase, context, workerParameters, coroutineDispatcher);
        }
    }
}
