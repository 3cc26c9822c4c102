/*
 * Logback DBAppender that takes its event, property and exception insert SQL from SQLCstmBuilder;
 * start keeps the resolver set through setDbNameResolver, or uses DefaultDBNameResolver when none
 * was set.
 */
package org.bitbucket.lorrovia.ext.logback.appender.ext;

import ch.qos.logback.classic.db.DBAppender;
import ch.qos.logback.classic.db.names.DBNameResolver;
import ch.qos.logback.classic.db.names.DefaultDBNameResolver;

import org.bitbucket.lorrovia.ext.logback.builder.SQLCstmBuilder;

public class FrameworkCstmDbAppender extends DBAppender {
    private DBNameResolver dbNameResolver;

    @Override
    public void setDbNameResolver(DBNameResolver dbNameResolver) {
        this.dbNameResolver = dbNameResolver;
    }

    @Override
    public void start() {
        super.start();
        if (dbNameResolver == null){
            dbNameResolver = new DefaultDBNameResolver();
        }
        // Runs after super.start(), so it overwrites any insert SQL the parent built while
        // starting.
        insertExceptionSQL = SQLCstmBuilder.buildInsertExceptionSQL(dbNameResolver);
        insertPropertiesSQL = SQLCstmBuilder.buildInsertPropertiesSQL(dbNameResolver);
        insertSQL = SQLCstmBuilder.buildInsertSQL(dbNameResolver);
    }
}
