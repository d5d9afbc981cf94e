package b.a0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/**
 * The obfuscated name of androidx.room.InvalidationTracker, as the generated database builds it.
 */
public class i_2 extends InvalidationTracker {

    public i_2(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
