// SDK stand-in.
package c5277_interfaces.enums;

public enum EMeasureType {
    TEMPERATURE;

    public int get_id() {
        return ordinal();
    }
}
