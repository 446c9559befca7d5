// Stand-in for media3's BinarySearchSeeker.TimestampSeeker (renamed seek.TimestampSeeker; protected in the served media3 1.4.1, so it can't be implemented from outside).
package seek

import androidx.media3.extractor.BinarySearchSeeker.TimestampSearchResult
import androidx.media3.extractor.ExtractorInput

interface TimestampSeeker {
    fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult
    fun onSeekFinished() {}
}
