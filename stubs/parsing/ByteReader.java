// Stand-in for media3's ParsableByteArray under a renamed name (parsing.ByteReader): reads a byte array.
package parsing;

import java.nio.charset.Charset;

/**
 * Bytes are read from position up to data.length with no separate limit, and setPosition accepts
 * any value, unlike media3, which checks the range.
 */
public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public String readString(int length, Charset charset) {
        String result = new String(data, position, length, charset);
        position += length;
        return result;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
