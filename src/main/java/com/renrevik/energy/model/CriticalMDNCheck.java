/*
 * Holds one critical-number lookup for the stored procedure spsvn_IVRRELCriticalNumber, which the
 * annotation registers as PROC_spsvn_IVRRELCriticalNumber with one input, i_MDN, and five outputs.
 * The caller sets mdn before the call and reads flag, language and callerType afterwards. The
 * outputs o_ErrorCode and o_ErrorDescription have no field here. For a row inserted as UT1, Y, HI,
 * VVIP, the test expects the three fields to read Y, HI and VVIP.
 */
package com.renrevik.energy.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * Critical caller check of an MDN: the IVR sets mdn, the database answers flag, language and
 * caller type.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_IVRRELCriticalNumber", procedureName = "spsvn_IVRRELCriticalNumber", parameters = {
		@StoredProcedureParameter(name = "i_MDN", mode = ParameterMode.IN, type = String.class),
		@StoredProcedureParameter(name = "o_Flag", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "o_Language", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "o_CallerType", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "o_ErrorCode", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "o_ErrorDescription", mode = ParameterMode.OUT, type = String.class) })
public class CriticalMDNCheck {

	// Only mdn carries @Id, and it matches the procedure's single input.
	@Id
	private String mdn;
	// flag, language and callerType stay null until the answer is set into them.
	private String flag;
	private String language;
	private String callerType;

	public String getMdn() {
		return mdn;
	}

	public void setMdn(String mdn) {
		this.mdn = mdn;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getLanguage() {
		return language;
	}

	public void setlanguage(String language) {
		this.language = language;
	}

	public String getCallerType() {
		return callerType;
	}

	public void setcallerType(String callerType) {
		this.callerType = callerType;
	}

	@Override
	public String toString() {
		return "CriticalMDNCheck [mdn=" + mdn + ", flag=" + flag + ", language=" + language
				+ ", callerType=" + callerType + "]";
	}
}
