// Stand-in for an obfuscated BidMachine MRAID view listener (io.bidmachine.iab.mraid.c0_2): no MRAID here.
// Java, as the SDK's own interface is: its listeners (CallbackAdapter, AdViewListener) override it with nullable and non-null parameters.
package io.bidmachine.iab.mraid;

import adparams.PrivacySheetParams;
import click.ClickCallback;
import iab.IabError;

public interface c0_2 {
    default void c(MraidView view) {}
    default void g(MraidView mraidView, IabError iabError) {}
    default void h(MraidView mraidView) {}
    default void i(MraidView view, String url) {}
    default void k(MraidView mraidView, IabError iabError) {}
    default void m(MraidView mraidView, String value, ClickCallback clickCallback) {}
    default void o(MraidView mraidView, PrivacySheetParams params) {}
    default void p(MraidView mraidView) {}
    default void t(MraidView mraidView, String s, ClickCallback clickCallback) {}
    default void u(MraidView mraidView, String s, ClickCallback clickCallback) {}
    default void v(MraidView mraidView) {}
    default void x(MraidView mraidView, IabError iabError) {}
}
