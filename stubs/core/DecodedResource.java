// Stand-in for Glide's Resource as R8 renamed it (core.DecodedResource) for the glide-webp decoders (not served).
package core;

public interface DecodedResource {
}
