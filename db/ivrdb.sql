-- The tables and stored procedures of the IVR back end, for MariaDB. Loads again over itself:
--   mariadb test < db/ivrdb.sql
-- Parameters are declared in the order the code binds them (by position). A parameter hides a
-- column of the same name, so each procedure aliases its table and qualifies the columns.
-- No row found: outputs stay NULL, o_ErrorCode '1'. A match: o_ErrorCode '0'.

CREATE TABLE IF NOT EXISTS IVRRELVIPNumber (
	MDN VARCHAR(20) PRIMARY KEY,
	Flag VARCHAR(10)
);

CREATE TABLE IF NOT EXISTS IVRDNISRouting (
	DNIS VARCHAR(20) PRIMARY KEY,
	TrunkGroup VARCHAR(50),
	CircleId VARCHAR(50),
	Languages VARCHAR(50),
	DefaultLanguage VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS IVRVDNTransfer (
	ApplicationName VARCHAR(50),
	Language VARCHAR(20),
	Circle VARCHAR(50),
	CustomerSegment VARCHAR(50),
	CallType VARCHAR(50),
	TransferReasonCode VARCHAR(50),
	TransferVDN1 VARCHAR(20),
	TransferVDN2 VARCHAR(20),
	SkillName VARCHAR(50),
	PRIMARY KEY (ApplicationName, Language, Circle, CustomerSegment, CallType, TransferReasonCode)
);

CREATE TABLE IF NOT EXISTS IVRHotFlash (
	NodeId VARCHAR(50),
	Circle VARCHAR(50),
	Language VARCHAR(20),
	ApplicationName VARCHAR(50),
	PRIMARY KEY (ApplicationName, NodeId, Circle, Language)
);

CREATE TABLE IF NOT EXISTS IVRRELType (
	ApplicationName VARCHAR(50) PRIMARY KEY,
	IVRType VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS IVRRELCriticalNumber (
	MDN VARCHAR(20) PRIMARY KEY,
	Flag VARCHAR(10),
	Language VARCHAR(20),
	CallerType VARCHAR(20)
);

DELIMITER //

CREATE OR REPLACE PROCEDURE spsvn_IVRRELVIPNumber(IN MDN VARCHAR(20), OUT Flag VARCHAR(10),
		OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(100))
BEGIN
	DECLARE CONTINUE HANDLER FOR NOT FOUND SET o_ErrorCode = '1', o_ErrorDescription = 'No record found';
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	SELECT v.Flag INTO Flag FROM IVRRELVIPNumber v WHERE v.MDN = MDN;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRDNISRouting(OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(100),
		IN DNIS VARCHAR(20), OUT TrunkGroup VARCHAR(50), OUT CircleId VARCHAR(50), OUT Languages VARCHAR(50),
		OUT DefaultLanguage VARCHAR(20))
BEGIN
	DECLARE CONTINUE HANDLER FOR NOT FOUND SET o_ErrorCode = '1', o_ErrorDescription = 'No record found';
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	SELECT r.TrunkGroup, r.CircleId, r.Languages, r.DefaultLanguage
		INTO TrunkGroup, CircleId, Languages, DefaultLanguage
		FROM IVRDNISRouting r WHERE r.DNIS = DNIS;
END //

CREATE OR REPLACE PROCEDURE IVR_IVR_VDNTransfer(IN ApplicationName VARCHAR(50), IN Language VARCHAR(20),
		IN Circle VARCHAR(50), IN CustomerSegment VARCHAR(50), IN CallType VARCHAR(50),
		IN TransferReasonCode VARCHAR(50), OUT TransferVDN1 VARCHAR(20), OUT TransferVDN2 VARCHAR(20),
		OUT SkillName VARCHAR(50), OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(100))
BEGIN
	DECLARE CONTINUE HANDLER FOR NOT FOUND SET o_ErrorCode = '1', o_ErrorDescription = 'No record found';
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	SELECT t.TransferVDN1, t.TransferVDN2, t.SkillName INTO TransferVDN1, TransferVDN2, SkillName
		FROM IVRVDNTransfer t
		WHERE t.ApplicationName = ApplicationName AND t.Language = Language AND t.Circle = Circle
			AND t.CustomerSegment = CustomerSegment AND t.CallType = CallType
			AND t.TransferReasonCode = TransferReasonCode;
END //

-- Columns named as the fields of HotFlashInfo, which Hibernate maps the rows to.
CREATE OR REPLACE PROCEDURE spsvn_GetIVRHotFlash(IN ApplicationName VARCHAR(50))
BEGIN
	SELECT h.NodeId AS nodeId, h.Circle AS circle, h.Language AS language, h.ApplicationName AS appName
		FROM IVRHotFlash h WHERE h.ApplicationName = ApplicationName;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRRELType(IN ApplicationName VARCHAR(50), OUT IVRType VARCHAR(20),
		OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(100))
BEGIN
	DECLARE CONTINUE HANDLER FOR NOT FOUND SET o_ErrorCode = '1', o_ErrorDescription = 'No record found';
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	SELECT t.IVRType INTO IVRType FROM IVRRELType t WHERE t.ApplicationName = ApplicationName;
END //

CREATE OR REPLACE PROCEDURE spsvn_IVRRELCriticalNumber(IN i_MDN VARCHAR(20), OUT o_Flag VARCHAR(10),
		OUT o_Language VARCHAR(20), OUT o_CallerType VARCHAR(20),
		OUT o_ErrorCode VARCHAR(10), OUT o_ErrorDescription VARCHAR(100))
BEGIN
	DECLARE CONTINUE HANDLER FOR NOT FOUND SET o_ErrorCode = '1', o_ErrorDescription = 'No record found';
	SET o_ErrorCode = '0', o_ErrorDescription = 'Success';
	SELECT c.Flag, c.Language, c.CallerType INTO o_Flag, o_Language, o_CallerType
		FROM IVRRELCriticalNumber c WHERE c.MDN = i_MDN;
END //

DELIMITER ;
