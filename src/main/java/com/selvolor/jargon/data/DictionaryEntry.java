/*
 * Defines an immutable dictionary record of nine fields and its kotlinx.serialization serializer.
 * $serializer.deserialize reads elements in any order and sets bit 1<<index in a mask for each one
 * seen. It then passes the values and the mask to the mask-taking constructor, which throws
 * MissingFieldException unless id, term, sortKey and definition were all seen, and gives absent
 * optional fields null or an empty list. Encoding writes the same element indices back, leaving
 * out optional fields that still hold their default unless the format asks for defaults. The
 * static serializers array lazily supplies the list serializer that both directions share.
 */
package com.selvolor.jargon.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import kotlin.collections.EmptyList;

public final class DictionaryEntry {
    public final String id;
    public final String term;
    public final String sortKey;

    /**
     * These four are nullable and become null when their mask bit (8, 0x10, 0x40, 0x80) is clear.
     */
    public final String pronunciation;
    public final String partOfSpeech;
    public final String definition;
    public final String etymology;
    public final String history;
    /**
     * A list of strings decoded by the list serializer in serializers[8]; it is the shared empty
     * list when absent.
     */
    public final List seeAlso;

    // Used by the generated serializer; each bit of seenFields marks a decoded field
    public DictionaryEntry(int seenFields, String id, String term, String sortKey, String pronunciation,
            String partOfSpeech, String definition, String etymology, String history, List seeAlso) {
        // id, term, sortKey and definition are required
        if (39 != (seenFields & 0x27)) {
            SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            ArrayList list = new ArrayList<>();
            // Bits of required fields that were not seen, e.g. seenFields=0x23 gives ~0x23 & 0x27
            // = 0x04, so only sortKey (index 2) is reported.
            int missingBits = ~seenFields & 0x27;
            // Bit position equals element index in the descriptor, so each set bit is turned into
            // that element's name before the mask is shifted right.
            for (int index = 0; index < 32; index++) {
                if ((missingBits & 1) != 0) {
                    list.add(descriptor.getElementName(index));
                }
                missingBits >>>= 1;
            }
            String serialName = descriptor.getSerialName();
            Intrinsics.checkNotNullParameter(serialName, "serialName");
            // One missing name gets the singular wording, several get the list of names.
            String message = list.size() == 1
                    ? "Field '" + (String) list.get(0) + "' is required for type with serial name '" + serialName
                    + "', but it was missing"
                    : "Fields " + list + " are required for type with serial name '" + serialName
                    + "', but they were missing";
            // Thrown before any field is assigned, so no partly built entry escapes.
            throw new MissingFieldException(list, message, null);
        }
        this.id = id;
        this.term = term;
        this.sortKey = sortKey;
        // An optional field takes the passed value only when its bit is set and its default
        // otherwise, so an argument for an unseen field is ignored.
        if ((seenFields & 8) == 0) {
            this.pronunciation = null;
        } else {
            this.pronunciation = pronunciation;
        }
        if ((seenFields & 0x10) == 0) {
            this.partOfSpeech = null;
        } else {
            this.partOfSpeech = partOfSpeech;
        }
        this.definition = definition;
        if ((seenFields & 0x40) == 0) {
            this.etymology = null;
        } else {
            this.etymology = etymology;
        }
        if ((seenFields & 0x80) == 0) {
            this.history = null;
        } else {
            this.history = history;
        }
        // seeAlso defaults to the empty list rather than null, so hashCode and toString can call
        // it directly.
        if ((seenFields & 0x100) == 0) {
            this.seeAlso = EmptyList.INSTANCE;
        } else {
            this.seeAlso = seeAlso;
        }
    }

    /**
     * Value equality over all nine fields in declaration order; areEqual treats two nulls as
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DictionaryEntry)) return false;
        DictionaryEntry other = (DictionaryEntry) obj;
        return Intrinsics.areEqual(this.id, other.id) &&
                Intrinsics.areEqual(this.term, other.term) &&
                Intrinsics.areEqual(this.sortKey, other.sortKey) &&
                Intrinsics.areEqual(this.pronunciation, other.pronunciation) &&
                Intrinsics.areEqual(this.partOfSpeech, other.partOfSpeech) &&
                Intrinsics.areEqual(this.definition, other.definition) &&
                Intrinsics.areEqual(this.etymology, other.etymology) &&
                Intrinsics.areEqual(this.history, other.history) &&
                Intrinsics.areEqual(this.seeAlso, other.seeAlso);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order as h = h*31 + fieldHash, with null optional fields
        // counting as 0; the terms are regrouped but give the same result. id, term, sortKey and
        // definition are dereferenced here, so they must be non-null.
        int idHash = this.id.hashCode() * 31;
        int termHash = this.term.hashCode();
        int sortKeyHash = this.sortKey.hashCode();
        String pronunciation = this.pronunciation;
        int upToSortKey = (sortKeyHash + ((termHash + idHash) * 31)) * 31;
        int upToPronunciation = (upToSortKey + (pronunciation == null ? 0 : pronunciation.hashCode())) * 31;
        String partOfSpeech = this.partOfSpeech;
        int definitionHash = this.definition.hashCode();
        int historyHash = 0;
        int upToDefinition = (definitionHash + ((upToPronunciation + (partOfSpeech == null ? 0 : partOfSpeech.hashCode())) * 31)) * 31;
        String etymology = this.etymology;
        int upToEtymology = (upToDefinition + (etymology == null ? 0 : etymology.hashCode())) * 31;
        String history = this.history;
        if (history != null) {
            historyHash = history.hashCode();
        }
        // seeAlso is added last without a multiplier, closing the fold; int overflow simply wraps.
        return this.seeAlso.hashCode() + ((upToEtymology + historyHash) * 31);
    }

    @Override
    public final String toString() {
        // Produces DictionaryEntry(id=..., seeAlso=...), printing null fields as null and seeAlso
        // through its own toString.
        StringBuilder sb = new StringBuilder("DictionaryEntry(id=");
        sb.append((Object) this.id);
        sb.append(", term=");
        sb.append((Object) this.term);
        sb.append(", sortKey=");
        sb.append((Object) this.sortKey);
        sb.append(", pronunciation=");
        sb.append((Object) this.pronunciation);
        sb.append(", partOfSpeech=");
        sb.append((Object) this.partOfSpeech);
        sb.append(", definition=");
        sb.append((Object) this.definition);
        sb.append(", etymology=");
        sb.append((Object) this.etymology);
        sb.append(", history=");
        sb.append((Object) this.history);
        sb.append(", seeAlso=");
        return sb.append(this.seeAlso).append(')').toString();
    }

    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor; only index 8 needs one, a
     * list-of-strings serializer built on first use and shared by deserialize, serialize and
     * childSerializers. PUBLICATION mode lets concurrent first calls race and keeps the first
     * value stored.
     */
    public static final Lazy[] serializers = {null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))
    };
    public static final class Companion {
        /**
         * Returns the single shared $serializer instance.
         */
        public final KSerializer serializer() {
            return DictionaryEntry.$serializer.INSTANCE;
        }
    }

    /**
     * Reads and writes DictionaryEntry field by field against a nine-element descriptor whose
     * indices 0 to 8 match the case labels, the mask bits 1<<index and the order in
     * childSerializers.
     */
    @Serializable
    public static final class $serializer implements GeneratedSerializer {
        private final static SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        /**
         * DictionaryEntry has no type parameters, so the array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        /**
         * Loops until decodeElementIndex returns -1, accepting elements in any order; a repeated
         * element overwrites the earlier value and keeps its bit set. The check for required
         * fields is left to the constructor.
         */
        @Override
        public final DictionaryEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = DictionaryEntry.$serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            Lazy[] serializers = DictionaryEntry.serializers;
            String id = null;
            String pronunciation = null;
            String history = null;
            String term = null;
            List seeAlso = null;
            String sortKey = null;
            String definition = null;
            String partOfSpeech = null;
            boolean reading = true;
            // seenFields is the seen-fields mask sent to the constructor, which checks the required
            // fields.
            int seenFields = 0;
            String etymology = null;
            while (reading) {
                // -1 means the structure has no more elements for this descriptor.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        String decodedId = compositeDecoder.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        id = decodedId;
                        break;
                    case 1:
                        String decodedTerm = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        term = decodedTerm;
                        break;
                    case 2:
                        String decodedSortKey = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        sortKey = decodedSortKey;
                        break;
                    case 3: {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        // The current value is passed in as the previous one for the decoder to
                        // use if the field repeats.
                        String decodedPronunciation = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, pronunciation);
                        seenFields |= 8;
                        pronunciation = decodedPronunciation;
                        break;
                    }
                    case 4: {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        String decodedPartOfSpeech = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, partOfSpeech);
                        seenFields |= 16;
                        partOfSpeech = decodedPartOfSpeech;
                        break;
                    }
                    case 5:
                        String decodedDefinition = compositeDecoder.decodeStringElement(descriptor, 5);
                        seenFields |= 32;
                        definition = decodedDefinition;
                        break;
                    case 6: {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        String decodedEtymology = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, etymology);
                        seenFields |= 64;
                        etymology = decodedEtymology;
                        break;
                    }
                    case 7: {
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        String decodedHistory = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, stringSerializer, history);
                        seenFields |= 128;
                        history = decodedHistory;
                        break;
                    }
                    case 8:
                        List decodedSeeAlso = compositeDecoder.decodeSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), seeAlso);
                        seenFields |= 256;
                        seeAlso = decodedSeeAlso;
                        break;
                    default:
                        // An index outside 0 to 8 has no field to store into, so decoding fails.
                        throw new UnknownFieldException("An unknown field for index " + index);
                }
            }
            // endStructure runs before construction, so a missing-field exception comes only after
            // the whole structure has been consumed.
            compositeDecoder.endStructure(descriptor);
            return new DictionaryEntry(seenFields, id, term, sortKey, pronunciation, partOfSpeech, definition, etymology, history, seeAlso);
        }

        /**
         * Required fields 0, 1, 2 and 5 are always written; each optional one is written only when
         * the format asks for defaults or its value differs from its default.
         */
        public final void serialize(Encoder encoder, DictionaryEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = DictionaryEntry.$serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            compositeEncoder.encodeStringElement(descriptor, 0, value.id);
            compositeEncoder.encodeStringElement(descriptor, 1, value.term);
            compositeEncoder.encodeStringElement(descriptor, 2, value.sortKey);
            String pronunciation = value.pronunciation;
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || pronunciation != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, pronunciation);
            }
            String partOfSpeech = value.partOfSpeech;
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || partOfSpeech != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, partOfSpeech);
            }
            compositeEncoder.encodeStringElement(descriptor, 5, value.definition);
            String etymology = value.etymology;
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || etymology != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, stringSerializer, etymology);
            }
            String history = value.history;
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || history != null) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                compositeEncoder.encodeNullableSerializableElement(descriptor, 7, stringSerializer, history);
            }
            List seeAlso = value.seeAlso;
            // A seeAlso equal to the empty default list is left out unless defaults are encoded.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(seeAlso, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(descriptor, 8, (KSerializer) DictionaryEntry.serializers[8].getValue(), seeAlso);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DictionaryEntry) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = DictionaryEntry.serializers;
            return new KSerializer[]{
                 StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                   BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    (KSerializer) serializers[8].getValue()
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        static {
            // Built once when the class is initialised; the order of addElement calls fixes the
            // indices used everywhere else.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.selvolor.jargon.data.DictionaryEntry", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("term", false);
            pluginGeneratedSerialDescriptor.addElement("sortKey", false);
            // true marks an optional element; these five have defaults in the constructor, while
            // the false ones are the required id, term, sortKey and definition.
            pluginGeneratedSerialDescriptor.addElement("pronunciation", true);
            pluginGeneratedSerialDescriptor.addElement("partOfSpeech", true);
            pluginGeneratedSerialDescriptor.addElement("definition", false);
            pluginGeneratedSerialDescriptor.addElement("etymology", true);
            pluginGeneratedSerialDescriptor.addElement("history", true);
            pluginGeneratedSerialDescriptor.addElement("seeAlso", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
