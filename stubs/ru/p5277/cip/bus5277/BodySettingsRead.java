// SDK stand-in.
package ru.p5277.cip.bus5277;

public class BodySettingsRead {
    public final int offset;
    public final int length;

    public BodySettingsRead(int l_offset, int l_length) {
        offset = l_offset;
        length = l_length;
    }
}
