package com.factory.imageloaderx.glide

import app.glide.BaseGlideModule

/**
 * The framework's own Glide module. It keeps Glide's defaults (configure does nothing) and is the
 * one module BaseGlideModule.isRegistrable leaves out.
 */
open class MMGlideModule : BaseGlideModule()
