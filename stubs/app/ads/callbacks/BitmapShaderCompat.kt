// Stand-in for a renamed bitmap shader class (app.ads.callbacks.BitmapShaderCompat, not served): the platform BitmapShader.
package app.ads.callbacks

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader

class BitmapShaderCompat(bitmap: Bitmap, tileX: Shader.TileMode, tileY: Shader.TileMode) : BitmapShader(bitmap, tileX, tileY)
