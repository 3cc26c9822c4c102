/*
 * Declares the lookup contract for common codes: codes for several groups at once (deprecated),
 * codes for one group, or the codes under a given parent key, each able to fail with SQLException.
 */
package org.bitbucket.lorrovia.ext.commoncode.manager;

import java.sql.SQLException;
import java.util.List;

import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeCode;
import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeGroup;
import org.bitbucket.lorrovia.ext.commoncode.model.CommoncodeGroupCode;

public interface FrameworkCommoncodeManager {

	@Deprecated
	List<CommoncodeCode> getCommoncode(CommoncodeGroup group) throws SQLException;

	List<CommoncodeGroupCode> getCommoncodeWithCascade(CommoncodeGroupCode groupCode) throws SQLException;
	
	List<CommoncodeGroupCode> getCommoncodeChild(CommoncodeGroupCode groupCode) throws SQLException;
}
