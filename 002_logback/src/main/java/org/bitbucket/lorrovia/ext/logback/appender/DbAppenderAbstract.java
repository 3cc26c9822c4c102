/*
 * Abstract base for FrameworkAppenderInterface implementations; subclasses supply insert, as
 * JdbcAppenderImpl does.
 */
package org.bitbucket.lorrovia.ext.logback.appender;

import ch.qos.logback.classic.spi.ILoggingEvent;

@Deprecated
public abstract class DbAppenderAbstract implements FrameworkAppenderInterface {

	public abstract void insert(ILoggingEvent eventObject);
}
