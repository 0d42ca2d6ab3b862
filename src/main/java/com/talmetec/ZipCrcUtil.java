/*
 * Computes a CRC32 over a zip file's central directory. findEndRecord locates the End Of Central
 * Directory record and returns the directory's offset and size, and crcOf checksums exactly that
 * byte span. computeCrc opens the file read-only and closes it after both steps.
 */
package com.talmetec;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

final class ZipCrcUtil {

    static long computeCrc(File f) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(f, "r");

        try {
            ByteRange range = ZipCrcUtil.findEndRecord(raf);
            return ZipCrcUtil.crcOf(raf, range);
        } finally {
            raf.close();
        }
    }

    static long crcOf(RandomAccessFile raf, ByteRange range)
            throws IOException {
        CRC32 crc = new CRC32();
        // Despite its name, range.end holds the directory's size in bytes, which is counted down
        // as chunks are read.
        long residue = range.end;
        raf.seek(range.start);

        // Reads in 16 KiB chunks, so a 40000-byte directory is read as 16384, 16384 and 7232
        // bytes. A read returning -1 ends the loop with the partial CRC.
        int readLen = (int) Math.min(1 << 14, residue);
        byte[] buf = new byte[1 << 14];
        for (int r = raf.read(buf, 0, readLen); r != -1; ) {
            crc.update(buf, 0, r);
            residue -= r;
            if (residue == 0) {
                break;
            }
            r = raf.read(buf, 0, (int) Math.min(1 << 14, residue));
        }

        return crc.getValue();
    }

    static ByteRange findEndRecord(RandomAccessFile raf) throws IOException {
        // The record is 22 bytes without its comment, so this is the last offset where it can
        // start.
        long end = raf.length() - 22;
        if (end < 0) {
            throw new ZipException("File too short to be a zip file: " +
                    raf.length());
        }

        // The zip comment is at most 0xFFFF bytes, so the record starts within 0x10000 bytes of
        // that point.
        long stop = Math.max(0, end - 0x10000);
        // end of central directory signature
        int endSigReverse = Integer.reverseBytes(
                101010256);

        do {
            raf.seek(end);
            // readInt is big-endian and zip fields are little-endian, which is why the signature
            // was byte-swapped before comparing.
            if (raf.readInt() == endSigReverse) {
                // skip disk numbers
                raf.skipBytes(2);
                raf.skipBytes(2);
                // skip entry counts
                raf.skipBytes(2);
                raf.skipBytes(2);

                ByteRange result = new ByteRange();
                // The directory size and then its offset, each read as an unsigned 32-bit value.
                result.end = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
                result.start = Integer.reverseBytes(raf.readInt()) & 0xffffffffL;
                return result;
            }
            end--;
        } while (end >= stop);

        throw new ZipException("End Of Central Directory signature not found");
    }
}
