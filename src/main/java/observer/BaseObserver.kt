/*
 * Base RxJava Observer that hands each value to the abstract handleValue. When autoDisposable is
 * set, each subscription's Disposable is added to that object's disposables, and the owner,
 * disposables and lifecycleObserver properties all read and write that one field. Errors go to
 * logError. It logs the message only for instances built with the no-argument constructor.
 */
package observer

import activity.ActivityProvider
import config.AppConstants
import core.StateException
import app.disposal.DisposeOnDestroyObserver
import io.reactivex.disposables.Disposable
import logging.Logger2
import io.reactivex.Observer as StreamObserver

abstract class BaseObserver : StreamObserver<Any> {

	@JvmField
	var autoDisposable: DisposeOnDestroyObserver? = null

	/** [autoDisposable] under the names the callers use. */
	var owner: DisposeOnDestroyObserver?
		get() = autoDisposable
		set(value) {
			autoDisposable = value
		}
	var disposables: DisposeOnDestroyObserver?
		get() = autoDisposable
		set(value) {
			autoDisposable = value
		}
	var lifecycleObserver: DisposeOnDestroyObserver?
		get() = autoDisposable
		set(value) {
			autoDisposable = value
		}

	@JvmField
	val logErrors: Boolean

	constructor() {
		logErrors = true
	}

	// The argument only selects this overload; errors are then not logged.
	constructor(@Suppress("UNUSED_PARAMETER") mode: Int) {
		logErrors = false
	}

	override fun onSubscribe(d: Disposable) {
		val observer = autoDisposable
		if (observer != null) {
			// If autoDisposable is set but its disposables are still null, this throws. If
			// autoDisposable is null, the subscription is not tracked at all.
			val disposables = observer.disposables
				?: throw StateException("must bind AutoDisposable to a Lifecycle first", 0)
			disposables.add(d)
		}
	}

	override fun onError(t: Throwable) {
		ActivityProvider.key
		AppConstants.mode
		logError(t)
	}

	override fun onComplete() {}

	/**
	 * Overrides replace this check, so they may log regardless of logErrors.
	 */
	open fun logError(t: Throwable) {
		if (logErrors) {
			Logger2.e(t.message)
		}
	}

	abstract fun handleValue(value: Any)

	override fun onNext(value: Any) {
		handleValue(value)
	}
}
