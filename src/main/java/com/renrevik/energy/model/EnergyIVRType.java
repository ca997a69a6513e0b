/*
 * Holds one IVR-type lookup for the stored procedure spsvn_IVRRELType, registered as
 * PROC_spsvn_IVRRELType with ApplicationName in and IVRType, o_ErrorCode and o_ErrorDescription
 * out. The caller sets applicationName and reads ivrType; the two error outputs have no field.
 */
package com.renrevik.energy.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * IVR type of an application: the IVR sets applicationName, the database answers ivrType.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_IVRRELType", procedureName = "spsvn_IVRRELType", parameters = {
		@StoredProcedureParameter(name = "ApplicationName", mode = ParameterMode.IN, type = String.class),
		@StoredProcedureParameter(name = "IVRType", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "o_ErrorCode", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "o_ErrorDescription", mode = ParameterMode.OUT, type = String.class) })
public class EnergyIVRType {

	// applicationName is the identity and matches the only input; ivrType matches the IVRType
	// output and stays null until set.
	@Id
	private String applicationName;
	private String ivrType;

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getIvrType() {
		return ivrType;
	}

	public void setIvrType(String ivrType) {
		this.ivrType = ivrType;
	}

	@Override
	public String toString() {
		return "EnergyIVRType [applicationName=" + applicationName + ", ivrType=" + ivrType + "]";
	}
}
