// SDK stand-in.
package ru.p5277.cip.bus5277.enums;

public enum ECRName {
    ADDRESS, TEMP_OFFSET
}
