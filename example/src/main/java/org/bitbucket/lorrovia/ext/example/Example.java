/*
 * Runs a demonstration from one main method. It creates an in-memory H2 database in Oracle mode,
 * loads both schema scripts and a few sample codes, runs the three common-code look-ups and prints
 * their results. It then logs two events and dumps four log tables. The statement from the first
 * connection is reused both for setup and for the final dump.
 */
package org.bitbucket.lorrovia.ext.example;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeCode;
import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeGroup;
import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeGroupCode;
import org.bitbucket.lorrovia.ext.commoncode.service.FrameworkCommoncodeJDBCService;
import org.h2.jdbcx.JdbcDataSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * Common-code look-ups and database logging on H2 in Oracle mode.
 */
public class Example {

	public static void main(String[] args) throws SQLException {
		JdbcDataSource dataSource = new JdbcDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database until the JVM exits, whatever happens to
		// its connections.
		dataSource.setURL("jdbc:h2:mem:example;MODE=Oracle;DB_CLOSE_DELAY=-1");
		Statement st = dataSource.getConnection().createStatement();
		st.execute("RUNSCRIPT FROM 'classpath:/schema-commoncode.sql'");
		st.execute("RUNSCRIPT FROM 'classpath:/schema-logback.sql'");
		st.execute("insert into cm_cm_cd values ('COLOR', 'R', '红', '빨강'), ('COLOR', 'B', '蓝', '파랑'), ('SIZE', 'L', '大', '대')");
		st.execute("insert into cm_cm_grp_cd values ('AREA', 'ASIA', '亚洲', '아시아', null), ('AREA', 'KR', '韩国', '한국', 'ASIA'), ('AREA', 'CN', '中国', '중국', 'ASIA')");

		FrameworkCommoncodeJDBCService service = new FrameworkCommoncodeJDBCService();
		service.setDataSource(dataSource);

		CommoncodeGroup group = new CommoncodeGroup();
		group.setGrpCds(Arrays.asList("COLOR", "SIZE"));
		group.setLanguage("ko");
		System.out.println("getCommoncode COLOR, SIZE (ko):");
		for (CommoncodeCode code : service.getCommoncode(group)) {
			System.out.println("  " + code.getGroup().getGrpCd() + " " + code.getCdKey() + " " + code.getCdNm());
		}

		CommoncodeGroupCode groupCode = new CommoncodeGroupCode();
		groupCode.setGrpCd("AREA");
		// One request object serves both look-ups below: the cascade look-up is keyed by group
		// code and the child look-up by parent key, so both are set here.
		groupCode.setPrntCdKey("ASIA");
		groupCode.setLanguage("zh");
		print("getCommoncodeWithCascade AREA (zh):", service.getCommoncodeWithCascade(groupCode));
		print("getCommoncodeChild ASIA (zh):", service.getCommoncodeChild(groupCode));

		Logger logger = LoggerFactory.getLogger(Example.class);
		MDC.put("user", "kim");
		logger.info("codes looked up");
		// Clearing the MDC before the error means only the info event carries the user value.
		MDC.clear();
		logger.error("something failed", new IllegalStateException("example"));

		for (String table : Arrays.asList("cm_logg_event", "cm_logg_event_prpty", "cm_logg_event_exc", "cm_log")) {
			System.out.println(table + ":");
			ResultSet rs = st.executeQuery("select * from " + table);
			while (rs.next()) {
				// The row starts with a space and each column adds another, so values print
				// indented by two spaces, and SQL nulls print as "null".
				StringBuilder row = new StringBuilder(" ");
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					row.append(' ').append(rs.getString(i));
				}
				System.out.println(row);
			}
		}
	}

	private static void print(String title, List<CommoncodeGroupCode> codes) {
		System.out.println(title);
		for (CommoncodeGroupCode code : codes) {
			System.out.println("  " + code.getCdKey() + " " + code.getCdNm());
		}
	}
}
