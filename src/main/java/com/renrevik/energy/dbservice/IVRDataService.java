package com.renrevik.energy.dbservice;

import com.renrevik.energy.model.CriticalMDNCheck;
import com.renrevik.energy.model.EnergyIVRType;
import com.renrevik.energy.model.HotFlashInfo;
import com.renrevik.energy.model.IVRRoutingInfo;
import com.renrevik.energy.model.TransferVDNInfo;
import com.renrevik.energy.model.ValidateMDNEnergy;
import com.servion.util.IVRDataBean;

import java.util.Hashtable;

/**
 * This interface consists of all the functions to access
 * data from the database.
 *        
 */

public interface IVRDataService {

	//IVR data service to access MDN hard coding data
	public ValidateMDNEnergy checkMDNHardCoding(IVRDataBean ivrDataBean, ValidateMDNEnergy validateMDN);
	
	//IVR data service to access routing data
	public IVRRoutingInfo getIVRRoutingInfo(IVRDataBean objIVRDataBean, IVRRoutingInfo ivrRoutingInfo);
	
	//IVR data service to access transfer VDN data
	public TransferVDNInfo getTransferVDN(IVRDataBean objIVRDataBean, TransferVDNInfo transferVDNInfo);
	
	//IVR data service to access hot flash data
	public Hashtable<String, HotFlashInfo> getHotFlashInfo(IVRDataBean objIVRDataBean, HotFlashInfo hotFlashInfo);

	
	//IVR data service to access energy IVR type data
	public EnergyIVRType getEnervyIVRType(IVRDataBean ivrDataBean, EnergyIVRType energyIVRType);

	//IVR data service to access critical MDN data
	public CriticalMDNCheck getCriticalMDNCheck(IVRDataBean ivrDataBean, CriticalMDNCheck objCriticalMDNCheck);

}
