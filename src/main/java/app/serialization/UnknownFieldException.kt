/*
 * SerializationException that is built either from a message or from a field index.
 */
package app.serialization

import kotlinx.serialization.SerializationException

public open class UnknownFieldException : SerializationException {
	public constructor(message: String) : super(message)
	public constructor(missingFieldIndex: Int) : super("An unknown field for index $missingFieldIndex")
	/**
	 * marker is not used, so only message reaches the superclass.
	 */
	public constructor(message: String?, marker: Int) : super(message)
}
