/*
 * Hands out the shared CustomVoice serializer instance.
 */
package app.bingo;

import kotlinx.serialization.KSerializer;

public final class CustomVoiceCompanion {
    public final KSerializer serializer() {
        return CustomVoiceSerializer.INSTANCE;
    }
}
