package app.bingo;

import serializers.ValueSerializer;

public final class CustomVoiceCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final ValueSerializer serializer() {
        return CustomVoiceSerializer.INSTANCE;
    }
}
