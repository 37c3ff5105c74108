/*
 * Empty final class with no members or behavior.
 */
package com.mivorio.dev624137.app602173;

public final class Placeholder {
}
