/*
 * Converts CustomVoice to and from a two-element kotlinx.serialization structure of strings, name
 * first and secondaryVoice second. The static descriptor registers both elements as required;
 * serialize writes them by index. deserialize reads them in whatever order the decoder reports and
 * records each in a bit mask that the CustomVoice constructor checks. The single INSTANCE is
 * shared by the companion and the JSON list helpers.
 */
package app.bingo;

import app.lambda.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CustomVoiceSerializer implements GeneratedSerializer {
    /**
     * Must be declared before the static block, which passes INSTANCE to the descriptor; in the
     * other order it would still be null there.
     */
    public static final CustomVoiceSerializer INSTANCE = new CustomVoiceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 2 must match the addElement calls; their order fixes indexes 0 and 1.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.sytadex.tallera.domain.model.CustomVoice", INSTANCE, 2);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("secondaryVoice", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder structure = decoder.beginStructure(pluginDescriptor);
        boolean z = true;
        String str = null;
        String str2 = null;
        int i = 0;
        while (z) {
            int index = structure.decodeElementIndex(pluginDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = structure.decodeStringElement(pluginDescriptor, 0);
                // Bit 1 marks name and bit 2 secondaryVoice; JSON holding only secondaryVoice
                // leaves mask 2, and the constructor reports name missing.
                i |= 1;
            } else if (index == 1) {
                str2 = structure.decodeStringElement(pluginDescriptor, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(pluginDescriptor);
        return new CustomVoice(i, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CustomVoice customVoice = (CustomVoice) obj;
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", customVoice);
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(pluginDescriptor);
        structure.encodeStringElement(pluginDescriptor, 0, customVoice.name);
        structure.encodeStringElement(pluginDescriptor, 1, customVoice.secondaryVoice);
        structure.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // CustomVoice has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
