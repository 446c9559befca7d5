// Stand-in for RxJava 3's Disposable (R8 name dj.b).
package dj

interface b
