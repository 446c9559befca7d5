// Stand-in for ExoPlayer 2's DefaultExtractorInput (renamed app.demuxer.BufferedPeekableStream): an empty input; reads find the end of input.
package app.demuxer;

public class BufferedPeekableStream {
    public long streamLength = -1L;
    public long peekPosition;
    public long streamPosition;
    public int peekBufferPosition;

    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return false;
    }

    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return false;
    }

    public boolean advancePeek(int length, boolean allowEndOfInput) {
        return false;
    }

    public int read(byte[] buffer, int offset, int length) {
        return -1;
    }

    public void skipFully(int length) {
    }
}
