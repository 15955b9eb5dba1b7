/*
 * Pairs a display name and gender with an optional Android text-to-speech Voice. getDisplayName
 * appends a localized gender label to the name, picked by the enum's ordinal. Equality and hashing
 * cover all three fields, with a null voice hashing as zero.
 */
package app.bingo;

import android.content.Context;
import android.speech.tts.Voice;

import app.lambda.Checks;

public final class VoiceData {
    public final String name;
    public final Gender gender;
    /**
     * May be null; equals and hashCode both allow for that.
     */
    public final Voice voice;

    public VoiceData(String str, Gender gender2, Voice voice2) {
        this.name = str;
        this.gender = gender2;
        this.voice = voice2;
    }

    public final String getDisplayName(Context context) {
        String str;
        Checks.checkNotNullParameter("context", context);
        // Ordinals follow Gender's declaration order: 1 is MALE, 2 is FEMALE, and 0 (UNDEFINED)
        // gets no suffix. Reordering Gender would swap or drop the labels.
        int ordinal = this.gender.ordinal();
        if (ordinal == 1) {
            // Resolved through the given Context, so the label follows its locale; the name plus "
            // - " plus the resource text forms the result.
            str = " - " + context.getString(2131820898);
        } else if (ordinal == 2) {
            str = " - " + context.getString(2131820897);
        } else {
            str = "";
        }
        return this.name + str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceData)) {
            return false;
        }
        VoiceData voiceData = (VoiceData) obj;
        return Checks.areEqual(this.name, voiceData.name) && this.gender == voiceData.gender && Checks.areEqual(this.voice, voiceData.voice);
    }

    public final int hashCode() {
        int hashCode = (this.gender.hashCode() + (this.name.hashCode() * 31)) * 31;
        Voice voice2 = this.voice;
        return hashCode + (voice2 == null ? 0 : voice2.hashCode());
    }

    public final String toString() {
        String str = this.name;
        Gender gender2 = this.gender;
        Voice voice2 = this.voice;
        StringBuilder sb = new StringBuilder();
        sb.append("VoiceData(name=");
        sb.append(str);
        sb.append(", gender=");
        sb.append(gender2);
        sb.append(", voice=");
        sb.append(voice2);
        sb.append(")");
        return sb.toString();
    }
}
