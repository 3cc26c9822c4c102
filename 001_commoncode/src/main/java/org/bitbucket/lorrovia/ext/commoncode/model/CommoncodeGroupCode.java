/*
 * Serves as both the query input and each result row for the cascade and child lookups, holding
 * group fields and code fields in one flat object.
 */
package org.bitbucket.lorrovia.ext.commoncode.model;

public class CommoncodeGroupCode {

	private Long cdId;
	/**
	 * Bound as the group to match by getCommoncodeWithCascade.
	 */
	private String grpCd;
	private String grpNm;
	private String cdKey;	
	private String cdNm;
	private String cdNmZh;
	private String cdNmKo;
	/**
	 * Bound as the parent key by getCommoncodeChild, which returns the codes whose parent is this
	 * key.
	 */
	private String prntCdKey;
	private Long sort;
	private String useYn;
	/**
	 * Bound as the first query parameter to choose the name column; in result rows this field
	 * stays null, as does every field except cdKey and cdNm.
	 */
	private String language;
	
	public Long getCdId() {
		return cdId;
	}
	public void setCdId(Long cdId) {
		this.cdId = cdId;
	}
	public String getGrpCd() {
		return grpCd;
	}
	public void setGrpCd(String grpCd) {
		this.grpCd = grpCd;
	}
	public String getGrpNm() {
		return grpNm;
	}
	public void setGrpNm(String grpNm) {
		this.grpNm = grpNm;
	}
	public String getCdKey() {
		return cdKey;
	}
	public void setCdKey(String cdKey) {
		this.cdKey = cdKey;
	}
	public String getCdNm() {
		return cdNm;
	}
	public void setCdNm(String cdNm) {
		this.cdNm = cdNm;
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
	public String getPrntCdKey() {
		return prntCdKey;
	}
	public void setPrntCdKey(String prntCdKey) {
		this.prntCdKey = prntCdKey;
	}
	public Long getSort() {
		return sort;
	}
	public void setSort(Long sort) {
		this.sort = sort;
	}
	public String getUseYn() {
		return useYn;
	}
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	
}
