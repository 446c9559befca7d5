// Stand-in for a Google measurement service binder (renamed core.ServiceBinder).
package core

open class ServiceBinder
