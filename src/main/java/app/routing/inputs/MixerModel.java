/*
 * Lists the known mixer models plus an Unknown entry. Each constant carries a display label that
 * can differ from its name, for example by a space before a trailing letter.
 */
package app.routing.inputs;

public enum MixerModel {
    S16("S16"),
    X32C("X32 Compact"),
    X32("X32"),
    DL251("DL251"),
    DL251HA("DL251 HA"),
    S16B("S16 B"),
    Z32("Z32"),
    T8("T8"),
    X32P("X32 Producer"),
    X32RACK("X32 Rack"),
    X32CORE("X32 Core"),
    M32("M32"),
    M32R("M32R"),
    DL16("DL16"),
    DL16B("DL16 B"),
    SD16("SD16"),
    SD16B("SD16 B"),
    SD8("SD8"),
    SD8B("SD8 B"),
    DL15X("DL15X"),
    DL15XHA("DL15X HA"),
    DL231("DL231"),
    S32("S32"),
    S32B("S32 B"),
    DL32("DL32"),
    DL32B("DL32 B"),
    M32C("M32C"),
    Unknown("Unknown");

    /**
     * Built once from values(), so it holds every constant in declaration order.
     */
    private static final kotlin.enums.EnumEntries<MixerModel> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String label;

    MixerModel(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
