package unnamed;

/** PBKDF Key Generation. */
public class Pbkdf2Key {

    /**
     * Holds the salt and iteration count that deriveKey reads.
     */
    public KeyDerivationParameters prf;

    /**
     * Stays null until initKey creates a MacPrf from the hash algorithm in prf; a caller-supplied
     * instance is used as is.
     */
    public Prf mac;

    public Pbkdf2Key(KeyDerivationParameters param) {

        this(param, null);
    }

    public Pbkdf2Key(KeyDerivationParameters param, Prf mac) {
        this.prf = param;
        this.mac = mac;
    }

    public void writeBigEndianInt(byte[] buf, int offset, int value) {
        // Each cast keeps only the low 8 bits of the quotient, so the most significant byte goes
        // first. For example, 258 is written as 00 00 01 02.
        buf[offset + 0] = (byte) (value / 0x1000000);
        buf[offset + 1] = (byte) (value / 0x10000);
        buf[offset + 2] = (byte) (value / 0x100);
        buf[offset + 3] = (byte) (value % 256);
    }

    /** Core PBKDF2 function. */
    public final byte[] pbkdf2(Prf mac, byte[] P, int c, int dkLen) {
        // A null salt is treated as an empty one.
        P = (P != null) ? P : new byte[0];

        byte[] DK;
        int hLen = mac.getMacLength();
        // blockCount rounds up, so T can be longer than dkLen.
        int l = blockCount(dkLen, hLen);
        int outLen = dkLen;
        int r = outLen - (l - 1) * hLen;
        byte[] T = new byte[l * hLen];

        int outOff = 0;
        for (int i = 1; i <= l; i++) {
            computeBlock(T, outOff, mac, P, c, i);
            outOff += hLen;
        }

        // truncate if needed
        if (r < hLen) {
            // The last block was only partly needed, so only the first dkLen bytes are copied out.
            // For example, dkLen 20 with hLen 32 keeps 20 of 32 bytes.
            DK = new byte[dkLen];
            System.arraycopy(T, 0, DK, 0, outLen);
        } else {
            DK = T;
        }
        return DK;
    }

    public final void computeBlock(byte[] T, int outOff, Prf mac, byte[] P, int c, int index) {
        int hLen = mac.getMacLength();
        byte[] F = new byte[hLen];
        // U starts as the salt followed by the 1-based block index as four big-endian bytes.
        byte[] U = new byte[P.length + 4];
        System.arraycopy(P, 0, U, 0, P.length);
        writeBigEndianInt(U, P.length, index);

        // Each round feeds the previous MAC output back in, and F accumulates the XOR of all c
        // outputs. With c of zero or less, the block stays all zeros.
        for (int i = 0; i < c; i++) {
            U = mac.doFinal(U);
            xorInto(F, U);
        }

        System.arraycopy(F, 0, T, outOff, hLen);
    }

    public final void initKey(byte[] password) {
        if (null == mac) {
            mac = new MacPrf(prf.getHashAlgorithm());
        }
        // Keys the MAC with the password bytes on every call, replacing any earlier key.
        mac.init(password);
    }

    /**
     * Ceiling division. For example, dkLen 40 with hLen 32 gives 2 blocks, and dkLen 64 gives
     * exactly 2.
     */
    public final int blockCount(int dkLen, int hLen) {
        int n = dkLen / hLen;
        if (dkLen % hLen > 0) {
            n++;
        }
        return n;
    }

    /** Generate a key derived from the password, salt, and iteration count we are currently
     * initialised with.
     *
     * @param password the password to use in key calculation.
     * @param keySize the size (in bytes) of the key we want, or 0 for the MAC output length.
     */

    public byte[] deriveKey(char[] password, int keySize) {

        // Fails before any conversion or MAC setup takes place.
        if (password == null) {
            throw new NullPointerException();
        }

        // Convert the password to bytes.
        byte[] passwordBytes = PasswordBytes.toBytes(password);

        // Initialise the KDF.
        initKey(passwordBytes);

        // Extract the Key size.
        keySize = keySize == 0 ? (mac.getMacLength()) : keySize;

        // A keySize of 0 has already been replaced by the MAC length here.
        return pbkdf2(mac, prf.getSalt(), prf.getIterationCount(), keySize);
    }

    /**
     * The loop runs over the length of sBytes, so buf must be at least that long.
     */
    public final void xorInto(byte[] sBytes, byte[] buf) {
        for (int i = 0; i < sBytes.length; i++) {
            sBytes[i] ^= buf[i];
        }
    }
}
