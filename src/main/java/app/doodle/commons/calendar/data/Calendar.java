package app.doodle.commons.calendar.data;

import e.g.a.d.b.b_2;
import e.g.b.a.e_2;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Every field is public, so fields without a Lombok getter, such as accountType, can still be read
 * directly, as the Parcelable code does.
 */
@NoArgsConstructor
public class Calendar {

    /**
     * The ID of the calendar.
     */
    @Getter
    @Setter
    public long id;

    /**
     * The name of the account the calendar belongs to.
     */
    @Getter
    @Setter
    public String accountName;

    /**
     * The type of the account that the calendar belongs to.
     */
    @Setter
    public String accountType;

    /**
     * The name of the calendar.
     */
    @Getter
    @Setter
    public String name;

    /**
     * The display name of the calendar.
     */
    @Getter
    @Setter
    public String displayName;

    /**
     * The color of the calendar
     */
    @Getter
    @Setter
    public int color;

    /**
     * Number of events associated with the calendar.
     */
    @Getter
    @Setter
    public int eventCount;

    @Override
    public String toString() {
        // All seven fields go into the string, including accountType, which has no getter.
        e_2 helper = b_2.c1(this);
        helper.c("id", id);
        helper.e("accountName", accountName);
        helper.e("accountType", accountType);
        helper.e("name", name);
        helper.e("displayName", displayName);
        helper.b("color", color);
        helper.b("eventCount", eventCount);
        return helper.toString();
    }
}
