/*
 * Drives logging through SLF4J, then reads back with plain SQL what the configured database
 * appenders stored in an H2 database held open for the JVM's lifetime. The same schema script is
 * loaded twice, once into the default schema and once into a schema named prefixed, so one test
 * can check which set of tables an appender writes to. The tests share this database and run in no
 * set order, so each uses its own logger name and filters on it.
 */
package org.bitbucket.lorrovia.ext.logback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * The appenders as logback-test.xml configures them, on H2 in Oracle mode.
 */
public class DbAppendersTest {

	private static Connection conn;

	@BeforeClass
	public static void createSchema() throws SQLException {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database after its connections close, so rows
		// written through other connections stay readable here.
		conn = DriverManager.getConnection("jdbc:h2:mem:logback;MODE=Oracle;DB_CLOSE_DELAY=-1");
		Statement st = conn.createStatement();
		st.execute("RUNSCRIPT FROM 'classpath:/schema-logback.sql'");
		st.execute("CREATE SCHEMA prefixed");
		st.execute("SET SCHEMA prefixed");
		st.execute("RUNSCRIPT FROM 'classpath:/schema-logback.sql'");
		// Switches this connection back, so unqualified table names in the queries below mean the
		// tables of the default schema.
		st.execute("SET SCHEMA PUBLIC");
	}

	/**
	 * Returns one string per row with its columns joined by '|', for example "hello world|INFO".
	 */
	private static List<String> query(String sql) throws SQLException {
		List<String> rows = new ArrayList<>();
		ResultSet rs = conn.createStatement().executeQuery(sql);
		while (rs.next()) {
			StringBuilder row = new StringBuilder(rs.getString(1));
			for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
				row.append('|').append(rs.getString(i));
			}
			rows.add(row.toString());
		}
		return rows;
	}

	@Test
	public void cstmDbAppenderWritesEventPropertiesAndException() throws SQLException {
		Logger logger = LoggerFactory.getLogger("job4");
		// Only the INFO event is logged while the user key is in the MDC, so only that event
		// should get a property row.
		MDC.put("user", "kim");
		logger.info("hello {}", "world");
		MDC.remove("user");
		logger.error("failed", new IllegalStateException("boom"));

		assertEquals(Arrays.asList("hello world|INFO", "failed|ERROR"),
				query("select frmtd_message, level_string from cm_logg_event where logger_name = 'job4' order by event_id"));
		// The %s is replaced by a child table name, which joins that table's rows to this logger's
		// events.
		String join = " from cm_logg_event e join %s t on t.event_id = e.event_id where e.logger_name = 'job4'";
		assertEquals(Collections.singletonList("INFO|kim"),
				query("select e.level_string, t.mapped_value" + String.format(join, "cm_logg_event_prpty") + " and t.mapped_key = 'user'"));
		assertEquals(Collections.singletonList("ERROR|java.lang.IllegalStateException: boom"),
				query("select e.level_string, t.trace_line" + String.format(join, "cm_logg_event_exc") + " and t.i = 0"));
		// Checks that the INFO event left no exception rows.
		assertEquals(Collections.singletonList("ERROR"), query("select distinct e.level_string" + String.format(join, "cm_logg_event_exc")));
	}

	@Test
	public void configuredNameResolverNamesTheTables() throws SQLException {
		LoggerFactory.getLogger("prefixed").info("to the prefixed tables");

		assertEquals(Collections.singletonList("to the prefixed tables"), query("select frmtd_message from prefixed.cm_logg_event"));
		assertEquals(Collections.emptyList(), query("select frmtd_message from cm_logg_event where logger_name = 'prefixed'"));
	}

	@Test
	public void jdbcAppenderWritesCmLogWithSequenceIds() throws SQLException {
		Logger logger = LoggerFactory.getLogger("job5");
		logger.info("first");
		logger.warn("second");

		assertEquals(Arrays.asList("INFO|first", "WARN|second"), query("select log_tp, log_msg from cm_log where log_class = 'job5' order by log_id"));
		// Two distinct ids for two events show that each row got its own id.
		assertEquals(Collections.singletonList("2"), query("select count(distinct log_id) from cm_log where log_class = 'job5'"));
		// The caller's method name is stored, so this test method's own name must appear.
		assertTrue(query("select log_method from cm_log where log_class = 'job5'").get(0).contains("jdbcAppenderWritesCmLogWithSequenceIds"));
	}
}
