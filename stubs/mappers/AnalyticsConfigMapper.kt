// Stand-in for BidMachine analytics: records nothing.
package mappers

import io.bidmachine.protobuf.InitResponse

/**
 * Both give null here, unlike BidMachine's real mappers.
 */
object AnalyticsConfigMapper {
    @JvmStatic fun toMonitorConfig(monitor: InitResponse.SdkAnalyticConfigV2.Monitor): Any? = null
    @JvmStatic fun toReaderConfig(reader: InitResponse.SdkAnalyticConfigV2.Reader): Any? = null
}
