/*
 * Static helpers for logging and IVR reporting: timing a procedure call, logging an exception,
 * indexing HotFlashInfo records by a composite key, and adding a host entry to a report. The
 * methods share no state, so they can be called in any order.
 */
package com.renrevik.energy.util;

import com.renrevik.energy.model.HotFlashInfo;
import com.servion.prepaid.report.GetReportObject;
import com.servion.prepaid.report.IVRREPORTDATA;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;

public class Utils {

	public static void getConnectionTime(final Logger cdrLogger,
			final String strId, final String strProcedure, final long stTime,
			final long endTime) {
		// The guard avoids building the message string when debug logging is off.
		if (cdrLogger.isDebugEnabled()) {
			// strId is prepended with no separator; for example, stTime 1000 and endTime 1250 log
			// "...is 250 ms".
			cdrLogger.debug(strId + "Time for executing " + strProcedure
					+ " is " + (endTime - stTime) + " ms");
		}
	}

	public static void printStackTrace(final Logger logger,
			final String strId, final Exception e) {
		StringWriter sw = null;
		PrintWriter pw = null;
		try {
			sw = new StringWriter();
			pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			logger.error(strId + "Error occured in : ", e);
		} finally {
			sw.flush();
			pw.close();
			sw = null;
			pw = null;
		}
	}

	public static Hashtable<String, HotFlashInfo> getHotFlashHashTable(
			final List<HotFlashInfo> lstFlashInfo) {
		HotFlashInfo hotFlashInfo = null;
		final Hashtable<String, HotFlashInfo> hotFlashTable = new Hashtable<String, HotFlashInfo>();
		// lstFlashInfo must be non-null; records sharing nodeId, circle and language overwrite
		// each other, so the last in list order wins.
		for (int i = 0; i < lstFlashInfo.size(); i++) {
			hotFlashInfo = lstFlashInfo.get(i);
			// key format: nodeId_circle_language
			hotFlashTable.put(hotFlashInfo.getNodeId() + "_" + hotFlashInfo.getCircle()
					+ "_" + hotFlashInfo.getLanguage(), hotFlashInfo);
		}
		return hotFlashTable;
	}

	public static void generateReport(final GetReportObject reportObj,
			final String hostId, final String ivrMethod,
			final String startDateTime, final String inputParameters,
			final String outputParameters, final String responseString,
			final String statusCode, final String endDateTime) {
		// A null reportObj makes the whole call a no-op.
		if (null != reportObj) {
			IVRREPORTDATA.HOSTDETAILS.HOST hostverifyobj = reportObj
					.createReportHostObject();

			// The host type is always "DB"; every other field is copied from the arguments as
			// given.
			hostverifyobj.setHOSTTYPE("DB");
			hostverifyobj.setHOSTID(hostId);
			hostverifyobj.setHOSTMETHOD(ivrMethod);
			hostverifyobj.setHOSTSTDATETIME(startDateTime);
			hostverifyobj.setHOSTINPARAMS(inputParameters);
			hostverifyobj.setHOSTOUTPARAMS(outputParameters);
			hostverifyobj.setHOSTRESPONSE(responseString);
			hostverifyobj.setHOSTSTATUS(statusCode);
			hostverifyobj.setHOSTENDDATETIME(endDateTime);

			// Attaches the filled host entry to the report data held by reportObj.
			reportObj.insertHostDetail(reportObj.getIvrreportdata(),
					hostverifyobj);
		}
	}
}
