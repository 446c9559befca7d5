// Stand-in for Glide's DiskCache type as R8 renamed it (controller.CastSession): the disk cache the image module keeps.
package controller;

import com.bumptech.glide.load.engine.cache.DiskCache;

public interface CastSession extends DiskCache {
}
