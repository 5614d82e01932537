// SDK stand-in.
package ru.p5277.cip.bus5277;

import c5277_configuration.ConfigurationRecord;
import c5277_interfaces.LogHandler;
import c5277_interfaces.enums.ECommandType;
import c5277_interfaces.enums.ELogType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.events.Event;
import java.util.HashMap;
import ru.p5277.cip.bus5277.enums.EFunc;
import ru.p5277.cip.bus5277.enums.EResp;

public abstract class Bus5277DeviceInstance {
    private final LogHandler log;
    protected String version;
    public Bus5277Interface iface;
    public int addr;

    public Bus5277DeviceInstance(LogHandler l_log, long l_time_delta, int l_data_size) {
        log = l_log;
    }

    protected void log(ELogType l_type, Exception l_ex) {
        log.log(l_type, l_ex);
    }

    public EProcResult inquire(HashMap<Integer, Object> l_measures) {
        Bus5277Packet resp_b5p = (Bus5277Packet) iface.communicate(new Bus5277Packet(EFunc.DATA_READ, addr), 2, 20, false);
        if (EResp.OK == resp_b5p.get_resp()) {
            data_parser(System.currentTimeMillis(), ((BodyRaw) resp_b5p.get_body()).get_data(), l_measures, false);
            return EProcResult.OK;
        }
        return EProcResult.TIMEOUT;
    }

    protected abstract void data_parser(long l_uptime, byte[] l_data, HashMap<Integer, Object> l_measures, boolean l_is_event);

    public abstract EProcResult inquire_rs485(HashMap<Integer, Object> l_measures, HashMap<Integer, Event> l_events);

    public abstract EProcResult exec(ECommandType l_command, int l_channel_num, byte[] l_param);

    public abstract EProcResult get_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing);

    public abstract EProcResult set_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing);
}
