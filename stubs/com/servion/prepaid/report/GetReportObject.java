/*
 * Stand-in for the IVR platform's call report: it holds the call's IVRREPORTDATA and adds the host
 * records that the back end writes, in order.
 */
package com.servion.prepaid.report;

public class GetReportObject {

	private final IVRREPORTDATA ivrreportdata = new IVRREPORTDATA();

	public IVRREPORTDATA getIvrreportdata() {
		return ivrreportdata;
	}

	public IVRREPORTDATA.HOSTDETAILS.HOST createReportHostObject() {
		return new IVRREPORTDATA.HOSTDETAILS.HOST();
	}

	public void insertHostDetail(IVRREPORTDATA report, IVRREPORTDATA.HOSTDETAILS.HOST host) {
		report.getHOSTDETAILS().getHOST().add(host);
	}
}
