/*
 * Stand-in for the IVR platform's report data of a call: its host details, a list of host records,
 * each the nine values that the back end sets for one database call.
 */
package com.servion.prepaid.report;

import java.util.ArrayList;
import java.util.List;

public class IVRREPORTDATA {

	private final HOSTDETAILS hostdetails = new HOSTDETAILS();

	public HOSTDETAILS getHOSTDETAILS() {
		return hostdetails;
	}

	public static class HOSTDETAILS {

		private final List<HOST> host = new ArrayList<HOST>();

		public List<HOST> getHOST() {
			return host;
		}

		public static class HOST {

			private String hosttype, hostid, hostmethod, hoststdatetime, hostinparams,
					hostoutparams, hostresponse, hoststatus, hostenddatetime;

			public void setHOSTTYPE(String value) {
				hosttype = value;
			}

			public void setHOSTID(String value) {
				hostid = value;
			}

			public void setHOSTMETHOD(String value) {
				hostmethod = value;
			}

			public void setHOSTSTDATETIME(String value) {
				hoststdatetime = value;
			}

			public void setHOSTINPARAMS(String value) {
				hostinparams = value;
			}

			public void setHOSTOUTPARAMS(String value) {
				hostoutparams = value;
			}

			public void setHOSTRESPONSE(String value) {
				hostresponse = value;
			}

			public void setHOSTSTATUS(String value) {
				hoststatus = value;
			}

			public void setHOSTENDDATETIME(String value) {
				hostenddatetime = value;
			}

			@Override
			public String toString() {
				return "HOST [HOSTTYPE=" + hosttype + ", HOSTID=" + hostid + ", HOSTMETHOD=" + hostmethod
						+ ", HOSTSTDATETIME=" + hoststdatetime + ", HOSTINPARAMS=" + hostinparams
						+ ", HOSTOUTPARAMS=" + hostoutparams + ", HOSTRESPONSE=" + hostresponse
						+ ", HOSTSTATUS=" + hoststatus + ", HOSTENDDATETIME=" + hostenddatetime + "]";
			}
		}
	}
}
