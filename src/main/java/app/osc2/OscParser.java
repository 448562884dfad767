/*
 * Encodes and decodes OSC messages in binary form. Each message is a zero-terminated address
 * padded to a multiple of 4 bytes, then a type-tag string padded the same way, then the arguments.
 * Ints and floats take 4 big-endian bytes, strings are zero-terminated and padded, and blobs are a
 * 4-byte length followed by padded data. The static encode methods each build one fixed argument
 * layout in a new array. parse decodes one message from a byte array at a given offset, sharing
 * the data, dataLength and position fields as cursor state with the private read helpers, so one
 * instance must not run two parses at once.
 */
package app.osc2;

import android.util.Log;

import java.util.Arrays;

public class OscParser {
    /**
     * Bound for every read and scan; parse sets it to the whole array's length, so a message is
     * read up to the array's end.
     */
    private int dataLength;
    private byte[] data;
    /**
     * Read cursor; readInt and readFloat advance it by 4, and parse moves it past each padded
     * field.
     */
    private int position;
    /**
     * Each blob value is its own array sized to the blob, so this array is not handed out.
     */
    private byte[] blobBuffer = new byte[600];

    /**
     * Assembles the 4 bytes big-endian like readInt, then reinterprets the bits as an IEEE 754
     * float. It checks no bounds, so callers call hasRemaining(4) first.
     */
    private float readFloat() {
        float r = Float.intBitsToFloat (((this.data[this.position] & 255) << 24 | (this.data[this.position + 1] & 255) << 16 | (this.data[this.position + 2] & 255) << 8) | (this.data[this.position + 3] & 255));
        this.position += 4;
        return r;
    }

    /**
     * Each byte is masked with 255 so a negative byte does not sign-extend over the higher bits;
     * bytes 00 00 01 02 give 258.
     */
    private int readInt() {
        int i = ((this.data[this.position] & 255) << 24 | (this.data[this.position + 1] & 255) << 16 | (this.data[this.position + 2] & 255) << 8) | (this.data[this.position + 3] & 255);
        this.position += 4;
        return i;
    }

    /**
     * Inverse of readInt with the most significant byte first, so 258 becomes 00 00 01 02 at
     * offset through offset+3.
     */
    private static void writeInt(int param, byte[] dst, int offset) {
        dst[offset + 3] = (byte) param;
        dst[offset + 2] = (byte) (param >>> 8);
        dst[offset + 1] = (byte) (param >>> 16);
        dst[offset] = (byte) (param >>> 24);
    }

    /**
     * Returns only the padded address, with no type tag. "/info" has 5 characters; the terminator
     * makes 6, and padLength(6) is 2, so the array is 8 bytes with bytes 5 to 7 zero.
     */
    public static byte[] encodeAddress(String address) {
        int pad = padLength(address.length() + 1);
        byte[] addressBytes = new byte[(address.length() + 1) + pad];
        // Terminator and padding need no writes because a new Java byte array starts zero-filled;
        // the same holds in every encoder below.
        System.arraycopy(address.getBytes(), 0, addressBytes, 0, address.length());
        return addressBytes;
    }

    /**
     * Writes the float's raw bits through writeInt, so floats share the big-endian int path.
     */
    public static byte[] encodeFloatArg(String address, float value) {
        byte[] oscBytes = new byte[(((address.length() + 1) + padLength(address.length() + 1)) + 8)];
        System.arraycopy(address.getBytes(), 0, oscBytes, 0, address.length());
        System.arraycopy(",f".getBytes(), 0, oscBytes, (address.length() + 1) + padLength(address.length() + 1), 2);
        writeInt(Float.floatToIntBits(value), oscBytes, ((address.length() + 1) + padLength(address.length() + 1)) + 4);
        return oscBytes;
    }

    /**
     * The type-tag block is 4 bytes: two tag characters, a terminator and one pad byte. For
     * "/ch/01" (6 characters, 8 bytes once padded) the array is 16 bytes, with the address at 0,
     * the tag at 8 and the value at 12.
     */
    public static byte[] encodeIntArg(String address, int value) {
        byte[] oscBytes = new byte[(((address.length() + 1) + padLength(address.length() + 1)) + 8)];
        System.arraycopy(address.getBytes(), 0, oscBytes, 0, address.length());
        System.arraycopy(",i".getBytes(), 0, oscBytes, (address.length() + 1) + padLength(address.length() + 1), 2);
        writeInt(value, oscBytes, ((address.length() + 1) + padLength(address.length() + 1)) + 4);
        return oscBytes;
    }

    /**
     * The layout is the padded address, a 4-byte tag block, then the padded value string. Address
     * "/a" and value "on" each take 4 bytes, giving 12 bytes with the tag at 4 and "on" at 8 and
     * 9.
     */
    public static byte[] encodeStringArg(String address, String value) {
        byte[] oscBytes = new byte[(((padLength(value.length() + 1) + ((address.length() + 1) + (value.length() + 1))) + padLength(address.length() + 1)) + 4)];
        System.arraycopy(address.getBytes(), 0, oscBytes, 0, address.length());
        System.arraycopy(",s".getBytes(), 0, oscBytes, (address.length() + 1) + padLength(address.length() + 1), 2);
        System.arraycopy(value.getBytes(), 0, oscBytes, ((address.length() + 1) + padLength(address.length() + 1)) + 4, value.length());
        return oscBytes;
    }

    /**
     * Three tag characters plus a terminator fill exactly 4 bytes, so the string still starts 4
     * bytes after the address and the int follows the padded string. With "/a" and "on" the int
     * lands at 12 in a 16-byte array.
     */
    public static byte[] encodeStringIntArg(String address, String value, int integer) {
        byte[] oscBytes = new byte[(((padLength(value.length() + 1) + ((address.length() + 1) + (value.length() + 1))) + padLength(address.length() + 1)) + 8)];
        System.arraycopy(address.getBytes(), 0, oscBytes, 0, address.length());
        System.arraycopy(",si".getBytes(), 0, oscBytes, (address.length() + 1) + padLength(address.length() + 1), 3);
        System.arraycopy(value.getBytes(), 0, oscBytes, ((address.length() + 1) + padLength(address.length() + 1)) + 4, value.length());
        writeInt(integer, oscBytes, ((value.length() + 1) + padLength(value.length() + 1)) + (((address.length() + 1) + padLength(address.length() + 1)) + 4));
        return oscBytes;
    }

    /**
     * Four tag characters plus a terminator need 5 bytes, padded to 8, so the string starts 8
     * bytes after the padded address. Both ints follow the padded string back to back, hence the
     * extra 16 in the size: 8 for the tag and 8 for the ints.
     */
    public static byte[] encodeStringIntIntArg(String address, String value, int intA, int intB) {
        byte[] oscBytes = new byte[(((padLength(value.length() + 1) + ((address.length() + 1) + (value.length() + 1))) + padLength(address.length() + 1)) + 16)];
        System.arraycopy(address.getBytes(), 0, oscBytes, 0, address.length());
        System.arraycopy(",sii".getBytes(), 0, oscBytes, (address.length() + 1) + padLength(address.length() + 1), 4);
        System.arraycopy(value.getBytes(), 0, oscBytes, ((address.length() + 1) + padLength(address.length() + 1)) + 8, value.length());
        writeInt(intA, oscBytes, (((address.length() + 1) + padLength(address.length() + 1)) + 8) + ((value.length() + 1) + padLength(value.length() + 1)));
        writeInt(intB, oscBytes, ((((address.length() + 1) + padLength(address.length() + 1)) + 8) + ((value.length() + 1) + padLength(value.length() + 1))) + 4);
        return oscBytes;
    }

    /**
     * Same layout as the two-int form, with a 6-byte tag padded to 8 and a third int, hence the 20
     * (8 + 12).
     */
    public static byte[] encodeStringIntIntIntArg(String address, String value, int intA, int intB, int intC) {
        byte[] oscBytes = new byte[(((padLength(value.length() + 1) + ((address.length() + 1) + (value.length() + 1))) + padLength(address.length() + 1)) + 20)];
        System.arraycopy(address.getBytes(), 0, oscBytes, 0, address.length());
        System.arraycopy(",siii".getBytes(), 0, oscBytes, (address.length() + 1) + padLength(address.length() + 1), 5);
        System.arraycopy(value.getBytes(), 0, oscBytes, ((address.length() + 1) + padLength(address.length() + 1)) + 8, value.length());
        writeInt(intA, oscBytes, ((value.length() + 1) + padLength(value.length() + 1)) + (((address.length() + 1) + padLength(address.length() + 1)) + 8));
        writeInt(intB, oscBytes, ((((address.length() + 1) + padLength(address.length() + 1)) + 8) + ((value.length() + 1) + padLength(value.length() + 1))) + 4);
        writeInt(intC, oscBytes, ((((address.length() + 1) + padLength(address.length() + 1)) + 8) + ((value.length() + 1) + padLength(value.length() + 1))) + 8);
        return oscBytes;
    }

    /**
     * The tag block is 8 bytes; then come stringA padded, intA, and stringB starting 4 bytes after
     * intA's start.
     */
    public static byte[] encodeStringIntStringArg(String address, String stringA, int intA, String stringB) {
        byte[] oscBytes = new byte[((((padLength(stringB.length() + 1) + ((address.length() + 1) + (stringA.length() + 1) + (stringB.length() + 1))) + padLength(address.length() + 1)) + 16) + padLength(stringA.length() + 1))];
        System.arraycopy(address.getBytes(), 0, oscBytes, 0, address.length());
        System.arraycopy(",sis".getBytes(), 0, oscBytes, (address.length() + 1) + padLength(address.length() + 1), 4);
        System.arraycopy(stringA.getBytes(), 0, oscBytes, ((address.length() + 1) + padLength(address.length() + 1)) + 8, stringA.length());
        writeInt(intA, oscBytes, (((address.length() + 1) + padLength(address.length() + 1)) + 8) + ((stringA.length() + 1) + padLength(stringA.length() + 1)));
        System.arraycopy(stringB.getBytes(), 0, oscBytes, ((((address.length() + 1) + padLength(address.length() + 1)) + 8) + ((stringA.length() + 1) + padLength(stringA.length() + 1))) + 4, stringB.length());
        return oscBytes;
    }

    /**
     * Extends the string-int-string layout with intB placed right after stringB's padded length.
     */
    public static byte[] encodeStringIntStringIntArg(String address, String stringA, int intA, String stringB, int intB) {
        byte[] oscBytes = new byte[((((padLength(stringB.length() + 1) + ((address.length() + 1) + (stringA.length() + 1) + (stringB.length() + 1))) + padLength(address.length() + 1)) + 24) + padLength(stringA.length() + 1))];
        System.arraycopy(address.getBytes(), 0, oscBytes, 0, address.length());
        System.arraycopy(",sisi".getBytes(), 0, oscBytes, (address.length() + 1) + padLength(address.length() + 1), 5);
        System.arraycopy(stringA.getBytes(), 0, oscBytes, ((address.length() + 1) + padLength(address.length() + 1)) + 8, stringA.length());
        writeInt(intA, oscBytes, (((address.length() + 1) + padLength(address.length() + 1)) + 8) + ((stringA.length() + 1) + padLength(stringA.length() + 1)));
        System.arraycopy(stringB.getBytes(), 0, oscBytes, ((((address.length() + 1) + padLength(address.length() + 1)) + 8) + ((stringA.length() + 1) + padLength(stringA.length() + 1))) + 4, stringB.length());
        writeInt(intB, oscBytes, (((((address.length() + 1) + padLength(address.length() + 1)) + 8) + ((stringA.length() + 1) + padLength(stringA.length() + 1))) + 4) + ((stringB.length() + 1) + padLength(stringB.length() + 1)));
        return oscBytes;
    }

    /**
     * Scans forward from start to the first zero byte and returns the count of bytes before it, so
     * "/a" followed by a zero gives 2. It returns 0 both for an empty string and when no zero byte
     * occurs before dataLength.
     */
    private int findStringLength(int start) {
        int i = start;
        while (i < this.dataLength) {
            if (this.data[i] != 0) {
                i++;
            } else {
                return i - start;
            }
        }
        return 0;
    }

    /**
     * Gives the bytes needed to reach the next multiple of 4: 5 gives 3, 7 gives 1, 8 gives 0.
     * String fields pass their length plus the terminator; blobs pass the raw length since they
     * carry no terminator.
     */
    private static int padLength(int number) {
        int missing = number % 4;
        if (missing != 0) {
            return 4 - missing;
        }
        return 0;
    }

    /**
     * Compares count with the bytes left rather than adding it to position, so a huge count cannot
     * overflow an int and pass. With 20 bytes and position 16, count 4 passes and 5 fails.
     */
    private boolean hasRemaining(int count) {
        return this.position >= 0 && count >= 0 && count <= this.dataLength - this.position;
    }

    /**
     * Fills msg in place and returns the offset just past the message. It returns 0, with address
     * and value nulled, when the address or tag is missing, an int, float or blob-length field
     * does not fit, or a string starts past the end. A 16-byte int message at offset 0 returns 16.
     */
    public int parse(byte[] data, int startingPos, OscMessage msg) {
        this.data = data;
        this.dataLength = data.length;
        this.position = startingPos;
        // A zero-length path is rejected the same way as one with no terminator.
        int pathLength = findStringLength(startingPos);
        if (pathLength == 0) {
            Log.d("OSC Parser", "Invalid packet\tPath end not found");
            msg.address = null;
            msg.value = null;
            return 0;
        } else {
            msg.address = new String(data, startingPos, pathLength);
            // Skips the path, its terminator and its padding; a 6-character path advances position
            // by 8.
            this.position += (pathLength + 1) + padLength(pathLength + 1);
            int parameterLength = findStringLength(this.position);
            // The first tag byte is skipped (the encoders write a comma there), so argument tags
            // start one byte later and argumentCount excludes that byte; a 3-byte tag such as
            // ",ii" means 2 arguments.
            int parameterPosition = this.position + 1;
            if (parameterLength == 0) {
                Log.d("OSC Parser", "Invalid packet\tParameter end not found");
                msg.address = null;
                msg.value = null;
                return 0;
            } else {
                int argumentCount = parameterLength - 1;
                // Moves past the tag, its terminator and its padding so position lands on the
                // first argument; a 3-byte tag advances by 4.
                this.position += parameterLength + 1;
                this.position += padLength(parameterLength + 1);
                // Exactly one argument goes into msg.type and msg.value and leaves msg.arguments
                // untouched; any other count, zero included, builds an arguments array, which is
                // empty for zero.
                if (argumentCount == 1) {
                    switch(data[parameterPosition]) {
                        case 98:
                            msg.type = OscMessage.TYPE_BLOB;
                            if (!hasRemaining(4)) {
                                Log.d("OSC Parser", "Invalid packet\tArgument exceeds packet length");
                                msg.address = null;
                                msg.value = null;
                                return 0;
                            }
                            // Blobs carry a 4-byte big-endian length prefix that is read before
                            // the data.
                            int blobLength = readInt();
                            // Accepted blob sizes run from 1 to 600 bytes and must fit in what
                            // remains; otherwise address and value are nulled.
                            if (blobLength < 1 || blobLength > 600) {
                                Log.w("OSC Parser", "Blob > 600 or < 1 byte");
                                msg.value = null;
                                msg.address = null;
                            } else if (!hasRemaining(blobLength)) {
                                Log.w("OSC Parser", "Blob exceeds packet length");
                                msg.value = null;
                                msg.address = null;
                            } else {
                                // The blob is copied into its own array sized to the blob, then
                                // position skips the data plus its padding, so 5 bytes advance it
                                // by 8.
                                msg.value = Arrays.copyOfRange(data, this.position, this.position + blobLength);
                                this.position += blobLength + padLength(blobLength);
                            }
                            break;
                        case 102:
                            msg.type = OscMessage.TYPE_FLOAT;
                            if (!hasRemaining(4)) {
                                Log.d("OSC Parser", "Invalid packet\tArgument exceeds packet length");
                                msg.address = null;
                                msg.value = null;
                                return 0;
                            }
                            msg.value = this.readFloat();
                            break;
                        case 105:
                            msg.type = OscMessage.TYPE_INT;
                            if (!hasRemaining(4)) {
                                Log.d("OSC Parser", "Invalid packet\tArgument exceeds packet length");
                                msg.address = null;
                                msg.value = null;
                                return 0;
                            }
                            msg.value = this.readInt();
                            break;
                        // Both tag bytes share string decoding and the string type code.
                        case 115:
                        case 101:
                            msg.type = OscMessage.TYPE_STRING;
                            // With count 0 this only confirms that position has not passed the end
                            // of the array; it does not confirm that a terminator exists.
                            if (!hasRemaining(0)) {
                                Log.d("OSC Parser", "Invalid packet\tArgument exceeds packet length");
                                msg.address = null;
                                msg.value = null;
                                return 0;
                            }
                            int stringLength = this.findStringLength(this.position);
                            msg.value = new String(data, this.position, stringLength);
                            this.position += stringLength + 1;
                            this.position += padLength(stringLength + 1);
                            break;
                        default:
                            // Unknown tags are only logged; position does not move and msg.value
                            // is left as it was.
                            Log.w("OSC Parser", "Unknown parameter type");
                    }
                } else {
                    // Tag bytes are walked in order and data is consumed in the same order, so
                    // each argument must follow the previous one; a slot stays null when its
                    // argument is not decoded.
                    msg.arguments = new OscArgument[argumentCount];
                    for (int i = 0; i < argumentCount; i++) {
                        byte p = data[parameterPosition + i];
                        OscArgument arg = new OscArgument();
                        switch (p) {
                            case 98:
                                arg.type = OscMessage.TYPE_BLOB;
                                if (!hasRemaining(4)) {
                                    Log.d("OSC Parser", "Invalid packet\tArgument exceeds packet length");
                                    msg.address = null;
                                    msg.value = null;
                                    return 0;
                                }
                                int blobLenght = readInt();
                                if (blobLenght < 1 || blobLenght > 600) {
                                    Log.w("OSC Parser", "Blob > 600 or < 1 byte");
                                    msg.value = null;
                                    msg.address = null;
                                } else if (!hasRemaining(blobLenght)) {
                                    Log.w("OSC Parser", "Blob exceeds packet length");
                                    msg.value = null;
                                    msg.address = null;
                                } else {
                                    arg.value = Arrays.copyOfRange(data, this.position, this.position + blobLenght);
                                    this.position += blobLenght + padLength(blobLenght);
                                    msg.arguments[i] = arg;
                                }
                                break;
                            case 102:
                                arg.type = OscMessage.TYPE_FLOAT;
                                if (!hasRemaining(4)) {
                                    Log.d("OSC Parser", "Invalid packet\tArgument exceeds packet length");
                                    msg.address = null;
                                    msg.value = null;
                                    return 0;
                                }
                                arg.value = this.readFloat();
                                msg.arguments[i] = arg;
                                break;
                            case 105:
                                arg.type = OscMessage.TYPE_INT;
                                if (!hasRemaining(4)) {
                                    Log.d("OSC Parser", "Invalid packet\tArgument exceeds packet length");
                                    msg.address = null;
                                    msg.value = null;
                                    return 0;
                                }
                                arg.value = this.readInt();
                                msg.arguments[i] = arg;
                                break;
                            case 115:
                            case 101:
                                arg.type = OscMessage.TYPE_STRING;
                                if (!hasRemaining(0)) {
                                    Log.d("OSC Parser", "Invalid packet\tArgument exceeds packet length");
                                    msg.address = null;
                                    msg.value = null;
                                    return 0;
                                }
                                int stringLength = findStringLength(this.position);
                                arg.value = new String(data, this.position, stringLength);
                                this.position += stringLength + 1;
                                this.position += padLength(stringLength + 1);
                                msg.arguments[i] = arg;
                                break;
                            default:
                                Log.w("OSC Parser", "Unknown parameter type");
                        }
                    }
                }
                // Position now sits after the last consumed argument and its padding.
                return this.position;
            }
        }
    }
}
