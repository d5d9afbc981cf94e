package app.doodle.commons.fileprovider;

import com.scanner.app.resources.StringProvider;

/**
 * The string provider below API 24, where shared files go out as plain file paths and no
 * FileProvider authority is needed.
 */
public class LegacyStringProvider implements StringProvider {
}
