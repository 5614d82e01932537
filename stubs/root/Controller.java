// Stand-in for the controller program and its bus with one DS18B20 module on it (address 1, offset 0.0).
// java -cp target/classes root.Controller NEW_ADDRESS NEW_OFFSET
package root;

import c5277_configuration.ConfigurationRecord;
import c5277_configuration.TextfieldCR;
import java.util.Arrays;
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
                data = Arrays.copyOfRange(settings, read.offset, read.offset + read.length);
                break;
            case SETTINGS_WRITE:
                BodySettingsWrite write = (BodySettingsWrite) l_packet.get_body();
                System.arraycopy(write.data, 0, settings, write.offset, write.data.length);
                break;
            case ADDR_SET:
                module_addr = ((BodyRaw) l_packet.get_body()).get_data()[0] & 0xff;
                break;
        }
        return new Bus5277Packet(EResp.OK, new BodyRaw(data, 0, data.length));
    }

    public static x0001x0006_5277_ds18b20 load() {
        x0001x0006_5277_ds18b20 driver = new x0001x0006_5277_ds18b20((l_type, l_ex) -> System.out.println(l_type + " " + l_ex), 0);
        driver.iface = new Controller();
        driver.addr = 1;
        return driver;
    }

    public static void main(String[] l_args) {
        x0001x0006_5277_ds18b20 driver = load();
        HashMap<Integer, ConfigurationRecord> records = new HashMap<>();
        records.put(0, new TextfieldCR(0, "address", l_args[0], ""));
        records.put(1, new TextfieldCR(1, "offset", l_args[1], ""));
        System.out.println("set_configuration: " + driver.set_configuration(records, false));
        records.clear();
        System.out.println("get_configuration: " + driver.get_configuration(records, false) + " " + records);
    }
}
