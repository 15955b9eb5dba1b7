package app.bingo;

import app.encoding.CoroutinesKt;

import app.lambda.Checks;

import androidx.work.BuilderHelpers;

public final class CustomVoice {
    public static final CustomVoiceCompanion Companion = new CustomVoiceCompanion();
    public final String name;
    public final String secondaryVoice;

    public CustomVoice(int i, String str, String str2) {
        // Both elements are required when decoding.
        if (3 != (i & 3)) {
            // Reports which of the two fields are missing using the seen-mask, e.g. mask 1 lacks
            // secondaryVoice; the throw below is never reached.
            CoroutinesKt.throwMissingFieldException(i, 3, CustomVoiceSerializer.descriptor);
            throw null;
        }
        this.name = str;
        this.secondaryVoice = str2;
    }

    /**
     * Direct construction rejects null for both fields.
     */
    public CustomVoice(String str, String str2) {
        Checks.notNullParameter("name", str);
        Checks.notNullParameter("secondaryVoice", str2);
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
        // Hash combines both fields as name*31 + secondaryVoice, matching equals.
        int hashCode = this.name.hashCode() * 31;
        return this.secondaryVoice.hashCode() + hashCode;
    }

    public final String toString() {
        return BuilderHelpers.appendAndToString(new StringBuilder("CustomVoice(name=").append(this.name).append(", secondaryVoice="), this.secondaryVoice, ")");
    }
}
