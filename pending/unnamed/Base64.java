/*
 * Encodes a byte array as Base64 text using a caller-chosen 64-entry alphabet; standard and
 * URL-safe alphabets are provided as byte arrays. Input is read three bytes at a time into four
 * characters, then a one- or two-byte tail is padded with '=', so output length is always a
 * multiple of four.
 */
package unnamed;

public abstract class Base64 {
    public static final byte[] standardAlphabet = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData$okio();
    public static final byte[] urlSafeAlphabet = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").getData$okio();

    public static final String encode(byte[] data, byte[] map) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        Intrinsics.checkNotNullParameter(map, "map");
        int length = data.length;
        // Output size rounds up to whole groups: 4 input bytes give ((4+2)/3)*4 = 8 characters,
        // and empty input gives an empty string.
        byte[] out = new byte[((length + 2) / 3) * 4];
        // end is the largest multiple of three not above length; for length 5 it is 3, leaving a
        // tail of 2.
        int end = length - (length % 3);
        int inPos = 0;
        int outPos = 0;
        // Each group of three input bytes becomes four output characters.
        while (inPos < end) {
            int second = inPos + 1;
            int third = inPos + 2;
            // Masking with 255 stops negative bytes from sign-extending before the three bytes are
            // packed into 24 bits.
            int bits = ((data[inPos] & 255) << 16) | ((data[second] & 255) << 8) | (data[third] & 255);
            int pos1 = outPos + 1;
            // Each output character takes one 6-bit slice of the 24 bits, highest slice first, as
            // an index into map.
            out[outPos] = map[(bits >> 18) & 63];
            int pos2 = pos1 + 1;
            out[pos1] = map[(bits >> 12) & 63];
            int pos3 = pos2 + 1;
            out[pos2] = map[(bits >> 6) & 63];
            outPos = pos3 + 1;
            out[pos3] = map[bits & 63];
            inPos += 3;
        }
        // Trailing one or two bytes are padded with '='.
        int remainder = data.length - end;
        if (remainder == 1) {
            int bits = (data[inPos] & 255) << 16;
            int pos1 = outPos + 1;
            out[outPos] = map[(bits >> 18) & 63];
            int pos2 = pos1 + 1;
            out[pos1] = map[(bits >> 12) & 63];
            int pos3 = pos2 + 1;
            // Byte 61 is '='; one leftover byte yields two data characters and two pads, two
            // leftover bytes yield three and one.
            out[pos2] = (byte) 61;
            out[pos3] = (byte) 61;
        } else if (remainder == 2) {
            int bits = ((data[inPos] & 255) << 16) | ((data[inPos + 1] & 255) << 8);
            int pos1 = outPos + 1;
            out[outPos] = map[(bits >> 18) & 63];
            int pos2 = pos1 + 1;
            out[pos1] = map[(bits >> 12) & 63];
            int pos3 = pos2 + 1;
            out[pos2] = map[(bits >> 6) & 63];
            out[pos3] = (byte) 61;
        }
        return BytesToString.toUtf8String(out);
    }

    /**
     * When bit 0 of mask is set, the standard alphabet replaces map; other mask bits and the last
     * argument are ignored.
     */
    public static /* synthetic */ String encode$default(byte[] data, byte[] map, int mask, Object unused) {
        if ((mask & 1) != 0) {
            map = standardAlphabet;
        }
        return Base64.encode(data, map);
    }
}
