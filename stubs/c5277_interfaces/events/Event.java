// Stand-in for the controller SDK.
package c5277_interfaces.events;

public class Event {
}
