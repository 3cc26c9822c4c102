package org.bitbucket.lorrovia.ext.logback.builder;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.StringJoiner;

import ch.qos.logback.classic.db.names.DBNameResolver;

/**
 * Insert SQL builder<br/>
 *     for the tables of {@link TableName}, the columns in the order in which the DBAppender binds them
 */
public class SQLCstmBuilder{

    /** cm_logg_event: tmsp to caller_line; event_id is made by the database */
    public static String buildInsertSQL(DBNameResolver dbNameResolver) {
        // EnumSet.range takes TMSP through CALLER_LINE inclusive, in the declaration order of
        // ColumnName. Reordering or inserting constants changes the columns and their bind
        // positions.
        return buildInsert(dbNameResolver, TableName.CM_LOGG_EVENT, EnumSet.range(ColumnName.TMSP, ColumnName.CALLER_LINE));
    }

    public static String buildInsertPropertiesSQL(DBNameResolver dbNameResolver) {
        // Arrays.asList keeps the listed order. EVENT_ID comes first, the id of the event row
        // these rows belong to.
        return buildInsert(dbNameResolver, TableName.CM_LOGG_EVENT_PRPTY, Arrays.asList(ColumnName.EVENT_ID, ColumnName.MAPPED_KEY, ColumnName.MAPPED_VALUE));
    }

    public static String buildInsertExceptionSQL(DBNameResolver dbNameResolver) {
        return buildInsert(dbNameResolver, TableName.CM_LOGG_EVENT_EXC, Arrays.asList(ColumnName.EVENT_ID, ColumnName.I, ColumnName.TRACE_LINE));
    }

    private static String buildInsert(DBNameResolver dbNameResolver, TableName tableName, Iterable<ColumnName> columnNames) {
        // For three columns this yields "INSERT INTO t (a, b, c) VALUES (?, ?, ?)", with names
        // from the resolver. An empty list would give "()" for both parts.
        StringJoiner columns = new StringJoiner(", ", " (", ")");
        StringJoiner values = new StringJoiner(", ", " VALUES (", ")");
        for (ColumnName columnName : columnNames) {
            columns.add(dbNameResolver.getColumnName(columnName));
            values.add("?");
        }
        return "INSERT INTO " + dbNameResolver.getTableName(tableName) + columns + values;
    }
}
