// Stand-in for Glide's AppGlideModule as R8 renamed it (mapper.ErrorMappers): the base of the app's Glide modules.
package mapper;

public abstract class ErrorMappers {
}
