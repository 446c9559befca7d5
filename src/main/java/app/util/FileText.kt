package app.util

import java.io.File

/** The text of [file], or "" when it is missing or unreadable. */
fun readFileText(file: File): String {
    return try {
        if (file.exists()) file.readText() else ""
    } catch (e: Exception) {
        ""
    }
}
