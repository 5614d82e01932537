// SDK stand-in.
package ru.p5277.cip.bus5277;

public class BodySettingsWrite {
    public final int offset;
    public final byte[] data;

    public BodySettingsWrite(int l_offset, byte[] l_data) {
        offset = l_offset;
        data = l_data;
    }
}
