// Stand-in for a renamed Play services listener (services.ServiceHandle): no service here.
package services

interface ServiceHandle
