// Stand-in for Google measurement's event interceptor interface (renamed core.EventInterceptor).
package core

interface EventInterceptor
