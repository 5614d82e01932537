// Stand-in for the controller and its bus with one DS18B20 module: root.Controller NEW_ADDRESS NEW_OFFSET MODULE_TEMPERATURE
package root;

import c5277_configuration.ConfigurationRecord;
import c5277_configuration.TextfieldCR;
import java.util.HashMap;
import ru.p5277.cip.bus5277.BodyRaw;
import ru.p5277.cip.bus5277.BodySettingsRead;
import ru.p5277.cip.bus5277.BodySettingsWrite;
import ru.p5277.cip.bus5277.Bus5277Interface;
import ru.p5277.cip.bus5277.Bus5277Packet;
import ru.p5277.cip.bus5277.enums.EResp;

public class Controller implements Bus5277Interface {
    private int module_addr = 1;
    private final byte[] settings = new byte[2];
    private final float temperature;

    public Controller(float l_temperature) {
        temperature = l_temperature;
    }

    @Override
    public Object communicate(Bus5277Packet l_packet, int l_resp_size, int l_timeout, boolean l_uid_addressing) {
        if (l_packet.addr != module_addr) {
            return new Bus5277Packet(EResp.NO_ANSWER, null);
        }
        byte[] data = new byte[0];
        switch (l_packet.func) {
            case INFO:
                data = new byte[]{(byte) module_addr};
                break;
            case SETTINGS_READ:
                BodySettingsRead read = (BodySettingsRead) l_packet.get_body();
                return new Bus5277Packet(EResp.OK, new BodyRaw(settings, read.offset, read.length));
            case SETTINGS_WRITE:
                BodySettingsWrite write = (BodySettingsWrite) l_packet.get_body();
                System.arraycopy(write.data, 0, settings, write.offset, write.data.length);
                break;
            case ADDR_SET:
                module_addr = ((BodyRaw) l_packet.get_body()).get_data()[0] & 0xff;
                break;
            case DATA_READ:
                int hundredths = Math.round(Math.abs(temperature) * 100);
                data = new byte[]{(byte) (hundredths / 100), (byte) (hundredths % 100 | (temperature < 0 ? 128 : 0))};
        }
        return new Bus5277Packet(EResp.OK, new BodyRaw(data, 0, data.length));
    }

    public static x0001x0006_5277_ds18b20 load(float l_temperature) {
        x0001x0006_5277_ds18b20 driver = new x0001x0006_5277_ds18b20((l_type, l_ex) -> System.out.println(l_type + " " + l_ex), 0);
        driver.iface = new Controller(l_temperature);
        driver.addr = 1;
        return driver;
    }

    public static void main(String[] l_args) {
        x0001x0006_5277_ds18b20 driver = load(Float.parseFloat(l_args[2]));
        HashMap<Integer, ConfigurationRecord> records = new HashMap<>();
        records.put(0, new TextfieldCR(0, "", l_args[0], ""));
        records.put(1, new TextfieldCR(1, "", l_args[1], ""));
        System.out.println("set_configuration: " + driver.set_configuration(records, false));
        records.clear();
        System.out.println("get_configuration: " + driver.get_configuration(records, false) + " " + records);
        HashMap<Integer, Object> measures = new HashMap<>();
        System.out.println("inquire: " + driver.inquire(measures) + " " + measures);
    }
}
