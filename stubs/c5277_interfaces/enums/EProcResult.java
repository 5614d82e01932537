// SDK stand-in.
package c5277_interfaces.enums;

public enum EProcResult {
    OK, UNSUPPORTED, INVALID_DATA, TIMEOUT, FAULT
}
