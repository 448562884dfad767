/*
 * A checked exception type with no fields, messages or constructors of its own.
 */
package com.pelvenix.mxmix.core.data.network.io;

public class NetworkException extends Exception {
}
