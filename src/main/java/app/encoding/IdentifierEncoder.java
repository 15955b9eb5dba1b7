/*
 * Writes an object's identifier string into an encoding context under the key "identifier",
 * through one shared encoder instance.
 */
package app.encoding;

import encoders.EncodingContext;
import encoders.FieldKey;
import encoders.ObjectFieldEncoder;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectFieldEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldKey IDENTIFIER_KEY = FieldKey.of("identifier");

    @Override // encoders.ObjectFieldEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        Identified identified = (Identified) obj;
        EncodingContext context = (EncodingContext) obj2;
        // The cast expects every Identified passed here to be an IdentifiedRecord; any other type
        // throws ClassCastException.
        String str = ((IdentifiedRecord) identified).identifier;
        FieldKey key = IDENTIFIER_KEY;
        context.add(key, str);
    }
}
