/*
 * Runs database stored procedures through the inherited entity manager and copies their results
 * onto the model object the caller passes in. Each method sets input parameters from that model,
 * executes, writes the output values back into the same instance and returns it. Exceptions are
 * caught and logged, so a failed call still returns the model with whatever fields were set before
 * the error. The routing, VDN transfer and hot flash lookups also write a report row marked
 * SUCCESS or FAILURE, and the hot flash lookup returns a Hashtable that Utils builds from its
 * result list.
 */
package com.renrevik.energy.dao.impl;

import com.renrevik.energy.model.CriticalMDNCheck;
import com.renrevik.energy.model.EnergyIVRType;
import com.renrevik.energy.model.HotFlashInfo;
import com.renrevik.energy.model.IVRRoutingInfo;
import com.renrevik.energy.model.TransferVDNInfo;
import com.renrevik.energy.model.ValidateMDNEnergy;
import com.renrevik.energy.util.Utils;
import com.servion.prepaid.report.GetReportObject;
import com.servion.util.IVRDataBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureQuery;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Repository;

/**
 * Each query method copies the logger, session id and report object from the caller's bean into
 * local variables before its try block, so the catch block can log under that session and calls
 * running at the same time on this one bean keep their own. The start and end times are epoch
 * milliseconds; the difference is the database time handed to Utils.getConnectionTime.
 */
@Repository
public class IVRDBDaoRepository extends GenericEntityManager{
	
	/**
	 * The report gets start and end times in day-first order with a 24-hour clock. A
	 * SimpleDateFormat can't be shared between threads, so each report takes its own copy.
	 */
	private static final String REPORT_DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";
	
	/**
	 * Fills the flag on the given model from the MDN it already holds. There is no report row and
	 * no failure marker, so callers can't tell a failed call from an empty flag except through the
	 * log.
	 */
	public ValidateMDNEnergy queryMDNHardCodingInfo(IVRDataBean ivrDataBean,ValidateMDNEnergy validateMDN){
		
		long startTime = new Date().getTime();
		Logger logger = ivrDataBean.getLogger();
		String sessionId = ivrDataBean.getSessionID();
		
		
		try {
			// A named query takes its parameter declarations from the definition registered under
			// this name, so the names used below must match that definition.
			StoredProcedureQuery spq = entityManager.createNamedStoredProcedureQuery("PROC_spsvn_IVRRELVIPNumber");
			spq.setParameter("MDN",validateMDN.getMdn());
			spq.execute();
			
			// The cast runs inside the try, so a non-String out value becomes a
			// ClassCastException, is logged by the catch, and leaves the flag unchanged.
			validateMDN.setFlag((String) spq.getOutputParameterValue("Flag"));
			// The isDebugEnabled guards skip both the string building and the extra
			// getOutputParameterValue reads when debug is off.
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"IVRRoutingInfo to IVR:"+validateMDN.toString());
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"ErrorCode : "+spq.getOutputParameterValue("o_ErrorCode"));
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"ErrorDescription : "+spq.getOutputParameterValue("o_ErrorDescription"));
			
		} catch (Exception e) {
			Utils.printStackTrace(logger, sessionId, e);
		}
		
		// The end time is taken after the catch, so failed calls are timed and logged too.
		long endTime = new Date().getTime();
		Utils.getConnectionTime(logger,sessionId,"PROC_spsvn_IVRRELVIPNumber",startTime,endTime);
		
		return validateMDN;
	}
	
	public IVRRoutingInfo queryRoutingTable(IVRDataBean objIVRDataBean,IVRRoutingInfo ivrRoutingInfo){
		
		long startTime = new Date().getTime();
		Logger logger = objIVRDataBean.getLogger();
		String sessionId = objIVRDataBean.getSessionID();
		GetReportObject getReportObject = objIVRDataBean.getGetReportObject();
		DateFormat dateFormat = new SimpleDateFormat(REPORT_DATE_FORMAT);
		// Only an exception turns this into FAILURE; an error code returned through o_ErrorCode is
		// only logged, so the report still says SUCCESS.
		String response = "SUCCESS";
		
		try {
			
			// This query is built from the procedure name rather than a named definition, so every
			// IN and OUT parameter is registered here before setParameter or any output read,
			// which would fail on an unregistered name.
			StoredProcedureQuery spq = entityManager.createStoredProcedureQuery("spsvn_IVRDNISRouting");
			spq.registerStoredProcedureParameter("o_ErrorCode", String.class, ParameterMode.OUT);
			spq.registerStoredProcedureParameter("o_ErrorDescription", String.class, ParameterMode.OUT);
			spq.registerStoredProcedureParameter("DNIS",String.class,ParameterMode.IN);
			spq.registerStoredProcedureParameter("TrunkGroup",String.class,ParameterMode.OUT);
			spq.registerStoredProcedureParameter("CircleId",String.class,ParameterMode.OUT);
			spq.registerStoredProcedureParameter("Languages",String.class,ParameterMode.OUT);
			spq.registerStoredProcedureParameter("DefaultLanguage",String.class,ParameterMode.OUT);
			spq.setParameter("DNIS",ivrRoutingInfo.getDnis());
			spq.execute();
			
			// The four outputs are copied in order; if one cast fails, the ones after it keep
			// their earlier values.
			ivrRoutingInfo.setTrunkGroup((String) spq.getOutputParameterValue("TrunkGroup"));
			ivrRoutingInfo.setCircle((String) spq.getOutputParameterValue("CircleId"));
			ivrRoutingInfo.setLanguage((String) spq.getOutputParameterValue("Languages"));
			ivrRoutingInfo.setDefaultLanguage((String) spq.getOutputParameterValue("DefaultLanguage"));
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"IVRRoutingInfo to IVR:"+ivrRoutingInfo.toString());
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"ErrorCode : "+spq.getOutputParameterValue("o_ErrorCode"));
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"ErrorDescription : "+spq.getOutputParameterValue("o_ErrorDescription"));
			
		} catch (Exception e) {
			response = "FAILURE";
			Utils.printStackTrace(logger, sessionId, e);
		}
		
		long endTime = new Date().getTime();
		// The timing log labels this call PROC_IVR_DNISRouting, not the procedure name used in the
		// report, so log searches must use this label.
		Utils.getConnectionTime(logger,sessionId,"PROC_IVR_DNISRouting",startTime,endTime);
		// The report input is the DNIS and the output is circle and default language joined by a
		// pipe, e.g. circle c1 and language en give "c1|en". Java string concatenation turns unset
		// fields into "null|null".
		Utils.generateReport(getReportObject, "spsvn_IVRDNISRouting", "spsvn_IVRDNISRouting", dateFormat.format(startTime),
																							ivrRoutingInfo.getDnis(),
																							ivrRoutingInfo.getCircle()+"|"+ivrRoutingInfo.getDefaultLanguage(),
																							response, response, dateFormat.format(endTime));
		return ivrRoutingInfo;
	}

/**
 * Looks up transfer VDNs and a skill name from six inputs. The report input joins only application
 * name, circle, language and transfer reason code; customer segment and call type are sent to the
 * procedure but not reported.
 */
public TransferVDNInfo queryTransferVDNTable(IVRDataBean objIVRDataBean,TransferVDNInfo transferVDNInfo){
		
		long startTime = new Date().getTime();
		Logger logger = objIVRDataBean.getLogger();
		String sessionId = objIVRDataBean.getSessionID();
        GetReportObject getReportObject = objIVRDataBean.getGetReportObject();
		DateFormat dateFormat = new SimpleDateFormat(REPORT_DATE_FORMAT);
		String response = "SUCCESS";
		
		try {
			
			
			// The input and output names below must match the named definition registered under
			// PROC_IVR_IVR_VDNTransfer.
			StoredProcedureQuery spq = entityManager.createNamedStoredProcedureQuery("PROC_IVR_IVR_VDNTransfer");
			spq.setParameter("ApplicationName",transferVDNInfo.getAppName());
			spq.setParameter("Language",transferVDNInfo.getLanguage());
			spq.setParameter("Circle",transferVDNInfo.getCircle());
			spq.setParameter("CustomerSegment",transferVDNInfo.getCustomerSegment());
			spq.setParameter("CallType",transferVDNInfo.getCallType());
			spq.setParameter("TransferReasonCode",transferVDNInfo.getTransferReasonCode());
			
			spq.execute();
			
			transferVDNInfo.setTransferVDN1((String) spq.getOutputParameterValue("TransferVDN1"));
			transferVDNInfo.setTransferVDN2((String) spq.getOutputParameterValue("TransferVDN2"));
			transferVDNInfo.setSkillName((String) spq.getOutputParameterValue("SkillName"));
			
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"TransferVDNInfo to IVR:"+transferVDNInfo.toString());
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"ErrorCode : "+spq.getOutputParameterValue("o_ErrorCode"));
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"ErrorDescription : "+spq.getOutputParameterValue("o_ErrorDescription"));
			
		} catch (Exception e) {
			response = "FAILURE";
			Utils.printStackTrace(logger, sessionId, e);
		}
		
		long endTime = new Date().getTime();
		Utils.getConnectionTime(logger,sessionId,"PROC_IVR_IVR_VDNTransfer",startTime,endTime);
		// The report output is VDN1 and VDN2 joined by a pipe, or "null|null" when a failure stops
		// them from being set.
		Utils.generateReport(getReportObject, "PROC_IVR_IVR_VDNTransfer", "IVR_IVR_VDNTransfer", dateFormat.format(startTime),
																						transferVDNInfo.getAppName()+"|"+transferVDNInfo.getCircle()+"|"+transferVDNInfo.getLanguage()+"|"+transferVDNInfo.getTransferReasonCode(),
																						transferVDNInfo.getTransferVDN1()+"|"+transferVDNInfo.getTransferVDN2(),
																						response, response, dateFormat.format(endTime));
		return transferVDNInfo;
	}

	public Hashtable<String, HotFlashInfo> queryHotFlashTable(IVRDataBean objIVRDataBean,
			HotFlashInfo hotFlashInfo) {
		
		long startTime = new Date().getTime();
		Logger logger = objIVRDataBean.getLogger();
		String sessionId = objIVRDataBean.getSessionID();
		// This stays null unless getResultList succeeds, and that null then reaches both the
		// report and the returned table.
		List<HotFlashInfo> hotFlashInfoList = null;
		GetReportObject getReportObject = objIVRDataBean.getGetReportObject();
		DateFormat dateFormat = new SimpleDateFormat(REPORT_DATE_FORMAT);
		String response = "SUCCESS";
		
		try {
			StoredProcedureQuery spq = entityManager.createNamedStoredProcedureQuery("PROC_spsvn_GetIVRHotFlash");
			spq.setParameter("ApplicationName",hotFlashInfo.getAppName());
			spq.execute();
			
			// The assignment from getResultList is unchecked, so element types are not verified
			// here; the named query's result mapping decides what the list holds.
			hotFlashInfoList = spq.getResultList();
				
			// An empty result logs as "[]", while a null list never reaches this line because the
			// exception jumps to the catch.
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"HotFlashInfo to IVR:"+hotFlashInfoList.toString());
		} catch (Exception e) {
			response = "FAILURE";
			Utils.printStackTrace(logger, sessionId, e);
		}
		
		long endTime = new Date().getTime();
		Utils.getConnectionTime(logger,sessionId,"PROC_spsvn_GetIVRHotFlash",startTime,endTime);
		// String.valueOf writes the whole list into the report, or "null" when the query failed.
		Utils.generateReport(getReportObject, "PROC_spsvn_GetIVRHotFlash", "spsvn_GetIVRHotFlash", dateFormat.format(startTime),
																								hotFlashInfo.getAppName(),
																								String.valueOf(hotFlashInfoList),
																								response, response, dateFormat.format(endTime));
		
		
		// The table is built even after a failure, so Utils.getHotFlashHashTable receives whatever
		// the list holds at this point, including null.
		return Utils.getHotFlashHashTable(hotFlashInfoList);
	}


	/**
	 * Only logs and times the call; no report is written.
	 */
	public EnergyIVRType queryEnergyTypeInfo(IVRDataBean ivrDataBean,EnergyIVRType energyIVRType) {
		
		
		long startTime = new Date().getTime();
		Logger logger = ivrDataBean.getLogger();
		String sessionId = ivrDataBean.getSessionID();
		
		
		try {
			// The call sends only the application name; the IVR type comes back as an out
			// parameter.
			StoredProcedureQuery spq = entityManager.createNamedStoredProcedureQuery("PROC_spsvn_IVRRELType");
			spq.setParameter("ApplicationName",energyIVRType.getApplicationName());
			spq.execute();
			
			// A failure here leaves the IVR type at whatever value the caller set.
			energyIVRType.setIvrType((String) spq.getOutputParameterValue("IVRType"));
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"IVRRoutingInfo to IVR:"+energyIVRType.toString());
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"ErrorCode : "+spq.getOutputParameterValue("o_ErrorCode"));
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"ErrorDescription : "+spq.getOutputParameterValue("o_ErrorDescription"));
			
		} catch (Exception e) {
			Utils.printStackTrace(logger, sessionId, e);
		}
		
		long endTime = new Date().getTime();
		Utils.getConnectionTime(logger,sessionId,"PROC_spsvn_IVRRELType",startTime,endTime);
		
		return energyIVRType;

	}

	

	/**
	 * Fills flag, language and caller type for the MDN on the given model, without a report row.
	 */
	public CriticalMDNCheck queryCriticalMDNInfo(IVRDataBean ivrDataBean,
			CriticalMDNCheck criticalMDNCheck) {
		

		long startTime = new Date().getTime();
		Logger logger = ivrDataBean.getLogger();
		String sessionId = ivrDataBean.getSessionID();
		
		
		try {
			StoredProcedureQuery spq = entityManager.createNamedStoredProcedureQuery("PROC_spsvn_IVRRELCriticalNumber");
			// The names in this method carry i_ and o_ prefixes, unlike the MDN and Flag names
			// used for the VIP lookup, and must match this query's own definition.
			spq.setParameter("i_MDN",criticalMDNCheck.getMdn());
			spq.execute();
			// The three setters run in order, so a cast failure on one leaves the later fields
			// unset.
			criticalMDNCheck.setFlag((String)spq.getOutputParameterValue("o_Flag"));
			criticalMDNCheck.setlanguage((String)spq.getOutputParameterValue("o_Language"));
			criticalMDNCheck.setcallerType((String)spq.getOutputParameterValue("o_CallerType"));
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"IVRRoutingInfo to IVR:"+criticalMDNCheck.toString());
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"ErrorCode : "+spq.getOutputParameterValue("o_ErrorCode"));
			if (logger.isDebugEnabled())logger.debug(sessionId + " : "+"ErrorDescription : "+spq.getOutputParameterValue("o_ErrorDescription"));
			
		} catch (Exception e) {
			Utils.printStackTrace(logger, sessionId, e);
		}
		
		// Failed calls are timed as well, since this runs after the catch.
		long endTime = new Date().getTime();
		Utils.getConnectionTime(logger,sessionId,"PROC_spsvn_IVRRELCriticalNumber",startTime,endTime);
		
		return criticalMDNCheck;

	}

}
