-- Tables read by the default queries of FrameworkCommoncodeJDBCService.

CREATE TABLE cm_cm_cd (
	grp_cd VARCHAR2(50),
	cd_key VARCHAR2(50),
	cd_nm_zh VARCHAR2(200),
	cd_nm_ko VARCHAR2(200)
);

CREATE TABLE cm_cm_grp_cd (
	grp_cd VARCHAR2(50),
	cd_key VARCHAR2(50),
	cd_nm_zh VARCHAR2(200),
	cd_nm_ko VARCHAR2(200),
	prnt_cd_key VARCHAR2(50)
);
