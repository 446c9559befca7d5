/*
 * Pairs an optional frame name and key with the SvgaFrame it describes.
 */
package ads.nativead

import app.svga.SvgaFrame

class FrameData(val frameName: String?, val frameKey: String?, val frame: SvgaFrame)
