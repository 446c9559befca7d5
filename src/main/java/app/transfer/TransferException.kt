/*
 * IOException for transfer failures, with constructors that build the message from a status code,
 * a failure type, or a file with an optional target.
 */
package app.transfer

import java.io.File
import java.io.IOException

open class TransferException : IOException {

    constructor()

    constructor(s: String?) : super(s)
    constructor(throwable: Throwable?) : super(throwable)

    /**
     * For example, s = "Upload failed" and code 500 give "Upload failed, status code: 500".
     */
    constructor(s: String?, e: IOException?, code: Int) : super("$s, status code: $code", e)

    // Type 4 reports an RTMP failure; every other type an HTTP status code.
    constructor(code: Int, type: Int) : super(
        if (type == 4) "RTMP error: $code" else "Server returned $code code",
    )

    /**
     * Null parts are left out; for example, file a.txt, directory /tmp and e "exists" give "a.txt
     * -> /tmp: exists".
     */
    constructor(file: File, directory: File?, e: String?) : super(
        StringBuilder().also {
            it.append(file.toString())
            if (directory != null) {
                it.append(" -> $directory")
            }

            if (e != null) {
                it.append(": $e")
            }
        }.toString(),
    )
}
