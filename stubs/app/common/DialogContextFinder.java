// Stand-in for BidMachine's background executor helper under a second renamed package; the same as common.DialogContextFinder.
package app.common;

public class DialogContextFinder extends common.DialogContextFinder {
}
