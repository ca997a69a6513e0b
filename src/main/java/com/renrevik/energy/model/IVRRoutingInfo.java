package com.renrevik.energy.model;

/**
 * Routing by DNIS: the IVR sets dnis, the database answers the trunk group, circle and
 * languages. Read through a procedure call that registers its own parameters, so no mapping.
 */
public class IVRRoutingInfo {

	private String dnis;
	private String trunkGroup;
	private String circle;
	private String language;
	private String defaultLanguage;

	public String getDnis() {
		return dnis;
	}

	public void setDnis(String dnis) {
		this.dnis = dnis;
	}

	public String getTrunkGroup() {
		return trunkGroup;
	}

	public void setTrunkGroup(String trunkGroup) {
		this.trunkGroup = trunkGroup;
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

	public String getDefaultLanguage() {
		return defaultLanguage;
	}

	public void setDefaultLanguage(String defaultLanguage) {
		this.defaultLanguage = defaultLanguage;
	}

	@Override
	public String toString() {
		return "IVRRoutingInfo [dnis=" + dnis + ", trunkGroup=" + trunkGroup + ", circle=" + circle
				+ ", language=" + language + ", defaultLanguage=" + defaultLanguage + "]";
	}
}
