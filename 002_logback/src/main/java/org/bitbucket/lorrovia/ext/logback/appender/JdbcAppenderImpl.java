/*
 * Writes one cm_log row per logging event over a connection from the configured ConnectionSource;
 * log_id comes from a database sequence and the three crt_ columns get empty strings.
 */
package org.bitbucket.lorrovia.ext.logback.appender;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.db.ConnectionSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * 
 * Log to database.
 *
 */
@Deprecated 
public class JdbcAppenderImpl extends DbAppenderAbstract {
	
	protected ConnectionSource connectionSource;

	public void setConnectionSource(ConnectionSource connectionSource) {
		this.connectionSource = connectionSource;
	}

	/**
	 * sql insert
	 */
	private String insertSql = "INSERT INTO cm_log (log_id, log_class, log_method, log_tp, log_msg, crt_id, crt_dt, crt_nm) VALUES (cm_seq_log.nextval, ?, ?, ?, ?, ?, ?, ?)";

	@Override
	public void insert(ILoggingEvent eventObject) {
		Connection con = null;
		PreparedStatement ps = null;

		try{
			con = connectionSource.getConnection();
			ps = con.prepareStatement(insertSql);

			/* Set column value(value use '?' to mark). */
			ps.setString(1, eventObject.getLoggerName());
			// Element 0 is the frame that made the logging call; appending "" turns it into text.
			ps.setString(2, eventObject.getCallerData()[0] +"");
			// The level's text form, such as "INFO".
			ps.setString(3, eventObject.getLevel() +"");
			ps.setString(4, eventObject.getFormattedMessage());
			ps.setString(5, "");
			ps.setString(6, "");
			ps.setString(7, "");
			ps.executeUpdate();

			ps.close();
			con.close();

		}catch (SQLException e) {
			// SQL failures are printed to stderr, not rethrown, so logging callers never see them.
			e.printStackTrace();
		}finally{
			// Closes whatever was opened when an exception skipped the closes above.
			try {
				if (ps != null) ps.close();
				if (con != null) con.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
}
