/*
 * Holds one VIP-number check for the stored procedure spsvn_IVRRELVIPNumber, registered as
 * PROC_spsvn_IVRRELVIPNumber with MDN in and Flag, o_ErrorCode and o_ErrorDescription out. The
 * caller sets mdn and reads flag.
 */
package com.renrevik.energy.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * VIP check of a caller's MDN: the IVR sets mdn, the database answers flag.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_IVRRELVIPNumber", procedureName = "spsvn_IVRRELVIPNumber", parameters = {
		@StoredProcedureParameter(name = "MDN", mode = ParameterMode.IN, type = String.class),
		@StoredProcedureParameter(name = "Flag", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "o_ErrorCode", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "o_ErrorDescription", mode = ParameterMode.OUT, type = String.class) })
public class ValidateMDNEnergy {

	// mdn is the identity and matches the input MDN. flag matches the output Flag, and the test
	// expects it to stay null for an MDN with no row.
	@Id
	private String mdn;
	private String flag;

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

	@Override
	public String toString() {
		return "ValidateMDNEnergy [mdn=" + mdn + ", flag=" + flag + "]";
	}
}
