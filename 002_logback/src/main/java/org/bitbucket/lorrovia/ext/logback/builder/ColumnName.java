package org.bitbucket.lorrovia.ext.logback.builder;

/**
 * Column name enum<br/>
 *     for the tables of {@link TableName}
 */
public enum ColumnName{

    /*cm_logg_event*/

    /** cm_logg_event.event_id */     EVENT_ID,                                       /** cm_logg_event.tmsp                          */      TMSP,
    /** cm_logg_event.frmtd_message */FRMTD_MESSAGE,                              /**cm_logg_event.logger_name                  */      LOGGER_NAME,
    /**cm_logg_event.level_string */  LEVEL_STRING,                                   /**cm_logg_event.thread_name                  */      THREAD_NAME,
    /**cm_logg_event.ref_flag */REF_FLAG,                                       /**cm_logg_event.arg0                          */      ARG0,
    /**cm_logg_event.arg1         */ARG1,                                           /**cm_logg_event.arg2                        */      ARG2,
    /**cm_logg_event.arg3         */ARG3,                                           /**cm_logg_event.caller_filename             */     CALLER_FILENAME,
    /**cm_logg_event.caller_class */CALLER_CLASS,                                   /**cm_logg_event.caller_method               */     CALLER_METHOD,
    /**cm_logg_event.caller_line  */CALLER_LINE,

    /*cm_logg_event_prpty*/

    /**cm_logg_event_prpty.mapped_key */   MAPPED_KEY,
    /** cm_logg_event_prpty.mapped_value */ MAPPED_VALUE,

    /*cm_logg_event_exc*/

    I,
    /**
     * Constants are grouped by table, in the order of TableName. With DefaultDBNameResolver, a
     * column name is the constant in lower case, e.g. TRACE_LINE gives trace_line. Renaming a
     * constant therefore changes the SQL.
     */
    TRACE_LINE,
}
