/*
 * Encrypts bytes in place with a stream cipher whose state lives in one CrcKeys instance: each
 * output byte is the input XORed with the low 8 bits of the key stream, and the keys then advance
 * by the plaintext byte. Construction builds a 12-byte header from random bytes and the check
 * value and encrypts it, leaving the keys positioned to encrypt the data that follows.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Random;

public class StandardEncrypter implements Encrypter {
    public byte[] headerBytes;
    public final CrcKeys keys = new CrcKeys();

    public StandardEncrypter(char[] password, long checkValue) throws ZipCryptoException {
        init(password, checkValue);
    }

    @Override
    public int encrypt(byte[] data, int offset, int length) throws ZipCryptoException {
        // A zero length returns 0 with nothing changed; only a negative length throws.
        if (length >= 0) {
            for (int i = offset; i < offset + length; i++) {
                data[i] = encryptByte(data[i]);
            }
            return length;
        }
        throw new ZipCryptoException("invalid length specified to decrpyt data");
    }

    public byte encryptByte(byte value) {
        byte encrypted = (byte) (value ^ (this.keys.keyStreamByte() & 255));
        this.keys.updateKeys(value);
        return encrypted;
    }

    public int encryptData(byte[] data) throws ZipCryptoException {
        return encrypt(data, 0, data.length);
    }

    public byte[] generateKey() {
        byte[] bytes = new byte[12];
        Random secureRandom = new SecureRandom();
        for (int i = 0; i < 12; i++) {
            bytes[i] = encryptByte((byte) secureRandom.nextInt(256));
        }
        return bytes;
    }

    public byte[] getHeaderBytes() {
        return this.headerBytes;
    }

    public final void init(char[] password, long checkValue) throws ZipCryptoException {
        if (password == null || password.length <= 0) {
            throw new ZipCryptoException("input password is null or empty, cannot initialize standard encrypter");
        }
        this.keys.initKeys(password);
        byte[] generateKey = generateKey();
        this.headerBytes = generateKey;
        // Resets the keys so the header is encrypted from the password-only state, undoing the
        // advance made while the random bytes went through encryptByte.
        this.keys.initKeys(password);
        // The header's last two bytes carry the high bytes of the check value.
        byte[] header = this.headerBytes;
        // For checkValue 0x12345678, header[11] becomes 0x12 and header[10] becomes 0x34.
        header[11] = (byte) ((int) (checkValue >>> 24));
        header[10] = (byte) ((int) (checkValue >>> 16));
        encryptData(header);
    }
}
