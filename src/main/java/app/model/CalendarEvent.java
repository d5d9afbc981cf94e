/*
 * Plain event record with text fields and start and end times in milliseconds, plus a debug string
 * listing every field.
 */
package app.model;

public class CalendarEvent {
  public String summary;
  public String description;
  public String location;
  public String organizer;
  public long startMillis;
  public long endMillis;

  @Override
  public String toString() {

    final StringBuilder sb = new StringBuilder("CalendarEvent{");
    // Null text fields print inside the quotes, for example summary='null'.
    sb.append("summary='").append(summary).append('\'');
    sb.append(", description='").append(description).append('\'');
    sb.append(", location='").append(location).append('\'');
    sb.append(", organizer='").append(organizer).append('\'');
    sb.append(", startMillis=").append(startMillis);
    sb.append(", endMillis=").append(endMillis);
    sb.append('}');
    return sb.toString();
  }
}
