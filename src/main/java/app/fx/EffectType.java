/*
 * Immutable value describing one effect: a code, a display name, an optional resource-type string,
 * a drawable id and two flags. equals, hashCode and toString cover all six fields, while getters
 * exist only for the name, the drawable id and fx5to8.
 */
package app.fx;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EffectType {

    private final String effect;
    private final String displayName;
    private final int resId;
    private final String fxResType;
    private final boolean fx5to8;
    private final boolean fx1to4;

    /**
     * Only effect and effectName are checked for null; fxResType may stay null, which equals and
     * hashCode both handle.
     */
    public EffectType(String effect, String effectName, String effectType, int resId, boolean fx1to4, boolean fx5to8) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        Intrinsics.checkNotNullParameter(effectName, "effectName");
        this.effect = effect;
        this.displayName = effectName;
        this.fxResType = effectType;
        this.resId = resId;
        this.fx1to4 = fx1to4;
        this.fx5to8 = fx5to8;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final boolean getFx5to8() {
        return this.fx5to8;
    }

    public final int getResId() {
        return this.resId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectType)) {
            return false;
        }
        EffectType effectType = (EffectType) obj;
        if (!Intrinsics.areEqual(this.effect, effectType.effect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, effectType.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fxResType, effectType.fxResType)) {
            return false;
        }
        if (this.resId != effectType.resId) {
            return false;
        }
        if (this.fx1to4 != effectType.fx1to4) {
            return false;
        }
        return this.fx5to8 == effectType.fx5to8;
    }

    public int hashCode() {
        // Fold with multiplier 31 over the same six fields that equals compares, with a null
        // fxResType contributing 0, so equal objects get equal hashes.
        int iHashCode = ((this.effect.hashCode() * 31) + this.displayName.hashCode()) * 31;
        String str = this.fxResType;
        return ((((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.resId) * 31) + Boolean.hashCode(this.fx1to4)) * 31) + Boolean.hashCode(this.fx5to8);
    }

    public String toString() {
        return "EffectType(effect=" + this.effect + ", effectName=" + this.displayName + ", effectType=" + this.fxResType + ", resId=" + this.resId + ", fx1to4=" + this.fx1to4 + ", fx5to8=" + this.fx5to8 + ")";
    }

    public /* synthetic */ EffectType(String str, String str2, String str3, int i, boolean z, boolean z2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit swaps one argument for its default: 4 sets fxResType to null, 8 sets resId
        // to 0, 16 sets fx1to4 to true and 32 sets fx5to8 to true. For example, mask 20 (16+4)
        // yields a null fxResType and fx1to4 true even though false was passed.
        this(str, str2, (i2 & 4) != 0 ? null : str3, (i2 & 8) != 0 ? 0 : i, (i2 & 16) != 0 ? true : z, (i2 & 32) != 0 ? true : z2);
    }
}
