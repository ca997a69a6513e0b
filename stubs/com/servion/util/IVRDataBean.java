/*
 * Stand-in for the IVR platform's per-call bean, which the IVR application hands to the back end:
 * the call's session id, its logger and its report object.
 */
package com.servion.util;

import com.servion.prepaid.report.GetReportObject;

import org.apache.log4j.Logger;

public class IVRDataBean {

	private String sessionID;
	private Logger logger;
	private GetReportObject getReportObject;

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public Logger getLogger() {
		return logger;
	}

	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	public GetReportObject getGetReportObject() {
		return getReportObject;
	}

	public void setGetReportObject(GetReportObject getReportObject) {
		this.getReportObject = getReportObject;
	}
}
