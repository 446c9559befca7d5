/*
 * Declares two hooks that receive an AdManager, the second also an ErrorInfo.
 */
package ad.command;

import adparams.ErrorInfo;

public interface PhaseListener {
    void attachTo(AdManager controller);

    void bindTo(AdManager controller, ErrorInfo errorInfo);
}
