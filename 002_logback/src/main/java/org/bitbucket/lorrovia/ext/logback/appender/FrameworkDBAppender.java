/*
 * Logback appender that hands every received event to a configured FrameworkAppenderInterface,
 * without the base class's locking.
 */
package org.bitbucket.lorrovia.ext.logback.appender;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.UnsynchronizedAppenderBase;

@Deprecated
public class FrameworkDBAppender extends UnsynchronizedAppenderBase<ILoggingEvent>{

    private FrameworkAppenderInterface dbAppender;

    public void setDbAppender(FrameworkAppenderInterface dbAppender) {
        this.dbAppender = dbAppender;
    }

    @Override
    protected void append(ILoggingEvent eventObject) {
        // setDbAppender must be called before events arrive, or this throws NullPointerException.
        dbAppender.insert(eventObject);
    }
}
