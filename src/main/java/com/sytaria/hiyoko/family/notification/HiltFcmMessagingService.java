package com.sytaria.hiyoko.family.notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.sytaria.hiyoko.family.NotificationComponentImpl;
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore;

import dagger.hilt.android.internal.managers.k;

/**
 * Base for the messaging service that injects the preference store on first creation.
 */
public abstract class HiltFcmMessagingService extends FirebaseMessagingService implements dagger.hilt.internal.b {
    public volatile k hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object d() {
        // Double-checked lock: the volatile field plus the lock create exactly one component
        // manager, even when threads race.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new k(this);
                }
            }
        }
        return hiltComponentManager.d();
    }

    @Override
    public final void onCreate() {
        // The flag keeps injection to one time even if onCreate is entered again.
        if (!injected) {
            injected = true;
            MessagingEntryPoint entryPoint = (MessagingEntryPoint) d();
            ((LookmeFirebaseMessagingService) this).preferenceStorage = (PreferenceStore) ((NotificationComponentImpl) entryPoint).appComponent.preferenceStorageProvider.get();
        }
        super.onCreate();
    }
}
