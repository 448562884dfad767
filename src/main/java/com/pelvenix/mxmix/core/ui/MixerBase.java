/*
 * Declares an empty abstract type with no fields or methods.
 */
package com.pelvenix.mxmix.core.ui;

public abstract class MixerBase {
}
