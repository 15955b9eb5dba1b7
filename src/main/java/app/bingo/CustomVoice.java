/*
 * A voice pack entry pairing a name with a secondary voice, both non-null strings. The
 * two-argument constructor is for code and rejects nulls, while the three-argument one is used by
 * CustomVoiceSerializer when decoding. fromJson and toJson wrap that serializer in a list
 * serializer under the default Json settings, so a whole list is stored or read as one JSON array
 * string.
 */
package app.bingo;

import app.lambda.Checks;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

public final class CustomVoice {
    public static final CustomVoiceCompanion Companion = new CustomVoiceCompanion();
    public final String name;
    public final String secondaryVoice;

    /**
     * The int is a mask with bit 1 set once name was read and bit 2 once secondaryVoice was; a
     * mask of 1 gives 1 & 3 = 1, not 3, so decoding fails with a missing-field error.
     */
    public CustomVoice(int i, String str, String str2) {
        // Both elements are required when decoding.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CustomVoiceSerializer.descriptor);
            throw null;
        }
        this.name = str;
        this.secondaryVoice = str2;
    }

    public CustomVoice(String str, String str2) {
        Checks.checkNotNullParameter("name", str);
        Checks.checkNotNullParameter("secondaryVoice", str2);
        this.name = str;
        this.secondaryVoice = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomVoice)) {
            return false;
        }
        CustomVoice customVoice = (CustomVoice) obj;
        if (!Checks.areEqual(this.name, customVoice.name)) {
            return false;
        }
        if (!Checks.areEqual(this.secondaryVoice, customVoice.secondaryVoice)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        return this.secondaryVoice.hashCode() + hashCode;
    }

    public final String toString() {
        return new StringBuilder("CustomVoice(name=").append(this.name).append(", secondaryVoice=").append(this.secondaryVoice).append(")").toString();
    }

    /**
     * The stored list of voice packs, a JSON array of {name, secondaryVoice} objects.
     */
    @SuppressWarnings("unchecked")
    public static List<CustomVoice> fromJson(String json) {
        // Malformed JSON or a missing element surfaces as a kotlinx.serialization exception.
        return (List<CustomVoice>) Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(CustomVoiceSerializer.INSTANCE), json);
    }

    public static String toJson(List<CustomVoice> voices) {
        return Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(CustomVoiceSerializer.INSTANCE), voices);
    }
}
