-- Schema of the main (ITS) database: the tables that the entities under entity/its map.
-- Oracle syntax that also runs on H2 in MODE=Oracle (the stand-in and the tests load it).
-- Exported once from the entities with Hibernate on Oracle12cDialect, then kept by hand.

CREATE TABLE PARKINGLOT (
    PARKINGID varchar2(10 char) not null,
    ADDRESS varchar2(100 char),
    COORDX NUMBER,
    COORDY NUMBER,
    DISTRICTID varchar2(5 char),
    EADDRESS varchar2(100 char),
    ELOCATION varchar2(128 char),
    LOCATION varchar2(120 char),
    PARKINGCNT NUMBER,
    PARKINGENAME varchar2(30 char),
    PARKINGNAME varchar2(50 char),
    PHONE varchar2(20 char),
    PISFLAG CHAR,
    primary key (PARKINGID)
);

CREATE TABLE TB_ATMP_PLTN_RT_PNST (
    ATMP_STTN_NMBR NUMBER not null,
    CO_GRAD varchar2(10 char),
    CO_VAL varchar2(10 char),
    INTG_ATMP_GRAD varchar2(10 char),
    INTG_ATMP_VAL varchar2(10 char),
    MSRM_DT varchar2(14 char),
    MSRM_SYST_NM varchar2(10 char),
    NO2_GRAD varchar2(10 char),
    NO2_VAL varchar2(10 char),
    O3_GRAD varchar2(10 char),
    O3_VAL varchar2(10 char),
    PM10_1HH_GRAD varchar2(10 char),
    PM10_24HH_GRAD varchar2(10 char),
    PM10_24HH_VAL varchar2(10 char),
    PM10_VAL varchar2(10 char),
    PM25_1HH_GRAD varchar2(10 char),
    PM25_24HH_GRAD varchar2(10 char),
    PM25_24HH_VAL varchar2(10 char),
    PM25_VAL varchar2(10 char),
    SO2_GRAD varchar2(10 char),
    SO2_VAL varchar2(10 char),
    UPDT_DT varchar2(14 char),
    primary key (ATMP_STTN_NMBR)
);

CREATE TABLE TB_ATMP_PLTN_STTN (
    ATMP_STTN_NMBR NUMBER not null,
    ATMP_STTN_ADDR varchar2(200 char),
    ATMP_STTN_NM varchar2(30 char) not null,
    DEL_YN CHAR,
    ISTL_YY varchar2(4 char),
    MNGM_INTN_NM varchar2(100 char),
    MSRM_ITEM varchar2(100 char),
    MSRM_SYST_NM varchar2(10 char),
    VMS_DISP_NM varchar2(30 char) not null,
    X_CRDN NUMBER,
    Y_CRDN NUMBER,
    primary key (ATMP_STTN_NMBR)
);

CREATE TABLE TB_ATRD (
    ATRD_ID varchar2(10 char) not null,
    AREA_CD varchar2(7 char),
    ATRD_NM varchar2(30 char),
    DEL_YN CHAR,
    DRCT_CD varchar2(7 char),
    primary key (ATRD_ID)
);

CREATE TABLE TB_ATRD_ROAD_RLTN (
    ATRD_ID varchar2(10 char) not null,
    ROAD_ID NUMBER not null,
    ORD NUMBER,
    primary key (ATRD_ID, ROAD_ID)
);

CREATE TABLE TB_CCTV_CTLR (
    CCTV_MNGM_NMBR NUMBER not null,
    AREA_CD varchar2(7 char),
    CCTV_AREA_DVSN varchar2(7 char),
    CCTV_CAPT_IP varchar2(20 char),
    CCTV_CAPT_PORT varchar2(5 char),
    CCTV_CHNL NUMBER,
    CCTV_CTLR_ID varchar2(30 char),
    CCTV_CTLR_IP varchar2(20 char),
    CCTV_CTLR_PORT varchar2(5 char),
    CCTV_ENCD_IP varchar2(20 char),
    CCTV_FIBR_IP varchar2(20 char),
    CCTV_ID varchar2(10 char),
    CCTV_SBST_DSPL_YN CHAR,
    CCTV_SBST_IMGN blob,
    CCTV_TYPE varchar2(10 char),
    DEL_YN CHAR,
    FRST_REGR_NMBR varchar2(20 char),
    FRST_RGST_DT varchar2(14 char),
    INTR_RTMP_ADDR varchar2(200 char),
    ISTL_LCTN_ADDR varchar2(200 char),
    ISTL_LCTN_NM varchar2(40 char),
    LAST_CRCT_DT varchar2(14 char),
    LAST_CRPR_NMBR varchar2(20 char),
    LINK_ID NUMBER,
    NODE_ID NUMBER,
    RELY_PORT varchar2(5 char),
    STRM_HTTP_ADDR varchar2(200 char),
    STRM_RTMP_ADDR varchar2(200 char),
    STRM_RTSP_ADDR varchar2(200 char),
    STRM_SESN_NM varchar2(200 char),
    STRM_STOR_ADDR varchar2(200 char),
    STRM_SVR_IP varchar2(20 char),
    STRM_SVR_PORT varchar2(5 char),
    SYOP_CNTL_YN CHAR,
    X_CRDN NUMBER,
    Y_CRDN NUMBER,
    primary key (CCTV_MNGM_NMBR)
);

CREATE TABLE TB_CCTV_MONITORING (
    MONITORING_NM varchar2(40 char) not null,
    MONITORING_SEQ NUMBER not null,
    MONITORING_TYPE NUMBER not null,
    CCTV_CTLR_NMBR NUMBER not null,
    VIEW_MODE NUMBER,
    primary key (MONITORING_NM, MONITORING_SEQ, MONITORING_TYPE)
);

CREATE TABLE TB_CCTV_PSET (
    CCTV_MNGM_NMBR NUMBER not null,
    PSET_NMBR varchar2(3 char) not null,
    DFLT_YN CHAR,
    FOCS_VAL NUMBER,
    PAN_VAL NUMBER,
    PSET_NM varchar2(100 char),
    TILT_VAL NUMBER,
    ZOOM_VAL NUMBER,
    primary key (CCTV_MNGM_NMBR, PSET_NMBR)
);

CREATE TABLE TB_CCTV_PSET_CTRL_SCNR (
    CCTV_MNGM_NMBR NUMBER not null,
    PSET_NMBR varchar2(3 char) not null,
    SCHD_HM varchar2(4 char) not null,
    CTRL_DT varchar2(14 char),
    CTRL_RES_YN CHAR,
    USE_YN CHAR not null,
    primary key (CCTV_MNGM_NMBR, PSET_NMBR, SCHD_HM)
);

CREATE TABLE TB_CCTV_SCNR (
    CCTV_MNGM_NMBR NUMBER not null,
    END_HMS varchar2(6 char) not null,
    STRT_HMS varchar2(6 char) not null,
    CTRL_DT varchar2(14 char),
    CTRL_RES_YN CHAR,
    PSET_NMBR varchar2(3 char),
    primary key (CCTV_MNGM_NMBR, END_HMS, STRT_HMS)
);

CREATE TABLE TB_CCTV_STTS (
    CCTV_MNGM_NMBR NUMBER not null,
    CBOX_DOOR_STTS_CD varchar2(7 char),
    CBOX_HMDT NUMBER,
    CBOX_TMPR NUMBER,
    CMNC_STTS_CD varchar2(7 char),
    FAN_STTS_CD varchar2(7 char),
    HETR_STTS_CD varchar2(7 char),
    UPDT_DT varchar2(14 char),
    primary key (CCTV_MNGM_NMBR)
);

CREATE TABLE TB_CCTV_STTS_HS (
    CCTV_MNGM_NMBR NUMBER not null,
    CRTN_DT varchar2(14 char) not null,
    CBOX_DOOR_STTS_CD varchar2(7 char),
    CBOX_HMDT NUMBER,
    CBOX_TMPR NUMBER,
    CMNC_STTS_CD varchar2(7 char),
    FAN_STTS_CD varchar2(7 char),
    HETR_STTS_CD varchar2(7 char),
    primary key (CCTV_MNGM_NMBR, CRTN_DT)
);

CREATE TABLE TB_CLCT_SYST_STTS_HS (
    CLCT_SYST_CD varchar2(7 char) not null,
    PRCN_DT varchar2(14 char) not null,
    CLCT_NUM NUMBER,
    FLTR_NUM NUMBER,
    FUSN_NUM NUMBER,
    primary key (CLCT_SYST_CD, PRCN_DT)
);

CREATE TABLE TB_CLCT_SYST_STUP (
    CLCT_SYST_CD varchar2(7 char) not null,
    CLCT_MAX_NUM NUMBER,
    CLCT_SYST_EXPL varchar2(100 char),
    CLCT_SYST_NM varchar2(30 char) not null,
    CLCT_SYST_NMBR NUMBER,
    USE_YN CHAR,
    primary key (CLCT_SYST_CD)
);

CREATE TABLE TB_CMMN_CD (
    CMMN_CD varchar2(7 char) not null,
    CMMN_CLSF_CD varchar2(5 char) not null,
    ATRB1 varchar2(60 char),
    ATRB2 varchar2(60 char),
    CMMN_CD_ABBR varchar2(40 char),
    CMMN_CD_ENGL_NM varchar2(100 char),
    CMMN_CD_KOR_NM varchar2(100 char),
    FRST_REGR_NMBR varchar2(20 char),
    FRST_RGST_DT varchar2(14 char),
    LAST_CRCT_DT varchar2(14 char),
    LAST_CRPR_NMBR varchar2(20 char),
    RMRK varchar2(600 char),
    USE_YN CHAR,
    primary key (CMMN_CD, CMMN_CLSF_CD)
);

CREATE TABLE TB_CMMN_CLSF_CD (
    CMMN_CLSF_CD varchar2(5 char) not null,
    CMMN_CLSF_ENGL_NM varchar2(100 char),
    CMMN_CLSF_KOR_NM varchar2(100 char),
    FRST_REGR_NMBR varchar2(20 char),
    FRST_RGST_DT varchar2(14 char),
    LAST_CRCT_DT varchar2(14 char),
    LAST_CRPR_NMBR varchar2(20 char),
    MSG_TYPE_CD varchar2(7 char),
    RMRK varchar2(600 char),
    USE_SYST_CD varchar2(7 char),
    USE_YN CHAR,
    primary key (CMMN_CLSF_CD)
);

CREATE TABLE TB_CMTR_GRAD_CLSF (
    CMTR_GRAD_CD varchar2(7 char) not null,
    SECT_GRAD_CD varchar2(7 char) not null,
    CNGS_GRAD_YN CHAR,
    HGHS_TRVL_SPED NUMBER,
    LWST_TRVL_SPED NUMBER,
    primary key (CMTR_GRAD_CD, SECT_GRAD_CD)
);

CREATE TABLE TB_CNCT_INTN (
    CNCT_INTN_MNGM_NMBR NUMBER not null,
    CNCT_INTN_ADDR varchar2(200 char),
    CNCT_INTN_NM varchar2(50 char),
    CNCT_INTN_TEL varchar2(128 char),
    CNCT_INTN_TYPE_CD varchar2(7 char),
    DEL_YN CHAR,
    FRST_REGR_NMBR varchar2(20 char),
    FRST_RGST_DT varchar2(14 char),
    LAST_CRCT_DT varchar2(14 char),
    LAST_CRPR_NMBR varchar2(20 char),
    RMRK varchar2(600 char),
    primary key (CNCT_INTN_MNGM_NMBR)
);

CREATE TABLE TB_FCLT_CMPY (
    CMPY_ID varchar2(30 char) not null,
    ADDR varchar2(200 char),
    ADTN_DT varchar2(14 char),
    ADTN_NM varchar2(30 char),
    BRNO varchar2(30 char),
    CHGR_EMAL varchar2(128 char),
    CHGR_HP_NMBR varchar2(128 char),
    CHGR_NM varchar2(30 char),
    CHNG_DT varchar2(14 char),
    CHNG_NM varchar2(30 char),
    CMPY_NM varchar2(30 char),
    DEL_YN CHAR,
    FCSM_NMBR varchar2(128 char),
    RPRV_NM varchar2(30 char),
    TEL varchar2(128 char),
    primary key (CMPY_ID)
);

CREATE TABLE TB_FCLT_FAIL_HS (
    FAIL_HS_SEQ varchar2(10 char) not null,
    ADTN_DT varchar2(14 char),
    ADTN_NM varchar2(30 char),
    CHNG_DT varchar2(14 char),
    CHNG_NM varchar2(30 char),
    FAIL_CONT varchar2(600 char),
    FAIL_TYPE varchar2(7 char),
    FCLT_ID varchar2(50 char),
    OCRR_DT varchar2(14 char),
    RCPR_NM varchar2(30 char),
    primary key (FAIL_HS_SEQ)
);

CREATE TABLE TB_FCLT_FAIL_RPAR_HS (
    CRTN_DT varchar2(14 char) not null,
    FAIL_HS_SEQ varchar2(10 char) not null,
    ADTN_NM varchar2(30 char),
    CHNG_DT varchar2(14 char),
    CHNG_NM varchar2(30 char),
    WORK_CONT varchar2(600 char),
    WORK_END_DT varchar2(14 char),
    WORK_FINS_YN CHAR,
    WORK_STRT_DT varchar2(14 char),
    WRKR_NM varchar2(30 char),
    primary key (CRTN_DT, FAIL_HS_SEQ)
);

CREATE TABLE TB_FCLT_INFR (
    FCLT_ID varchar2(50 char) not null,
    ABDN_DT varchar2(14 char),
    ADTN_DT varchar2(14 char),
    ADTN_NM varchar2(30 char),
    AMT NUMBER,
    CHNG_DT varchar2(14 char),
    CHNG_NM varchar2(30 char),
    DEL_YN CHAR,
    FCLT_LCTN varchar2(100 char),
    FCLT_TYPE varchar2(7 char),
    INWR_DT varchar2(14 char),
    ISTL_CMPY_ID varchar2(30 char),
    ISTL_DT varchar2(14 char),
    ISTL_LCTN_ADDR varchar2(200 char),
    MDL_NM varchar2(30 char),
    MNFC_CMPY_ID varchar2(30 char),
    OTWR_DT varchar2(14 char),
    RFID_ID varchar2(30 char),
    RSCE_YN CHAR,
    TAKN_DT varchar2(14 char),
    TAKT_DT varchar2(14 char),
    TAKT_RESN varchar2(100 char),
    USE_YEAR NUMBER,
    primary key (FCLT_ID)
);

CREATE TABLE TB_GROP_MENU_ATHR (
    GROP_ID varchar2(30 char) not null,
    OPERSYST_MENU_ID varchar2(100 char) not null,
    ATHR_YN CHAR,
    FRST_REGR_NMBR varchar2(20 char),
    FRST_RGST_DT varchar2(14 char),
    LAST_CRCT_DT varchar2(14 char),
    LAST_CRPR_NMBR varchar2(20 char),
    primary key (GROP_ID, OPERSYST_MENU_ID)
);

CREATE TABLE TB_IFSC (
    IFSC_ID NUMBER not null,
    AREA_CD varchar2(7 char),
    DEL_YN CHAR,
    DRCT_CD varchar2(7 char),
    END_NM varchar2(100 char),
    EXTR_CNCT_SECT_YN CHAR,
    F_NODE_ID NUMBER,
    IFSC_NM varchar2(100 char),
    RMRK varchar2(600 char),
    SECT_GRAD_CD varchar2(7 char),
    SECT_LNGT NUMBER,
    STRT_NM varchar2(100 char),
    T_NODE_ID NUMBER,
    primary key (IFSC_ID)
);

CREATE TABLE TB_IFSC_15M_STAT (
    IFSC_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (IFSC_ID, STAT_DT)
);

CREATE TABLE TB_IFSC_LINK_RLTN (
    IFSC_ID NUMBER not null,
    LINK_ID NUMBER not null,
    ORD NUMBER,
    primary key (IFSC_ID, LINK_ID)
);

CREATE TABLE TB_IFSC_TRAF (
    IFSC_ID NUMBER not null,
    CMTR_GRAD_CD varchar2(7 char),
    DATA_NUM NUMBER,
    OCPY_RATE NUMBER,
    PRCN_DT varchar2(14 char),
    PTRN_SPED NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (IFSC_ID)
);

CREATE TABLE TB_IFSC_TRAF_HS (
    IFSC_ID NUMBER not null,
    PRCN_DT varchar2(14 char) not null,
    CMTR_GRAD_CD varchar2(7 char),
    DATA_NUM NUMBER,
    OCPY_RATE NUMBER,
    PTRN_SPED NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (IFSC_ID, PRCN_DT)
);

CREATE TABLE TB_IFSC_VRTX_ARR (
    IFSC_ID NUMBER not null,
    LEVL NUMBER not null,
    CRDN_CNT NUMBER,
    X_CRDN_ARR varchar2(4000 char),
    X_CRDN_MAX NUMBER,
    X_CRDN_MIN NUMBER,
    Y_CRDN_ARR varchar2(4000 char),
    Y_CRDN_MAX NUMBER,
    Y_CRDN_MIN NUMBER,
    primary key (IFSC_ID, LEVL)
);

CREATE TABLE TB_INCD_ESTM_SECT (
    DETC_DT varchar2(14 char) not null,
    LINK_ID NUMBER not null,
    CLCT_SPED_AVRG NUMBER,
    ESTM_SPED_AVRG NUMBER,
    REAL_YN CHAR,
    primary key (DETC_DT, LINK_ID)
);

CREATE TABLE TB_INCD_OCRR (
    INCD_OCRR_ID varchar2(12 char) not null,
    CMTR_GRAD_CD varchar2(7 char),
    DELY_LNGT NUMBER,
    FALT_YN CHAR,
    FRWT_YN CHAR,
    FTLT_PNUM NUMBER,
    IFMR_NM varchar2(20 char),
    INCD_CLSR_LANE varchar2(6 char),
    INCD_CNFM_DT varchar2(14 char),
    INCD_CNFM_MTHD_CD varchar2(7 char),
    INCD_END_CNFM_MTHD_CD varchar2(7 char),
    INCD_END_DT varchar2(14 char),
    INCD_END_PRAR_DT varchar2(14 char),
    INCD_EXPL varchar2(600 char),
    INCD_LNGT NUMBER,
    INCD_OCRR_LANE varchar2(6 char),
    INCD_ORGN_CD varchar2(7 char),
    INCD_PRGR_STEP_CD varchar2(7 char),
    INCD_SERN_CD varchar2(7 char),
    INCD_STRT_DT varchar2(14 char),
    INCD_TITL varchar2(400 char),
    INCD_TYPE_CD varchar2(7 char),
    INCD_TYPE_CLSF_CD varchar2(7 char),
    INJR_PNUM NUMBER,
    LINK_ID NUMBER,
    MBLZ_EQPM_CONT varchar2(400 char),
    MBLZ_PNUM NUMBER,
    MDLT_VHCL_UNUM NUMBER,
    OCRR_LCTN_NM varchar2(100 char),
    RECR_CONT varchar2(400 char),
    RECR_PERD NUMBER,
    RESP_LVL_CD varchar2(7 char),
    RGST_DT varchar2(14 char),
    SMLT_VHCL_UNUM NUMBER,
    TRUB_VHCL_YN CHAR,
    TRVL_LMNT_TYPE_CD varchar2(7 char),
    UTIS_CNCT_YN CHAR,
    VMS_DSPL_YN CHAR,
    WTHR_CD varchar2(7 char),
    X_CRDN NUMBER,
    Y_CRDN NUMBER,
    primary key (INCD_OCRR_ID)
);

CREATE TABLE TB_INCD_OCRR_VMS (
    INCD_OCRR_ID varchar2(12 char) not null,
    CMTR_GRAD_CD varchar2(7 char),
    END_LCTN_NM varchar2(10 char),
    INCD_CLSR_LANE varchar2(6 char),
    INCD_END_PRAR_DT varchar2(14 char),
    INCD_PRGR_STEP_CD varchar2(7 char),
    INCD_STRT_DT varchar2(14 char),
    LINK_ID NUMBER,
    OCRR_LCTN_NM varchar2(100 char),
    STRT_LCTN_NM varchar2(10 char),
    VMS_DSPL_YN CHAR,
    VMS_INCD_DETL_TYPE_CD varchar2(7 char),
    VMS_INCD_TYPE_CD varchar2(7 char),
    primary key (INCD_OCRR_ID)
);

CREATE TABLE TB_LEGL_HLDY_INFR (
    YMD varchar2(8 char) not null,
    DAY_TYPE_CD varchar2(7 char),
    LEGL_HLDY_NM varchar2(30 char),
    RMRK varchar2(200 char),
    primary key (YMD)
);

CREATE TABLE TB_LINK (
    LINK_ID NUMBER not null,
    AREA_CD varchar2(7 char),
    DEL_YN CHAR,
    DFLT_SPED NUMBER,
    DFLT_SPED_USE_YN CHAR,
    F_NODE NUMBER,
    LANES NUMBER,
    LINK_CONNECT varchar2(3 char),
    LINK_LENG NUMBER,
    MAX_SPD NUMBER,
    MULTI_LINK varchar2(1 char),
    PARA_ID NUMBER,
    REST_H NUMBER,
    REST_VEH varchar2(3 char),
    REST_W NUMBER,
    RMRK varchar2(50 char),
    ROAD_NAME varchar2(50 char),
    ROAD_NO varchar2(5 char),
    ROAD_RANK varchar2(3 char),
    ROAD_TYPE varchar2(3 char),
    ROAD_USE varchar2(1 char) not null,
    SECT_GRAD_CD varchar2(7 char),
    T_NODE NUMBER,
    primary key (LINK_ID)
);

CREATE TABLE TB_LINK_15M_STAT (
    LINK_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (LINK_ID, STAT_DT)
);

CREATE TABLE TB_LINK_PARA_CLCT_SYST (
    CLCT_SYST_CD varchar2(7 char) not null,
    LINK_ID number(19,0) not null,
    FUSN_PRRT number(10,0),
    FUSN_WGHT NUMBER,
    primary key (CLCT_SYST_CD, LINK_ID)
);

CREATE TABLE TB_LINK_PARA_DETL (
    LINK_ID number(19,0) not null,
    ADJS_15M_PTRN_APLY_YN CHAR default 'N',
    ADJS_SHTR_MISS_DECS_CYCL number(10,0),
    ADJS_WGHT_AVRG_PRE_1CYCL NUMBER,
    ADJS_WGHT_AVRG_PRE_2CYCL NUMBER,
    ADJS_WGHT_AVRG_PRE_3CYCL NUMBER,
    FLTR_HGHS_SPED number(10,0),
    FLTR_LWST_SPED number(10,0),
    FLTR_MAX_TFVL number(10,0),
    FLTR_MIN_TFVL number(10,0),
    SMTH_HGHS_SPED_FCTR NUMBER,
    SMTH_LWST_SPED_FCTR NUMBER,
    SMTH_WGHT_AVRG_PRE_1CYCL NUMBER,
    SMTH_WGHT_AVRG_PRE_2CYCL NUMBER,
    SMTH_WGHT_AVRG_PRST NUMBER,
    primary key (LINK_ID)
);

CREATE TABLE TB_LINK_PARA_STUP (
    LINK_ID number(19,0) not null,
    ADJS_MTHD_CD varchar2(7 char) not null,
    FLTR_MTHD_CD varchar2(7 char) not null,
    FUSN_MTHD_CD varchar2(7 char) not null,
    SMTH_MTHD_CD varchar2(7 char) not null,
    primary key (LINK_ID)
);

CREATE TABLE TB_LINK_SYOP_TRAF (
    CRTN_DT varchar2(14 char) not null,
    LINK_ID NUMBER not null,
    APLY_END_DT varchar2(14 char),
    APLY_STRT_DT varchar2(14 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (CRTN_DT, LINK_ID)
);

CREATE TABLE TB_LINK_TRAF (
    LINK_ID NUMBER not null,
    ADJS_SORC varchar2(7 char),
    ADJS_SPED NUMBER,
    CMTR_GRAD_CD varchar2(7 char),
    DATA_NUM NUMBER,
    MISS_YN CHAR,
    OCPY_RATE NUMBER,
    PRCN_DT varchar2(14 char),
    PRCN_SORC varchar2(7 char),
    PRCN_SPED NUMBER,
    PTRN_SPED NUMBER,
    SMTH_SPED NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (LINK_ID)
);

CREATE TABLE TB_LINK_TRAF_CLCT_HS (
    CLCT_SYST_CD varchar2(7 char) not null,
    LINK_ID NUMBER not null,
    PRCN_DT varchar2(14 char) not null,
    SPED NUMBER,
    primary key (CLCT_SYST_CD, LINK_ID, PRCN_DT)
);

CREATE TABLE TB_LINK_TRAF_HS (
    LINK_ID NUMBER not null,
    PRCN_DT varchar2(14 char) not null,
    ADJS_SORC varchar2(7 char),
    ADJS_SPED NUMBER,
    CMTR_GRAD_CD varchar2(7 char),
    DATA_NUM NUMBER,
    MISS_YN CHAR,
    OCPY_RATE NUMBER,
    PRCN_SORC varchar2(7 char),
    PRCN_SPED NUMBER,
    PTRN_SPED NUMBER,
    SMTH_SPED NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (LINK_ID, PRCN_DT)
);

CREATE TABLE TB_LINK_VRTX_ARR (
    LEVL NUMBER not null,
    LINK_ID NUMBER not null,
    CRDN_CNT NUMBER,
    X_CRDN_ARR varchar2(4000 char),
    X_CRDN_MAX NUMBER,
    X_CRDN_MIN NUMBER,
    Y_CRDN_ARR varchar2(4000 char),
    Y_CRDN_MAX NUMBER,
    Y_CRDN_MIN NUMBER,
    primary key (LEVL, LINK_ID)
);

CREATE TABLE TB_MS_WEB_MEMBER (
    EMAIL varchar2(50 char) not null,
    ANSWER varchar2(100 char),
    CONTACTNUM varchar2(20 char),
    DEL_YN CHAR,
    IP_ADDRESS varchar2(200 char),
    IS_ACCOUNT_LOCK CHAR,
    LOGIN_FAIL_COUNT NUMBER,
    PASSWORD varchar2(100 char),
    QUESTION varchar2(200 char),
    REGDATE varchar2(14 char),
    USERAUTH varchar2(3 char),
    USERNAME varchar2(15 char),
    primary key (EMAIL)
);

CREATE TABLE TB_NODE (
    NODE_ID NUMBER not null,
    NODE_NAME varchar2(100 char),
    NODE_TYPE varchar2(3 char),
    RMRK varchar2(50 char),
    TURN_P varchar2(1 char),
    X_CRDN NUMBER,
    Y_CRDN NUMBER,
    primary key (NODE_ID)
);

CREATE TABLE TB_OPERSYST (
    OPER_SYST_ID varchar2(30 char) not null,
    CRTN_DT varchar2(14 char),
    DEL_YN CHAR,
    OPER_SYST_NAME varchar2(20 char),
    primary key (OPER_SYST_ID)
);

CREATE TABLE TB_OPERSYST_MENU (
    OPERSYST_MENU_ID varchar2(100 char) not null,
    DEL_YN CHAR,
    MENU_LEVL NUMBER,
    MENU_NAME varchar2(100 char),
    OPER_SYST_ID varchar2(30 char),
    primary key (OPERSYST_MENU_ID)
);

CREATE TABLE TB_REPT_CNGS_SECT (
    CNFS_STRT_HM varchar2(4 char) not null,
    DAY_TYPE_CD varchar2(7 char) not null,
    IFSC_ID NUMBER not null,
    STAT_YM varchar2(6 char) not null,
    AVRG_SPED NUMBER,
    AVRG_TRVL_HH NUMBER,
    CNFS_END_HM varchar2(4 char),
    CRTN_YMD varchar2(8 char),
    DCSN_YN CHAR,
    REPT_CNGS_SECT_ORGN_CD varchar2(7 char),
    primary key (CNFS_STRT_HM, DAY_TYPE_CD, IFSC_ID, STAT_YM)
);

CREATE TABLE TB_RESP_CMRA (
    RESP_CMRA_NMBR NUMBER not null,
    CMRA_IP varchar2(20 char),
    CMRA_PORT varchar2(5 char),
    DEL_YN CHAR,
    ISTL_LCTN_ADDR varchar2(200 char),
    ISTL_LCTN_DIR varchar2(200 char),
    ISTL_LCTN_NM varchar2(40 char),
    RESP_CMRA_ID varchar2(30 char),
    RESP_TYPE varchar2(10 char),
    STRM_HTTP_ADDR varchar2(200 char),
    STRM_RTMP_ADDR varchar2(200 char),
    STRM_RTSP_ADDR varchar2(200 char),
    STRM_SESN_NM varchar2(200 char),
    X_CRDN NUMBER,
    Y_CRDN NUMBER,
    primary key (RESP_CMRA_NMBR)
);

CREATE TABLE TB_RESP_CMRA_MONITORING (
    MONITORING_NM varchar2(40 char) not null,
    MONITORING_SEQ NUMBER not null,
    MONITORING_TYPE NUMBER not null,
    RESP_CMRA_NMBR NUMBER not null,
    primary key (MONITORING_NM, MONITORING_SEQ, MONITORING_TYPE)
);

CREATE TABLE TB_RESP_CMRA_STTS (
    RESP_CMRA_NMBR NUMBER not null,
    CMNC_STTS_CD varchar2(7 char),
    UPDT_DT varchar2(14 char),
    primary key (RESP_CMRA_NMBR)
);

CREATE TABLE TB_ROAD (
    ROAD_ID NUMBER not null,
    AREA_CD varchar2(7 char),
    DEL_YN CHAR,
    DRCT_CD varchar2(7 char),
    END_NM varchar2(100 char),
    F_NODE_ID NUMBER,
    ROAD_NAME varchar2(50 char),
    SECT_GRAD_CD varchar2(7 char),
    SECT_LNGT NUMBER,
    STRT_NM varchar2(100 char),
    T_NODE_ID NUMBER,
    primary key (ROAD_ID)
);

CREATE TABLE TB_ROAD_15M_STAT (
    ROAD_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (ROAD_ID, STAT_DT)
);

CREATE TABLE TB_ROAD_IFSC_RLTN (
    IFSC_ID NUMBER not null,
    ROAD_ID NUMBER not null,
    ORD NUMBER,
    primary key (IFSC_ID, ROAD_ID)
);

CREATE TABLE TB_ROAD_TRAF (
    ROAD_ID NUMBER not null,
    CMTR_GRAD_CD varchar2(7 char),
    DATA_NUM NUMBER,
    OCPY_RATE NUMBER,
    PRCN_DT varchar2(14 char),
    PTRN_SPED NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (ROAD_ID)
);

CREATE TABLE TB_ROAD_TRAF_HS (
    PRCN_DT varchar2(14 char) not null,
    ROAD_ID NUMBER not null,
    CMTR_GRAD_CD varchar2(7 char),
    DATA_NUM NUMBER,
    OCPY_RATE NUMBER,
    PTRN_SPED NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (PRCN_DT, ROAD_ID)
);

CREATE TABLE TB_ROAD_VRTX_ARR (
    LEVL NUMBER not null,
    ROAD_ID NUMBER not null,
    CRDN_CNT NUMBER,
    X_CRDN_ARR varchar2(4000 char),
    X_CRDN_MAX NUMBER,
    X_CRDN_MIN NUMBER,
    Y_CRDN_ARR varchar2(4000 char),
    Y_CRDN_MAX NUMBER,
    Y_CRDN_MIN NUMBER,
    primary key (LEVL, ROAD_ID)
);

CREATE TABLE TB_SECT_GRAD_CLSF (
    SECT_GRAD_CD varchar2(7 char) not null,
    SECT_GRAD_NM varchar2(40 char),
    primary key (SECT_GRAD_CD)
);

CREATE TABLE TB_TRFC_PRCN_STAT (
    PRCN_DT varchar2(14 char) not null,
    ADJS_NUM NUMBER,
    IFSC_CNGS_NUM NUMBER,
    IFSC_DELY_NUM NUMBER,
    IFSC_LIGT_NUM NUMBER,
    LINK_CNGS_NUM NUMBER,
    LINK_DELY_NUM NUMBER,
    LINK_LIGT_NUM NUMBER,
    MISS_NUM NUMBER,
    ROAD_CNGS_NUM NUMBER,
    ROAD_DELY_NUM NUMBER,
    ROAD_LIGT_NUM NUMBER,
    SMTH_NUM NUMBER,
    VMS_IFSC_CNGS_NUM NUMBER,
    VMS_IFSC_DELY_NUM NUMBER,
    VMS_IFSC_LIGT_NUM NUMBER,
    primary key (PRCN_DT)
);

CREATE TABLE TB_UNIT_SYST (
    SYST_ID varchar2(30 char) not null,
    DEL_YN CHAR,
    HOST_NM varchar2(100 char),
    OS_NM varchar2(100 char),
    PRGM_PORT varchar2(5 char),
    STTS_DSPL_YN CHAR,
    SYST_IP_1 varchar2(20 char),
    SYST_IP_2 varchar2(20 char),
    SYST_NM varchar2(100 char),
    SYST_NMBR NUMBER,
    SYST_TYPE varchar2(7 char),
    primary key (SYST_ID)
);

CREATE TABLE TB_UNIT_SYST_STTS (
    SYST_ID varchar2(30 char) not null,
    RMRK varchar2(100 char),
    SYST_STTS_CD varchar2(7 char),
    UPDT_DT varchar2(14 char),
    primary key (SYST_ID)
);

CREATE TABLE TB_UNIT_SYST_STTS_HS (
    CRTN_DT varchar2(14 char) not null,
    SYST_ID varchar2(30 char) not null,
    RMRK varchar2(100 char),
    SYST_STTS_CD varchar2(7 char),
    primary key (CRTN_DT, SYST_ID)
);

CREATE TABLE TB_USERCNNC_HS (
    LOGIN_HMS varchar2(14 char) not null,
    USER_ID varchar2(20 char) not null,
    LOGOUT_HMS varchar2(14 char),
    primary key (LOGIN_HMS, USER_ID)
);

CREATE TABLE TB_USERGROP_INFR (
    GROP_ID varchar2(30 char) not null,
    DEL_YN CHAR,
    EXPL varchar2(100 char),
    GROP_NM varchar2(20 char),
    primary key (GROP_ID)
);

CREATE TABLE TB_USER_INFR (
    USER_ID varchar2(20 char) not null,
    ADDR varchar2(200 char),
    COMP varchar2(50 char),
    CRCTYMD varchar2(14 char),
    DEL_YN CHAR,
    EMAL varchar2(128 char),
    GROP_ID varchar2(30 char),
    HINT_ANS varchar2(100 char),
    HINT_QUES varchar2(7 char),
    MOBILE varchar2(128 char),
    NAME varchar2(30 char),
    OPER_SYST_ID varchar2(30 char),
    PWD varchar2(64 char),
    RGSTYMD varchar2(14 char),
    TEL varchar2(128 char),
    primary key (USER_ID)
);

CREATE TABLE TB_VDS_CTLR (
    CTLR_MNGM_NMBR varchar2(20 char) not null,
    CTLR_CLCT_CYCL NUMBER,
    CTLR_STTS_CYCL NUMBER,
    CTLR_TYPE_CD varchar2(7 char),
    DEL_DT varchar2(14 char),
    DEL_YN CHAR,
    DLTR_NMBR varchar2(20 char),
    FRST_REGR_NMBR varchar2(20 char),
    FRST_RGST_DT varchar2(14 char),
    LAST_CRCT__DT varchar2(14 char),
    LAST_CRPR_NMBR varchar2(20 char),
    LCTN varchar2(100 char),
    LOOP_BORD_NUM NUMBER,
    TRMN_IP varchar2(20 char),
    TRMN_PORT varchar2(5 char),
    VALD_YN CHAR,
    VDS_CTLR_ID varchar2(30 char),
    X_CRDN NUMBER,
    Y_CRDN NUMBER,
    primary key (CTLR_MNGM_NMBR)
);

CREATE TABLE TB_VDS_CTLR_STTS (
    CTLR_MNGM_NMBR varchar2(20 char) not null,
    CBOX_DOOR_STTS_CD varchar2(7 char),
    CBOX_TMPR NUMBER,
    CMNC_STTS_CD varchar2(7 char),
    FAN_STTS_CD varchar2(7 char),
    HETR_STTS_CD varchar2(7 char),
    INPT_VOLT NUMBER,
    PRNT_PWER_STTS_CD varchar2(7 char),
    PRNT_VOLT NUMBER,
    SUB_CTLR_VAL NUMBER,
    UPDT_DT varchar2(14 char),
    primary key (CTLR_MNGM_NMBR)
);

CREATE TABLE TB_VDS_CTLR_STTS_RAW (
    CTLR_MNGM_NMBR varchar2(20 char) not null,
    OCRR_DT varchar2(14 char) not null,
    CBOX_DOOR_STTS_CD varchar2(7 char),
    CBOX_TMPR NUMBER,
    CMNC_STTS_CD varchar2(7 char),
    FAN_STTS_CD varchar2(7 char),
    HETR_STTS_CD varchar2(7 char),
    INPT_VOLT NUMBER,
    PRNT_PWER_STTS_CD varchar2(7 char),
    PRNT_PWER_VAL NUMBER,
    PRNT_VOLT NUMBER,
    SUB_CTLR_VAL NUMBER,
    primary key (CTLR_MNGM_NMBR, OCRR_DT)
);

CREATE TABLE TB_VDS_DTCT_15M_STAT (
    DTCT_NMBR varchar2(8 char) not null,
    STAT_DT varchar2(14 char) not null,
    SYST_KIND_DVSN varchar2(1 char) not null,
    AVRG_HDWY varchar2(6 char),
    AVRG_LNGT NUMBER,
    AVRG_OCPY_RATE NUMBER,
    AVRG_SPED NUMBER,
    TFVL NUMBER,
    primary key (DTCT_NMBR, STAT_DT, SYST_KIND_DVSN)
);

CREATE TABLE TB_VDS_DTCT_DD_STAT (
    DTCT_NMBR varchar2(8 char) not null,
    STAT_DT varchar2(14 char) not null,
    SYST_KIND_DVSN varchar2(1 char) not null,
    AVRG_HDWY varchar2(6 char),
    AVRG_LNGT NUMBER,
    AVRG_OCPY_RATE NUMBER,
    AVRG_SPED NUMBER,
    TFVL NUMBER,
    primary key (DTCT_NMBR, STAT_DT, SYST_KIND_DVSN)
);

CREATE TABLE TB_VDS_DTCT_HH_STAT (
    DTCT_NMBR varchar2(8 char) not null,
    STAT_DT varchar2(14 char) not null,
    SYST_KIND_DVSN varchar2(1 char) not null,
    AVRG_HDWY varchar2(6 char),
    AVRG_LNGT NUMBER,
    AVRG_OCPY_RATE NUMBER,
    AVRG_SPED NUMBER,
    TFVL NUMBER,
    primary key (DTCT_NMBR, STAT_DT, SYST_KIND_DVSN)
);

CREATE TABLE TB_VDS_DTCT_LINK_RLTN (
    DTCT_NMBR varchar2(8 char) not null,
    LINK_ID NUMBER not null,
    primary key (DTCT_NMBR)
);

CREATE TABLE TB_VDS_DTCT_MN_STAT (
    DTCT_NMBR varchar2(8 char) not null,
    STAT_DT varchar2(14 char) not null,
    SYST_KIND_DVSN varchar2(1 char) not null,
    AVRG_HDWY varchar2(6 char),
    AVRG_LNGT NUMBER,
    AVRG_OCPY_RATE NUMBER,
    AVRG_SPED NUMBER,
    TFVL NUMBER,
    primary key (DTCT_NMBR, STAT_DT, SYST_KIND_DVSN)
);

CREATE TABLE TB_VDS_DTCT_MSTR (
    DTCT_NMBR varchar2(8 char) not null,
    CHNL_NMBR varchar2(4 char),
    CTLR_MNGM_NMBR varchar2(20 char),
    DEL_DT varchar2(14 char),
    DEL_YN CHAR,
    DET_NMBR varchar2(1 char),
    DLTR_NMBR varchar2(20 char),
    DTCT_TYPE_CD varchar2(7 char),
    DTCT_VALD_DSTC NUMBER,
    FRST_REGR_NMBR varchar2(20 char),
    FRST_RGST_DT varchar2(14 char),
    ISTL_LANE NUMBER,
    LAST_CRCT_DT varchar2(14 char),
    LAST_CRPR_NMBR varchar2(20 char),
    MAX_OCPY_RATE NUMBER,
    MAX_SPED NUMBER,
    MAX_TFVL NUMBER,
    MDVH_LWLM_LNGT NUMBER,
    MDVH_UPLM_LNGT NUMBER,
    MIN_OCPY_RATE NUMBER,
    MIN_SPED NUMBER,
    MIN_TFVL NUMBER,
    SNST NUMBER,
    STLN_DSTC NUMBER,
    USE_YN CHAR,
    VDS_DTCT_NM varchar2(40 char),
    primary key (DTCT_NMBR)
);

CREATE TABLE TB_VDS_DTCT_RAW_CLCT (
    DTCT_NMBR varchar2(8 char) not null,
    OCRR_DT varchar2(14 char) not null,
    SYST_KIND_DVSN varchar2(1 char) not null,
    AVRG_LNGT NUMBER,
    AVRG_OCPY_RATE NUMBER,
    HDWY varchar2(6 char),
    SPED NUMBER,
    TFVL NUMBER,
    primary key (DTCT_NMBR, OCRR_DT, SYST_KIND_DVSN)
);

CREATE TABLE TB_VDS_DTCT_RAW_PNST (
    DTCT_NMBR varchar2(8 char) not null,
    AVRG_LNGT NUMBER,
    AVRG_OCPY_RATE NUMBER,
    HDWY varchar2(6 char),
    OCRR_DT varchar2(14 char) not null,
    SPED NUMBER,
    SYST_KIND_DVSN varchar2(1 char) not null,
    TFVL NUMBER,
    primary key (DTCT_NMBR)
);

CREATE TABLE TB_VDS_DTCT_RLBL_CNDT (
    DTCT_NMBR varchar2(8 char) not null,
    SYST_KIND_DVSN varchar2(1 char) not null,
    DEL_YN CHAR,
    FRST_REGR_NMBR varchar2(20 char),
    FRST_RGST_DT varchar2(14 char),
    LAST_CRCT_DT varchar2(14 char),
    LAST_CRPR_NMBR varchar2(20 char),
    MAX_OCPY_RATE NUMBER,
    MAX_SPED NUMBER,
    MAX_TFVL NUMBER,
    MIN_OCPY_RATE NUMBER,
    MIN_SPED NUMBER,
    MIN_TFVL NUMBER,
    primary key (DTCT_NMBR, SYST_KIND_DVSN)
);

CREATE TABLE TB_VDS_DTCT_SMTH_PARA (
    DTCT_NMBR varchar2(8 char) not null,
    SYST_KIND_DVSN varchar2(1 char) not null,
    DEL_YN CHAR,
    FRST_REGR_NMBR varchar2(20 char),
    FRST_RGST_DT varchar2(14 char),
    HDWY_FCTR NUMBER,
    LAST_CRCT_DT varchar2(14 char),
    LAST_CRPR_NMBR varchar2(20 char),
    OCPY_RATE_FCTR NUMBER,
    SPED_FCTR NUMBER,
    TFVL_FCTR NUMBER,
    primary key (DTCT_NMBR, SYST_KIND_DVSN)
);

CREATE TABLE TB_VILG_FRCS (
    ANNC_DT varchar2(14 char) not null,
    ORD NUMBER not null,
    VILG_FRCS_ZONE_CD NUMBER not null,
    ATMP_STTS NUMBER,
    DD NUMBER,
    ESTM_PRAM_12HH NUMBER,
    ESTM_PRCP_AMUT_6HH NUMBER,
    ESTM_SNOW_AMUT_12HH NUMBER,
    ESTM_SNOW_AMUT_6HH NUMBER,
    HGHS_TMPR NUMBER,
    HH NUMBER,
    HMDT NUMBER,
    LWST_TMPR NUMBER,
    PRCP_PR NUMBER,
    PRCP_STTS NUMBER,
    PRST_TMPR NUMBER,
    WNDR NUMBER,
    WNDR_ENGL_NM varchar2(20 char),
    WNDR_KOR_NM varchar2(20 char),
    WNSP NUMBER,
    WTCD_ENGL_NM varchar2(20 char),
    WTCD_KOR_NM varchar2(20 char),
    primary key (ANNC_DT, ORD, VILG_FRCS_ZONE_CD)
);

CREATE TABLE TB_VILG_FRCS_ZONE (
    VILG_FRCS_ZONE_CD NUMBER not null,
    gridx NUMBER,
    gridy NUMBER,
    VILG_FRCS_ZONE_NM varchar2(40 char),
    primary key (VILG_FRCS_ZONE_CD)
);

CREATE TABLE TB_VMS_CMTRINFR (
    VMS_IFSC_ID NUMBER not null,
    CMTR_GRAD_CD varchar2(7 char),
    RGST_DT varchar2(14 char),
    SPED NUMBER,
    TRVL_HH NUMBER,
    primary key (VMS_IFSC_ID)
);

CREATE TABLE TB_VMS_CTLR (
    VMS_CTLR_NMBR NUMBER not null,
    BRGH_MODE varchar2(7 char),
    CMNCFAIL_SLOT_NMBR NUMBER,
    CMTRINFR_CNCT_YN CHAR,
    DEL_YN CHAR,
    ENVRINFR_CNCT_YN CHAR,
    FAN_MTNS_TMPR NUMBER,
    FRST_REGR_NMBR varchar2(20 char),
    FRST_RGST_DT varchar2(14 char),
    HETR_MTNS_TMPR NUMBER,
    ISTL_LCTN_NM varchar2(40 char),
    LAST_CRCT_DT varchar2(14 char),
    LAST_CRPR_NMBR varchar2(20 char),
    OPER_MODE varchar2(7 char),
    PANL_OFF_TIME varchar2(4 char),
    PANL_ON_TIME varchar2(4 char),
    PANL_PWER_MODE varchar2(7 char),
    PWER_FAIL_SLOT_NMBR NUMBER,
    STRM_HTTP_ADDR varchar2(200 char),
    STRM_RTSP_ADDR varchar2(200 char),
    STRM_SESN_NM varchar2(200 char),
    TRFC_STRG_USE_YN CHAR,
    VMS_CMNC_ERR_BASS_VAL NUMBER,
    VMS_CMNC_PORT varchar2(5 char),
    VMS_CTLR_ID varchar2(30 char),
    VMS_CTLR_IP varchar2(20 char),
    VMS_FRM_TYPE_CD varchar2(7 char),
    VMS_ID varchar2(4 char),
    VMS_LOC_IFSC_ID NUMBER,
    VMS_MAX_PHSE_NUM NUMBER,
    VMS_MODL_ERR_RATE NUMBER,
    VMS_MODL_TYPE_CD varchar2(7 char),
    VMS_NGHT_BRGH_STEP NUMBER,
    VMS_NM varchar2(40 char),
    VMS_PHSE_CHNG_CYCL NUMBER,
    VMS_TYPE_CD varchar2(7 char),
    VMS_USAG_TYPE_CD varchar2(7 char),
    VMS_WEEK_BRGH_STEP NUMBER,
    WEB_CMRA_ID varchar2(30 char),
    WEB_CMRA_IP varchar2(20 char),
    WEB_CMRA_PORT varchar2(5 char),
    WEB_CMRA_PWD varchar2(64 char),
    WTHRINFR_CNCT_YN CHAR,
    X_CRDN NUMBER,
    Y_CRDN NUMBER,
    primary key (VMS_CTLR_NMBR)
);

CREATE TABLE TB_VMS_CTL_HS (
    CTL_DT varchar2(14 char) not null,
    CTL_TYPE varchar2(3 char) not null,
    VMS_CTLR_NMBR NUMBER not null,
    CTL_RESULT NUMBER,
    CTL_VAL varchar2(30 char),
    USER_ID varchar2(20 char),
    primary key (CTL_DT, CTL_TYPE, VMS_CTLR_NMBR)
);

CREATE TABLE TB_VMS_DSPL_HS (
    DSPL_DT varchar2(14 char) not null,
    DSPL_PHASE_NUM NUMBER not null,
    VMS_CTLR_NMBR NUMBER not null,
    DETR_ID NUMBER,
    DNLD_YN CHAR,
    DSPL_HH NUMBER,
    INCD_OCRR_ID varchar2(12 char),
    SYMBLIB_NMBR NUMBER,
    TRFC_SITU_TYPE_CD varchar2(7 char),
    VMS_DSPL_MSG_DATA varchar2(1200 char),
    VMS_DSPL_MSG_TXT varchar2(400 char),
    VMS_FORM_ID NUMBER,
    VMS_FORM_TYPE_CD NUMBER,
    VMS_IFSC_ID NUMBER,
    VMS_MSG_DSPL_DRCT_CD NUMBER,
    VMS_MSG_DSPL_MTHD_CD NUMBER,
    primary key (DSPL_DT, DSPL_PHASE_NUM, VMS_CTLR_NMBR)
);

CREATE TABLE TB_VMS_DSPL_PRST (
    PHASE NUMBER not null,
    VMS_CTLR_NMBR NUMBER not null,
    DETR_ID NUMBER,
    DNLD_YN CHAR,
    DSPL_DT varchar2(14 char),
    DSPL_HH NUMBER,
    INCD_OCRR_ID varchar2(12 char),
    SYMBLIB_NMBR NUMBER,
    TRFC_SITU_TYPE_CD varchar2(7 char),
    VMS_DSPL_MSG_DATA varchar2(1200 char),
    VMS_DSPL_MSG_IMAG blob,
    VMS_DSPL_MSG_TXT varchar2(400 char),
    VMS_FORM_ID NUMBER,
    VMS_IFSC_ID NUMBER,
    VMS_MSG_DSPL_DRCT_CD NUMBER not null,
    VMS_MSG_DSPL_MTHD_CD NUMBER,
    primary key (PHASE, VMS_CTLR_NMBR)
);

CREATE TABLE TB_VMS_FONT_COLR (
    VMS_FONT_COLR_CD NUMBER not null,
    USE_YN CHAR,
    VMS_FONT_COLR_NM varchar2(60 char),
    VMS_FONT_COLR_VAL NUMBER,
    primary key (VMS_FONT_COLR_CD)
);

CREATE TABLE TB_VMS_FONT_SHPE (
    VMS_FONT_SHPE_CD NUMBER not null,
    EDTN_CD varchar2(7 char),
    VMS_FONT_SHPE_NM varchar2(60 char),
    primary key (VMS_FONT_SHPE_CD)
);

CREATE TABLE TB_VMS_FORM (
    VMS_FORM_ID NUMBER not null,
    CCTV_MNGM_NMBR NUMBER,
    SYMBLIB_NMBR NUMBER,
    VMS_FORM_BCKG_HUE_CD NUMBER not null,
    VMS_FORM_EXPL varchar2(200 char),
    VMS_FORM_IMAG blob,
    VMS_FORM_NM varchar2(60 char),
    VMS_FORM_TYPE_CD NUMBER not null,
    VMS_MSG_DSPL_DRCT_CD NUMBER,
    VMS_MSG_DSPL_MTHD_CD NUMBER,
    VMS_TYPE_CD varchar2(7 char),
    primary key (VMS_FORM_ID)
);

CREATE TABLE TB_VMS_FORM_BCKGHUE (
    VMS_FORM_BCKG_HUE_CD NUMBER not null,
    EDTN_CD varchar2(7 char),
    VMS_FORM_BCKG_HUE_NM varchar2(60 char),
    primary key (VMS_FORM_BCKG_HUE_CD)
);

CREATE TABLE TB_VMS_FORM_OBJECT (
    FORM_OBJECT_ID NUMBER not null,
    VMS_FORM_ID NUMBER not null,
    SYMBLIB_NMBR NUMBER,
    TRFC_FILL_CD CHAR,
    VMS_DSPL_BKCOLOR NUMBER,
    VMS_DSPL_BLINKING NUMBER,
    VMS_DSPL_FIGR blob,
    VMS_DSPL_HEIGHT NUMBER,
    VMS_DSPL_SIZE NUMBER,
    VMS_DSPL_TXT varchar2(200 char),
    VMS_DSPL_WIDTH NUMBER,
    VMS_DSPL_XCRDN NUMBER,
    VMS_DSPL_YCRDN NUMBER,
    VMS_FONT_ALIGN NUMBER,
    VMS_FONT_HUE_CD NUMBER not null,
    VMS_FONT_SIZE NUMBER,
    VMS_FONT_STYL_CD NUMBER,
    VMS_FONT_TYPE_CD NUMBER not null,
    VMS_FORM_DSPL_CLMN NUMBER,
    VMS_FORM_DSPL_ROW NUMBER,
    VMS_FORM_OBJECT_TYPE_CD NUMBER not null,
    VMS_IFSC_ID NUMBER,
    primary key (FORM_OBJECT_ID, VMS_FORM_ID)
);

CREATE TABLE TB_VMS_FORM_OBJECT_TYPE (
    VMS_FORM_OBJECT_TYPE_CD NUMBER not null,
    VMS_FORM_TYPE_CD NUMBER not null,
    EDTN_CD varchar2(7 char),
    VMS_FORM_OBJECT_TYPE_NM varchar2(60 char),
    primary key (VMS_FORM_OBJECT_TYPE_CD, VMS_FORM_TYPE_CD)
);

CREATE TABLE TB_VMS_FORM_PRRT (
    VMS_FORM_PRRT_CD varchar2(3 char) not null,
    VMS_FORM_PRRT NUMBER,
    VMS_FORM_TYPE_CD NUMBER,
    VMS_USAG_TYPE_CD varchar2(7 char),
    primary key (VMS_FORM_PRRT_CD)
);

CREATE TABLE TB_VMS_FORM_TYPE (
    VMS_FORM_TYPE_CD NUMBER not null,
    EDTN_CD varchar2(7 char),
    VMS_FORM_TYPE_NM varchar2(60 char),
    primary key (VMS_FORM_TYPE_CD)
);

CREATE TABLE TB_VMS_IFSC (
    VMS_IFSC_ID NUMBER not null,
    AXIS_YN CHAR,
    DETR_ID NUMBER,
    DSPL_END_NODE_NM varchar2(30 char),
    DSPL_STRT_NODE_NM varchar2(30 char),
    EDTN_CD varchar2(7 char),
    ROAD_NM varchar2(30 char),
    SPOT_NM varchar2(30 char),
    VMS_IFSC_NM varchar2(60 char),
    primary key (VMS_IFSC_ID)
);

CREATE TABLE TB_VMS_IFSC_CMTR_GRAD (
    CMTR_GRAD_CD varchar2(7 char) not null,
    VMS_IFSC_ID NUMBER not null,
    HGHSSPED NUMBER,
    LWSTSPED NUMBER,
    primary key (CMTR_GRAD_CD, VMS_IFSC_ID)
);

CREATE TABLE TB_VMS_IFSC_RLTN (
    VMS_CTLR_NMBR NUMBER not null,
    VMS_IFSC_ID NUMBER not null,
    DSPL_PRRT NUMBER,
    primary key (VMS_CTLR_NMBR, VMS_IFSC_ID)
);

CREATE TABLE TB_VMS_LINK_IFSC (
    IFSC_ID NUMBER not null,
    VMS_IFSC_ID NUMBER not null,
    ORD NUMBER,
    primary key (IFSC_ID, VMS_IFSC_ID)
);

CREATE TABLE TB_VMS_LUM_SET_SCH (
    SCH_TIME varchar2(4 char) not null,
    VMS_CTLR_NMBR NUMBER not null,
    LUMINANCE NUMBER not null,
    USE_YN CHAR not null,
    primary key (SCH_TIME, VMS_CTLR_NMBR)
);

CREATE TABLE TB_VMS_MONITORING (
    MONITORING_NM varchar2(40 char) not null,
    MONITORING_SEQ NUMBER not null,
    MONITORING_TYPE NUMBER not null,
    VMS_CTLR_NMBR NUMBER not null,
    primary key (MONITORING_NM, MONITORING_SEQ, MONITORING_TYPE)
);

CREATE TABLE TB_VMS_MSG_DSPL_DRCT (
    VMS_MSG_DSPL_DRCT_CD NUMBER not null,
    DSPL_MTHD_EXPL varchar2(200 char),
    EDTN_CD varchar2(7 char),
    VMS_MSG_DSPL_DRCT_NM varchar2(60 char),
    primary key (VMS_MSG_DSPL_DRCT_CD)
);

CREATE TABLE TB_VMS_MSG_DSPL_MTHD (
    VMS_MSG_DSPL_MTHD_CD NUMBER not null,
    DSPL_MTHD_EXPL varchar2(200 char),
    EDTN_CD varchar2(7 char),
    VMS_MSG_DSPL_MTHD_NM varchar2(60 char),
    primary key (VMS_MSG_DSPL_MTHD_CD)
);

CREATE TABLE TB_VMS_STTS_HS (
    RGST_DT varchar2(14 char) not null,
    VMS_CTLR_NMBR NUMBER not null,
    CBOX_HMDT NUMBER,
    CBOX_TMPR NUMBER,
    CBOXDOOR_OPEN_STTS_CD varchar2(7 char),
    CBOXFAN_STTS_CD varchar2(7 char),
    CBOXHETR_STTS_CD varchar2(7 char),
    CONN_STTS_CD varchar2(7 char),
    FAN_STTS_CD varchar2(7 char),
    HETR_STTS_CD varchar2(7 char),
    MODL_STTS varchar2(200 char),
    PWER_STTS varchar2(10 char),
    PWER_STTS_CD varchar2(7 char),
    VMS_TMPR NUMBER,
    primary key (RGST_DT, VMS_CTLR_NMBR)
);

CREATE TABLE TB_VMS_STTS_PRST (
    VMS_CTLR_NMBR NUMBER not null,
    CBOX_HMDT NUMBER,
    CBOX_TMPR NUMBER,
    CBOXDOOR_OPEN_STTS_CD varchar2(7 char),
    CBOXFAN_STTS_CD varchar2(7 char),
    CBOXHETR_STTS_CD varchar2(7 char),
    CONN_STTS_CD varchar2(7 char),
    FAN_STTS_CD varchar2(7 char),
    HETR_STTS_CD varchar2(7 char),
    MODL_STTS varchar2(200 char),
    PWER_STTS varchar2(10 char),
    PWER_STTS_CD varchar2(7 char),
    RGST_DT varchar2(14 char),
    VMS_TMPR NUMBER,
    primary key (VMS_CTLR_NMBR)
);

CREATE TABLE TB_VMS_SYMB_IFSC (
    CELL_ID NUMBER not null,
    SYMBLIB_NMBR NUMBER not null,
    POSX NUMBER,
    POSY NUMBER,
    VMS_IFSC_ID NUMBER,
    primary key (CELL_ID, SYMBLIB_NMBR)
);

CREATE TABLE TB_VMS_SYMB_LIB (
    SYMBLIB_NMBR NUMBER not null,
    GREEN_DATA blob,
    IMAG_DATA blob,
    RED_DATA blob,
    RGST_DT varchar2(14 char),
    SYMB_EXPL varchar2(200 char),
    SYMB_FILE_NM varchar2(40 char),
    SYMB_IMAG_TYPE varchar2(7 char),
    VMS_TYPE_CD varchar2(7 char),
    primary key (SYMBLIB_NMBR)
);

CREATE TABLE TB_VMS_TRFC_INFR_DSPL_SCH (
    PHASE NUMBER not null,
    TRFC_SITU_TYPE_CD varchar2(7 char) not null,
    VMS_CTLR_NMBR NUMBER not null,
    DSPL_END_HH varchar2(14 char),
    DSPL_HH NUMBER,
    DSPL_STRT_HH varchar2(14 char),
    FOUR_IMG_IFSC_ID NUMBER,
    FOUR_VMS_IFSC_ID NUMBER,
    FRST_IMG_IFSC_ID NUMBER,
    FRST_VMS_IFSC_ID NUMBER,
    SECD_IMG_IFSC_ID NUMBER,
    SECD_VMS_IFSC_ID NUMBER,
    THIR_IMG_IFSC_ID NUMBER,
    THIR_VMS_IFSC_ID NUMBER,
    USE_YN CHAR,
    VMS_FORM_ID NUMBER,
    VMS_FORM_PRRT_CD varchar2(3 char),
    primary key (PHASE, TRFC_SITU_TYPE_CD, VMS_CTLR_NMBR)
);

CREATE TABLE TB_VMS_TYPE (
    VMS_TYPE_CD varchar2(5 char) not null,
    COL_NUM NUMBER,
    MODL_COL_NUM NUMBER,
    MODL_ROW_NUM NUMBER,
    POWR_COL_NUM NUMBER,
    POWR_ROW_NUM NUMBER,
    ROW_NUM NUMBER,
    USE_YN CHAR,
    VMS_HGHT NUMBER,
    VMS_TYPE_NM varchar2(40 char),
    VMS_WDTH NUMBER,
    primary key (VMS_TYPE_CD)
);

CREATE TABLE TB_VMS_USAG_TYPE (
    VMS_USAG_TYPE_CD varchar2(5 char) not null,
    USE_YN CHAR,
    VMS_USAG_TYPE_ENGL_NM varchar2(40 char),
    VMS_USAG_TYPE_NM varchar2(40 char),
    primary key (VMS_USAG_TYPE_CD)
);

-- Statistics tables read only by the MyBatis statements (traffic HH/DD/MN/YY, incident type/section DD/MN)

CREATE TABLE TB_LINK_HH_STAT (
    LINK_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (LINK_ID, STAT_DT)
);

CREATE TABLE TB_LINK_DD_STAT (
    LINK_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (LINK_ID, STAT_DT)
);

CREATE TABLE TB_LINK_MN_STAT (
    LINK_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (LINK_ID, STAT_DT)
);

CREATE TABLE TB_LINK_YY_STAT (
    LINK_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (LINK_ID, STAT_DT)
);

CREATE TABLE TB_IFSC_HH_STAT (
    IFSC_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (IFSC_ID, STAT_DT)
);

CREATE TABLE TB_IFSC_DD_STAT (
    IFSC_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (IFSC_ID, STAT_DT)
);

CREATE TABLE TB_IFSC_MN_STAT (
    IFSC_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (IFSC_ID, STAT_DT)
);

CREATE TABLE TB_IFSC_YY_STAT (
    IFSC_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (IFSC_ID, STAT_DT)
);

CREATE TABLE TB_ROAD_HH_STAT (
    ROAD_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (ROAD_ID, STAT_DT)
);

CREATE TABLE TB_ROAD_DD_STAT (
    ROAD_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (ROAD_ID, STAT_DT)
);

CREATE TABLE TB_ROAD_MN_STAT (
    ROAD_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (ROAD_ID, STAT_DT)
);

CREATE TABLE TB_ROAD_YY_STAT (
    ROAD_ID NUMBER not null,
    STAT_DT varchar2(14 char) not null,
    DATA_NUM NUMBER,
    DAY_TYPE_CD varchar2(7 char),
    OCPY_RATE NUMBER,
    SPED NUMBER,
    TFVL NUMBER,
    TRVL_HH NUMBER,
    primary key (ROAD_ID, STAT_DT)
);

CREATE TABLE TB_INCD_TYPE_DD_STAT (
    STAT_DT varchar2(14 char) not null,
    INCD_TYPE_CD varchar2(7 char) not null,
    INCD_OCRR_NUM NUMBER(10),
    FTLT_PNUM NUMBER(10),
    INJR_PNUM NUMBER(10),
    PRPR_DMGE_AMT NUMBER(15),
    primary key (STAT_DT, INCD_TYPE_CD)
);

CREATE TABLE TB_INCD_SECT_DD_STAT (
    STAT_DT varchar2(14 char) not null,
    LINK_ID NUMBER not null,
    INCD_OCRR_NUM NUMBER(10),
    FTLT_PNUM NUMBER(10),
    INJR_PNUM NUMBER(10),
    PRPR_DMGE_AMT NUMBER(15),
    primary key (STAT_DT, LINK_ID)
);

CREATE TABLE TB_INCD_TYPE_MN_STAT (
    STAT_DT varchar2(14 char) not null,
    INCD_TYPE_CD varchar2(7 char) not null,
    INCD_OCRR_NUM NUMBER(10),
    FTLT_PNUM NUMBER(10),
    INJR_PNUM NUMBER(10),
    PRPR_DMGE_AMT NUMBER(15),
    primary key (STAT_DT, INCD_TYPE_CD)
);

CREATE TABLE TB_INCD_SECT_MN_STAT (
    STAT_DT varchar2(14 char) not null,
    LINK_ID NUMBER not null,
    INCD_OCRR_NUM NUMBER(10),
    FTLT_PNUM NUMBER(10),
    INJR_PNUM NUMBER(10),
    PRPR_DMGE_AMT NUMBER(15),
    primary key (STAT_DT, LINK_ID)
);

-- Tables that only the MyBatis statements read (pattern data, DB server status)
CREATE TABLE TB_LINK_5M_PTRN (
    LINK_ID NUMBER not null,
    STAT_YM varchar2(6 char) not null,
    DAY_TYPE_CD varchar2(7 char) not null,
    PTRN_HM varchar2(4 char) not null,
    SPED NUMBER,
    TRVL_HH NUMBER,
    primary key (LINK_ID, STAT_YM, DAY_TYPE_CD, PTRN_HM)
);

CREATE TABLE TB_LINK_15M_PTRN (
    LINK_ID NUMBER not null,
    STAT_YM varchar2(6 char) not null,
    DAY_TYPE_CD varchar2(7 char) not null,
    PTRN_HM varchar2(4 char) not null,
    SPED NUMBER,
    TRVL_HH NUMBER,
    primary key (LINK_ID, STAT_YM, DAY_TYPE_CD, PTRN_HM)
);

CREATE TABLE TB_IFSC_5M_PTRN (
    IFSC_ID NUMBER not null,
    STAT_YM varchar2(6 char) not null,
    DAY_TYPE_CD varchar2(7 char) not null,
    PTRN_HM varchar2(4 char) not null,
    SPED NUMBER,
    TRVL_HH NUMBER,
    primary key (IFSC_ID, STAT_YM, DAY_TYPE_CD, PTRN_HM)
);

CREATE TABLE TB_IFSC_15M_PTRN (
    IFSC_ID NUMBER not null,
    STAT_YM varchar2(6 char) not null,
    DAY_TYPE_CD varchar2(7 char) not null,
    PTRN_HM varchar2(4 char) not null,
    SPED NUMBER,
    TRVL_HH NUMBER,
    primary key (IFSC_ID, STAT_YM, DAY_TYPE_CD, PTRN_HM)
);

CREATE TABLE TB_ROAD_5M_PTRN (
    ROAD_ID NUMBER not null,
    STAT_YM varchar2(6 char) not null,
    DAY_TYPE_CD varchar2(7 char) not null,
    PTRN_HM varchar2(4 char) not null,
    SPED NUMBER,
    TRVL_HH NUMBER,
    primary key (ROAD_ID, STAT_YM, DAY_TYPE_CD, PTRN_HM)
);

CREATE TABLE TB_ROAD_15M_PTRN (
    ROAD_ID NUMBER not null,
    STAT_YM varchar2(6 char) not null,
    DAY_TYPE_CD varchar2(7 char) not null,
    PTRN_HM varchar2(4 char) not null,
    SPED NUMBER,
    TRVL_HH NUMBER,
    primary key (ROAD_ID, STAT_YM, DAY_TYPE_CD, PTRN_HM)
);

CREATE TABLE TB_DB_SVR_STTS (
    DB_SVR_ID varchar2(2 char) not null,
    DB_SVR_NM varchar2(50 char),
    TBLS_NM varchar2(30 char),
    TBLS_RMND_CPCT varchar2(20 char),
    USE_SESN varchar2(20 char),
    UPDT_DT varchar2(14 char),
    primary key (DB_SVR_ID)
);
