/*
 * Mutable holder for one zip entry's header metadata. Every field has a plain setter, and every
 * field except extraData also has a getter; extraData can only be read through its public field.
 */
package unnamed;

public class ZipEntryHeader extends BaseState {
    public int diskNumber;
    public int attributes;
    /**
     * The CRC is kept in a long so that the full unsigned 32-bit value fits without going
     * negative.
     */
    public long crc;
    public long uncompressedSize;
    public long compressedSize;
    public long lastModified;
    /**
     * Starts at -1 while the other numbers start at 0, so -1 shows that no offset has been set
     * yet.
     */
    public long localHeaderOffset = -1;
    public int compressionMethod;
    public int generalFlags;
    /**
     * The setter stores the array passed in as is, so later changes to that array are seen here.
     */
    public byte[] extraData;

    public int getDiskNumber() {
        return this.diskNumber;
    }

    public int getAttributes() {
        return this.attributes;
    }

    public long getLocalHeaderOffset() {
        return this.localHeaderOffset;
    }

    public long getCrc() {
        return this.crc;
    }

    public long getUncompressedSize() {
        return this.uncompressedSize;
    }

    public long getCompressedSize() {
        return this.compressedSize;
    }

    public long getLastModified() {
        return this.lastModified;
    }

    public int getCompressionMethod() {
        return this.compressionMethod;
    }

    public int getGeneralFlags() {
        return this.generalFlags;
    }

    /**
     * No copy is made; the caller and this header share the array.
     */
    public void setExtraData(byte[] extraData) {
        this.extraData = extraData;
    }

    public void setDiskNumber(int diskNumber) {
        this.diskNumber = diskNumber;
    }

    public void setAttributes(int attributes) {
        this.attributes = attributes;
    }

    public void setLocalHeaderOffset(long localHeaderOffset) {
        this.localHeaderOffset = localHeaderOffset;
    }

    public void setCrc(long crc) {
        this.crc = crc;
    }

    public void setUncompressedSize(long uncompressedSize) {
        this.uncompressedSize = uncompressedSize;
    }

    public void setCompressedSize(long compressedSize) {
        this.compressedSize = compressedSize;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setCompressionMethod(int compressionMethod) {
        this.compressionMethod = compressionMethod;
    }

    public void setGeneralFlags(int generalFlags) {
        this.generalFlags = generalFlags;
    }
}
