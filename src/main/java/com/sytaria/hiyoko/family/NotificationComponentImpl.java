/*
 * Service-scoped component implementing MessagingEntryPoint; its only state is the shared
 * FamilyComponent3 given at construction.
 */
package com.sytaria.hiyoko.family;

import com.sytaria.hiyoko.family.notification.MessagingEntryPoint;

public final class NotificationComponentImpl implements MessagingEntryPoint, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

    public final FamilyComponent3 appComponent;

    public NotificationComponentImpl(FamilyComponent3 familyComponent3) {
        appComponent = familyComponent3;
    }
}
