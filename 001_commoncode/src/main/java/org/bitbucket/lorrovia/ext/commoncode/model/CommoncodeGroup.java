/*
 * Carries the criteria for a lookup by group: a language and a list of group codes, plus name,
 * usage flag and parent id fields.
 */
package org.bitbucket.lorrovia.ext.commoncode.model;

import java.util.ArrayList;
import java.util.List;

public class CommoncodeGroup {

	private String grpCd;
	private String grpNm;
	private String useYn;
	private String language;
	private String prntId;
	private List<String> grpCds;

	{
		// Starts empty rather than null so callers can add to getGrpCds() directly; the deprecated
		// lookup runs one query per entry, so an empty list returns no codes.
		grpCds = new ArrayList<String>();
	}

	public String getPrntId() {
		return prntId;
	}

	public void setPrntId(String prntId) {
		this.prntId = prntId;
	}

	public List<String> getGrpCds() {
		return grpCds;
	}

	public void setGrpCds(List<String> grpCds) {
		this.grpCds = grpCds;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getGrpNm() {
		return grpNm;
	}

	public void setGrpNm(String grpNm) {
		this.grpNm = grpNm;
	}

	public String getGrpCd() {
		return grpCd;
	}

	public void setGrpCd(String grpCd) {
		this.grpCd = grpCd;
	}

	public String getUseYn() {
		return useYn;
	}
	
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}
}
