package org.bitbucket.lorrovia.ext.logback.builder;

/**
 * Column name enum<br/>
 *     for the tables of {@link TableName}
 */
public enum ColumnName{

    /*cm_loggogng_event*/

    /** cm_loggogng_event.event_id */     EVENT_ID,                                       /** cm_loggogng_event.timestmp                      */      TMSP,
    /** cm_loggogng_event.formatted_message */FRMTD_MESSAGE,                              /**cm_loggogng_event.logger_name                  */      LOGGER_NAME,
    /**cm_loggogng_event.level_string */  LEVEL_STRING,                                   /**cm_loggogng_event.thread_name                  */      THREAD_NAME,
    /**cm_loggogng_event.reference_flag */REF_FLAG,                                       /**cm_loggogng_event.arg0                          */      ARG0,
    /**cm_loggogging_event.arg1         */ARG1,                                           /**cm_loggogging_event.arg2                        */      ARG2,
    /**cm_loggogging_event.arg3         */ARG3,                                           /**cm_loggogging_event.caller_filename             */     CALLER_FILENAME,
    /**cm_loggogging_event.caller_class */CALLER_CLASS,                                   /**cm_loggogging_event.caller_method               */     CALLER_METHOD,
    /**cm_loggogging_event.caller_line  */CALLER_LINE,

    /*cm_loggogng_event_ppty*/

    /**cm_loggogng_event_ppty.mapped_key */   MAPPED_KEY,
    /** cm_loggogng_event_ppty.mapped_value */ MAPPED_VALUE,

    /*cm_log_event_exc*/

    I,
    TRACE_LINE,
}
