/*
 * Connects a bus-5277 temperature sensor module to the generic device layer. Decoded data packets
 * become a temperature measure, and configuration is read and written over the bus interface.
 * get_configuration sends an INFO request and then a settings read, and exposes the bus address
 * and a temperature offset as two text records keyed 0 and 1. set_configuration takes those same
 * keys, changes the address first and then writes the offset. Polling and commands are reported as
 * unsupported, and results map OK replies to OK, missing answers to TIMEOUT, other replies to
 * INVALID_DATA and thrown exceptions to FAULT after logging.
 */
package root;

import c5277_configuration.ConfigurationRecord;
import c5277_configuration.TextfieldCR;

import c5277_interfaces.LogHandler;
import c5277_interfaces.enums.ECommandType;
import c5277_interfaces.enums.ELogType;
import c5277_interfaces.enums.EMeasureType;
import c5277_interfaces.enums.EProcResult;
import c5277_interfaces.events.Event;

import java.math.BigDecimal;
import java.util.HashMap;

import ru.p5277.cip.bus5277.BodyInfo;
import ru.p5277.cip.bus5277.BodyRaw;
import ru.p5277.cip.bus5277.BodySettingsRead;
import ru.p5277.cip.bus5277.BodySettingsWrite;
import ru.p5277.cip.bus5277.Bus5277DeviceInstance;
import ru.p5277.cip.bus5277.Bus5277Packet;
import ru.p5277.cip.bus5277.enums.ECRName;
import ru.p5277.cip.bus5277.enums.EFunc;
import ru.p5277.cip.bus5277.enums.EResp;

public class x0001x0006_5277_ds18b20 extends Bus5277DeviceInstance {

    public x0001x0006_5277_ds18b20(LogHandler l_log, long l_time_delta) {
        super(l_log, l_time_delta, 2);
        this.version = "0.1";
    }

    @Override
    protected void data_parser(long l_uptime, byte[] l_data, HashMap<Integer, Object> l_measures, boolean l_is_event) {
        BodyRaw body = new BodyRaw(l_data, 0, l_data.length);
        l_measures.put(EMeasureType.TEMPERATURE.get_id(), body.get_sdnf());
    }

    @Override
    public EProcResult inquire_rs485(HashMap<Integer, Object> l_measures, HashMap<Integer, Event> l_events) {
        return EProcResult.UNSUPPORTED;
    }

    @Override
    public EProcResult exec(ECommandType l_command, int l_channel_num, byte[] l_param) {
        return EProcResult.UNSUPPORTED;
    }

    @Override
    public EProcResult get_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing) {
        EProcResult result = EProcResult.INVALID_DATA;
        try {
            // The settings read is sent only after an OK reply to this info request, whose body
            // supplies the bus address shown in record 0.
            Bus5277Packet resp_b5p = (Bus5277Packet) iface.communicate(new Bus5277Packet(EFunc.INFO, addr), 0x24, 20, false);
            if (EResp.OK == resp_b5p.get_resp()) {
                BodyInfo bi = new BodyInfo(((BodyRaw) resp_b5p.get_body()).get_data(), 0);
                // Reads the two-byte settings block at offset 0, which holds the temperature
                // offset that set_configuration writes.
                resp_b5p = (Bus5277Packet) iface.communicate(new Bus5277Packet(EFunc.SETTINGS_READ, addr, new BodySettingsRead(0, 2)), 10, 20, false);
                if (EResp.OK == resp_b5p.get_resp()) {
                    BodyRaw br = (BodyRaw) resp_b5p.get_body();
                    l_records.put(0, new TextfieldCR(0, ECRName.ADDRESS.toString(), Integer.toString(bi.get_bus_addr()), "\\d"));
                    // The pattern accepts an optional minus sign and a whole part from 0 to 255
                    // with up to two decimals, matching the one-byte whole part written back.
                    l_records.put(1, new TextfieldCR(1, ECRName.TEMP_OFFSET.toString() + 1, Float.toString(br.get_sdnf().floatValue()),
                            "^-?\\b0*([0-9]{1,2}|1[0-9]{2}|2[0-4][0-9]|25[0-5])(\\.\\d{1,2}){0,1}\\b"));
                    result = EProcResult.OK;
                } else if (EResp.NO_ANSWER == resp_b5p.get_resp()) {
                    result = EProcResult.TIMEOUT;
                }
            } else if (EResp.NO_ANSWER == resp_b5p.get_resp()) {
                result = EProcResult.TIMEOUT;
            }
        } catch (Exception ex) {
            log(ELogType.ERR, ex);
            result = EProcResult.FAULT;
        }
        return result;
    }

    @Override
    public EProcResult set_configuration(HashMap<Integer, ConfigurationRecord> l_records, boolean l_uid_addressing) {
        EProcResult result = EProcResult.INVALID_DATA;
        Bus5277Packet resp_b5p;
        try {
            int _addr = Integer.parseInt(l_records.get(0).get_value());
            // The address is changed before the offset so that the settings write goes to the new
            // address; addr is updated only after an OK reply.
            if (_addr != addr) {
                resp_b5p = (Bus5277Packet) iface.communicate(new Bus5277Packet(EFunc.ADDR_SET, addr, new BodyRaw(new byte[]{(byte) _addr}, 0, 1)), 4, 20, false);
                if (EResp.NO_ANSWER == resp_b5p.get_resp()) {
                    return EProcResult.TIMEOUT;
                } else if (EResp.OK != resp_b5p.get_resp()) {
                    return result;
                }
                addr = _addr;
            }
            // offset is sent as whole part, then hundredths with the sign in the high bit
            byte[] data = new byte[2];
            float float_value = Float.parseFloat(l_records.get(1).get_value());
            int value = new BigDecimal(Math.abs(float_value) * 100).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            data[0] = (byte) (value / 100);
            // Example: -1.25 gives value 125, so data[0] is 1 and data[1] is 25 with bit 128 set,
            // which is 153.
            data[1] = (byte) ((value % 100) | (float_value >= 0 ? 0 : 128));
            resp_b5p = (Bus5277Packet) iface.communicate(new Bus5277Packet(EFunc.SETTINGS_WRITE, addr, new BodySettingsWrite(0, data)), 4, 20, false);
            if (EResp.OK == resp_b5p.get_resp()) {
                result = EProcResult.OK;
            } else if (EResp.NO_ANSWER == resp_b5p.get_resp()) {
                result = EProcResult.TIMEOUT;
            }
        } catch (Exception ex) {
            log(ELogType.ERR, ex);
            result = EProcResult.FAULT;
        }
        return result;
    }

}
