/*
 * Holds one code entry returned by the deprecated group lookup: its key, a display name, names per
 * language, a parent id, a sort order, a usage flag and the group it belongs to.
 */
package org.bitbucket.lorrovia.ext.commoncode.model;

public class CommoncodeCode {

	private String cdKey;	
	private String cdNm;
	private String cdNmZh;
	private String cdNmKo;
	private String prntId;
	private Long sort;
	private CommoncodeGroup group;
	private String useYn;
	private String language;

	{
		// Created here so getGroup() is non-null on a fresh object; the JDBC lookup writes the
		// group code straight into it through getGroup().setGrpCd(...) without creating a group
		// first.
		group = new CommoncodeGroup();
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCdNm() {
		return cdNm;
	}

	public void setCdNm(String cdNm) {
		this.cdNm = cdNm;
	}

	public String getCdKey() {
		return cdKey;
	}

	public void setCdKey(String cdKey) {
		this.cdKey = cdKey;
	}

	public String getCdNmZh() {
		return cdNmZh;
	}

	public void setCdNmZh(String cdNmZh) {
		this.cdNmZh = cdNmZh;
	}

	public String getCdNmKo() {
		return cdNmKo;
	}

	public void setCdNmKo(String cdNmKo) {
		this.cdNmKo = cdNmKo;
	}

	public String getPrntId() {
		return prntId;
	}

	public void setPrntId(String prntId) {
		this.prntId = prntId;
	}

	public Long getSort() {
		return sort;
	}

	public void setSort(Long sort) {
		this.sort = sort;
	}

	public CommoncodeGroup getGroup() {
		return group;
	}

	public void setGroup(CommoncodeGroup group) {
		this.group = group;
	}

	public String getUseYn() {
		return useYn;
	}
	
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}
	
}
