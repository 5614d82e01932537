// SDK stand-in.
package ru.p5277.cip.bus5277;

public interface Bus5277Interface {
    Object communicate(Bus5277Packet l_packet, int l_resp_size, int l_timeout, boolean l_uid_addressing);
}
