// Stand-in for Google measurement's consent source codes (renamed app.bridge.ConsentSource).
package app.bridge

enum class ConsentSource(@JvmField val code: Char) {
    UNSET('0'),
    REMOTE_DEFAULT('1'),
    REMOTE_DELEGATION('2'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    CHILD_ACCOUNT('6'),
    TCF('7'),
    REMOTE_ENFORCED_DEFAULT('8'),
    FAILSAFE('9')
}
