package org.bitbucket.lorrovia.ext.logback.resolver;

import ch.qos.logback.classic.db.names.DBNameResolver;

/**
 * Table and column name resolver; resolves no names.
 *
 */
@Deprecated
public class FrameworkDbNameResolver implements DBNameResolver {
	@Override
	public <N extends Enum<?>> String getTableName(N tableName) {
		// Every table and column name resolves to null, whatever enum is passed.
		return null;
	}

	@Override
	public <N extends Enum<?>> String getColumnName(N columnName) {
		return null;
	}

}
