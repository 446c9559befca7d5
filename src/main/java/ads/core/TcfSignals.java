/*
 * An immutable pair of TCF consent flags, compared field by field in equals.
 */
package ads.core;

import androidx.media3.container.a_2;

public final class TcfSignals {

    public final boolean purpose1Consent;
    public final boolean hasNoLegitimateInterestForPurposes2To10;

    public TcfSignals(boolean purpose1Consent, boolean hasNoLegitimateInterestForPurposes2To10) {
        this.purpose1Consent = purpose1Consent;
        this.hasNoLegitimateInterestForPurposes2To10 = hasNoLegitimateInterestForPurposes2To10;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof TcfSignals)) return false;
        TcfSignals oth = (TcfSignals) obj;
        if (this.purpose1Consent != oth.purpose1Consent) return false;
        return this.hasNoLegitimateInterestForPurposes2To10 == oth.hasNoLegitimateInterestForPurposes2To10;
    }

    @Override
    public int hashCode() {
        // Yields one of four values: (false,false)=0, (false,true)=1, (true,false)=31 and
        // (true,true)=32, so every distinct pair hashes differently.
        int result = this.purpose1Consent ? 1 : 0;
        result = result * 31 + (this.hasNoLegitimateInterestForPurposes2To10 ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TcfSignals(purpose1Consent=");
        sb.append(this.purpose1Consent);
        sb.append(", hasNoLegitimateInterestForPurposes2To10=");
        // The second flag and the closing ')' go through a_2.p, after the text starts
        // TcfSignals(purpose1Consent=true, for example.
        return a_2.p(sb, this.hasNoLegitimateInterestForPurposes2To10, ')');
    }
}
