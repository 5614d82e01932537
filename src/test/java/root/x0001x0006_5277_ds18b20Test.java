/*
 * Runs the x0001x0006_5277_ds18b20 driver against Controller.load(-12.5f), whose Controller
 * answers only at address 1 and serves in-memory settings and a fixed temperature; JUnit 4 gives
 * each test a fresh driver and map.
 */
package root;

import static org.junit.Assert.assertEquals;

import c5277_configuration.ConfigurationRecord;
import c5277_configuration.TextfieldCR;
import c5277_interfaces.enums.EMeasureType;
import c5277_interfaces.enums.EProcResult;
import java.util.HashMap;
import org.junit.Test;

public class x0001x0006_5277_ds18b20Test {
    private final x0001x0006_5277_ds18b20 driver = Controller.load(-12.5f);
    private final HashMap<Integer, ConfigurationRecord> records = new HashMap<>();

    private EProcResult write(String l_addr, String l_offset) {
        records.put(0, new TextfieldCR(0, "", l_addr, ""));
        records.put(1, new TextfieldCR(1, "", l_offset, ""));
        return driver.set_configuration(records, false);
    }

    @Test
    public void writes_and_reads_settings() {
        assertEquals(EProcResult.OK, write("9", "-1.25"));
        records.clear();
        assertEquals(EProcResult.OK, driver.get_configuration(records, false));
        // Integer keys 0 and 1 sit in HashMap buckets 0 and 1, so the map prints them in that
        // order.
        assertEquals("{0=9, 1=-1.25}", records.toString());
    }

    @Test
    public void bad_offset_or_address_fails() {
        assertEquals(EProcResult.FAULT, write("1", ""));
        // Controller gives NO_ANSWER at any address but its own, and only ADDR_SET changes that;
        // the test expects TIMEOUT.
        driver.addr = 5;
        assertEquals(EProcResult.TIMEOUT, driver.get_configuration(records, false));
    }

    @Test
    public void reads_temperature() {
        HashMap<Integer, Object> measures = new HashMap<>();
        assertEquals(EProcResult.OK, driver.inquire(measures));
        // For -12.5 the Controller sends bytes 12 and 50|128=178, with the top bit marking the
        // sign.
        assertEquals("-12.50", measures.get(EMeasureType.TEMPERATURE.get_id()).toString());
    }
}
