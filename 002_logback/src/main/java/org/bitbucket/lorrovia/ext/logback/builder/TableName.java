package org.bitbucket.lorrovia.ext.logback.builder;

/**
 * DB table name enum.
 */
public enum TableName{

    /** DB table name */                 CM_LOGG_EVENT,                                  /** DB table name */                        CM_LOGG_EVENT_PRPTY,
    /** DB table name */                 CM_LOGG_EVENT_EXC,
}
