// SDK stand-in.
package ru.p5277.cip.bus5277;

import java.math.BigDecimal;
import java.util.Arrays;

public class BodyRaw {
    private final byte[] data;

    public BodyRaw(byte[] l_data, int l_offset, int l_length) {
        data = Arrays.copyOfRange(l_data, l_offset, l_offset + l_length);
    }

    public byte[] get_data() {
        return data;
    }

    public BigDecimal get_sdnf() {
        BigDecimal value = BigDecimal.valueOf((data[0] & 0xff) * 100 + (data[1] & 0x7f), 2);
        return data[1] < 0 ? value.negate() : value;
    }
}
