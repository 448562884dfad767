/*
 * Immutable telemetry record holding a duration and an EventReason. The constructor and the
 * Builder constructor are package-private, so outside code starts from newBuilder(). EventReason
 * implements the Firebase proto encoder's ProtoEnum, and its getNumber supplies each constant's
 * fixed proto number.
 */
package app.telemetry;

import com.google.firebase.encoders.proto.ProtoEnum;

public final class ClientEvent {
  private final long duration;
  private final EventReason reason;

  ClientEvent(long duration, EventReason reason) {
    this.duration = duration;
    this.reason = reason;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private static final ClientEvent DEFAULT = newBuilder().build();

  public long getDuration() {
    return duration;
  }

  public enum EventReason implements ProtoEnum {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    final private int number;

    EventReason(int number) {
      this.number = number;
    }

    @Override
    public int getNumber() {
      return this.number;
    }
  }

  public EventReason getReason() {
    return reason;
  }

  /**
   * Starts at duration 0 and REASON_UNKNOWN. build can be called repeatedly, and each call copies
   * the current values into a new event. setReason stores null without checking.
   */
  public static final class Builder {
    private long duration = 0L;
    private EventReason reason = EventReason.REASON_UNKNOWN;

    Builder() {}

    public Builder setDuration(long value) {
      this.duration = value;
      return this;
    }

    public Builder setReason(EventReason value) {
      this.reason = value;
      return this;
    }

    public ClientEvent build() {
      return new ClientEvent(
          this.duration,
          this.reason);
    }
  }
}
