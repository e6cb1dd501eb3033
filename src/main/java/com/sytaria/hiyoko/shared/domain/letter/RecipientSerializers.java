/*
 * Returns the kotlinx.serialization serializer for Recipient, obtained from its companion.
 */
package com.sytaria.hiyoko.shared.domain.letter;

import kotlinx.serialization.KSerializer;

public final class RecipientSerializers {
    public final KSerializer serializer() {
        return Recipient.Companion.serializer();
    }
}
