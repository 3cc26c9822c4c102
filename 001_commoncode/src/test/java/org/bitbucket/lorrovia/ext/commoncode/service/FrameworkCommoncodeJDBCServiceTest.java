/*
 * Exercises the three common-code look-ups of FrameworkCommoncodeJDBCService against a named
 * in-memory H2 database in Oracle mode. A class-level setup builds the schema from a classpath
 * script, loads sample rows and hands the data source to one shared service instance. Each test
 * then fills a request object, runs one look-up and compares sorted "key:name" strings, so the
 * order in which the database returns rows does not matter.
 */
package org.bitbucket.lorrovia.ext.commoncode.service;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeCode;
import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeGroup;
import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeGroupCode;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The three look-ups on H2 in Oracle mode, with the shipped schema.
 */
public class FrameworkCommoncodeJDBCServiceTest {

	private static final FrameworkCommoncodeJDBCService service = new FrameworkCommoncodeJDBCService();

	/** Kept open: the in-memory database lives while a connection to it is open. */
	private static Connection conn;

	@BeforeClass
	public static void createSchema() throws SQLException {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:commoncode;MODE=Oracle");
		conn = dataSource.getConnection();
		Statement st = conn.createStatement();
		st.execute("RUNSCRIPT FROM 'classpath:/schema-commoncode.sql'");
		// Each code row carries a Chinese and a Korean name. The YN group is loaded but no test
		// asks for it, so its absence from the first test's result shows that the group filter
		// works.
		st.execute("insert into cm_cm_cd values ('COLOR', 'R', '红', '빨강'), ('COLOR', 'B', '蓝', '파랑'), ('SIZE', 'L', '大', '대'), ('YN', 'Y', '是', '예')");
		// The last column links AREA rows into a tree: ASIA is the root, KR and CN sit under ASIA,
		// and SEOUL sits under KR. This lets the tests tell a whole-group result from a list of
		// direct children.
		st.execute("insert into cm_cm_grp_cd values ('AREA', 'ASIA', '亚洲', '아시아', null), ('AREA', 'KR', '韩国', '한국', 'ASIA'), "
				+ "('AREA', 'CN', '中国', '중국', 'ASIA'), ('AREA', 'SEOUL', '首尔', '서울', 'KR'), ('LANG', 'KO', '韩语', '한국어', null)");
		service.setDataSource(dataSource);
	}

	@Test
	public void getCommoncodeGivesTheCodesOfEachGroupInItsLanguage() throws SQLException {
		CommoncodeGroup group = new CommoncodeGroup();
		group.setGrpCds(Arrays.asList("COLOR", "SIZE"));
		group.setLanguage("ko");

		List<String> codes = new ArrayList<>();
		for (CommoncodeCode code : service.getCommoncode(group)) {
			codes.add(code.getGroup().getGrpCd() + ":" + code.getCdKey() + ":" + code.getCdNm());
		}
		// A null comparator sorts in natural String order, so "COLOR:B:파랑" comes before
		// "COLOR:R:빨강" whatever order the rows arrive in.
		codes.sort(null);
		assertEquals(Arrays.asList("COLOR:B:파랑", "COLOR:R:빨강", "SIZE:L:대"), codes);
	}

	@Test
	public void getCommoncodeWithCascadeGivesTheCodesOfOneGroup() throws SQLException {
		CommoncodeGroupCode groupCode = new CommoncodeGroupCode();
		groupCode.setGrpCd("AREA");
		groupCode.setLanguage("zh");

		// Expects every AREA row, including the grandchild SEOUL, and none from LANG.
		assertEquals(Arrays.asList("ASIA:亚洲", "CN:中国", "KR:韩国", "SEOUL:首尔"), keysAndNames(service.getCommoncodeWithCascade(groupCode)));
	}

	@Test
	public void getCommoncodeChildGivesTheChildrenNamedInZhForOtherLanguages() throws SQLException {
		CommoncodeGroupCode groupCode = new CommoncodeGroupCode();
		groupCode.setPrntCdKey("ASIA");
		groupCode.setLanguage("en");

		// Only the direct children of ASIA come back, not SEOUL under KR, and for language "en"
		// the names are the Chinese ones.
		assertEquals(Arrays.asList("CN:中国", "KR:韩国"), keysAndNames(service.getCommoncodeChild(groupCode)));
	}

	private static List<String> keysAndNames(List<CommoncodeGroupCode> codes) {
		List<String> keysAndNames = new ArrayList<>();
		for (CommoncodeGroupCode code : codes) {
			keysAndNames.add(code.getCdKey() + ":" + code.getCdNm());
		}
		keysAndNames.sort(null);
		return keysAndNames;
	}
}
