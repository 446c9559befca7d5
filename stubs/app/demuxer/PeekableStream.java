// Stand-in for ExoPlayer 2's ExtractorInput (renamed app.demuxer.PeekableStream): the read/peek calls a forwarding input makes.
package app.demuxer;

public interface PeekableStream {
    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void peekFully(byte[] buffer, int offset, int length);

    void readFully(byte[] buffer, int offset, int length);

    void advancePeekPosition(int length);

    long getLength();

    long getPeekPosition();

    long getPosition();

    int read(byte[] buffer, int offset, int length);

    void resetPeekPosition();

    void skipFully(int length);
}
