// Stand-in for the AppLovin MAX SDK's MaxAdFormat: only the label callers read.
package com.applovin.mediation;

public class MaxAdFormat {
    private final String label;

    public MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
