/*
 * Builds Room TableInfo schemas by hand or reads them from an open database, and compares them.
 * The four-argument constructor unpacks each nested holder into the TableInfo value it carries and
 * builds one TableInfo from the three collections. a reads the live schema through the
 * SupportSQLiteDatabase held by its wrapper argument. Equality, hashing and text all come from the
 * wrapped TableInfo, so a built instance and a read one compare by schema alone.
 */
package b.a0.p;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The obfuscated name of androidx.room.util.TableInfo, which is final: this wraps one. Its nested
 * {@code a_2} (Column), {@code b_2} (ForeignKey) and {@code d_3} (Index) wrap theirs; {@code a}
 * is read. Equality and text are the wrapped table info's.
 */
public final class d_2 {

    public final TableInfo info;

    public d_2(TableInfo info) {
        this.info = info;
    }

    public d_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_3> indices) {
        // Keys are the caller's map keys, not each column's own name, so a key that differs from
        // the column name stays under that key in the built TableInfo.
        Map<String, TableInfo.Column> tableColumns = new HashMap<>(columns.size());
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            tableColumns.put(entry.getKey(), entry.getValue().column);
        }
        // A set, so two holders whose foreign keys are equal end up as one entry.
        Set<TableInfo.ForeignKey> tableForeignKeys = new HashSet<>(foreignKeys.size());
        for (b_2 foreignKey : foreignKeys) {
            tableForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> tableIndices = new HashSet<>(indices.size());
        for (d_3 index : indices) {
            tableIndices.add(index.index);
        }
        this.info = new TableInfo(name, tableColumns, tableForeignKeys, tableIndices);
    }

    /**
     * The result equals a hand-built instance only when the table in that database has the same
     * columns, foreign keys and indices.
     */
    public static d_2 a(b.c0.a.b_2 db, String tableName) {
        return new d_2(TableInfo.read(db.database, tableName));
    }

    @Override
    public boolean equals(Object o) {
        // Only another d_2 can be equal; a bare TableInfo never is, even with the same schema.
        return o instanceof d_2 && info.equals(((d_2) o).info);
    }

    @Override
    public int hashCode() {
        // Uses the same wrapped value as equals, so equal instances hash alike.
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a_2 {

        public final TableInfo.Column column;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition,
                String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition,
                    defaultValue, createdFrom);
        }
    }

    public static final class b_2 {

        public final TableInfo.ForeignKey foreignKey;

        public b_2(String referenceTable, String onDelete, String onUpdate,
                List<String> columnNames, List<String> referenceColumnNames) {
            this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate,
                    columnNames, referenceColumnNames);
        }
    }

    public static final class d_3 {

        public final TableInfo.Index index;

        public d_3(String name, boolean unique, List<String> columns) {
            this.index = new TableInfo.Index(name, unique, columns);
        }
    }
}
