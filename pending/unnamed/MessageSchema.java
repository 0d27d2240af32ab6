/*
 * Reads protobuf wire data into a mutable message and declares the hooks that concrete schemas
 * implement to store fields, build, size and freeze messages. mergeFromStream drives the loop: it
 * reads tags until the end marker and hands each one to parseField. parseField decodes the value
 * by wire type and passes it to the matching abstract write method. Groups recurse through a fresh
 * builder, and the recursion relies on parseField returning false at an end-group tag so the outer
 * call can check that the tag closes the right field.
 */
package unnamed;

import java.io.IOException;

public abstract class MessageSchema {

    public abstract void writeInt32(Object message, int fieldNumber, int value);

    public abstract void writeInt64(Object message, int fieldNumber, long value);

    public abstract void writeMessage(Object message, int fieldNumber, Object value);

    public abstract void writeBytes(Object message, int fieldNumber, ProtoBytes value);

    public abstract void writeFixed64(Object message, int fieldNumber, long value);

    public abstract Object toImmutable(Object message);

    public abstract Object toMutable(Object message);

    public abstract int getSerializedSize(Object message);

    public abstract int getSerializedSizeLite(Object message);

    public abstract void makeImmutable(Object message);

    public abstract Object mergeFromValue(Object value1, Object value2);

    /**
     * Merge from a {@link ProtoReader} into a mutable proto instance.
     */
    public final void mergeFromStream(Object message, ProtoReader stream)
            throws IOException {
        // Integer.MAX_VALUE marks the end of the input
        while (stream.readFieldNumber() != Integer.MAX_VALUE) {
            // A false result means an end-group tag was reached; the loop stops there, leaving
            // that tag as the stream's current tag for the enclosing group to check.
            if (!parseField(message, stream)) {
                break;
            }
        }
    }

    /**
     * Parse a single field based on wire type.
     */
    public final boolean parseField(
            Object message, ProtoReader stream)
            throws IOException {
        // The tag packs a field number and a wire type, which WireTags splits apart before
        // dispatch.
        int tag = stream.getTag();
        int tmp;
        int fieldNumber = WireTags.getFieldNumber(tag);
        switch (WireTags.getWireType(tag)) {
            case 0:
                // Wire type 0 is a varint, always stored through writeInt64 whatever the field's
                // declared width.
                writeInt64(message, fieldNumber, stream.readVarint());
                return true;
            case 1:
                // Wire types 1 and 5 are fixed 64-bit and fixed 32-bit values; type 2 is
                // length-delimited and stored as raw bytes.
                writeFixed64(message, fieldNumber, stream.readFixed64());
                return true;
            case 2:
                writeBytes(message, fieldNumber, stream.readBytes());
                return true;
            case 3:
                // Wire type 3 starts a group: its fields are merged into a new builder until the
                // matching end tag, then stored as an immutable message.
                Object fieldBuilder = newBuilder();
                // The expected end tag uses the same field number with wire type 4; any other tag
                // left after the nested merge, including the end-of-input marker, is rejected as
                // an invalid end tag.
                tmp = WireTags.makeTag(fieldNumber, 4);
                mergeFromStream(fieldBuilder, stream);
                if (tmp != stream.getTag()) {
                    throw ProtoParseException.invalidEndTag();
                }
                writeMessage(message, fieldNumber, toImmutable(fieldBuilder));
                return true;
            case 4:
                // Wire type 4 ends a group and stores nothing; it only signals the caller to stop.
                return false;
            case 5:
                writeInt32(message, fieldNumber, stream.readFixed32());
                return true;
            default:
                // Any wire type other than 0 to 5 aborts parsing with an exception instead of
                // skipping the field.
                throw ProtoParseException.invalidWireType();
        }
    }

    /**
     * Create a new mutable builder instance.
     */
    public abstract Object newBuilder();

    public abstract void setBuilderField(Object builder, Object fieldValue);

    public abstract void mergeBuilderField(Object builder, Object fieldValue);

    public abstract boolean hasMoreFields(ProtoReader stream);

    public abstract Object toBuilder(Object message);

    public abstract void writeUnknownFields(Object message, ProtoWriter unknownFields);

    public abstract void writeUnknownFieldsLite(Object message, ProtoWriter unknownFields);

};
