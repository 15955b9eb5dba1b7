package app.bingo;

import app.lambda.Checks;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;

import descriptors.Descriptor;

import plugin.PluginDescriptor;
import plugin.PluginSerializer;
import plugin.SerializerArrays;
import plugin.StringValueSerializer;

import serializers.UnknownElementException;
import serializers.ValueSerializer;

public final class CustomVoiceSerializer implements PluginSerializer {
    public static final CustomVoiceSerializer INSTANCE = new CustomVoiceSerializer();
    public static final PluginDescriptor descriptor;

    static {
        // Descriptor declares two elements; their indices 0 and 1 must match deserialize and
        // serialize.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.sytadex.tallera.domain.model.CustomVoice", INSTANCE, 2);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("secondaryVoice", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new ValueSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Checks.notNullParameter("decoder", decoder);
        PluginDescriptor pluginDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(pluginDescriptor);
        // Loops until the decoder reports -1, so elements may come in any order.
        boolean z = true;
        String str = null;
        String str2 = null;
        int i = 0;
        while (z) {
            int index = structure.decodeElementIndex(pluginDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = structure.decodeStringElement(pluginDescriptor, 0);
                // Bit 0 marks name seen, bit 1 secondaryVoice; CustomVoice requires both (mask 3).
                i |= 1;
            } else if (index == 1) {
                str2 = structure.decodeStringElement(pluginDescriptor, 1);
                i |= 2;
            } else {
                // Any index besides 0, 1 or -1 aborts decoding.
                throw new UnknownElementException(index);
            }
        }
        // Ends the structure before building the object, so a missing field is reported only after
        // the whole input was read.
        structure.endStructure(pluginDescriptor);
        return new CustomVoice(i, str, str2);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        CustomVoice customVoice = (CustomVoice) obj;
        Checks.notNullParameter("encoder", encoder);
        Checks.notNullParameter("value", customVoice);
        PluginDescriptor pluginDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(pluginDescriptor);
        structure.encodeStringElement(0, customVoice.name, pluginDescriptor);
        structure.encodeStringElement(1, customVoice.secondaryVoice, pluginDescriptor);
        structure.endStructure(pluginDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
