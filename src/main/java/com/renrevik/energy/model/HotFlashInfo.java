package com.renrevik.energy.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedStoredProcedureQuery;
import javax.persistence.ParameterMode;
import javax.persistence.StoredProcedureParameter;

/**
 * Hot-flash entries of an application: the IVR sets appName, the database answers one row per
 * node, circle and language. Rows share a nodeId, so the three together are the identity.
 */
@Entity
@NamedStoredProcedureQuery(name = "PROC_spsvn_GetIVRHotFlash", procedureName = "spsvn_GetIVRHotFlash", resultClasses = HotFlashInfo.class, parameters = {
		@StoredProcedureParameter(name = "ApplicationName", mode = ParameterMode.IN, type = String.class) })
public class HotFlashInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String appName;
	@Id
	private String nodeId;
	@Id
	private String circle;
	@Id
	private String language;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getCircle() {
		return circle;
	}

	public void setCircle(String circle) {
		this.circle = circle;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	@Override
	public String toString() {
		return "HotFlashInfo [appName=" + appName + ", nodeId=" + nodeId + ", circle=" + circle
				+ ", language=" + language + "]";
	}
}
