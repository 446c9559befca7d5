// Stand-in for androidx.browser's CustomTabsSession (androidx.browser is not served here): the app's files name only the type.
package androidx.browser.customtabs;

public class CustomTabsSession {
}
