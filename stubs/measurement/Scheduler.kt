// Stand-in alias: the image task callback animation.render.MediaTask names measurement.Scheduler is the app's
// app.bridge.ProviderAdapter (app.core.TaskRunnable's branch 23 casts it so; app.util.ImageUtil passes one).
package measurement

typealias Scheduler = app.bridge.ProviderAdapter
