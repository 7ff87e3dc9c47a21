-- Stand-in for Oracle (H2 in MODE=Oracle): what Oracle has and H2 lacks, loaded after the schema.
-- TO_NUMBER is an Oracle built-in that H2 does not have.
CREATE ALIAS IF NOT EXISTS TO_NUMBER FOR 'java.lang.Long.parseLong';

-- issue 4: the Oracle dictionary that DbmsSttsMapper reads (sessions, data files, free space).
-- GV$SESSION is computed from H2's own sessions (instance 1); the tablespace views are plain tables
-- seeded with one data and one index tablespace, an undo and a system tablespace (sizes in bytes).
CREATE OR REPLACE VIEW GV$SESSION AS
    SELECT CAST(1 AS INTEGER) INST_ID, SESSION_ID SID, USER_NAME USERNAME,
           CASE WHEN EXECUTING_STATEMENT IS NULL THEN 'INACTIVE' ELSE 'ACTIVE' END STATUS, 'USER' TYPE
      FROM INFORMATION_SCHEMA.SESSIONS;
CREATE TABLE IF NOT EXISTS DBA_DATA_FILES (
    FILE_NAME varchar2(513 char),
    FILE_ID NUMBER,
    TABLESPACE_NAME varchar2(30 char),
    BYTES NUMBER,
    MAXBYTES NUMBER,
    AUTOEXTENSIBLE varchar2(3 char)
);
CREATE TABLE IF NOT EXISTS DBA_FREE_SPACE (
    TABLESPACE_NAME varchar2(30 char),
    FILE_ID NUMBER,
    BLOCK_ID NUMBER,
    BYTES NUMBER,
    BLOCKS NUMBER
);
INSERT INTO DBA_DATA_FILES VALUES ('its_data01.dbf', 1, 'ITS_DATA', 1073741824, 0, 'NO');
INSERT INTO DBA_DATA_FILES VALUES ('its_indx01.dbf', 2, 'ITS_INDX', 536870912, 0, 'NO');
INSERT INTO DBA_DATA_FILES VALUES ('undotbs01.dbf', 3, 'UNDOTBS1', 209715200, 0, 'NO');
INSERT INTO DBA_DATA_FILES VALUES ('system01.dbf', 4, 'SYSTEM', 838860800, 0, 'NO');
INSERT INTO DBA_FREE_SPACE VALUES ('ITS_DATA', 1, 100, 134217728, 16384);
INSERT INTO DBA_FREE_SPACE VALUES ('ITS_DATA', 1, 90000, 134217728, 16384);
INSERT INTO DBA_FREE_SPACE VALUES ('ITS_INDX', 2, 100, 402653184, 49152);
INSERT INTO DBA_FREE_SPACE VALUES ('UNDOTBS1', 3, 100, 10485760, 1280);
INSERT INTO DBA_FREE_SPACE VALUES ('SYSTEM', 4, 100, 5242880, 640);
