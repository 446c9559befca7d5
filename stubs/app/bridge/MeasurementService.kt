// Stand-in for Google measurement's service core (gms internals, renamed): nothing is stored, scheduled or uploaded.
package app.bridge

import java.io.IOException

open class MeasurementService {
    @JvmField
    var uploading: Boolean = false

    @JvmField
    val store: BatchStore = BatchStore()

    @JvmField
    val network: NetworkState = NetworkState()

    private val log = ConsentState()

    open fun handleUploadResponse(success: Boolean, responseCode: Int, error: IOException?, response: ByteArray?, appId: String, rowIds: ArrayList<Long>) {
    }

    open fun worker(): Worker = Worker()

    open fun ensureInitialized() {
    }

    open fun logger(): ConsentState = log

    open fun config(): Config = Config()

    open fun uploadNext(appId: String) {
    }

    open fun scheduleNextUpload() {
    }

    open fun finishUpload() {
    }

    open class Worker {
        open fun checkOnWorkerThread() {
        }
    }

    /** The upload queue: empty here. */
    open class BatchStore {
        open fun markUploaded(batchId: Long) {
        }

        open fun markFailed(batchId: Long) {
        }

        open fun hasPendingBatches(appId: String): Boolean = false
    }

    open class NetworkState {
        open fun isConnected(): Boolean = false
    }

    open class Config {
        open fun isEnabled(appId: String?, flag: Any?): Boolean = false
    }

    companion object {
        @JvmStatic
        fun ensureRegistered(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}
