// Stand-in for Glide's ResourceDecoder as R8 renamed it (decoding.SourceDecoder).
package decoding;

import core.DecodedResource;

import java.io.IOException;

public interface SourceDecoder {
    boolean handles(Object source, DecodeOptions options) throws IOException;

    DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
