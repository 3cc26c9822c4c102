/*
 * Implements the common-code lookups over plain JDBC. Each method borrows a connection from the
 * configured DataSource and prepares its SQL. It binds the language first and a key second, and
 * copies the selected columns by position into new model objects. It then closes the result set,
 * statement and connection in a finally block. The three SQL strings start as defaults and can be
 * replaced through setters before lookups run.
 */
package org.bitbucket.lorrovia.ext.commoncode.service;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.bitbucket.lorrovia.ext.commoncode.manager.FrameworkCommoncodeManager;
import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeCode;
import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeGroup;
import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeGroupCode;

public class FrameworkCommoncodeJDBCService implements FrameworkCommoncodeManager {

	/**
	 * The language parameter picks the name column: 'zh' gives cd_nm_zh, 'ko' gives cd_nm_ko, and
	 * anything else, null included, falls back to cd_nm_zh. Columns are read by index, so a
	 * replacement query must keep the order key, name, group code.
	 */
	protected final static String DEFAULT_COMMONCODE_QUERY = "select cd_key as cdKey, CASE ? WHEN 'zh' THEN cd_nm_zh WHEN 'ko' THEN cd_nm_ko ELSE cd_nm_zh end cdNm, grp_cd as grpCd from cm_cm_cd where grp_cd = ?";

	protected final static String DEFAULT_COMMONCODE_WITH_CASCADE_QUERY = "select cd_key as cdKey, CASE ? WHEN 'zh' THEN cd_nm_zh WHEN 'ko' THEN cd_nm_ko ELSE cd_nm_zh end cdNm from cm_cm_grp_cd where grp_cd = ?";

	protected final static String DEFAULT_COMMONCODE_CHILD_QUERY = "select cd_key as cdKey, CASE ? WHEN 'zh' THEN cd_nm_zh WHEN 'ko' THEN cd_nm_ko ELSE cd_nm_zh end cdNm from cm_cm_grp_cd where prnt_cd_key = ?";
	
	protected String commoncodeQuery;

	protected String commoncodeWithCascadeQuery;
	
	protected String commoncodeChildQuery;

	protected DataSource dataSource;

	{
		// Defaults are set in an initializer so an instance works without configuration; the
		// setters below only override them.
		commoncodeQuery = DEFAULT_COMMONCODE_QUERY;
		commoncodeWithCascadeQuery = DEFAULT_COMMONCODE_WITH_CASCADE_QUERY;
		commoncodeChildQuery = DEFAULT_COMMONCODE_CHILD_QUERY;
	}

	/**
	 * Must be set before any lookup; every method calls getConnection on it, and a null field
	 * throws NullPointerException.
	 */
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setCommoncodeQuery(String commoncodeQuery) {
		this.commoncodeQuery = commoncodeQuery;
	}

	public void setCommoncodeWithCascadeQuery(String commoncodeWithCascadeQuery) {
		this.commoncodeWithCascadeQuery = commoncodeWithCascadeQuery;
	}

	public void setCommoncodeChildQuery(String commoncodeChildQuery) {
		this.commoncodeChildQuery = commoncodeChildQuery;
	}

	@Deprecated
	public List<CommoncodeCode> getCommoncode(CommoncodeGroup group) throws SQLException {

		List<CommoncodeCode> codes = new ArrayList<>();

		CommoncodeCode code = null;

		Connection conn = null;

		// Obtained outside the try, so a failure here leaves nothing open; once obtained, the
		// finally block closes it.
		conn = dataSource.getConnection();

		PreparedStatement ps = null;

		ResultSet rs = null;

		try {

			ps = conn.prepareStatement(commoncodeQuery);

			// One statement is re-executed per group code and rows are appended in list order; for
			// example, grpCds [A, B] runs two queries and returns A's codes followed by B's.
			for (String grpCd : group.getGrpCds()) {
				ps.setString(1, group.getLanguage());
				ps.setString(2, grpCd);

				rs = ps.executeQuery();

				while (rs.next()) {
					code = new CommoncodeCode();
					code.setCdKey(rs.getString(1));
					code.setCdNm(rs.getString(2));
					// Relies on the group created in CommoncodeCode's initializer.
					code.getGroup().setGrpCd(rs.getString(3));

					codes.add(code);
				}
			}
		} finally {

			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
			conn.close();
		}

		return codes;
	}

	public List<CommoncodeGroupCode> getCommoncodeWithCascade(CommoncodeGroupCode groupCode) throws SQLException {

		List<CommoncodeGroupCode> codes = new ArrayList<>();

		CommoncodeGroupCode code = null;

		Connection conn = null;

		conn = dataSource.getConnection();

		PreparedStatement ps = null;

		ResultSet rs = null;

		try {

			ps = conn.prepareStatement(commoncodeWithCascadeQuery);

			ps.setString(1, groupCode.getLanguage());
			// Only the language and group code are read from the input; its other fields are
			// ignored.
			ps.setString(2, groupCode.getGrpCd());

			rs = ps.executeQuery();

			while (rs.next()) {
				code = new CommoncodeGroupCode();
				code.setCdKey(rs.getString(1));
				code.setCdNm(rs.getString(2));

				codes.add(code);
			}
		} finally {

			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
			conn.close();
		}

		return codes;
	}
	
	public List<CommoncodeGroupCode> getCommoncodeChild(CommoncodeGroupCode groupCode) throws SQLException {
		
		List<CommoncodeGroupCode> codes = new ArrayList<>();
		
		CommoncodeGroupCode child = null;
		
		Connection conn = null;
		
		conn = dataSource.getConnection();
		
		PreparedStatement ps = null;
		
		ResultSet rs = null;
		
		try {
			
			ps = conn.prepareStatement(commoncodeChildQuery);
			
			ps.setString(1, groupCode.getLanguage());
			// Matches rows whose prnt_cd_key equals this key, which gives one level of children; a
			// null key binds SQL NULL, which the equality never matches, so the list comes back
			// empty.
			ps.setString(2, groupCode.getPrntCdKey());
			
			rs = ps.executeQuery();
			
			while (rs.next()) {
				
				child = new CommoncodeGroupCode();
				
				child.setCdKey(rs.getString(1));
				child.setCdNm(rs.getString(2));
				
				codes.add(child);
			}
		} finally {
			
			if (rs != null) {
				rs.close();
			}
			if (ps != null) {
				ps.close();
			}
			conn.close();
		}
		
		return codes;
	}
}
