// Stand-in alias: OpenImage's image task executor under the renamed imaging package is the same object as app.task.ImageTaskExecutor.
package imaging

typealias ImageTaskExecutor = app.task.ImageTaskExecutor
