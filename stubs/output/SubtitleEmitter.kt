// Stand-in for media3's subtitle output helper as an ad SDK renamed it (output.SubtitleEmitter): hands the cues on.
package output

import common.Consumer
import cues.CueCollection
import subtitle.OutputOptions

object SubtitleEmitter {
    @JvmStatic
    fun emit(cues: CueCollection, outputOptions: OutputOptions, output: Consumer) {
        output.accept(cues)
    }
}
