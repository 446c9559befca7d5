/*
 * Tracks whether a view is on screen and forwards changes to the load listener. Tracking can use
 * two trackers: an optional legacy tracker built from the tracker params, and a ContentLoader that
 * checks geometry and parent-view visibility against the given threshold. Both trackers report
 * back through a VisibilityTrackerListener bound to this manager. startTracking attaches each
 * tracker's pre-draw listener once, and destroy stops both trackers and drops their weak view
 * references.
 */
package app.callback2

import android.view.View
import animation.render.ContentLoader
import config.ViewabilityTrackerParams
import ik.f0_2
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import legacy.GuideHighlightViews
import app.ui.PreDrawDispatcher
import logging.Logger
import visibility.GeometryMetric
import metrics.MembershipInfo
import visibility.Metric
import visibility.VisibilityMetric2
import nk.q_2
import params.VisibilityParams
import viewtree.ViewTreeHelper

class ViewabilityManager(
	trackerParams: ViewabilityTrackerParams?,
	visibilityParams: VisibilityParams,
	val listener: LoadListener
) {
	/**
	 * Null when no tracker params are given, so start and destroy then work only on the
	 * ContentLoader.
	 */
	val legacyTracker: GuideHighlightViews? = trackerParams?.run {
		GuideHighlightViews(this, VisibilityTrackerListener(this@ViewabilityManager))
	}
	val tracker: ContentLoader = ContentLoader().apply {
		tempDir = VisibilityTrackerListener(this@ViewabilityManager)
		fetcherBuilder = Logger("VisibilityTracker")
		dispatchers = Any()
		logger = PreDrawDispatcher(this, 3)
		// appContext is this loader's start flag, so startTracking attaches it to a view at most
		// once.
		appContext = AtomicBoolean(false)
		fetcherLazy = AtomicBoolean(false)
		cacheLazy = AtomicBoolean(false)
		val scope = f0_2.e()
		val dispatcher = q_2.a.g
		pending = f0_2.b(kotlin.coroutines.e_2.d(scope, dispatcher))
		val array = arrayListOf<Metric>()
		array.add(GeometryMetric(true, 1f, 1f, 1f))
		array.add(VisibilityMetric2(MembershipInfo.PARENT_VIEW, visibilityParams.threshold))
		lock = array
	}
	val isStarted = AtomicBoolean(false)
	val isViewable = AtomicBoolean(false)

	fun destroy() {
		legacyTracker?.let {
			it.stopTracking()
			it.viewRef?.clear()
			it.viewRef = null
			// Child trackers hold their own view references, so each one is stopped and cleared
			// too.
			for (child in it.childTrackers) {
				child.stopTracking()
				child.viewRef?.clear()
				child.viewRef = null
			}
		}
		tracker.stopTracking()
		tracker.viewRef?.clear()
		tracker.viewRef = null
	}

	fun notifyViewability(isViewable: Boolean) {
		// The compareAndSet succeeds only when the stored state differs. For example, if the
		// stored value is false, notify(true) flips it and calls setEnabled(true), and a second
		// notify(true) does nothing.
		if (isStarted.get() && this.isViewable.compareAndSet(!isViewable, isViewable)) {
			listener.setEnabled(isViewable)
		}
	}

	fun startTracking(view: View) {
		legacyTracker?.let {
			// The legacy tracker starts only if it has trackers and has not started yet.
			if (it.trackers.isNotEmpty() && it.started.compareAndSet(false, true)) {
				synchronized(it.lock) {
					it.logger.log(null) { "Start tracking view $view" }
					it.viewRef = WeakReference(view)
					ViewTreeHelper.addListener(view, it.preDrawListener)
				}
			}
		}
		tracker.apply {
			if (appContext.compareAndSet(false, true)) {
				synchronized(dispatchers) {
					fetcherBuilder.log(null) { "Start tracking view $view" }
					viewRef = WeakReference(view)
					ViewTreeHelper.addListener(view, logger)
				}
			}
		}
	}
}
