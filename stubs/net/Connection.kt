// Stand-in for the lock-holding cache owner okhttp's editor callback synchronizes on (renamed net.Connection).
package net

open class Connection
