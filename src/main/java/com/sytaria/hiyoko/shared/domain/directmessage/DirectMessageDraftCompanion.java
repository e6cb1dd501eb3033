/*
 * Exposes the kotlinx.serialization serializer of DirectMessageDraft by delegating to that type's
 * own Companion.
 */
package com.sytaria.hiyoko.shared.domain.directmessage;

import kotlinx.serialization.KSerializer;

public final class DirectMessageDraftCompanion {
    public final KSerializer serializer() {
        return DirectMessageDraft.Companion.serializer();
    }
}
