package org.bitbucket.lorrovia.ext.logback.appender;

/**
 * Get user of login.
 *
 */
@Deprecated
public interface LogUserInterface {
    /**
     * Returns the id of the logged-in user as text.
     */
    public String getUsrId();
}
