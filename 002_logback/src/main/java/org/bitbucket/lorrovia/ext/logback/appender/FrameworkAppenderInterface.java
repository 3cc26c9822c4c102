package org.bitbucket.lorrovia.ext.logback.appender;

import ch.qos.logback.classic.spi.ILoggingEvent;

/**
 * FrameworkDBAppender passes each appended event straight to insert.
 */
@Deprecated
public interface FrameworkAppenderInterface{
	
	/**
	 * The log record written to the database.
	 * @param eventObject
	 */
	public void insert(ILoggingEvent eventObject);

}
