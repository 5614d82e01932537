// Stand-in for the controller SDK.
package c5277_interfaces.enums;

public enum ELogType {
    ERR
}
