package events;

/**
 * Event hub the service keeps for the session; it carries no events of its own.
 */
public final class EventHub {
}
