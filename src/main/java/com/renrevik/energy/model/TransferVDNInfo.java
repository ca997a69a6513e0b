/*
 * Holds one transfer lookup for the stored procedure IVR_IVR_VDNTransfer, registered as
 * PROC_IVR_IVR_VDNTransfer with six inputs and five outputs. The caller fills the six input
 * fields, appName through transferReasonCode, and reads transferVDN1, transferVDN2 and skillName
 * back. The procedure's o_ErrorCode and o_ErrorDescription have no field. In the test, a row for
 * UTAPP, EN, KA, GOLD, BILL, R7 answers 5001, 5002 and Billing.
 */
package com.renrevik.energy.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * Transfer VDN lookup: the IVR sets the application, language, circle, customer segment, call
 * type and transfer reason code; the database answers two VDNs and a skill name.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_IVR_IVR_VDNTransfer", procedureName = "IVR_IVR_VDNTransfer", parameters = {
		@StoredProcedureParameter(name = "ApplicationName", mode = ParameterMode.IN, type = String.class),
		@StoredProcedureParameter(name = "Language", mode = ParameterMode.IN, type = String.class),
		@StoredProcedureParameter(name = "Circle", mode = ParameterMode.IN, type = String.class),
		@StoredProcedureParameter(name = "CustomerSegment", mode = ParameterMode.IN, type = String.class),
		@StoredProcedureParameter(name = "CallType", mode = ParameterMode.IN, type = String.class),
		@StoredProcedureParameter(name = "TransferReasonCode", mode = ParameterMode.IN, type = String.class),
		@StoredProcedureParameter(name = "TransferVDN1", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "TransferVDN2", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "SkillName", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "o_ErrorCode", mode = ParameterMode.OUT, type = String.class),
		@StoredProcedureParameter(name = "o_ErrorDescription", mode = ParameterMode.OUT, type = String.class) })
public class TransferVDNInfo {

	// Only appName carries @Id, so within one persistence context two instances with the same
	// application name count as one entity even when the other five inputs differ; the field
	// matches the parameter ApplicationName.
	@Id
	private String appName;
	// language through transferReasonCode match the other five inputs in declared order: Language,
	// Circle, CustomerSegment, CallType, TransferReasonCode.
	private String language;
	private String circle;
	private String customerSegment;
	private String callType;
	private String transferReasonCode;
	// transferVDN1, transferVDN2 and skillName match the outputs TransferVDN1, TransferVDN2 and
	// SkillName and stay null until set.
	private String transferVDN1;
	private String transferVDN2;
	private String skillName;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCircle() {
		return circle;
	}

	public void setCircle(String circle) {
		this.circle = circle;
	}

	public String getCustomerSegment() {
		return customerSegment;
	}

	public void setCustomerSegment(String customerSegment) {
		this.customerSegment = customerSegment;
	}

	public String getCallType() {
		return callType;
	}

	public void setCallType(String callType) {
		this.callType = callType;
	}

	public String getTransferReasonCode() {
		return transferReasonCode;
	}

	public void setTransferReasonCode(String transferReasonCode) {
		this.transferReasonCode = transferReasonCode;
	}

	public String getTransferVDN1() {
		return transferVDN1;
	}

	public void setTransferVDN1(String transferVDN1) {
		this.transferVDN1 = transferVDN1;
	}

	public String getTransferVDN2() {
		return transferVDN2;
	}

	public void setTransferVDN2(String transferVDN2) {
		this.transferVDN2 = transferVDN2;
	}

	public String getSkillName() {
		return skillName;
	}

	public void setSkillName(String skillName) {
		this.skillName = skillName;
	}

	@Override
	public String toString() {
		// Lists all nine fields, inputs first and outputs last, so one string shows both what was
		// asked and what came back.
		return "TransferVDNInfo [appName=" + appName + ", language=" + language + ", circle=" + circle
				+ ", customerSegment=" + customerSegment + ", callType=" + callType
				+ ", transferReasonCode=" + transferReasonCode + ", transferVDN1=" + transferVDN1
				+ ", transferVDN2=" + transferVDN2 + ", skillName=" + skillName + "]";
	}
}
