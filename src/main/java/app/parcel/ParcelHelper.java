package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Schreib-Helfer für das feldbasierte Parcel-Format:
 * <pre>
 * body(fixedSize) = fieldId | (size &lt;&lt; 16)              // int, inline
 * body(other)     = (fieldId | 0xFFFF0000)               // int
 *                 + patchedSize                          // int
 *                 + rawBytes
 * </pre>
 */
public abstract class ParcelHelper {

    public static int beginHeader(Parcel p) {
        // Opens the outer header with this fixed id; the returned position must be handed to
        // endHeader so the total size can be patched in afterwards.
        return writeHeaderStart(p, 20293);
    }

    public static void endHeader(Parcel p, int startPos) {
        patchHeaderSize(p, startPos);
    }

    public static void writeIntField(Parcel p, int fieldId, int value) {
        writeFieldHeader(p, fieldId, 4);
        p.writeInt(value);
    }

    public static void writeLongField(Parcel p, int fieldId, long value) {
        writeFieldHeader(p, fieldId, 8);
        p.writeLong(value);
    }

    public static void writeParcelableField(Parcel p, int fieldId, Parcelable v, int flags, boolean alwaysWrite) {
        if (v == null) {
            // A null value with alwaysWrite writes a size-0 header and no payload; otherwise the
            // field is left out entirely.
            if (alwaysWrite) writeFieldHeader(p, fieldId, 0);
            return;
        }
        // Variable-size fields use the marker form, so the payload length need not be known before
        // writing it.
        int start = writeHeaderStart(p, fieldId);
        v.writeToParcel(p, flags);
        patchHeaderSize(p, start);
    }

    public static void writeStringField(Parcel p, int fieldId, String v, boolean alwaysWrite) {
        if (v == null) {
            if (alwaysWrite) writeFieldHeader(p, fieldId, 0);
            return;
        }
        int start = writeHeaderStart(p, fieldId);
        p.writeString(v);
        patchHeaderSize(p, start);
    }

    // ── Interne Helfer ──────────────────────────────────────────

    /** Schreibt einen Feld-Header für feste Grösse: <code>fieldId | (size &lt;&lt; 16)</code>. */
    private static void writeFieldHeader(Parcel p, int fieldId, int size) {
        // fieldId fills the low 16 bits and size the high 16; fieldId must fit in 16 bits or it
        // overlaps the size. Example: fieldId 3, size 4 gives 0x00040003.
        int header = fieldId | (size << 16);
        p.writeInt(header);
    }

    /**
     * Schreibt den Marker {@code fieldId | 0xFFFF0000} gefolgt von Platzhalter-Grösse
     * und gibt die Stream-Position direkt nach der Grösse zurück, damit der Aufrufer
     * die (zu patchende) Payload anhängen kann.
     */
    private static int writeHeaderStart(Parcel p, int fieldId) {
        int marker = fieldId | 0xFFFF0000;
        p.writeInt(marker);
        p.writeInt(0);                // Grössen-Platzhalter
        return p.dataPosition();      // direkt NACH dem Placeholder
    }

    /**
     * Patcht die im obigen Schritt geschriebene Grössen-Zelle zu
     * <code>(aktuelle Position − startPos)</code>.
     */
    private static void patchHeaderSize(Parcel p, int startPos) {
        int end = p.dataPosition();
        // The size cell sits 4 bytes before startPos, because writeHeaderStart returned the
        // position after the placeholder.
        p.setDataPosition(startPos - 4);
        // Example: marker at 0, placeholder at 4, startPos 8, payload ends at 20, so 12 is written
        // at position 4.
        p.writeInt(end - startPos);
        // Restores the end position so later writes append instead of overwriting the payload.
        p.setDataPosition(end);       // zurück ans Stream-Ende
    }
}
