package app.doodle.common.picker;

import android.content.Intent;

/**
 * Reads the media kind from the picker's intent: the extra {@code media_type} names a
 * {@link PickerArgs}; images when it is missing or unknown.
 */
public final class PickerArgsParser {

    public static final String EXTRA_MEDIA_TYPE = "media_type";

    private PickerArgsParser() {
    }

    public static PickerArgs parse(Intent intent) {
        String type = intent != null ? intent.getStringExtra(EXTRA_MEDIA_TYPE) : null;
        if (type != null) {
            for (PickerArgs args : PickerArgs.values()) {
                if (args.name().equalsIgnoreCase(type)) {
                    return args;
                }
            }
        }
        return PickerArgs.IMAGES;
    }
}
