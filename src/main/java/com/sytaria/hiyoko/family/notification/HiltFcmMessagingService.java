/*
 * Injects the preference store into LookmeFirebaseMessagingService when the service is created,
 * before FirebaseMessagingService's own onCreate runs. The service component is built lazily,
 * once, and the store is read through NotificationComponentImpl's appComponent, so the component
 * must be that class.
 */
package com.sytaria.hiyoko.family.notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.sytaria.hiyoko.family.NotificationComponentImpl;
import com.sytaria.hiyoko.shared.data.prefs.PreferenceStore;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFcmMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (hiltComponentManager == null) {
            // The lock after the volatile null check stops two callers from building two managers.
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            // Set before injecting so that injection runs once per instance. The cast below means
            // only LookmeFirebaseMessagingService may extend this class.
            injected = true;
            MessagingEntryPoint entryPoint = (MessagingEntryPoint) generatedComponent();
            ((LookmeFirebaseMessagingService) this).preferenceStorage = (PreferenceStore) ((NotificationComponentImpl) entryPoint).appComponent.preferenceStore.get();
        }
        super.onCreate();
    }
}
