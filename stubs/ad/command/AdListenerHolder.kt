// Stand-in for an R8-renamed SDK listener holder (ad.command.AdListenerHolder; not served): the app's files name only the type.
package ad.command

open class AdListenerHolder
