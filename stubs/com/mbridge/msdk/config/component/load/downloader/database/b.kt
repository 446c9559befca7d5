// Stand-in for Mintegral's downloader database record (not served): b.
package com.mbridge.msdk.config.component.load.downloader.database

open class b
